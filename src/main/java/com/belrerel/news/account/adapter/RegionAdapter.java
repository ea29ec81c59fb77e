/*
 * Shows a list of RegionItem names in a RecyclerView using the same row layout as JobItemAdapter.
 * Views are found by id by hand rather than bound through annotations. Each bound row stores its
 * adapter position as a view tag, which the click handler reads back and hands to the listener.
 * The listener is captured when each holder is created, so it must be set before rows exist.
 */
package com.belrerel.news.account.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrerel.news.R;
import com.belrerel.news.account.info.RegionItem;

import java.util.List;

public class RegionAdapter extends RecyclerView.Adapter<RegionAdapter.RegionViewHolder> {

    private Context context;
    private List<RegionItem> regions;
    private OnItemClickListener listener;

    /**
     * The list must not be null, since getItemCount calls size on it directly.
     */
    public RegionAdapter(Context context, List<RegionItem> regions) {
        this.regions = regions;
        this.context = context;
    }

    public void setRegions(List<RegionItem> regions) {
        this.regions = regions;
        this.notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RegionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_info_select, parent, false);
        return new RegionViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(RegionViewHolder holder, int position) {
        RegionItem item = regions.get(position);
        // The arrow image in the shared row layout is not touched here, so it keeps whatever the
        // layout gives it.
        holder.nameView.setText(item.getName());
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return regions.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    class RegionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private OnItemClickListener listener;
        TextView nameView;


        /**
         * Holders created before setOnItemClickListener keep a null listener, and their clicks are
         * ignored.
         */
        RegionViewHolder(View view, OnItemClickListener listener) {
            super(view);
            this.listener = listener;
            nameView = (TextView) view.findViewById(R.id.tv_info_name);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (listener != null) {
                int position = (Integer) view.getTag();
                listener.onItemClick(view, position);
            }
        }
    }
}
