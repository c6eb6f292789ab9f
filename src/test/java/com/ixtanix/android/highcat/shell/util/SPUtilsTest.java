/*
 * Checks SPUtils round trips once MainActivity has been started, since the app is brought up
 * before getInstance is called. String, boolean and int values read back under their keys. A float
 * saved under a key does not read back as a string. A model list saved under its own key reads
 * back without disturbing the other keys.
 */
package com.ixtanix.android.highcat.shell.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixtanix.android.highcat.shell.MainActivity;
import com.ixtanix.android.highcat.shell.model.BaseModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Stored settings, once the app has started.
 */
@RunWith(RobolectricTestRunner.class)
public class SPUtilsTest {

    @Test
    public void keepsValuesAndListsUnderTheirKeys() {
        Robolectric.buildActivity(MainActivity.class).setup();
        SPUtils sp = SPUtils.getInstance();
        sp.save("name", "橘猫");
        sp.save("shown", true);
        sp.save("count", 3);
        // Under this key, getString below returns its default "none".
        sp.save("ignored", 2.5f);
        assertEquals("橘猫", sp.getString("name", null));
        assertTrue(sp.getBoolean("shown", false));
        assertEquals(3, sp.getInt("count", 0));
        // A key that was never saved gives back the default passed in.
        assertEquals(-1, sp.getInt("never", -1));
        assertEquals("none", sp.getString("ignored", "none"));
        // A list key that was never set gives an empty list, not null.
        assertTrue(sp.getDataList(BaseModel.class, "cats").isEmpty());

        BaseModel cat = new BaseModel();
        cat.setName("狸花猫");
        // Fetched through getInstance again, to show the saved list is visible from the same
        // shared store.
        SPUtils.getInstance().setDataList("cats", List.of(cat));
        List<BaseModel> cats = SPUtils.getInstance().getDataList(BaseModel.class, "cats");
        assertEquals("狸花猫", cats.get(0).getName());
        // Saving a list keeps the other keys.
        assertEquals("橘猫", sp.getString("name", null));
    }
}
