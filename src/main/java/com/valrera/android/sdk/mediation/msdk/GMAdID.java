/*
 * Supplies fixed ad placement identifiers and ad-format names for one mediation layer. Each getter
 * returns its private constant directly, so the two public maps have no effect on what the getters
 * return. The splash identifier is read straight from its public field.
 */
package com.valrera.android.sdk.mediation.msdk;

import java.util.HashMap;

public class GMAdID {
    public static final String ADKEY = "YOUR_APP_KEY";
    public static final String FULL_VIDEO = "full_video";
    public static final String REWARD_VIDEO = "reward_video";
    public static final String INTERSTITIAL = "interstitial";
    public static final String NATIVE_AD = "native";
    public static final String BANNER_AD = "banner";

    private static final String FULL_PLACEMENTID = "102245274";
    private static final String REWARD_PLACEMENTID = "102245929";
    private static final String REWARD_PLACEMENTID2 = "102245375";
    private static final String INTERSTITIAL_PLACEMENTID = "102245549";
    private static final String BANNER_PLACEMENTID = "";
    private static final String NATIVE_PLACEMENTID = "";

    public static final String SPLASH = "102246605";

    public static HashMap<String, String> hashMapFull = new HashMap<>();
    public static HashMap<String, String> hashMapReward = new HashMap<>();

    public static void init() {
    }

    /**
     * No channel override is applied here, unlike the per-channel lookup in the other mediation ID
     * class; every call returns the same constant.
     */
    public static String getFullAdId() {
        return FULL_PLACEMENTID;
    }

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
