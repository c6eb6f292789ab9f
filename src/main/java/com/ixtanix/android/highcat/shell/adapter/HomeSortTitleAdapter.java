/*
 * Shows a row of category titles with single selection. Selection is kept in each BaseModel's
 * choose flag inside the shared list. A tap sets the flag only on the tapped item and clears it on
 * all others, redraws every row, then passes the index to an optional listener. bindData draws
 * chosen items with white text on the selected background and the rest with the other colour and
 * background.
 */
package com.ixtanix.android.highcat.shell.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtanix.android.highcat.shell.R;
import com.ixtanix.android.highcat.shell.model.BaseModel;

import java.util.List;

public class HomeSortTitleAdapter extends RecyclerView.Adapter<HomeSortTitleAdapter.HomeSortTitleHolder> {
    private List<BaseModel> data;
    public void setData(List<BaseModel> data) {
        this.data = data;
    }
    /**
     * Optional; while it is null, a tap still updates the selection but notifies no one.
     */
    private OnItemTitleClickListener titleClickListener;
    public void setOnItemClickListener(OnItemTitleClickListener titleClickListener) {
        this.titleClickListener = titleClickListener;
    }
    public interface OnItemTitleClickListener {
        void onItemClick(int position);
    }

    @Override
    public HomeSortTitleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new HomeSortTitleHolder(inflater.inflate(R.layout.hmm_sort_title_item_layout, parent, false),
                parent.getContext());
    }

    @Override
    public void onBindViewHolder(HomeSortTitleHolder holder, int position) {
        // bindData assigns holder.title, so it has to run before the next line uses that field on
        // a holder's first bind.
        holder.bindData(data.get(position));
        // The visible label comes from the model's type name, not its plain name.
        holder.title.setText(data.get(position).getNametype());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the position at click time rather than the bound position, so it stays
                // correct if items moved. For example, a tap on index 2 of four items sets choose
                // on index 2 and clears it on 0, 1 and 3.
                final int pos = holder.getAdapterPosition();
                for (int i = 0; i < data.size(); i++) {
                    if (pos == i) {
                        data.get(i).setChoose(true);
                    } else {
                        data.get(i).setChoose(false);
                    }
                }
                // A full refresh is needed because the previously chosen row must redraw as
                // unselected as well.
                HomeSortTitleAdapter.this.notifyDataSetChanged();
                // Called after the refresh, so the listener sees the selection flags already
                // updated.
                if (titleClickListener != null) {
                    titleClickListener.onItemClick(pos);
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    protected static class HomeSortTitleHolder extends RecyclerView.ViewHolder {
        private final Context context;
        TextView title;
        public HomeSortTitleHolder(View itemView, Context context) {
            super(itemView);
            this.context = context;
        }

        public void bindData(BaseModel bean) {
            title = itemView.findViewById(R.id.item_title);
            // Both branches set colour and background so a recycled view never keeps the other
            // state's look.
            if (bean.isChoose()) {
                title.setTextColor(ContextCompat.getColor(context, R.color.white));
                title.setBackgroundResource(R.mipmap.hmm_sort_selected_icon);
            } else {
                title.setTextColor(ContextCompat.getColor(context, R.color.color_ff9100));
                title.setBackgroundResource(R.mipmap.hmm_sort_unselected_icon);
            }
        }
    }
}
