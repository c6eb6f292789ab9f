/*
 * Describes one record from the bundled JSON assets and loads lists of them. Gson fills the fields
 * by matching JSON keys to field names, so one class serves cats, habits, disease control and
 * common cats, with absent keys left null or false. Four getters each parse a whole asset on every
 * call. The four category getters call getSortList and keep only the entries whose nametype equals
 * a fixed label, in their original order.
 */
package com.ixtanix.android.highcat.shell.model;

import com.ixtanix.android.highcat.shell.util.AssetsJsonFileUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;
    private String id;
    private String name;
    private String intro;
    private String pic;
    private String index;
    /**
     * nametype is the category label: the category getters filter on it, and HomeFragment
     * deduplicates the title row by it.
     */
    private String nametype;
    private String popularcolor;
    private String country;
    private String disease;
    private String attention;
    private String therapy;
    /**
     * With Gson's default field naming, this field is read from a JSON key spelled isChoose, not
     * choose.
     */
    private boolean isChoose;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public String getNametype() {
        return nametype;
    }

    public void setNametype(String nametype) {
        this.nametype = nametype;
    }

    public String getPopularcolor() {
        return popularcolor;
    }

    public void setPopularcolor(String popularcolor) {
        this.popularcolor = popularcolor;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getDisease() {
        return disease;
    }

    public void setDisease(String disease) {
        this.disease = disease;
    }

    public String getAttention() {
        return attention;
    }

    public void setAttention(String attention) {
        this.attention = attention;
    }

    public String getTherapy() {
        return therapy;
    }

    public void setTherapy(String therapy) {
        this.therapy = therapy;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    //获取json数组
    public static List<BaseModel> getUsualList() {
        // The Gson result is null when the asset text is empty.
        Gson gson = new Gson();
        // A missing or unreadable asset arrives here as an empty string from AssetsJsonFileUtils.
        String json = AssetsJsonFileUtils.getJson("usual.json");
        // The anonymous TypeToken subclass keeps the generic type List<BaseModel>, so Gson builds
        // BaseModel objects rather than untyped maps.
        Type listType = new TypeToken<List<BaseModel>>() {
        }.getType();
        return gson.fromJson(json, listType);
    }

    public static List<BaseModel> getDiseaseControlList() {
        Gson gson = new Gson();
        String json = AssetsJsonFileUtils.getJson("diseaseControl.json");
        Type listType = new TypeToken<List<BaseModel>>() {
        }.getType();
        return gson.fromJson(json, listType);
    }

    /**
     * Each getter makes its own Gson instance and re-reads its asset, so results are never cached
     * between calls.
     */
    public static List<BaseModel> getHabitsList() {
        Gson gson = new Gson();
        String json = AssetsJsonFileUtils.getJson("habits.json");
        Type listType = new TypeToken<List<BaseModel>>() {
        }.getType();
        return gson.fromJson(json, listType);
    }

    public static List<BaseModel> getSortList() {
        Gson gson = new Gson();
        String json = AssetsJsonFileUtils.getJson("sort.json");
        Type listType = new TypeToken<List<BaseModel>>() {
        }.getType();
        return gson.fromJson(json, listType);
    }

    /**
     * Scans the whole sort list on each call and copies matching entries into a new list; no match
     * gives an empty list, not null. Example: entries with nametype A, B, A yield a two-item list
     * when the label is A.
     */
    public static List<BaseModel> getCatOneList() {
        List<BaseModel> resultList = new ArrayList<>();
        List<BaseModel> sortList = getSortList();
        for (int i = 0; i < sortList.size(); i++) {
            // getNametype() is dereferenced for every entry, so each record in sort.json needs a
            // nametype.
            if (sortList.get(i).getNametype().equals("中华田园猫")) {
                resultList.add(sortList.get(i));
            }
        }
        return resultList;
    }

    /**
     * Same filter as getCatOneList with a different label; each label must match the JSON text
     * exactly, including the quote characters in the getCatThreeList label.
     */
    public static List<BaseModel> getCatTwoList() {
        List<BaseModel> resultList = new ArrayList<>();
        List<BaseModel> sortList = getSortList();
        for (int i = 0; i < sortList.size(); i++) {
            if (sortList.get(i).getNametype().equals("最萌的猫")) {
                resultList.add(sortList.get(i));
            }
        }
        return resultList;
    }

    public static List<BaseModel> getCatThreeList() {
        List<BaseModel> resultList = new ArrayList<>();
        List<BaseModel> sortList = getSortList();
        for (int i = 0; i < sortList.size(); i++) {
            if (sortList.get(i).getNametype().equals("最“丑”的猫")) {
                resultList.add(sortList.get(i));
            }
        }
        return resultList;
    }

    public static List<BaseModel> getCatFourList() {
        List<BaseModel> resultList = new ArrayList<>();
        List<BaseModel> sortList = getSortList();
        for (int i = 0; i < sortList.size(); i++) {
            if (sortList.get(i).getNametype().equals("最霸气的猫")) {
                resultList.add(sortList.get(i));
            }
        }
        return resultList;
    }

}
