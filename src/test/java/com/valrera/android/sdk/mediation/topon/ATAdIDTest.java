/*
 * Checks ATAdID.getAdID for each ad type, and its per-channel override maps hashMapFull and
 * hashMapReward. The context is set before each test because the channel is read from the manifest
 * through XSBusi.context, and the test manifest's channel is "official". The maps are static and
 * shared, so they are cleared after each test to keep an override from leaking into the next one.
 */
package com.valrera.android.sdk.mediation.topon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.valrera.android.xsbusi.XSBusi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Ad ids by type, with the overrides of the manifest's channel ("official").
 */
@RunWith(RobolectricTestRunner.class)
public class ATAdIDTest {

    @Before
    public void setUp() {
        XSBusi.context = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        ATAdID.hashMapFull.clear();
        ATAdID.hashMapReward.clear();
    }

    @Test
    public void eachTypeHasItsId() {
        assertEquals("b63b526de8b0a7", ATAdID.getAdID(ATAdID.FULL_VIDEO));
        assertEquals("b63b526dd926a8", ATAdID.getAdID(ATAdID.REWARD_VIDEO));
        assertEquals("b63b526dfb3cbf", ATAdID.getAdID(ATAdID.INTERSTITIAL));
        assertEquals("b6221b270ef682", ATAdID.getAdID(ATAdID.NATIVE_AD));
        assertEquals("b6221b271eda6d", ATAdID.getAdID(ATAdID.BANNER_AD));
        // A type with no id gives null.
        assertNull(ATAdID.getAdID("splash"));
    }

    @Test
    public void channelOverridesApplyToTheirChannelOnly() {
        // Overrides keyed by a channel other than the app's own change nothing.
        ATAdID.hashMapFull.put("other", "full-other");
        ATAdID.hashMapReward.put("other", "reward-other");
        assertEquals("b63b526de8b0a7", ATAdID.getAdID(ATAdID.FULL_VIDEO));
        assertEquals("b63b526dd926a8", ATAdID.getAdID(ATAdID.REWARD_VIDEO));

        ATAdID.hashMapFull.put("official", "full-official");
        assertEquals("full-official", ATAdID.getAdID(ATAdID.FULL_VIDEO));
        assertEquals("b63b526dd926a8", ATAdID.getAdID(ATAdID.REWARD_VIDEO));
        ATAdID.hashMapReward.put("official", "reward-official");
        assertEquals("reward-official", ATAdID.getAdID(ATAdID.REWARD_VIDEO));
        // The banner id also follows the reward map's "official" entry, so the reward override
        // covers banners too.
        assertEquals("reward-official", ATAdID.getAdID(ATAdID.BANNER_AD));
    }
}
