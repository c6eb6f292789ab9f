/*
 * Reads the distribution channel from the application's manifest meta-data, through the SDK's
 * shared XSBusi.context. That context must be set before the call.
 */
package com.valrera.android.sdk.utils;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.valrera.android.xsbusi.XSBusi;

public class ChannelTools {

    /**
     * The distribution channel: the application's meta-data CHANNEL in the manifest.
     */
    public static String getChannel() {
        try {
            ApplicationInfo info = XSBusi.context.getPackageManager().getApplicationInfo(
                    XSBusi.context.getPackageName(), PackageManager.GET_META_DATA);
            // getString gives null when the CHANNEL key is absent.
            return info.metaData.getString("CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
