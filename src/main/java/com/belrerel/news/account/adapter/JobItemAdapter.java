/*
 * Each bound row stores its adapter position as a view tag. The holder's click handler reads that
 * tag back and passes it to the listener. The listener is copied into each holder when the holder
 * is created, so setOnItemClickListener must run before rows are created for their clicks to reach
 * it. Rows show the item name, plus a right arrow only when the item has a children map.
 */
package com.belrerel.news.account.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrerel.news.R;
import com.belrerel.news.account.info.JobItem;

import java.util.List;

/**
 * List adapter for JobItem rows. Reports clicks by adapter position through
 * JobItemClickListener.
 */
public class JobItemAdapter extends RecyclerView.Adapter<JobItemAdapter.ViewHolder> {
    private Context context;
    private List<JobItem> items;
    private JobItemAdapter.JobItemClickListener listener;

    /**
     * The list must not be null, since getItemCount calls size on it directly.
     */
    public JobItemAdapter(Context context, List<JobItem> items) {
        this.items = items;
        this.context = context;
    }

    /**
     * Replaces the list reference and redraws every row; changes made to the old list afterwards
     * are not seen.
     */
    public void setItems(List<JobItem> items) {
        this.items = items;
        this.notifyDataSetChanged();
    }

    public void setOnItemClickListener(JobItemAdapter.JobItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public JobItemAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_info_select, parent, false);
        return new JobItemAdapter.ViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(JobItemAdapter.ViewHolder holder, int position) {
        JobItem item = items.get(position);
        holder.mRegionName.setText(item.getName());
        // Only null hides the arrow, so an empty children map still shows it.
        if(item.getChildren() != null){
            holder.imgRightMore.setVisibility(View.VISIBLE);
        } else {
            holder.imgRightMore.setVisibility(View.GONE);
        }
        // Rebinding overwrites this tag, so a recycled row always reports the position it
        // currently shows.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface JobItemClickListener {
        void onItemClick(View view, int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private JobItemAdapter.JobItemClickListener listener;
        @BindView(R.id.tv_info_name) TextView mRegionName;
        @BindView(R.id.img_right_more) ImageView imgRightMore;

        ViewHolder(View view, JobItemAdapter.JobItemClickListener listener) {
            super(view);
            ButterKnife.bind(this, view);
            this.listener = listener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (listener != null) {
                // The tag is an Integer set in onBindViewHolder, so the unboxing cast holds for
                // any bound row.
                int position = (Integer) view.getTag();
                listener.onItemClick(view, position);
            }
        }
    }
}
