/*
 * Resolves the ad placement identifier for an ad format, letting a per-channel entry in one of two
 * static maps override a built-in default. getAdID reads the current channel from ChannelTools,
 * picks a map by format, and falls back to the constant when the channel has no entry. The
 * remaining getters return constants without that lookup. The maps are public and mutable, so they
 * must be filled before getAdID is called for an override to apply.
 */
package com.valrera.android.sdk.mediation.topon;

import com.valrera.android.sdk.utils.ChannelTools;

import java.util.HashMap;

public class ATAdID {
    public static final String APP_SECRET = "YOUR_APP_SECRET";
    public static final String APPID = "YOUR_APP_ID";
    public static final String FULL_VIDEO = "full_video";
    public static final String REWARD_VIDEO = "reward_video";
    public static final String INTERSTITIAL = "interstitial";
    public static final String NATIVE_AD = "native";
    public static final String BANNER_AD = "banner";

    private static final String FULL_PLACEMENTID = "b63b526de8b0a7";
    private static final String REWARD_PLACEMENTID = "b63b526dd926a8";
    private static final String REWARD_PLACEMENTID2 = "b63b526de0e089";
    private static final String INTERSTITIAL_PLACEMENTID = "b63b526dfb3cbf";
    private static final String BANNER_PLACEMENTID = "b6221b271eda6d";
    private static final String NATIVE_PLACEMENTID = "b6221b270ef682";
    public static final String SPLASH_PLACEMENTID = "b63b526e02b1d7";

    public static HashMap<String, String> hashMapFull = new HashMap<>();
    public static HashMap<String, String> hashMapReward = new HashMap<>();

    public static void init() {
    }


    /**
     * Example: with channel "c1" and hashMapFull mapping "c1" to "x", FULL_VIDEO gives "x". With
     * no entry, or an entry whose value is null, the default constant is returned. A null ad
     * throws NullPointerException at the first equals, and an unrecognized format returns null.
     */
    public static String getAdID(String ad) {
        String channel = ChannelTools.getChannel();
        if (ad.equals(FULL_VIDEO)) {
            if (hashMapFull.get(channel) == null) {
                return FULL_PLACEMENTID;
            } else {
                return hashMapFull.get(channel);
            }
        } else if (ad.equals(REWARD_VIDEO)) {
            if (hashMapReward.get(channel) == null) {
                return REWARD_PLACEMENTID;
            } else {
                return hashMapReward.get(channel);
            }
        } else if (ad.equals(INTERSTITIAL)) {
            // Interstitial, native and banner all read hashMapReward, so a channel entry there is
            // returned for those formats as well as for rewarded video.
            if (hashMapReward.get(channel) == null) {
                return INTERSTITIAL_PLACEMENTID;
            } else {
                return hashMapReward.get(channel);
            }
        } else if (ad.equals(NATIVE_AD)) {
            if (hashMapReward.get(channel) == null) {
                return NATIVE_PLACEMENTID;
            } else {
                return hashMapReward.get(channel);
            }
        } else if (ad.equals(BANNER_AD)) {
            if (hashMapReward.get(channel) == null) {
                return BANNER_PLACEMENTID;
            } else {
                return hashMapReward.get(channel);
            }
        } else {
            return null;
        }
    }

    /**
     * Bypasses the channel maps and returns the built-in constant.
     */
    public static String getRewardAdId() {
        return REWARD_PLACEMENTID;
    }
    public static String getReward2AdId() {
        return REWARD_PLACEMENTID2;
    }

    public static String getInterAdId() {
        return INTERSTITIAL_PLACEMENTID;
    }

}
