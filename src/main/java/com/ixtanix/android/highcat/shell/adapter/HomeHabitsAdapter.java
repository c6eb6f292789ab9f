/*
 * Lists habit entries by name only. Tapping a row opens HomeDetailActivity with type 1, which
 * hides the image area and shows the title and intro. The list is held by reference, and setData
 * does not notify the view.
 */
package com.ixtanix.android.highcat.shell.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtanix.android.highcat.shell.R;
import com.ixtanix.android.highcat.shell.activity.HomeDetailActivity;
import com.ixtanix.android.highcat.shell.model.BaseModel;

import java.util.List;

public class HomeHabitsAdapter extends RecyclerView.Adapter<HomeHabitsAdapter.HomeHabitsHolder> {
    /**
     * A null list counts as zero items in getItemCount.
     */
    private List<BaseModel> data;
    public void setData(List<BaseModel> data) {
        this.data = data;
    }

    @Override
    public HomeHabitsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The parent's context is passed to the holder so click handlers can start the detail
        // activity.
        return new HomeHabitsHolder(inflater.inflate(R.layout.hmm_habits_item_layout, parent, false),
                parent.getContext());
    }

    @Override
    public void onBindViewHolder(HomeHabitsHolder holder, int position) {
        holder.bindData(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    protected static class HomeHabitsHolder extends RecyclerView.ViewHolder {
        private final Context context;
        TextView title;
        public HomeHabitsHolder(View itemView, Context context) {
            super(itemView);
            this.context = context;
        }

        public void bindData(BaseModel bean) {
            // Re-registered on each bind so a recycled row launches the bean it is now showing.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, HomeDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("detailData", bean);
                    // Type 1 selects the habits branch of the detail screen.
                    bundle.putInt("type", 1);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            });
            title = itemView.findViewById(R.id.item_title);
            title.setText(bean.getName());
        }
    }
}
