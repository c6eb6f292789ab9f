package android.support.v7.widget;

import android.content.Context;

/**
 * Stand-in for the support library's LinearLayoutManager: it only carries the orientation
 * (vertical unless set) that the RecyclerView stand-in lays its items out in.
 */
public class LinearLayoutManager {
    int orientation = RecyclerView.VERTICAL;

    public LinearLayoutManager(Context context) {
    }

    public void setOrientation(int orientation) {
        // No check here, unlike LinearLayoutManager, which throws on other values.
        this.orientation = orientation;
    }
}
