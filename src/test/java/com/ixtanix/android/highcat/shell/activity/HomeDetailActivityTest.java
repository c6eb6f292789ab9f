/*
 * Exercises HomeDetailActivity through intents captured from the second tab and through hand-built
 * intents, then reads the views it fills in. The intent carries an int extra named type and a
 * serializable BaseModel under detailData. The tests pin down four cases: type 0 shows picture and
 * text, type 1 shows text only, disease and usual-cat rows each show their own scroll layout, and
 * a missing model leaves the defaults. Each detail screen is created straight from a captured
 * intent, because Robolectric only records started activities and does not launch them.
 */
package com.ixtanix.android.highcat.shell.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtanix.android.highcat.shell.MainActivity;
import com.ixtanix.android.highcat.shell.R;
import com.ixtanix.android.highcat.shell.model.BaseModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The second tab's lists and the detail screen that every list opens.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeDetailActivityTest {

    private static Activity open(Intent intent) {
        return Robolectric.buildActivity(HomeDetailActivity.class, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Opens the second tab, taps row {@code row} of list {@code listIndex} and returns the intent. */
    private static Intent tapSecondTab(int listIndex, int row) {
        // A fresh MainActivity is built for each call, so every tap starts from the first tab.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_2).performClick();
        ShadowLooper.idleMainLooper();
        // Climbs three parents up from the first item_sort_img found, to reach the second tab's
        // page. The lists are then looked up inside that page only, because the home tab uses the
        // same recycler ids.
        View page = (View) main.findViewById(R.id.item_sort_img).getParent().getParent().getParent();
        ViewGroup list = page.findViewById(listIndex == 0 ? R.id.one_recycler : R.id.two_recycler);
        View item = list.getChildAt(row);
        // Before tapping, the row is checked for a loaded picture, and rows of the second list
        // also for their address text.
        if (listIndex == 0) {
            assertNotNull(item.findViewById(R.id.item_sort_img).getBackground());
        } else {
            assertNotNull(item.findViewById(R.id.item_img).getBackground());
            assertEquals("美国", ((TextView) item.findViewById(R.id.item_address)).getText().toString());
        }
        // The intent is read right after the click, with no looper idling in between.
        item.performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void diseaseOpensIntroAndTherapy() {
        // Row 1 of the first list is a disease. Only the disease scroll is shown, and it is filled
        // with the intro and therapy texts.
        Activity detail = open(tapSecondTab(0, 1));
        assertEquals("猫癣", text(detail, R.id.app_bar_title));
        assertTrue(text(detail, R.id.detail_intro).startsWith("真菌感染"));
        assertTrue(text(detail, R.id.detail_therapy).startsWith("隔离病猫"));
        assertTrue(detail.findViewById(R.id.detail_disease_scroll).isShown());
        assertFalse(detail.findViewById(R.id.home_detail_content).isShown());
        assertFalse(detail.findViewById(R.id.detail_usual_scroll).isShown());
    }

    @Test
    public void usualCatOpensPictureAndFields() {
        // Row 0 of the second list is a usual cat. Only the usual scroll and the picture are
        // shown, and it is filled with the cat's disease, origin and colour fields.
        Activity detail = open(tapSecondTab(1, 0));
        assertEquals("美国短毛猫", text(detail, R.id.app_bar_title));
        assertNotNull(detail.findViewById(R.id.detail_img).getBackground());
        assertTrue(detail.findViewById(R.id.detail_img).isShown());
        assertEquals("肥厚型心肌病", text(detail, R.id.detail_usual_disease));
        assertEquals("美国", text(detail, R.id.detail_usual_address));
        assertEquals("银色虎斑", text(detail, R.id.detail_usual_color));
        assertTrue(detail.findViewById(R.id.detail_usual_scroll).isShown());
        assertFalse(detail.findViewById(R.id.home_detail_content).isShown());
    }

    @Test
    public void sortShowsPictureAndHabitsTextOnly() {
        BaseModel cat = new BaseModel();
        cat.setName("橘猫");
        cat.setIntro("贪吃");
        cat.setPic("cat_ju");
        // Type 0 puts the model's intro in detail_content and sets the picture from the drawable
        // named by pic.
        Activity sort = open(new Intent().putExtra("type", 0).putExtra("detailData", cat));
        assertEquals("贪吃", text(sort, R.id.detail_content));
        assertTrue(sort.findViewById(R.id.detail_img).isShown());
        assertNotNull(sort.findViewById(R.id.detail_img).getBackground());
        assertFalse(sort.findViewById(R.id.detail_disease_scroll).isShown());

        // A picture name with no drawable shows no image.
        cat.setPic("no_such_picture");
        // With a picture name that has no drawable, type 1 hides the whole image layout. Type 0
        // below keeps the image view but gives it no background.
        Activity habit = open(new Intent().putExtra("type", 1).putExtra("detailData", cat));
        assertTrue(habit.findViewById(R.id.detail_content).isShown());
        assertFalse(habit.findViewById(R.id.detail_img_layout).isShown());
        sort = open(new Intent().putExtra("type", 0).putExtra("detailData", cat));
        assertNull(sort.findViewById(R.id.detail_img).getBackground());
    }

    @Test
    public void noDataKeepsDefaultsAndBackCloses() {
        // With no detailData extra, the title keeps its default string resource and the disease
        // scroll stays hidden.
        Activity detail = open(new Intent().putExtra("type", 2));
        assertEquals(detail.getString(R.string.detail_title), text(detail, R.id.app_bar_title));
        assertFalse(detail.findViewById(R.id.detail_disease_scroll).isShown());
        // The back view finishes the activity.
        detail.findViewById(R.id.back).performClick();
        assertTrue(detail.isFinishing());
    }
}
