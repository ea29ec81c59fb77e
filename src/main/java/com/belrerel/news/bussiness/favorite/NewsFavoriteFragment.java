/*
 * Shows stored news favorites in a list and lets the user select and delete them. initViews reads
 * every row of the news list store, keeps the ones flagged as favorite, copies them into Article
 * objects and fills the adapter, or shows an empty layout. Each Article's ad flag serves as its
 * selection mark. Row check changes and selectAll both end in updateSelectionState, which recounts
 * the marks, relabels the delete and select-all controls and caches the count for the confirm
 * dialog. Entering or leaving edit mode is reported to the attaching context when it implements
 * FavoriteSelectionListener.
 */
package com.belrerel.news.bussiness.favorite;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrerel.news.R;
import com.belrerel.news.app.SyezonNewsApp;
import com.belrerel.news.bussiness.favorite.adapter.NewsFavoriteAdapter;
import com.belrerel.news.bussiness.model.Article;
import com.belrerel.news.holder.EventMessage;
import com.belrerel.news.db.favorite.FavoriteInfo;
import com.belrerel.news.device.DisplayUtil;
import com.belrerel.news.h.newslist.NewsItem;
import com.belrerel.news.base.fragment.BaseLazyFragment;
import com.belrerel.news.theme.ThemeManager;
import com.belrerel.news.widget.refresh.XRecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 新闻收藏
 */
public class NewsFavoriteFragment extends BaseLazyFragment {

    /**
     * Bundle keys shared by newInstance, which writes the two strings, and onCreate, which reads
     * them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    /**
     * Set only when the attaching context implements the interface and cleared on detach, so
     * notifyListener must check it for null.
     */
    private FavoriteSelectionListener listener;

    @BindView(R.id.rv_news_favorite_list)
    XRecyclerView mRvNewsFavoriteList;

    @BindView(R.id.rl_edit_layout_bottom)
    RelativeLayout mRlEditBottom;

    @BindView(R.id.ll_select_all)
    LinearLayout mLlSelectAll;

    @BindView(R.id.cb_select_all)
    CheckBox mCbSelectAll;

    @BindView(R.id.tv_select_all)
    TextView mTvSelectAll;

    @BindView(R.id.tv_delete_count)
    TextView mTeDeleteCount;

    /**
     * Created in initViews. selectAll, updateSelectionState, deleteSelected, enterEditMode and
     * exitEditMode all dereference it, so they depend on initViews having run first.
     */
    private NewsFavoriteAdapter adapter;

    /**
     * Keeps the strings in the fragment's arguments bundle so they survive re-creation; onCreate
     * reads them back.
     */
    public static NewsFavoriteFragment newInstance(String param1, String param2) {
        NewsFavoriteFragment fragment = new NewsFavoriteFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A context that does not implement the interface leaves listener null, and edit mode
        // changes are then not reported.
        if (context instanceof FavoriteSelectionListener) {
            listener = (FavoriteSelectionListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    protected void onFirstUserVisible() {

    }

    @Override
    protected void onUserVisible() {
        // Sends the current edit mode again each time this page becomes visible, so the host
        // learns this fragment's state whenever it is shown.
        notifyListener();
    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected View getLoadingTargetView() {
        return mRvNewsFavoriteList;
    }

    @Override
    protected void initViews() {
        mRvNewsFavoriteList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Refresh and load-more are turned off because the whole favorites list is read from the
        // local store in one pass below.
        mRvNewsFavoriteList.setPullRefreshEnabled(false);
        mRvNewsFavoriteList.setLoadingMoreEnabled(false);
        adapter = new NewsFavoriteAdapter(getContext());
        // Every check change in a row recomputes the selected count and the labels of the bottom
        // bar.
        adapter.setListener(new NewsFavoriteAdapter.OnSelectChangeListener() {
            @Override
            public void onSelectChanged(Article article, boolean select) {
                updateSelectionState();
            }
        });
        mRvNewsFavoriteList.setAdapter(adapter);
        // The store is read synchronously on this thread, between turning the loading view on and
        // off.
        toggleShowLoading(true, "正在努力加载中...");
        List<Article> list = loadFavorites();
        if (list.size() > 0) {
            toggleShowLoading(false, "加载完成！");
            adapter.replaceAll(list);
        } else {
            // A failed read also yields an empty list (see loadFavorites), so the empty layout
            // covers both no favorites and a read error.
            toggleShowView(true, View.inflate(getContext(), R.layout.layout_favirite_empty, null), null);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news_favorite;
    }

    @Override
    protected void onEvent(EventMessage event) {

    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    /**
     * A single handler serves both bound views and dispatches on the view id. The binding class
     * wires these clicks.
     */
    @OnClick({R.id.ll_select_all, R.id.tv_delete_count})
    public void viewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select_all:
                selectAll();
                break;
            case R.id.tv_delete_count:
                onDeleteClicked();
                break;
        }
    }

    /**
     * Acts as a toggle based on the checkbox, not on the items. Unchecked marks every item and
     * checked clears them all. The checkbox itself is then set by updateSelectionState. An empty
     * list does nothing.
     */
    private void selectAll() {
        if (adapter.getItems().size() > 0) {
            List<Article> list = adapter.getItems();
            if (!mCbSelectAll.isChecked()) {
                for (Article item : list) {
                    item.setAd(true);
                }
            } else {
                for (Article item : list) {
                    item.setAd(false);
                }
            }
            adapter.notifyDataSetChanged();
            updateSelectionState();
        }
    }

    /**
     * Example: with 3 items and 2 marked, the label is "删除（2）" and the checkbox is unchecked with
     * "全选". With all 3 marked it is checked with "反选". With 150 marked the label caps at
     * "删除（99+）". With 0 items, 0 is not less than 0, so the checkbox is checked first; the
     * itemCount check below then leaves edit mode, which unchecks it, and shows the empty layout.
     */
    private void updateSelectionState() {
        int selectedCount = 0;
        for (Article item : adapter.getItems()) {
            if (item.isAd()) {
                selectedCount++;
            }
        }
        String tip = "删除";
        if (selectedCount > 99) {
            tip = "删除（99+）";
        } else if (selectedCount > 0) {
            tip = String.format("删除（%d）", selectedCount);
        }
        mTeDeleteCount.setText(tip);
        // Cached for onDeleteClicked and the dialog text, which read it without recounting.
        this.selectedCount = selectedCount;
        int itemCount = adapter.getItems().size();
        if (selectedCount < itemCount) {
            mCbSelectAll.setChecked(false);
            mTvSelectAll.setText("全选");
        } else {
            mCbSelectAll.setChecked(true);
            mTvSelectAll.setText("反选");
        }
        // Reached after the last item is deleted, so the page drops out of edit mode and shows the
        // empty layout.
        if (itemCount == 0) {
            exitEditMode();
            toggleShowView(true, View.inflate(getContext(), R.layout.layout_favirite_empty, null), null);
        }
    }

    /**
     * Removes through the iterator so the list can shrink during the walk without
     * ConcurrentModificationException.
     */
    private void deleteSelected() {
        if (adapter.getItems().size() > 0) {
            for (Iterator<Article> iterator = adapter.getItems().iterator(); iterator.hasNext(); ) {
                Article item = iterator.next();
                if (item.isAd()) {
                    // The id is narrowed to int for the store call. An item leaves the list, and a
                    // FavoriteInfo update is written, only when the store reports the row deleted;
                    // otherwise it stays listed and marked.
                    boolean deleted = SyezonNewsApp.getDBManager().getNewsListStore().deleteItem((int) item.getId());
                    if (deleted) {
                        iterator.remove();
                        FavoriteInfo favoriteInfo = new FavoriteInfo();
                        // Type 1 here, while the video page writes 2 for the same kind of update.
                        favoriteInfo.setType(1);
                        favoriteInfo.setFavoriteId(item.getId());
                        favoriteInfo.setState(1);
                        SyezonNewsApp.getDBManager().getFavoriteDao().updateFavorite(favoriteInfo);
                    }
                }
            }
            // Recounts before redrawing so that labels, cached count and the empty check reflect
            // the removals.
            updateSelectionState();
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Uses the cached count, so the dialog opens only when at least one item was marked at the
     * last recount.
     */
    private void onDeleteClicked() {
        if (selectedCount > 0) {
            showDeleteDialog();
        }
    }

    private void showDeleteDialog() {
        final Dialog dialog = new Dialog(getContext(), R.style.AppDialog);
        View view = View.inflate(getContext(), R.layout.dialog_favorite_delete_confirm, null);
        ThemeManager.getInstance().applyTheme(view, true);
        TextView tvDeleteCountTip = (TextView) view.findViewById(R.id.tv_delete_count_tip);
        // The prompt shows the cached count, which is the number of marked items, not the number
        // of deletions that will succeed.
        tvDeleteCountTip.setText(String.format("确定删除%d条收藏吗?", selectedCount));
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        TextView tvConfirm = (TextView) view.findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletes first and then dismisses, so the list and labels are already updated
                // when the dialog closes.
                deleteSelected();

                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        // Width is fixed at 275 dp converted to pixels and height wraps the content. The window
        // exists only after setContentView.
        dialog.getWindow().setLayout(DisplayUtil.dipToPx(SyezonNewsApp.getAppContext(), 275.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    /**
     * Number of marked items as of the last updateSelectionState; it is 0 until that first runs.
     */
    private int selectedCount;

    /**
     * Enters only when there is at least one item. It returns the resulting state, so with an
     * empty list it returns the previous value unchanged.
     */
    public boolean enterEditMode() {
        if (adapter.getItems().size() > 0) {
            adapter.enterEditMode();
            mRlEditBottom.setVisibility(View.VISIBLE);
            inEditMode = true;
            notifyListener();
        }
        return inEditMode;
    }

    private boolean inEditMode;

    /**
     * Resets the select-all checkbox and label directly instead of going through
     * updateSelectionState, then reports false to the listener.
     */
    public void exitEditMode() {
        adapter.exitEditMode();
        mRlEditBottom.setVisibility(View.GONE);
        inEditMode = false;
        mCbSelectAll.setChecked(false);
        mTvSelectAll.setText("全选");
        notifyListener();
    }

    /**
     * Keeps only non-null DAO rows marked as favorite, copied into Article objects. Exceptions are
     * printed, giving an empty or partly filled list.
     */
    private List<Article> loadFavorites() {
        List<Article> favorites = new ArrayList<>();
        try {
            List<NewsItem> items = SyezonNewsApp.getDBManager().getNewsListStore().getAllItems();
            if (items != null && items.size() > 0) {
                for (NewsItem item : items) {
                    if (item != null && item.isFavorite()) {
                        Article article = new Article();
                        article.setId(item.getId());
                        article.setDate(item.getTime());
                        article.setTopic(item.getTitle());
                        article.setSource(item.getAuthor());
                        article.setLayout(item.getInfoType());
                        article.setKind(item.getSaveType());
                        article.setImages(item.getImagePaths());
                        article.setUrl(item.getUrl());
                        favorites.add(article);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return favorites;
    }

    /**
     * listener is null before attach and after detach, and the call is skipped in those states.
     */
    private void notifyListener() {
        if (listener != null) {
            listener.onSelectionChanged(inEditMode);
        }
    }
}
