package com.valrera.android.sdk.mediation;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Weak: get() may give null once the activity is gone.
 */
public class AdVideoHelper {
    /**
     * The host's main activity, set by the host; the reward views show on it.
     */
    public static WeakReference<Activity> mainActivity;
}
