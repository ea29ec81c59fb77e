/*
 * Callback through which a favorites page reports whether it is in edit mode.
 */
package com.belrerel.news.bussiness.favorite;

interface FavoriteSelectionListener {
    void onSelectionChanged(boolean inEditMode);
}
