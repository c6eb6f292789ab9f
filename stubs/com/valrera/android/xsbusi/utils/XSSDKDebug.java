package com.valrera.android.xsbusi.utils;

import android.util.Log;

/**
 * Stand-in for the business SDK's error report: it logs the error.
 */
public class XSSDKDebug {
    public static void onError(String error) {
        Log.e("XSSDKDebug", error);
    }
}
