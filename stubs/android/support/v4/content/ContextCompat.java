package android.support.v4.content;

import android.content.Context;

/**
 * Stand-in for the support library's ContextCompat: the platform's Context.getColor.
 */
public class ContextCompat {
    public static int getColor(Context context, int id) {
        // Needs API 23, unlike ContextCompat, which falls back on older versions.
        return context.getColor(id);
    }
}
