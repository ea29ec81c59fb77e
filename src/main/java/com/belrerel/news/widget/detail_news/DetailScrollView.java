package com.belrerel.news.widget.detail_news;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

/**
 * Scrolls the article's web view and the related list below it as one page.
 */
public class DetailScrollView extends NestedScrollView {

    public DetailScrollView(Context context) {
        super(context);
    }

    /**
     * LayoutInflater uses this constructor when the view is declared in XML.
     */
    public DetailScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
