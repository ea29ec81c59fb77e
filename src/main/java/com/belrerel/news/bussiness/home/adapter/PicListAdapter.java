/*
 * Shows a list of Feed items in a RecyclerView, one cover image per row, loaded with Glide.
 * onCreateViewHolder and onBindViewHolder hand off to createVideoViewHolder and
 * bindVideoViewHolder. Every row is the same kind, so no view type is checked. The list changes
 * follow one rule: null or empty input is ignored, and every real change calls
 * notifyDataSetChanged.
 */
package com.belrerel.news.bussiness.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.belrerel.news.R;
import com.belrerel.news.bussiness.model.Feed;
import com.belrerel.news.device.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class PicListAdapter extends RecyclerView.Adapter {

    /**
     * These are the rows in display order; getItemCount and bindVideoViewHolder read this list
     * directly.
     */
    private List<Feed> items = new ArrayList<>();
    private Context context;

    public PicListAdapter(Context context) {
        this.context = context;
    }

    /**
     * A null or empty list leaves the current rows in place instead of clearing them.
     */
    public void setItems(List<Feed> items) {
        if (items != null && items.size() > 0) {
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    public void prependItems(List<Feed> items) {
        if (items != null && items.size() > 0) {
            this.items.addAll(0, items);
            notifyDataSetChanged();
        }
    }

    public void appendItems(List<Feed> items) {
        if (items != null && items.size() > 0) {
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    public void appendItem(Feed feed) {
        if (feed != null) {
            this.items.add(feed);
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = createVideoViewHolder(parent, viewType);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This cast holds because createVideoViewHolder is the only place holders are created.
        bindVideoViewHolder((VideoViewHolder) holder, position);
    }

    public VideoViewHolder createVideoViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View itemView = inflater.inflate(R.layout.item_pic, parent, false);
        VideoViewHolder holder = new VideoViewHolder(itemView);
        return holder;
    }

    public void bindVideoViewHolder(VideoViewHolder holder, int position) {
        Feed feed = this.items.get(position);

        // Glide shows the placeholder until the cover loads. Loading into a recycled view replaces
        // any earlier request for that view, so an old cover does not show up in the new row.
        Glide.with(context).load(feed.getCover())
                .asBitmap().placeholder(R.drawable.ic_news_default)
                .into(holder.imgPic);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public static class VideoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_pic)
        ImageView imgPic;

        View rootView;

        public VideoViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The image is sized from the full screen width, unlike the one-third width used in
            // the news rows.
            DisplayUtil.setViewRatio(imgPic,DisplayUtil.getScreenWidth(view.getContext()),0.65f);
            this.rootView = view;
        }
    }
}
