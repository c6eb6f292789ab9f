package com.valrera.android.sdk.utils;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;
import android.widget.Toast;

import java.lang.reflect.Field;

public class SafeToast {

    /**
     * On Android 7.1 a toast whose window token is gone throws BadTokenException from its
     * handler; this wraps that handler so the toast is dropped instead. Other versions are left
     * as they are.
     */
    public static void hook(Toast toast) {
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.N_MR1) {
            return;
        }
        try {
            // "mTN" and "mHandler" are private framework fields. If a build lacks them, the catch
            // below leaves the toast unhooked and it still shows.
            Field tnField = Toast.class.getDeclaredField("mTN");
            tnField.setAccessible(true);
            Object tn = tnField.get(toast);
            Field handlerField = tn.getClass().getDeclaredField("mHandler");
            handlerField.setAccessible(true);
            final Handler handler = (Handler) handlerField.get(tn);
            // The replacement runs on the same looper and hands every message to the old handler,
            // so only BadTokenException changes what happens.
            handlerField.set(tn, new Handler(handler.getLooper()) {
                @Override
                public void dispatchMessage(Message msg) {
                    try {
                        handler.dispatchMessage(msg);
                    } catch (WindowManager.BadTokenException ignored) {
                    }
                }
            });
        } catch (Exception ignored) {
        }
    }

    public static void show(Context context, String text, int duration) {
        Toast toast = Toast.makeText(context, text, duration);
        // Hooked before show(), so the toast's first message already goes through the wrapper.
        hook(toast);
        toast.show();
    }
}
