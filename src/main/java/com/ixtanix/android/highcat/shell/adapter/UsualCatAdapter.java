/*
 * Lists "usual" entries whose rows show a name, a rounded picture, a disease text and a country.
 * Tapping a row opens HomeDetailActivity with type 3, which shows these fields again plus colour
 * and attention text. As in the other adapters, the list is held by reference and a null list
 * means no rows.
 */
package com.ixtanix.android.highcat.shell.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtanix.android.highcat.shell.R;
import com.ixtanix.android.highcat.shell.activity.HomeDetailActivity;
import com.ixtanix.android.highcat.shell.model.BaseModel;
import com.ixtanix.android.highcat.shell.util.Util;

import java.util.List;

public class UsualCatAdapter extends RecyclerView.Adapter<UsualCatAdapter.UsualCatHolder> {
    /**
     * Stays null until setData runs; getItemCount treats that as an empty list.
     */
    private List<BaseModel> data;
    public void setData(List<BaseModel> data) {
        this.data = data;
    }

    @Override
    public UsualCatHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflated without attaching to the parent, since RecyclerView handles attachment. The
        // context is kept for launching the detail screen.
        return new UsualCatHolder(inflater.inflate(R.layout.hmm_usual_cat_item_layout, parent, false),
                parent.getContext());
    }

    @Override
    public void onBindViewHolder(UsualCatHolder holder, int position) {
        holder.bindData(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    protected static class UsualCatHolder extends RecyclerView.ViewHolder {
        private final Context context;
        public UsualCatHolder(View itemView, Context context) {
            super(itemView);
            this.context = context;
        }

        public void bindData(BaseModel bean) {
            // Replaced on each bind so the click always carries the bean currently shown in this
            // recycled row.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, HomeDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("detailData", bean);
                    // Type 3 selects the "usual" branch of the detail screen, which forces the
                    // image area visible.
                    bundle.putInt("type", 3);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            });
            TextView title = itemView.findViewById(R.id.item_name);
            title.setText(bean.getName());
            ImageView img = itemView.findViewById(R.id.item_img);
            // Rounding is applied before the background is set, using the same 36f value as the
            // detail screen.
            Util.setImageRound(img, 36f);
            img.setBackgroundResource(Util.getResource(context, bean.getPic()));
            TextView disease = itemView.findViewById(R.id.item_disease);
            disease.setText(bean.getDisease());
            // The country text fills the address view, matching how the detail screen shows it.
            TextView country = itemView.findViewById(R.id.item_address);
            country.setText(bean.getCountry());
        }
    }
}
