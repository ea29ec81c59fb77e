package com.belrerel.news.widget.detail_news;

import android.content.Context;
import android.util.AttributeSet;

import com.belrerel.news.widget.refresh.XRecyclerView;

/**
 * The related articles under the article body; the enclosing DetailScrollView scrolls it.
 */
public class DetailRecyclerView extends XRecyclerView {

    public DetailRecyclerView(Context context) {
        this(context, null);
    }

    public DetailRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With nested scrolling off, the list does not scroll by itself. The surrounding
        // DetailScrollView moves it with the page.
        setNestedScrollingEnabled(false);
    }
}
