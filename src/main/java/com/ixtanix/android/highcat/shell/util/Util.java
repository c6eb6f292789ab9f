package com.ixtanix.android.highcat.shell.util;

import android.content.Context;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import com.ixtanix.android.highcat.shell.model.BaseModel;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Util {

    /**
     * One item for each value of the named field: the first item that has it, in list order.
     */
    public static List<BaseModel> removeDuplicates(String fieldName, List<BaseModel> list) {
        // LinkedHashMap keeps insertion order and putIfAbsent keeps the first model per value.
        // Example: values a, b, a give items 1 and 2.
        Map<Object, BaseModel> firsts = new LinkedHashMap<>();
        try {
            // Only fields declared on BaseModel itself are found. An unknown name becomes
            // IllegalArgumentException carrying that name.
            Field field = BaseModel.class.getDeclaredField(fieldName);
            field.setAccessible(true);
            for (BaseModel model : list) {
                // Models whose field is null share one null key, so only the first of them is
                // kept.
                firsts.putIfAbsent(field.get(model), model);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(fieldName, e);
        }
        return new ArrayList<>(firsts.values());
    }

    /**
     * The drawable's resource id for a picture name, 0 where none ships.
     */
    public static int getResource(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    /**
     * Clips the view to its bounds with corners of the given radius.
     */
    public static void setImageRound(ImageView view, final float radius) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                // Size is read from the view each time the outline is asked for, not fixed when
                // the provider is set.
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
            }
        });
        // Without this the outline shapes only the shadow, and the content is not clipped.
        view.setClipToOutline(true);
    }
}
