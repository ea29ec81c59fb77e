package com.belrerel.news.view;

import android.content.Context;
import android.view.View;

/**
 * Lets callers show another view in an original view's place and restore it.
 */
public interface ViewHost {

	View getView();

	Context getContext();

	void restore();

	View getOriginalView();

	void setView(View view);

	View inflateLayout(int layoutId);

}
