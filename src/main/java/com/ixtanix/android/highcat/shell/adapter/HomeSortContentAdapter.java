/*
 * Lists sort entries whose rows show a title, an intro and a rounded picture. The picture
 * alternates between a left and a right slot by row parity. Tapping a row opens HomeDetailActivity
 * with type 0, which shows the picture and the content text.
 */
package com.ixtanix.android.highcat.shell.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtanix.android.highcat.shell.R;
import com.ixtanix.android.highcat.shell.activity.HomeDetailActivity;
import com.ixtanix.android.highcat.shell.model.BaseModel;
import com.ixtanix.android.highcat.shell.util.Util;

import java.util.List;

public class HomeSortContentAdapter extends RecyclerView.Adapter<HomeSortContentAdapter.HomeSortContentHolder> {
    private List<BaseModel> data;
    /**
     * Stores the caller's list reference; no change notification is sent.
     */
    public void setData(List<BaseModel> data) {
        this.data = data;
    }
    public interface OnItemTitleClickListener {
        void onItemClick(int position);
    }

    @Override
    public HomeSortContentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new HomeSortContentHolder(inflater.inflate(R.layout.hmm_sort_content_item_layout, parent, false),
                parent.getContext());
    }

    @Override
    public void onBindViewHolder(HomeSortContentHolder holder, int position) {
        holder.bindData(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    protected static class HomeSortContentHolder extends RecyclerView.ViewHolder {
        private final Context context;
        TextView title;
        public HomeSortContentHolder(View itemView, Context context) {
            super(itemView);
            this.context = context;
        }

        public void bindData(BaseModel bean) {
            // Reset on every bind so a recycled holder opens its current bean.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, HomeDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("detailData", bean);
                    // Type 0 makes the detail screen show the rounded image and the generic
                    // content.
                    bundle.putInt("type", 0);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            });
            title = itemView.findViewById(R.id.item_title);
            title.setText(bean.getName());
            TextView content = itemView.findViewById(R.id.item_content);
            content.setText(bean.getIntro());
            ImageView imgOne = itemView.findViewById(R.id.item_img_one);
            // Both images are rounded on every bind, even though only one is shown, so either slot
            // is ready when a holder is reused at the other parity.
            Util.setImageRound(imgOne, 36f);
            ImageView imgTwo = itemView.findViewById(R.id.item_img_two);
            Util.setImageRound(imgTwo, 36f);
            FrameLayout imgLayout = itemView.findViewById(R.id.item_img_layout);
            FrameLayout imgTwoLayout = itemView.findViewById(R.id.item_img_two_layout);

            // odd rows show the image on the other side
            boolean oddRow = (getAdapterPosition() % 2) == 1;
            // Both branches set both layouts' visibility because a holder last bound at the other
            // parity would otherwise keep its old slot visible.
            if (!oddRow) {
                imgTwoLayout.setVisibility(View.GONE);
                imgLayout.setVisibility(View.VISIBLE);
                imgOne.setBackgroundResource(Util.getResource(context, bean.getPic()));

            } else {
                imgLayout.setVisibility(View.GONE);
                imgTwoLayout.setVisibility(View.VISIBLE);
                imgTwo.setBackgroundResource(Util.getResource(context, bean.getPic()));
            }

        }
    }
}
