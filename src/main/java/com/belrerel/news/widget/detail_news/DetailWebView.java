package com.belrerel.news.widget.detail_news;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The article body of the detail screen; it sits in a DetailScrollView above the related list.
 */
public class DetailWebView extends WebView {

    public DetailWebView(Context context) {
        super(context);
    }

    /**
     * LayoutInflater uses this constructor when the view is declared in XML.
     */
    public DetailWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
