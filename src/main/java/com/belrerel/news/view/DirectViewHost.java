/*
 * Shows other views in the slot the original view holds in its parent, reusing that view's layout
 * params and child index. The slot is captured on the first setView, using the window's content
 * frame when the original view has no parent. restore puts the original view back.
 */
package com.belrerel.news.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DirectViewHost implements ViewHost {

	private View currentView;
	private View originalView;
	private ViewGroup.LayoutParams layoutParams;
	private ViewGroup parent;
	private int index;

	public DirectViewHost(View view) {
		originalView = view;
	}

	private void captureLayout() {
		layoutParams = originalView.getLayoutParams();
		if (originalView.getParent() != null)
			parent = (ViewGroup) originalView.getParent();
		else
			parent = (ViewGroup) originalView.getRootView()
					.findViewById(android.R.id.content);

		// If the original view is not among the parent's children, index stays 0.
		int count = parent.getChildCount();
		for (int i = 0; i < count; i++) {
			if (originalView == parent.getChildAt(i)) {
				index = i;
				break;
			}
		}
		currentView = originalView;
	}

	@Override
	public View getView() {
		return currentView;
	}

	@Override
	public void restore() {
		setView(originalView);
	}

	@Override
	public void setView(View view) {
		if (parent == null)
			captureLayout();
		currentView = view;
		// Swaps only when the slot holds a different view, first detaching the new view from any
		// parent, because addView rejects a child that still has one.
		if (parent.getChildAt(index) != view) {
			ViewGroup container = (ViewGroup) view.getParent();
			if (container != null)
				container.removeView(view);
			parent.removeViewAt(index);
			parent.addView(view, index, layoutParams);
		}
	}

	@Override
	public View inflateLayout(int layoutId) {
		return LayoutInflater.from(originalView.getContext()).inflate(layoutId,
				null);
	}

	@Override
	public Context getContext() {
		return originalView.getContext();
	}

	@Override
	public View getOriginalView() {
		return originalView;
	}

}
