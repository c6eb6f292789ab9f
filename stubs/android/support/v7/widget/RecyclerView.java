package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Stand-in for the support library's RecyclerView: a LinearLayout that, at its next layout pass
 * after an adapter is set or notifies a change, makes one holder for each item, sets its adapter
 * position and binds it. It recycles nothing.
 */
public class RecyclerView extends LinearLayout {
    public static final int HORIZONTAL = LinearLayout.HORIZONTAL;
    public static final int VERTICAL = LinearLayout.VERTICAL;

    private Adapter adapter;
    private boolean dirty;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        // This stub keeps only the layout manager's orientation, unlike RecyclerView, where the
        // layout manager itself measures and places the items.
        setOrientation(layoutManager.orientation);
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.recyclerView = null;
        }
        this.adapter = adapter;
        adapter.recyclerView = this;
        markDirty();
    }

    void markDirty() {
        dirty = true;
        requestLayout();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (dirty) {
            dirty = false;
            removeAllViews();
            for (int i = 0; i < adapter.getItemCount(); i++) {
                // Every item is created with view type 0 in this stub, unlike RecyclerView, which
                // passes the adapter's getItemViewType for that position.
                ViewHolder holder = adapter.onCreateViewHolder(this, 0);
                holder.position = i;
                adapter.onBindViewHolder(holder, i);
                addView(holder.itemView);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView recyclerView;

        public abstract VH onCreateViewHolder(android.view.ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public final void notifyDataSetChanged() {
            if (recyclerView != null) {
                recyclerView.markDirty();
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return position;
        }
    }
}
