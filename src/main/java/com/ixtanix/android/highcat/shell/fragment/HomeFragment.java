/*
 * Builds the home tab from bundled JSON: a horizontal row of category titles, a vertical list of
 * cats for the chosen category, and a vertical habits list. Tapping a title attaches a fresh
 * content adapter holding that category's list to the middle list. The first category is shown
 * before any tap.
 */
package com.ixtanix.android.highcat.shell.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixtanix.android.highcat.shell.R;
import com.ixtanix.android.highcat.shell.adapter.HomeHabitsAdapter;
import com.ixtanix.android.highcat.shell.adapter.HomeSortContentAdapter;
import com.ixtanix.android.highcat.shell.adapter.HomeSortTitleAdapter;
import com.ixtanix.android.highcat.shell.model.BaseModel;
import com.ixtanix.android.highcat.shell.util.Util;

import java.util.List;

/**
 * 功能：主页
 */
public class HomeFragment extends Fragment {

    /**
     * Points at the adapter currently attached to two_recycler; each title tap replaces it with a
     * new instance.
     */
    HomeSortContentAdapter contentAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.hmm_home_fragment, container, false);
        initView(v);
        return v;
    }

    private void initView(View v) {
        initSortView(v);
        List<BaseModel> habitsList = BaseModel.getHabitsList();

        RecyclerView three_recycler = v.findViewById(R.id.three_recycler);
        /* 创建布局管理 */
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        three_recycler.setLayoutManager(layoutManager);
        HomeHabitsAdapter habitsAdapter = new HomeHabitsAdapter();
        three_recycler.setAdapter(habitsAdapter);
        habitsAdapter.setData(habitsList);
    }

    private void initSortView(View v) {
        List<BaseModel> sortList = BaseModel.getSortList();
        // Util.removeDuplicates is given the field name "nametype"; its result replaces the list
        // that feeds the horizontal title row.
        sortList = Util.removeDuplicates("nametype", sortList);
        // sort.json is read and parsed again inside each of these four getters, so this method
        // loads that asset five times.
        List<BaseModel> listOne = BaseModel.getCatOneList();
        List<BaseModel> listTwo = BaseModel.getCatTwoList();
        List<BaseModel> listThree = BaseModel.getCatThreeList();
        List<BaseModel> listFour = BaseModel.getCatFourList();

        RecyclerView two_recycler = v.findViewById(R.id.two_recycler);
        /* 创建布局管理 */
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        two_recycler.setLayoutManager(layoutManager);
        contentAdapter = new HomeSortContentAdapter();
        two_recycler.setAdapter(contentAdapter);
        // The content list starts on the first category, so it is filled before any title is
        // tapped.
        contentAdapter.setData(listOne);

        RecyclerView one_recycler = v.findViewById(R.id.one_recycler);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.HORIZONTAL);
        one_recycler.setLayoutManager(manager);
        HomeSortTitleAdapter homeSortTitleAdapter = new HomeSortTitleAdapter();
        one_recycler.setAdapter(homeSortTitleAdapter);

        // The listener captures two_recycler and the four lists, which Java allows only because
        // those locals are never reassigned; sortList is reassigned above and so could not be used
        // in here.
        homeSortTitleAdapter.setOnItemClickListener(new HomeSortTitleAdapter.OnItemTitleClickListener() {
            @Override
            public void onItemClick(int position) {
                // Positions 0 to 3 pick the matching category list in order, and any other
                // position matches no case and leaves the current list on screen. Example: a tap
                // at position 2 attaches a new adapter holding listThree.
                switch (position) {
                    case 0:
                        contentAdapter = new HomeSortContentAdapter();
                        two_recycler.setAdapter(contentAdapter);
                        contentAdapter.setData(listOne);
                        break;
                    case 1:
                        contentAdapter = new HomeSortContentAdapter();
                        two_recycler.setAdapter(contentAdapter);
                        contentAdapter.setData(listTwo);
                        break;
                    case 2:
                        contentAdapter = new HomeSortContentAdapter();
                        two_recycler.setAdapter(contentAdapter);
                        contentAdapter.setData(listThree);
                        break;
                    case 3:
                        contentAdapter = new HomeSortContentAdapter();
                        two_recycler.setAdapter(contentAdapter);
                        contentAdapter.setData(listFour);
                        break;
                }
            }
        });

        // The title row is filled last, from the deduplicated sortList.
        homeSortTitleAdapter.setData(sortList);
    }

}
