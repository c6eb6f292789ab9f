/*
 * Renders a list of withdrawal amounts as a vertical stack of rows, three buttons per row, and
 * keeps at most one of them selected. updateItems rebuilds the layout from the list, reusing row
 * views cached by row number, and records each item's views under its id. setSelected then marks
 * the button whose id equals selectedId, or falls back to the first claimable item. Taps change
 * selectedId and go back through setSelected, and each selection is reported to the ActionHandler
 * supplied at construction.
 */
package com.valrera.android.sdk.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.valrera.android.sdk.R;
import com.valrera.android.sdk.utils.SafeToast;
import com.valrera.android.xsbusi.XSBusiSdk;
import com.valrera.android.xsbusi.module.WithdrawItemV3;
import com.valrera.android.xsbusi.utils.Utils;

import java.util.List;

public class CashWithdrawItems extends LinearLayout {
    AnimatorSet animatorSet;
    /**
     * Row views keyed by row number (item index divided by 3). Entries survive across updateItems
     * calls, so each row is inflated only once.
     */
    private SparseArray<View> withdrawItemViewCache = new SparseArray<>();
    /**
     * Maps item id to that item's slot views [container, amount text, status icon]. It is rebuilt
     * on each update, so a duplicate id keeps only the last item's views.
     */
    private SparseArray<View[]> itemIdView = new SparseArray<>();
    private List<WithdrawItemV3> mWithdrawItems;
    /**
     * Id of the selected item, or -1 for none. Starting at 0 means a claimable item with id 0 is
     * preselected on the first update.
     */
    private int selectedId = 0;
    private ActionHandler mHandler;

    public CashWithdrawItems(Context context, ActionHandler handler) {
        super(context);
        mHandler = handler;
        init();
    }

    public void init() {
        setOrientation(VERTICAL);
    }

    public void updateItems(List<WithdrawItemV3> items) {
        // Null or empty input is ignored, leaving the previous rows and selection on screen.
        if (items == null || items.isEmpty()) {
            return;
        }
        this.mWithdrawItems = items;
        removeAllViews();
        itemIdView.clear();
        int index = 0;
        for (final WithdrawItemV3 item : items) {
            // Example: the fifth item (index 4) goes to row 1, slot 1. Seven items fill rows 0 and
            // 1 and slot 0 of row 2.
            View cachedView = this.withdrawItemViewCache.get(index / 3);
            ViewHolder viewHolder;
            if (cachedView == null) {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.hmmo_item_withdraw_layout, null);
                viewHolder = new ViewHolder(view);
                view.setTag(viewHolder);
                this.withdrawItemViewCache.put(index / 3, view);
            } else {
                viewHolder = (ViewHolder) cachedView.getTag();
            }

            int idx = index % 3;
            // Each row is attached when its first slot is filled. clearView first makes all three
            // slots INVISIBLE, which keeps their layout space, so a partly filled last row shows
            // only the slots made visible below.
            if (idx == 0) {
                viewHolder.clearView();
                LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                lp.topMargin = Utils.dip2px(getContext(), 4);
                addView(viewHolder.itemView, lp);
            }
            View[] views = viewHolder.item[idx];
            final View itemView = views[ViewHolder.INDEX_ITEMVIEW];
            final TextView tvAmount = (TextView) views[ViewHolder.INDEX_TVAMOUNT];
            final ImageView ivStatus = (ImageView) views[ViewHolder.INDEX_IVSTATUS];
            // Selection state is reset here and reapplied by setSelected at the end of the update.
            tvAmount.setSelected(false);
            tvAmount.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    showScaleAnim(itemView);
                    // A type 1 item with no residue is already claimed, so the tap only shows a
                    // notice and leaves the selection unchanged.
                    if (item.type == 1 && item.residue == 0) {
                        SafeToast.show(getContext(), "已领取该福利", Toast.LENGTH_SHORT);

                    } else {
                        if (item.id != selectedId) {
                            selectedId = item.id;
                            setSelected();
                        }
                        showItemTip(getSelectedItem());
                    }
                }
            });

            itemView.setVisibility(View.VISIBLE);
            itemIdView.put(item.id, views);
            tvAmount.setText(item.balance + "元");
            // The corner badge appears only when the balance string is exactly "0.3"; its image
            // depends on whether residue remains.
            if ("0.3".equals(item.balance)) {
                ivStatus.setVisibility(View.VISIBLE);
                if (item.residue > 0) {
                    ivStatus.setImageResource(R.mipmap.hmmo_ic_coner_withdraw_item);
                } else {
                    ivStatus.setImageResource(R.mipmap.hmmo_ic_coner_withdraw_item_hasdraw);
                }
            } else {
                ivStatus.setVisibility(View.GONE);
            }
            if (item.type == 1) {
                if (item.residue > 0) {
                    tvAmount.setTextColor(getResources().getColorStateList(R.drawable.hmmo_withdraw_text2_selector));
                    tvAmount.setBackgroundResource(R.drawable.hmmo_withdraw_btn1_selector);
                } else {
                    tvAmount.setTextColor(Color.parseColor("#898989"));
                    tvAmount.setBackgroundResource(R.mipmap.hmmo_ic_withdrawitem_hasdraw);
                }
            } else {
                // Amounts of other types are masked as "???" while getQuestionMarkNum exceeds
                // getSUCCCount.
                if (XSBusiSdk.getQuestionMarkNum() > XSBusiSdk.getSUCCCount()) {
                    tvAmount.setText("???元");
                }
                tvAmount.setTextColor(getResources().getColorStateList(R.drawable.hmmo_withdraw_text2_selector));
                tvAmount.setBackgroundResource(R.drawable.hmmo_withdraw_btn1_selector);
            }
            index++;
        }
        // Runs after all ids are registered, so the previous selectedId can be matched against the
        // new items.
        setSelected();
    }

    private void showScaleAnim(View button) {
        // Cancelling the running set before starting a new one keeps rapid taps from stacking
        // scale animations on a view.
        if (animatorSet != null) {
            animatorSet.cancel();
            animatorSet = null;
        }
        animatorSet = new AnimatorSet();
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(button, "scaleX", 1.1f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(button, "scaleY", 1.1f, 1f);
        scaleX.setRepeatMode(ValueAnimator.REVERSE);
        scaleY.setRepeatMode(ValueAnimator.REVERSE);
        animatorSet.setDuration(200);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.play(scaleX).with(scaleY);
        animatorSet.start();
    }

    /**
     * A null item is dropped here, so the handler is not told when the selection is cleared.
     */
    private void showItemTip(WithdrawItemV3 item) {
        if (item == null) {
            return;
        }
        mHandler.showItemTip(item);
    }

    private void setSelected() {
        // Once selectedId is -1, this returns before any fallback. Later updates then select
        // nothing until a tap sets a new id.
        if (selectedId == -1 || itemIdView.size() == 0) {
            onNoItemSelected();
            return;
        }
        if (mWithdrawItems == null || mWithdrawItems.isEmpty()) {
            onNoItemSelected();
            return;
        }
        boolean selectedValid = false;
        for (int i = 0; i < itemIdView.size(); i++) {
            View[] views = itemIdView.valueAt(i);
            TextView tvAmount = (TextView) views[ViewHolder.INDEX_TVAMOUNT];

            // SparseArray iterates in ascending id order. Only the entry matching selectedId can
            // become selected here, and a claimed item at that id is left unselected.
            if (itemIdView.keyAt(i) == selectedId) {
                WithdrawItemV3 itemV3 = getSelectedItem();
                if (itemV3.type == 1 && itemV3.residue == 0) {
                    tvAmount.setSelected(false);
                } else {
                    tvAmount.setSelected(true);
                    onItemSelected(itemV3);
                    selectedValid = true;
                }
            } else {
                tvAmount.setSelected(false);
            }
        }
        if (!selectedValid) {
            // Fallback: only the first unclaimed item in list order is considered, and the break
            // runs even when that item has no registered views.
            for (WithdrawItemV3 item : mWithdrawItems) {

                if (item.type == 1 && item.residue == 0) {
                    //已领取的福利
                } else {
                    View[] views = itemIdView.get(item.id);
                    if (views != null) {
                        selectedId = item.id;
                        TextView tvAmount = (TextView) views[ViewHolder.INDEX_TVAMOUNT];
                        tvAmount.setSelected(true);
                        onItemSelected(item);
                        selectedValid = true;
                    }
                    break;
                }
            }
        }
        // Reached, for example, when every item is a claimed type 1 item.
        if (!selectedValid) {
            onNoItemSelected();
        }
    }

    private void onNoItemSelected() {
        selectedId = -1;
        showItemTip(null);
    }

    private void onItemSelected(WithdrawItemV3 item) {
        showItemTip(item);
    }

    /**
     * Linear search by id. Returns the first matching item, or null when nothing matches or the
     * list is null or empty.
     */
    public WithdrawItemV3 getSelectedItem() {
        if (mWithdrawItems == null || mWithdrawItems.isEmpty()) {
            return null;
        }
        for (WithdrawItemV3 item : mWithdrawItems) {
            if (item.id == selectedId) {
                return item;
            }
        }
        return null;
    }

    public interface ActionHandler {
        void showItemTip(WithdrawItemV3 item);
    }

    /**
     * Holds one inflated row of three slots. item[slot][INDEX_*] gives a slot's container, amount
     * text or status icon, the order that updateItems and setSelected rely on.
     */
    class ViewHolder {
        public static final int INDEX_IVSTATUS = 2;
        public final static int INDEX_ITEMVIEW = 0;
        public final static int INDEX_TVAMOUNT = 1;

        public View itemView;
        public View itemView1;
        public View itemView2;
        public View itemView3;
        public TextView tvAmount1;
        public TextView tvAmount2;
        public TextView tvAmount3;
        public ImageView ivStatus1;
        public ImageView ivStatus2;
        public ImageView ivStatus3;
        public View[] item1;
        public View[] item2;
        public View[] item3;
        public View[][] item;

        public void clearView() {
            itemView1.setVisibility(View.INVISIBLE);
            itemView2.setVisibility(View.INVISIBLE);
            itemView3.setVisibility(View.INVISIBLE);
        }

        public ViewHolder(View itemView) {
            this.itemView = itemView;
            this.itemView1 = itemView.findViewById(R.id.item1);
            this.itemView2 = itemView.findViewById(R.id.item2);
            this.itemView3 = itemView.findViewById(R.id.item3);
            this.tvAmount1 = itemView.findViewById(R.id.itemValue1);
            tvAmount1.getPaint().setFakeBoldText(true);
            this.tvAmount2 = itemView.findViewById(R.id.itemValue2);
            tvAmount2.getPaint().setFakeBoldText(true);
            this.tvAmount3 = itemView.findViewById(R.id.itemValue3);
            tvAmount3.getPaint().setFakeBoldText(true);
            this.ivStatus1 = itemView.findViewById(R.id.itemStatus1);
            this.ivStatus2 = itemView.findViewById(R.id.itemStatus2);
            this.ivStatus3 = itemView.findViewById(R.id.itemStatus3);

            this.item1 = new View[]{itemView1, tvAmount1, ivStatus1};
            this.item2 = new View[]{itemView2, tvAmount2, ivStatus2};
            this.item3 = new View[]{itemView3, tvAmount3, ivStatus3};

            this.item = new View[][]{item1, item2, item3};
        }
    }
}
