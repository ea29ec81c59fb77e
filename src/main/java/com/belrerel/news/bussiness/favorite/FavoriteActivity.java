/*
 * Lists favorite news articles and videos in one list and lets the user select items and delete
 * them in batches. loadFavorites reads the favorite records, resolves each active one against the
 * news store or the video cache, and returns the items sorted. In edit mode a bottom bar offers
 * select-all and a delete button that shows a count. Every selection change goes through
 * refreshDeleteCount, which recounts the checked items into selectedCount; the confirm dialog
 * reads that count, and deleteSelected removes stored entries and marks their favorite records
 * with state 1. The editing flag lets the back key leave edit mode before closing the screen.
 */
package com.belrerel.news.bussiness.favorite;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrerel.news.R;
import com.belrerel.news.app.SyezonNewsApp;
import com.belrerel.news.base.activity.BaseActivity;
import com.belrerel.news.bussiness.model.Article;
import com.belrerel.news.bussiness.model.Feed;
import com.belrerel.news.holder.EventMessage;
import com.belrerel.news.common.mvp.BaseContract;
import com.belrerel.news.base.network.NetworkUtils;
import com.belrerel.news.db.favorite.FavoriteInfo;
import com.belrerel.news.h.newslist.NewsItem;
import com.belrerel.news.videocache.VideoCacheEntity;
import com.belrerel.news.device.DisplayUtil;
import com.belrerel.news.theme.ThemeManager;
import com.belrerel.news.widget.refresh.XRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class FavoriteActivity
extends BaseActivity {
    /**
     * Created in initViews. Its getItems list is what the select, count and delete routines all
     * iterate over and modify.
     */
    private MyFavoriteAdapter adapter;
    /**
     * True only between enterEditMode and exitEditMode; onKeyDown reads it.
     */
    private boolean editing;
    /**
     * Number of checked items as of the last refreshDeleteCount. It controls whether the delete
     * dialog opens and fills in the dialog's message.
     */
    private int selectedCount;
    @BindView(R.id.tv_edit_cancel)
    TextView mTvEdit;
    @BindView(R.id.fl_edit)
    FrameLayout mFlEdit;
    @BindView(R.id.rl_edit_layout_bottom)
    RelativeLayout mRlLayoutEditBottom;
    @BindView(R.id.cb_select_all)
    CheckBox mCbSelectAll;
    @BindView(R.id.tv_select_all)
    TextView mTvSelectAll;
    @BindView(R.id.tv_delete_count)
    TextView mTvDeleteCount;
    @BindView(R.id.rv_favorite_list)
    XRecyclerView mRvFavoriteList;
    @BindView(R.id.ll_select_all)
    LinearLayout mLlSelectAll;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    /**
     * Does nothing on an empty list, so edit mode can never start without items. The cancel
     * control gets a listener that leads back to exitEditMode.
     */
    private void enterEditMode() {
        List<FavoriteItem2> list = this.adapter.getItems();
        if (list.size() > 0) {
            this.adapter.enableEditMode();
            this.mRlLayoutEditBottom.setVisibility(0);
            this.editing = true;
            this.mFlEdit.setVisibility(8);
            this.mTvEdit.setVisibility(0);
            this.mTvEdit.setOnClickListener(new View.OnClickListener(){

                @Override
                public void onClick(View view) {
                    FavoriteActivity.this.exitEditMode();
                }
            });
        }
    }

    /**
     * Hides the bottom bar and resets the select-all checkbox and label. The listener set here
     * replaces the cancel control's click handler with one that re-enters edit mode.
     */
    private void exitEditMode() {
        this.adapter.disableEditMode();
        this.mRlLayoutEditBottom.setVisibility(8);
        this.editing = false;
        this.mFlEdit.setVisibility(0);
        this.mTvEdit.setVisibility(8);
        this.mCbSelectAll.setChecked(false);
        this.mTvSelectAll.setText("\u5168\u9009");
        this.mTvEdit.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                FavoriteActivity.this.enterEditMode();
            }
        });
    }

    /**
     * Acts on the checkbox state before the click: unchecked means check every item, checked means
     * clear them all. refreshDeleteCount then recomputes the count and sets the checkbox to match.
     */
    private void toggleSelectAll() {
        List<FavoriteItem2> list = this.adapter.getItems();
        if (list.size() > 0) {
            if (!this.mCbSelectAll.isChecked()) {
                for (FavoriteItem2 favoriteItem2 : list) {
                    favoriteItem2.setChecked(true);
                }
            } else {
                for (FavoriteItem2 favoriteItem2 : list) {
                    favoriteItem2.setChecked(false);
                }
            }
            this.adapter.notifyDataSetChanged();
            this.refreshDeleteCount();
        }
    }

    /**
     * For each checked item, this deletes the stored news or video entry and writes a favorite
     * record with state 1 and the matching type and id. The item leaves the list only if the store
     * deletion returns true, so a failed deletion, or a type other than 1 or 2, keeps it listed.
     */
    private void deleteSelected() {
        List<FavoriteItem2> list = this.adapter.getItems();
        if (list.size() > 0) {
            Iterator<FavoriteItem2> iterator = list.iterator();
            while (iterator.hasNext()) {
                FavoriteItem2 favoriteItem2 = iterator.next();
                if (!favoriteItem2.isChecked()) continue;
                boolean deleted = false;
                // State 1 hides the favorite record from the list
				FavoriteInfo favoriteInfo = new FavoriteInfo();
				favoriteInfo.setState(1);
                if (favoriteItem2.getType() == 1) {
                    Article article = favoriteItem2.getNews();
                    // The article id is narrowed to int for the news-store call, while the
                    // favorite record receives the id unchanged.
                    deleted = SyezonNewsApp.getDBManager().getNewsListStore().deleteItem((int)article.getId());
                    favoriteInfo.setType(1);
                    favoriteInfo.setFavoriteId(article.getId());
                    SyezonNewsApp.getDBManager().getFavoriteDao().updateFavorite(favoriteInfo);
                }
                if (favoriteItem2.getType() == 2) {
                    Feed feed = favoriteItem2.getVideo();
                    deleted = SyezonNewsApp.getDBManager().getVideoCacheManager().removeById((int)feed.getId());
                    favoriteInfo.setType(2);
                    favoriteInfo.setFavoriteId(feed.getId());
                    SyezonNewsApp.getDBManager().getFavoriteDao().updateFavorite(favoriteInfo);
                }
                if (!deleted) continue;
                iterator.remove();
            }
            // The count is refreshed before the adapter is notified. If no items remain,
            // refreshDeleteCount has already left edit mode and shown the empty layout.
            this.refreshDeleteCount();
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_favorite;
    }

    @Override
    protected void initExtras(Bundle bundle) {
    }

    @Override
    protected void onNetworkConnected(NetworkUtils.NetworkType networkType) {
    }

    @Override
    protected void onEvent(EventMessage eventMessage) {
    }

    @Override
    protected View getLoadingTargetView() {
        return this.mRvFavoriteList;
    }

    /**
     * The whole list is loaded at once, so pull-to-refresh and load-more are turned off. The
     * loading indicator is shown, and then loadFavorites runs right away on this thread. A
     * non-empty result enables the edit control and fills the adapter; an empty one disables it
     * and shows the empty layout.
     */
    @Override
    protected void initViews() {
        this.mRvFavoriteList.setLayoutManager(new LinearLayoutManager(this));
        this.mRvFavoriteList.setPullRefreshEnabled(false);
        this.mRvFavoriteList.setLoadingMoreEnabled(false);
        this.adapter = new MyFavoriteAdapter(this);
        // Any single item's check change recomputes the delete count and the select-all state.
        this.adapter.setListener(new MyFavoriteAdapter.OnSelectChangeListener(){

			@Override
			public void onSelectChanged(FavoriteItem2 item, boolean isChecked) {
				FavoriteActivity.this.refreshDeleteCount();
			}
        });
        this.mRvFavoriteList.setAdapter(this.adapter);
        this.mFlEdit.setVisibility(0);
        this.mTvEdit.setVisibility(8);
        this.toggleShowLoading(true, "\u6b63\u5728\u52a0\u8f7d...");
        List<FavoriteItem2> list = this.loadFavorites();
        if (list.size() > 0) {
            this.mFlEdit.setEnabled(true);
            this.toggleShowLoading(false, "\u52a0\u8f7d\u5b8c\u6210\uff01");
            this.adapter.setItems(list);
            return;
        }
        this.mFlEdit.setEnabled(false);
        View view = View.inflate(this, R.layout.layout_favirite_empty, null);
        this.toggleShowView(true, view, null);
    }

    @Override
    protected void onNetworkDisconnected() {
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected boolean isTranslucentStatusBar() {
        return false;
    }

    @Override
    protected boolean isOverrideTransition() {
        return false;
    }

    @Override
    protected BaseContract.Presenter createPresenter() {
        return null;
    }

    /**
     * With nothing selected, the delete control does nothing.
     */
    private void onDeleteClicked() {
        if (this.selectedCount > 0) {
            this.showDeleteDialog();
        }
    }

    /**
     * The tv_delete_count case has no body, so it drops out of the switch to onDeleteClicked; ids
     * not listed return through default.
     */
    @OnClick(value={R.id.img_back, R.id.tv_edit_cancel, R.id.fl_edit, R.id.ll_select_all, R.id.tv_delete_count})
    public void viewClicked(View view) {
        switch (view.getId()) {
            default: {
                return;
            }
            case R.id.img_back: {
                this.finish();
                return;
            }
            case R.id.tv_edit_cancel: {
                this.exitEditMode();
                return;
            }
            case R.id.fl_edit: {
                this.enterEditMode();
                return;
            }
            case R.id.ll_select_all: {
                this.toggleSelectAll();
                return;
            }
            case R.id.tv_delete_count: 
        }
        this.onDeleteClicked();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // The back key leaves edit mode before closing the screen
        if (keyCode == KeyEvent.KEYCODE_BACK && this.editing) {
            this.exitEditMode();
            return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    /**
     * Builds the delete label from the checked count. With 0 the plain label stays, with 5 the
     * count appears in brackets, and above 99, for example 120, it is capped as 99+. The checkbox
     * is checked only when every item is checked. An empty list gives n=0 and n2=0, which sets it
     * checked first; exitEditMode then clears it.
     */
    private void refreshDeleteCount() {
        int n = 0;
        List<FavoriteItem2> list = this.adapter.getItems();
        Iterator<FavoriteItem2> iterator = list.iterator();
        while (iterator.hasNext()) {
            // Adds one for each checked item; the prefix ++n updates n before the assignment
            // writes the same value back.
            n = iterator.next().isChecked() ? ++n : n;
        }
        String string = "\u5220\u9664";
        if (n > 99) {
            string = "\u5220\u9664\uff0899+\uff09";
        } else if (n > 0) {
            string = String.format("\u5220\u9664\uff08%d\uff09", n);
        }
        this.mTvDeleteCount.setText(string);
        this.selectedCount = n;
        int n2 = list.size();
        if (n < n2) {
            this.mCbSelectAll.setChecked(false);
            this.mTvSelectAll.setText("\u5168\u9009");
        } else {
            this.mCbSelectAll.setChecked(true);
            this.mTvSelectAll.setText("\u53cd\u9009");
        }
        if (n2 == 0) {
            this.exitEditMode();
            View view = View.inflate(this, R.layout.layout_favirite_empty, null);
            this.toggleShowView(true, view, null);
        }
    }

    /**
     * The theme is applied to the inflated view before it becomes the dialog content. The window
     * width is 275dp converted to pixels, and the height wraps the content. Confirm deletes first
     * and then dismisses; cancel only dismisses.
     */
    private void showDeleteDialog() {
        final Dialog dialog = new Dialog(this, R.style.AppDialog);
        View view = View.inflate(this, R.layout.dialog_favorite_delete_confirm, null);
		ThemeManager.getInstance().applyTheme(view, true);
        ((TextView)view.findViewById(R.id.tv_delete_count_tip)).setText(String.format("\u786e\u5b9a\u5220\u9664%d\u6761\u6536\u85cf\u5417?", this.selectedCount));
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                FavoriteActivity.this.deleteSelected();
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        dialog.getWindow().setLayout(DisplayUtil.dipToPx(SyezonNewsApp.getAppContext(), 275.0f), ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

	/**
	 * Only records with state 0 become items; state-1 records are skipped. A record whose news or
	 * video entry is no longer in the store is dropped. If an exception is thrown, the items
	 * collected so far are kept and still sorted, and a null record list gives an empty result.
	 */
	private List<FavoriteItem2> loadFavorites() {
		ArrayList<FavoriteItem2> arrayList = new ArrayList<FavoriteItem2>();
		try {
			List<FavoriteInfo> favoriteInfoList = SyezonNewsApp.getDBManager().getFavoriteDao().getAllFavorites();
			List<FavoriteInfo> arrayList2 = new ArrayList<>();
			if(favoriteInfoList != null && favoriteInfoList.size() > 0){
				for(int i = 0; i < favoriteInfoList.size(); i++) {
					FavoriteInfo favoriteInfo = favoriteInfoList.get(i);
					if(favoriteInfo.getState() == 1) {
						arrayList2.add(favoriteInfo);
						continue;
					}
					if(favoriteInfo.getState() == 0) {
						FavoriteItem2 localFavorite = new FavoriteItem2();
						localFavorite.setTime(favoriteInfo.getCollectionTime());

						// A news item's view type comes from the article's layout value, while
						// video items always use the adapter's fixed video type.
						if(favoriteInfo.getType() == 1) {
							localFavorite.setType(1);
							localFavorite.setSortKey(favoriteInfo.getCollectionTime());
							NewsItem newsItem = SyezonNewsApp.getDBManager().getNewsListStore().getItem((int)favoriteInfo.getFavoriteId());
							if(newsItem != null) {
								Article article = new Article();
								article.setId(newsItem.getId());
								article.setDate(newsItem.getTime());
								article.setTopic(newsItem.getTitle());
								article.setSource(newsItem.getAuthor());
								article.setLayout(newsItem.getInfoType());
								article.setKind(newsItem.getSaveType());
								article.setImages(newsItem.getImagePaths());
								article.setUrl(newsItem.getUrl());

								localFavorite.setViewType(article.getLayout());
								localFavorite.setNews(article);
								arrayList.add(localFavorite);
							}
						}
						if(favoriteInfo.getType() == 2) {
							localFavorite.setType(2);
							localFavorite.setSortKey(favoriteInfo.getCollectionTime());
							VideoCacheEntity videoCacheEntity = SyezonNewsApp.getDBManager().getVideoCacheManager().getById((int)favoriteInfo.getFavoriteId());
							if(videoCacheEntity != null) {
								// Copies the cached video entity's fields into a Feed using the
								// field mapping here, which the adapter presumably reads when it
								// binds the item.
								Feed videoNews = new Feed();
								videoNews.setId(videoCacheEntity.getId());
								videoNews.setSubtitle(videoCacheEntity.getPic());
								videoNews.setKey(videoCacheEntity.getUrl());
								videoNews.setTitle(videoCacheEntity.getTitle());
								videoNews.setCover(videoCacheEntity.getAuthor());
								videoNews.setLink(videoCacheEntity.getSummary());
								videoNews.setUpdatedAt(videoCacheEntity.getTime());
								videoNews.setNote(videoCacheEntity.getTimeStr());
								localFavorite.setViewType(MyFavoriteAdapter.TYPE_VIDEO);
								localFavorite.setVideo(videoNews);
								arrayList.add(localFavorite);
							}
						}
					}
				}
			}
		}
		catch(Exception e) {}
		// Sorts by FavoriteItem2's own ordering; every item's sort key was set to its collection
		// time above.
		Collections.sort(arrayList);

		return arrayList;
	}
}
