/*
 * Reads a bundled asset file into one string through the application context kept in MainActivity.
 */
package com.ixtanix.android.highcat.shell.util;

import android.content.res.AssetManager;

import com.ixtanix.android.highcat.shell.MainActivity;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class AssetsJsonFileUtils {

    public static String getJson(String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = MainActivity.appContext.getAssets();
            try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)))) {
                String line;
                // readLine strips line endings and none are added back, so the lines are joined
                // directly.
                while ((line = bf.readLine()) != null) {
                    stringBuilder.append(line);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, such as a missing file or an unset context, yields an empty string
            // instead of an exception.
            return "";
        }
        return stringBuilder.toString();
    }

}
