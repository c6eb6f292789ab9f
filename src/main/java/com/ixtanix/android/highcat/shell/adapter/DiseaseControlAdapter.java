/*
 * Lists disease entries in a RecyclerView, each row showing a name and an icon. Tapping a row
 * opens HomeDetailActivity with type 2, the disease layout. setData only stores the list reference
 * without notifying the view, so the caller has to trigger a refresh.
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

public class DiseaseControlAdapter extends RecyclerView.Adapter<DiseaseControlAdapter.DiseaseControlHolder> {
    /**
     * Null until setData is called. getItemCount then reports 0, so onBindViewHolder is never
     * reached with a null list.
     */
    private List<BaseModel> data;
    public void setData(List<BaseModel> data) {
        this.data = data;
    }

    @Override
    public DiseaseControlHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The row is inflated with attachToRoot false because RecyclerView attaches it itself. The
        // parent's context is kept for starting the detail screen.
        return new DiseaseControlHolder(inflater.inflate(R.layout.hmm_disease_control_item_layout, parent, false),
                parent.getContext());
    }

    @Override
    public void onBindViewHolder(DiseaseControlHolder holder, int position) {
        holder.bindData(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    protected static class DiseaseControlHolder extends RecyclerView.ViewHolder {
        private final Context context;
        TextView title;
        public DiseaseControlHolder(View itemView, Context context) {
            super(itemView);
            this.context = context;
        }

        public void bindData(BaseModel bean) {
            // The click listener is replaced on every bind so that a recycled holder opens the
            // entry it currently shows, not an earlier one.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, HomeDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("detailData", bean);
                    // Type 2 makes the detail screen hide the generic content area and show the
                    // intro and therapy block.
                    bundle.putInt("type", 2);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            });
            title = itemView.findViewById(R.id.item_name);
            title.setText(bean.getName());
            ImageView icon = itemView.findViewById(R.id.item_sort_img);
            // The icon resource comes from the model's id value, not its picture field as in the
            // other adapters.
            icon.setBackgroundResource(Util.getResource(context, bean.getId()));
        }
    }
}
