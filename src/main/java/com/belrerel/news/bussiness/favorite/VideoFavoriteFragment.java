/*
 * Shows favorited cached videos in a list and lets the user select and delete them. initViews
 * reads all entries of the video cache manager, keeps those flagged as favorite, copies them into
 * Feed objects and fills the adapter, or shows an empty layout. Each Feed's pinned flag serves as
 * its selection mark. Row check changes and selectAll both feed updateSelectionState, which
 * recounts, relabels the bottom bar and caches the count for the confirm dialog. Edit mode changes
 * go to the attaching context through FavoriteSelectionListener.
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
import com.belrerel.news.bussiness.favorite.adapter.VideoFavoriteAdapter;
import com.belrerel.news.bussiness.model.Feed;
import com.belrerel.news.holder.EventMessage;
import com.belrerel.news.videocache.VideoCacheEntity;
import com.belrerel.news.db.favorite.FavoriteInfo;
import com.belrerel.news.device.DisplayUtil;
import com.belrerel.news.base.fragment.BaseLazyFragment;
import com.belrerel.news.theme.ThemeManager;
import com.belrerel.news.widget.refresh.XRecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class VideoFavoriteFragment extends BaseLazyFragment {

    /**
     * Keeps both strings in the arguments bundle so they survive re-creation; onCreate reads them
     * back. The keys are declared further down.
     */
    public static VideoFavoriteFragment newInstance(String param1, String param2) {
        VideoFavoriteFragment fragment = new VideoFavoriteFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    /**
     * Non-null only between an attach by an implementing context and detach.
     */
    private FavoriteSelectionListener listener;

    @BindView(R.id.rv_video_favorite_list)
    XRecyclerView mRvVideoFavoriteList;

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
     * Created in initViews. Every selection, delete and edit-mode method dereferences it, so those
     * methods need initViews to have run.
     */
    private VideoFavoriteAdapter adapter;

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
        // Re-reports the current edit mode whenever this page becomes visible.
        notifyListener();
    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected View getLoadingTargetView() {
        return mRvVideoFavoriteList;
    }

    @Override
    protected void initViews() {
        mRvVideoFavoriteList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Refresh and load-more are disabled because all favorites come from the local cache in
        // one read.
        mRvVideoFavoriteList.setPullRefreshEnabled(false);
        mRvVideoFavoriteList.setLoadingMoreEnabled(false);
        adapter = new VideoFavoriteAdapter(getContext());
        // Each row check change triggers a full recount of pinned items.
        adapter.setListener(new VideoFavoriteAdapter.OnSelectionListener() {
            @Override
            public void onItemChecked(Feed feed, boolean checked) {
                updateSelectionState();
            }
        });
        mRvVideoFavoriteList.setAdapter(adapter);
        // The cache is read synchronously right after the loading view is turned on.
        toggleShowLoading(true, "正在努力加载中...");
        List<Feed> list = loadFavorites();
        if (list.size() > 0) {
            toggleShowLoading(false, "加载完成！");
            adapter.replaceItems(list);
        } else {
            // An empty result, including one caused by a read exception, shows the empty layout.
            toggleShowView(true, View.inflate(getContext(), R.layout.layout_favirite_empty, null), null);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_favorite;
    }

    @Override
    protected void onEvent(EventMessage event) {

    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    /**
     * Shared click handler for both bound views, chosen by view id and wired by the binding class.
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
     * Toggles by the checkbox state: unchecked pins every item and checked unpins all.
     * updateSelectionState then sets the checkbox to match. Nothing happens for an empty list.
     */
    private void selectAll() {
        if (adapter.getItems().size() > 0) {
            List<Feed> list = adapter.getItems();
            if (!mCbSelectAll.isChecked()) {
                for (Feed item : list) {
                    item.setPinned(true);
                }
            } else {
                for (Feed item : list) {
                    item.setPinned(false);
                }
            }
            adapter.notifyDataSetChanged();
            updateSelectionState();
        }
    }

    /**
     * Example: 5 items with 5 pinned gives "删除（5）" and a checked box labelled "反选". 4 pinned
     * unchecks it with "全选". 120 pinned shows "删除（99+）". With no items the else branch checks the
     * box, then exitEditMode unchecks it and the empty layout is shown.
     */
    private void updateSelectionState() {
        int selectedCount = 0;
        for (Feed item : adapter.getItems()) {
            if (item.isPinned()) {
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
        // Read later by onDeleteClicked and the dialog prompt.
        this.selectedCount = selectedCount;
        int itemCount = adapter.getItems().size();
        if (selectedCount < itemCount) {
            mCbSelectAll.setChecked(false);
            mTvSelectAll.setText("全选");
        } else {
            mCbSelectAll.setChecked(true);
            mTvSelectAll.setText("反选");
        }
        if (itemCount == 0) {
            exitEditMode();
            toggleShowView(true, View.inflate(getContext(), R.layout.layout_favirite_empty, null), null);
        }
    }

    private void deleteSelected() {
        if (adapter.getItems().size() > 0) {
            // The explicit iterator lets removal happen inside the loop without
            // ConcurrentModificationException.
            for (Iterator<Feed> iterator = adapter.getItems().iterator(); iterator.hasNext(); ) {
                Feed item = iterator.next();
                if (item.isPinned()) {
                    // The id is narrowed to int for the cache manager. Only a successful removal
                    // drops the item and writes a FavoriteInfo update, so a failed removal leaves
                    // it pinned and listed.
                    boolean deleted = SyezonNewsApp.getDBManager().getVideoCacheManager().removeById((int) item.getId());
                    if (deleted) {
                        iterator.remove();
                        FavoriteInfo favoriteInfo = new FavoriteInfo();
                        // Type 2 here, while the news page writes 1 for the same kind of update.
                        favoriteInfo.setType(2);
                        favoriteInfo.setFavoriteId(item.getId());
                        favoriteInfo.setState(1);
                        SyezonNewsApp.getDBManager().getFavoriteDao().updateFavorite(favoriteInfo);
                    }
                }
            }
            // The recount runs before the redraw; when the last item is gone it leaves edit mode
            // and shows the empty layout.
            updateSelectionState();
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Opens the dialog only when the last recount found at least one pinned item.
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
        // The prompt uses the cached pinned count, which can exceed the number of removals that
        // actually succeed.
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
                // Deletes and then dismisses, so the list has already been updated when the dialog
                // closes.
                deleteSelected();

                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        // Fixes the width at 275 dp in pixels with wrapped height. This must follow
        // setContentView.
        dialog.getWindow().setLayout(DisplayUtil.dipToPx(SyezonNewsApp.getAppContext(), 275.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    /**
     * Pinned count from the last updateSelectionState; 0 until it first runs.
     */
    private int selectedCount;

    /**
     * Does nothing for an empty list and returns the current edit mode, which is true only after a
     * successful entry.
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
     * Resets the select-all controls itself rather than recounting, and reports false to the
     * listener.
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
     * Copies fields under different names: pic goes to subtitle, url to key, author to cover,
     * summary to link, time to updatedAt and timeStr to note.
     */
    private List<Feed> loadFavorites() {
        List<Feed> favorites = new ArrayList<>();
        try {
            List<VideoCacheEntity> items = SyezonNewsApp.getDBManager().getVideoCacheManager().getAll();
            if (items != null && items.size() > 0) {
                for (VideoCacheEntity item : items) {
                    // Null rows and rows not flagged as favorite are skipped.
                    if (item != null && item.isFavorite()) {
                        Feed feed = new Feed();
                        feed.setId(item.getId());
                        feed.setSubtitle(item.getPic());
                        feed.setKey(item.getUrl());
                        feed.setTitle(item.getTitle());
                        feed.setCover(item.getAuthor());
                        feed.setLink(item.getSummary());
                        feed.setUpdatedAt(item.getTime());
                        feed.setNote(item.getTimeStr());
                        favorites.add(feed);
                    }
                }
            }
        } catch (Exception e) {
        }
        // Any exception is discarded without logging, and the entries collected before it are
        // returned.
        return favorites;
    }

    /**
     * Skipped while no listener is attached.
     */
    private void notifyListener() {
        if (listener != null) {
            listener.onSelectionChanged(inEditMode);
        }
    }
}
