package com.valrera.android.xsbusi.utils;

import android.content.Context;

/**
 * Stand-in for the business SDK's helpers.
 */
public class Utils {

    /**
     * The string's number, 0 where it is none.
     */
    public static float getFloatValue(String value) {
        try {
            return Float.parseFloat(value);
        } catch (NullPointerException | NumberFormatException e) {
            return 0;
        }
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
