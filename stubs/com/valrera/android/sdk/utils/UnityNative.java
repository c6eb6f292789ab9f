package com.valrera.android.sdk.utils;

/**
 * Stand-in for the game engine's bridge: the signed-in WeChat name (sign-in is not rebuilt),
 * null until the host's part sets it.
 */
public class UnityNative {
    public static String userWxName;

    public static String getUserWxName() {
        return userWxName;
    }
}
