/*
 * Drives the real MainActivity under Robolectric and checks its tabs and home lists only through
 * its views, tapping them and reading their texts. Each test starts from a freshly created,
 * resumed activity. The main looper is drained after creation and after every tap, so posted list
 * updates and tab switches have happened before the asserts run. The expected texts come from the
 * app's bundled data, so changing that data changes these tests.
 */
package com.ixtanix.android.highcat.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtanix.android.highcat.shell.activity.HomeDetailActivity;
import com.ixtanix.android.highcat.shell.model.BaseModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * The main window's tabs and the home tab's three lists.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Collects the given text view's text from each row the recycler currently holds as a child,
     * in layout order. Only rows that have been laid out are counted, which is why the looper is
     * idled first.
     */
    private List<String> texts(int recyclerId, int textId) {
        List<String> texts = new ArrayList<>();
        ViewGroup recycler = activity.findViewById(recyclerId);
        for (int i = 0; i < recycler.getChildCount(); i++) {
            texts.add(((TextView) recycler.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    /**
     * Clicks the view, lets posted work run, then returns the next activity the click started.
     * This is null when the click started none.
     */
    private Intent tap(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void tabsShowTheirPages() {
        // Both views are looked up once while the home tab shows. The test then relies on them
        // staying attached while other tabs show, so isShown follows their own page's visibility.
        View home = activity.findViewById(R.id.three_recycler);
        View mine = activity.findViewById(R.id.ll_private);
        assertTrue(home.isShown());
        tap(activity.findViewById(R.id.rb_2));
        assertFalse(home.isShown());
        assertFalse(mine.isShown());
        // A view from the second tab's list being shown proves that page is now the one displayed.
        assertTrue(activity.findViewById(R.id.item_sort_img).isShown());
        tap(activity.findViewById(R.id.rb_3));
        assertTrue(mine.isShown());
        tap(activity.findViewById(R.id.rb_1));
        assertTrue(home.isShown());
        assertFalse(mine.isShown());
    }

    @Test
    public void homeShowsCategoriesCatsAndHabits() {
        assertEquals(List.of("中华田园猫", "最萌的猫", "最“丑”的猫", "最霸气的猫"), texts(R.id.one_recycler, R.id.item_title));
        assertEquals(List.of("狸花猫", "橘猫"), texts(R.id.two_recycler, R.id.item_title));
        assertEquals(3, texts(R.id.three_recycler, R.id.item_title).size());
        // Pictures alternate sides, starting on the first.
        ViewGroup cats = activity.findViewById(R.id.two_recycler);
        assertTrue(cats.getChildAt(0).findViewById(R.id.item_img_layout).isShown());
        assertFalse(cats.getChildAt(0).findViewById(R.id.item_img_two_layout).isShown());
        assertTrue(cats.getChildAt(1).findViewById(R.id.item_img_two_layout).isShown());
        assertTrue(cats.getChildAt(1).findViewById(R.id.item_img_two).getBackground() != null);
    }

    @Test
    public void titleTapHighlightsItAndShowsItsCats() {
        // Taps the third title, at index 2. Afterwards only that title is white, the others stay
        // orange, and the cat list switches to that category's cats.
        tap(((ViewGroup) activity.findViewById(R.id.one_recycler)).getChildAt(2));
        ViewGroup titles = activity.findViewById(R.id.one_recycler);
        for (int i = 0; i < titles.getChildCount(); i++) {
            int color = ((TextView) titles.getChildAt(i)).getCurrentTextColor();
            assertEquals(activity.getColor(i == 2 ? R.color.white : R.color.color_ff9100), color);
        }
        assertEquals(List.of("斯芬克斯猫", "德文卷毛猫"), texts(R.id.two_recycler, R.id.item_title));
    }

    @Test
    public void catAndHabitOpenTheirDetail() {
        // The second cat row opens HomeDetailActivity with type 0 and that cat's model under
        // detailData. A habit row opens the same screen with type 1.
        Intent cat = tap(((ViewGroup) activity.findViewById(R.id.two_recycler)).getChildAt(1));
        assertEquals(HomeDetailActivity.class.getName(), cat.getComponent().getClassName());
        assertEquals(0, cat.getIntExtra("type", -1));
        assertEquals("橘猫", ((BaseModel) cat.getSerializableExtra("detailData")).getName());
        Intent habit = tap(((ViewGroup) activity.findViewById(R.id.three_recycler)).getChildAt(0));
        assertEquals(1, habit.getIntExtra("type", -1));
        assertEquals("猫咪为什么爱踩奶", ((BaseModel) habit.getSerializableExtra("detailData")).getName());
    }
}
