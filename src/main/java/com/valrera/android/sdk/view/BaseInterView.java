package com.valrera.android.sdk.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/**
 * A dialog shown over the host's activity.
 */
public abstract class BaseInterView extends Dialog {

    /**
     * Takes an Activity, not an application context, because a dialog needs an activity's window.
     */
    public BaseInterView(Activity context) {
        super(context);
    }

    public abstract View getContentView();
}
