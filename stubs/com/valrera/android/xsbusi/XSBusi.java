package com.valrera.android.xsbusi;

import android.content.Context;

/**
 * Stand-in for the business SDK's entry (not served by any registry): the context that the host
 * hands it.
 */
public class XSBusi {
    public static Context context;
}
