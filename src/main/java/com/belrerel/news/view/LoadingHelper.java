package com.belrerel.news.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrerel.news.R;

/**
 * 页面加载帮助类，默认使用原来的ViewGroup来辅助加载，可以通过ViewHost自定义加载辅助
 */
public class LoadingHelper {

    /**
     * Every show call inflates a new view and hands it to the host, which puts it in the content's
     * place.
     */
    private ViewHost host;

    /**
     * With this host, the given view itself is swapped out of its parent while a state view is
     * shown.
     */
    public LoadingHelper(View view) {
        this(new DirectViewHost(view));
    }

    public LoadingHelper(ViewHost host) {
        this.host = host;
    }

    /**
     * show network exception view
     *
     * @param onClick response click event
     */
    public void showNetworkError(View.OnClickListener onClick) {
        // The listener goes on the whole message view, so a tap anywhere on it triggers the
        // listener.
        View view = host.inflateLayout(R.layout.common_message);
        TextView messageInfo = (TextView) view.findViewById(R.id.message_info);
        // Always shows the fixed no-network text; there is no message parameter.
        messageInfo.setText(host.getContext().getResources()
                .getString(R.string.common_no_network_msg));
        ImageView icon = (ImageView) view.findViewById(R.id.message_icon);
        icon.setImageResource(R.drawable.common_ic_exception);
        if (onClick != null)
            view.setOnClickListener(onClick);
        host.setView(view);
    }

    /**
     * show error message
     *
     * @param message error message
     * @param onClick response click event
     */
    public void showError(String message, View.OnClickListener onClick) {
        View view = host.inflateLayout(R.layout.common_message);
        TextView messageInfo = (TextView) view.findViewById(R.id.message_info);
        // A null or empty message falls back to the generic error text.
        if (!TextUtils.isEmpty(message))
            messageInfo.setText(message);
        else
            messageInfo.setText(host.getContext().getResources()
                    .getString(R.string.common_error_msg));
        ImageView icon = (ImageView) view.findViewById(R.id.message_icon);
        icon.setImageResource(R.drawable.common_ic_error);
        if (onClick != null)
            view.setOnClickListener(onClick);
        host.setView(view);
    }

    /**
     * show empty message
     *
     * @param message empty message
     * @param onClick response click event
     */
    public void showEmpty(String message, View.OnClickListener onClick) {
        View view = host.inflateLayout(R.layout.common_message);
        TextView messageInfo = (TextView) view.findViewById(R.id.message_info);
        if (!TextUtils.isEmpty(message))
            messageInfo.setText(message);
        else
            messageInfo.setText(host.getContext().getResources()
                    .getString(R.string.common_empty_msg));

        ImageView icon = (ImageView) view.findViewById(R.id.message_icon);
        // Uses the same exception icon as the network error view.
        icon.setImageResource(R.drawable.common_ic_exception);
        if (onClick != null)
            view.setOnClickListener(onClick);
        host.setView(view);
    }

    /**
     * show custom view
     *
     * @param view    the view
     * @param onClick response click event
     */
    public void showView(View view, View.OnClickListener onClick) {
        // A null view is ignored and the current view stays. A null listener leaves any listener
        // the view already has.
        if (view != null) {
            if (onClick != null)
                view.setOnClickListener(onClick);
            host.setView(view);
        }
    }

    /**
     * show custom view
     * 展示View和View的点击事件
     *
     * @param view    the view
     * @param onClick response click event
     */
    public void showViewOnClick(View view, View.OnClickListener onClick) {
        // Same effect as showView: the listener is set only when both arguments are non-null.
        if (view != null && onClick != null)
            view.setOnClickListener(onClick);
        if (view != null)
            host.setView(view);
    }

    /**
     * show loading view
     *
     * @param message loading message, the layout's default is kept when empty
     */
    public void showLoading(String message) {
        View view = host.inflateLayout(R.layout.common_loading);
        if (!TextUtils.isEmpty(message)) {
            TextView messageInfo = (TextView) view.findViewById(R.id.loading_msg);
            messageInfo.setText(message);
        }
        host.setView(view);
    }

    /**
     * show content view
     */
    public void showContent() {
        // Puts back the view given at construction in place of the state view.
        host.restore();
    }
}
