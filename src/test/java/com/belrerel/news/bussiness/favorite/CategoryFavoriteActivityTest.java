/*
 * Exercises CategoryFavoriteActivity, which pages between a news tab and a video tab of favorites
 * read from the DBManager stores, together with the row adapters those tabs and MyFavoriteAdapter
 * use. Each test seeds the news list store, the favorite DAO and the video cache through storeNews
 * and storeVideo. It then starts the activity, reaches a tab's view with page(), clicks views, and
 * reads what is shown through rows() and showsText(). freshStores resets two pieces of static
 * state before each test: the DBManager singleton and ButterKnife's click debounce flag. The last
 * test binds holders directly to check that a rebound row drops its old pictures and title colour.
 */
package com.belrerel.news.bussiness.favorite;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrerel.news.R;
import com.belrerel.news.app.SyezonNewsApp;
import com.belrerel.news.bussiness.favorite.adapter.FavoritePagerAdapter;
import com.belrerel.news.bussiness.favorite.adapter.NewsFavoriteAdapter;
import com.belrerel.news.bussiness.favorite.adapter.VideoFavoriteAdapter;
import com.belrerel.news.bussiness.model.Article;
import com.belrerel.news.bussiness.model.Feed;
import com.belrerel.news.bussiness.video.VideoDetailActivity;
import com.belrerel.news.db.DBManager;
import com.belrerel.news.db.favorite.FavoriteInfo;
import com.belrerel.news.h.newslist.NewsItem;
import com.belrerel.news.videocache.VideoCacheEntity;
import com.belrerel.news.web.WebActivity;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CategoryFavoriteActivityTest {

    /**
     * Taken from SyezonNewsApp after the singleton reset, so it points at this test's database.
     */
    private DBManager db;

    @Before
    public void freshStores() throws Exception {
        // DBManager is a process-wide singleton; each Robolectric test has its own app and files.
        Field instance = DBManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // Builds a new manager for this test's application.
        db = SyezonNewsApp.getDBManager();
        // ButterKnife's click debounce is a static flag, re-enabled by a post an earlier test may have left unrun.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // Forcing it true makes the first click of each test register even if an earlier test left
        // it false.
        enabled.setBoolean(null, true);
    }

    /**
     * Writes the news row with the given favorite flag and always writes a type 1 FavoriteInfo for
     * the id; the news tab lists only rows stored as favorite, as the first test shows with 102.
     */
    private void storeNews(long id, String title, boolean favorite) {
        NewsItem item = new NewsItem();
        item.setId(id);
        item.setTitle(title);
        item.setAuthor("来源");
        item.setInfoType(1);
        item.setUrl("http://127.0.0.1/news/" + id + ".html");
        item.setFavorite(favorite);
        db.getNewsListStore().updateItem(item);
        FavoriteInfo info = new FavoriteInfo();
        info.setType(1);
        info.setFavoriteId(id);
        db.getFavoriteDao().updateFavorite(info);
    }

    private void storeVideo(long id, String title) {
        VideoCacheEntity entity = new VideoCacheEntity();
        entity.setId(id);
        entity.setTitle(title);
        entity.setFavorite(true);
        // The image url goes in the author field and the source text in the summary; the first
        // test finds the summary text on the video row.
        entity.setAuthor("http://127.0.0.1/img/" + id + ".png");
        entity.setSummary("来源" + id);
        db.getVideoCacheManager().upsert(entity);
    }

    private CategoryFavoriteActivity start() {
        CategoryFavoriteActivity activity = Robolectric.buildActivity(CategoryFavoriteActivity.class).setup().get();
        // setup() alone leaves posted work queued; idling lets the tabs load their lists before
        // the test reads them.
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    private static View page(CategoryFavoriteActivity activity, int index) {
        ViewPager pager = (ViewPager) activity.findViewById(R.id.vp_container);
        // Switching page and idling creates that page's fragment; getCurrentFragment returns the
        // page the adapter reports as shown, and the tests search its root view.
        pager.setCurrentItem(index);
        shadowOf(getMainLooper()).idle();
        return ((FavoritePagerAdapter) pager.getAdapter()).getCurrentFragment().getView();
    }

    /** The list rows (children holding the given id) of the current page's list. */
    private static List<View> rows(View list, int id) {
        List<View> rows = new ArrayList<>();
        ViewGroup group = (ViewGroup) list;
        for (int i = 0; i < group.getChildCount(); i++) {
            // Only direct children that contain the id count as rows, so list children without it
            // are skipped.
            if (group.getChildAt(i).findViewById(id) != null) {
                rows.add(group.getChildAt(i));
            }
        }
        return rows;
    }

    /**
     * Depth-first search for a TextView with exactly this text. isShown is checked first, so a
     * subtree that is hidden itself or under a hidden parent is skipped and its text never
     * matches.
     */
    private static boolean showsText(View view, String text) {
        if (!view.isShown()) {
            return false;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        // Idles after the click so posted work, such as the debounce re-enable and list reloads,
        // runs before the next assertion.
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void tabsListTheStoredNewsAndVideoFavorites() throws Exception {
        storeNews(101, "新闻一", true);
        storeNews(102, "未收藏", false);
        storeVideo(201, "视频一");
        // Resetting again drops the manager that wrote the rows, so the activity reads them back
        // through a new one.
        freshStores();
        CategoryFavoriteActivity activity = start();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.vp_container);
        assertEquals("新闻", pager.getAdapter().getPageTitle(0));
        assertEquals("视频", pager.getAdapter().getPageTitle(1));
        List<View> news = rows(activity.findViewById(R.id.rv_news_favorite_list), R.id.tv_title);
        // Only 101 is listed because 102 was stored with favorite false.
        assertEquals(1, news.size());
        assertTrue(showsText(news.get(0), "新闻一"));

        pager.setCurrentItem(1);
        shadowOf(getMainLooper()).idle();
        List<View> videos = rows(activity.findViewById(R.id.rv_video_favorite_list), R.id.tv_video_title);
        assertEquals(1, videos.size());
        assertTrue(showsText(videos.get(0), "视频一"));
        assertTrue(showsText(videos.get(0), "来源201"));

        // The back button lives in the activity's decor view and finishes the activity.
        click(activity.getWindow().getDecorView(), R.id.img_back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void editModeSelectsAllAndDeletesFromTheStoresUntilEmpty() {
        storeNews(101, "新闻一", true);
        storeNews(103, "新闻二", true);
        CategoryFavoriteActivity activity = start();
        View decor = activity.getWindow().getDecorView();
        View news = page(activity, 0);
        View bottom = news.findViewById(R.id.rl_edit_layout_bottom);

        // Edit mode shows the tab's bottom bar and the activity's cancel button.
        click(decor, R.id.fl_edit);
        assertEquals(View.VISIBLE, bottom.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_edit_cancel).getVisibility());
        // In edit mode a row tap selects the row instead of opening it, so the delete label counts
        // 1.
        rows(activity.findViewById(R.id.rv_news_favorite_list), R.id.tv_title).get(0).performClick();
        assertEquals("删除（1）", ((TextView) news.findViewById(R.id.tv_delete_count)).getText().toString());
        // Select all marks both rows, and its own label switches to the reverse-selection text.
        click(news, R.id.ll_select_all);
        assertEquals("删除（2）", ((TextView) news.findViewById(R.id.tv_delete_count)).getText().toString());
        assertEquals("反选", ((TextView) news.findViewById(R.id.tv_select_all)).getText().toString());

        // The delete label opens a confirm dialog whose tip names the selected count, here 2.
        click(news, R.id.tv_delete_count);
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView tip = (TextView) dialog.findViewById(R.id.tv_delete_count_tip);
        assertEquals("确定删除2条收藏吗?", tip.getText().toString());
        click(dialog.getWindow().getDecorView(), R.id.tv_confirm);

        // After confirming, getAllItems returns null rather than an empty list, and the favorite
        // record looked up by "1_101" has state 1.
        assertNull(db.getNewsListStore().getAllItems());
        assertEquals(1, db.getFavoriteDao().getFavorite("1_101").getState());
        // Deleting everything also leaves edit mode and shows the empty-list message.
        assertEquals(View.GONE, bottom.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_edit_cancel).getVisibility());
        assertTrue(showsText(news, "暂无收藏"));
    }

    @Test
    public void cancelLeavesEditModeAndAnEmptyListNeverEntersIt() {
        storeNews(101, "新闻一", true);
        CategoryFavoriteActivity activity = start();
        View decor = activity.getWindow().getDecorView();
        View news = page(activity, 0);
        click(decor, R.id.fl_edit);
        // Cancel hides the bottom bar and brings the edit button back.
        click(decor, R.id.tv_edit_cancel);
        assertEquals(View.GONE, news.findViewById(R.id.rl_edit_layout_bottom).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fl_edit).getVisibility());

        View videos = page(activity, 1);
        // The video tab has no favorites in this test, so it shows the empty message.
        assertTrue(showsText(videos, "暂无收藏"));
        click(decor, R.id.fl_edit);
        // On an empty list, tapping edit must not show the bottom bar.
        assertEquals(View.GONE, videos.findViewById(R.id.rl_edit_layout_bottom).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fl_edit).getVisibility());
    }

    @Test
    public void rowsOpenTheArticleOrTheVideo() {
        storeNews(101, "新闻一", true);
        storeVideo(201, "视频一");
        CategoryFavoriteActivity activity = start();
        rows(activity.findViewById(R.id.rv_news_favorite_list), R.id.tv_title).get(0).performClick();
        // A news row outside edit mode opens the article in WebActivity.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());

        ViewPager pager = (ViewPager) activity.findViewById(R.id.vp_container);
        pager.setCurrentItem(1);
        shadowOf(getMainLooper()).idle();
        rows(activity.findViewById(R.id.rv_video_favorite_list), R.id.tv_video_title).get(0).performClick();
        intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoDetailActivity.class.getName(), intent.getComponent().getClassName());
        // A video row opens VideoDetailActivity with the video's id as the long extra "id", here
        // 201.
        assertEquals(201L, intent.getLongExtra("id", 0));
    }

    /**
     * read sets both the topic text and the favorite flag; images fill the picture slots of the
     * TYPE_PICS layout.
     */
    private static Article article(boolean read, String... images) {
        Article article = new Article();
        article.setTopic(read ? "已读" : "未读");
        article.setLayout(NewsFavoriteAdapter.TYPE_PICS);
        article.setFavorite(read);
        article.setImages(Arrays.asList(images));
        return article;
    }

    private static FavoriteItem2 item(int viewType, Article news, Feed video) {
        FavoriteItem2 item = new FavoriteItem2();
        item.setViewType(viewType);
        item.setNews(news);
        item.setVideo(video);
        return item;
    }

    /** A holder of the given type bound to the adapter's first item, with a picture shown as if loaded. */
    private static RecyclerView.ViewHolder boundToFirst(RecyclerView.Adapter adapter, int type, int image) {
        // A bare FrameLayout serves as parent, so no RecyclerView is needed; after item 0 is
        // bound, a blue ColorDrawable replaces the picture, so a later bind that leaves it in
        // place fails assertNotSame.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), type);
        adapter.onBindViewHolder(holder, 0);
        ((ImageView) holder.itemView.findViewById(image)).setImageDrawable(new ColorDrawable(0xFF0000FF));
        return holder;
    }

    private static Drawable picture(RecyclerView.ViewHolder holder, int id) {
        return ((ImageView) holder.itemView.findViewById(id)).getDrawable();
    }

    private static int titleColor(RecyclerView.ViewHolder holder, int id) {
        return ((TextView) holder.itemView.findViewById(id)).getCurrentTextColor();
    }

    @Test
    public void aRecycledRowShowsTheUnreadTitleAndNoneOfTheOldPictures() {
        CategoryFavoriteActivity activity = start();
        // The unread title colour that every rebind below must restore.
        int unread = ContextCompat.getColor(activity, R.color.color_news_title);
        NewsFavoriteAdapter news = new NewsFavoriteAdapter(activity);
        news.replaceAll(new ArrayList<>(Arrays.asList(article(true, "1.png", "2.png", "3.png"), article(false, "4.png"))));
        RecyclerView.ViewHolder holder = boundToFirst(news, NewsFavoriteAdapter.TYPE_PICS, R.id.img_news_pic1);
        Drawable old = picture(holder, R.id.img_news_pic1);
        // Rebinding the holder to the second article, which is not read and has one picture, must
        // replace the first slot and reset the title colour.
        news.onBindViewHolder(holder, 1);
        assertNotSame(old, picture(holder, R.id.img_news_pic1));
        assertEquals(unread, titleColor(holder, R.id.tv_title));

        MyFavoriteAdapter mixed = new MyFavoriteAdapter(activity);
        mixed.setItems(new ArrayList<>(Arrays.asList(item(4, article(true, "1.png", "2.png", "3.png"), null),
                item(4, article(false), null))));
        // The second mixed item has no images at all, so the third slot must still change on
        // rebind.
        holder = boundToFirst(mixed, MyFavoriteAdapter.TYPE_PICS, R.id.img_news_pic3);
        old = picture(holder, R.id.img_news_pic3);
        mixed.onBindViewHolder(holder, 1);
        assertNotSame(old, picture(holder, R.id.img_news_pic3));
        assertEquals(unread, titleColor(holder, R.id.tv_title));

        Feed seen = new Feed();
        // The first feed is marked visible; the plain second Feed must rebind with the unread
        // colour.
        seen.setVisible(true);
        mixed.setItems(new ArrayList<>(Arrays.asList(item(5, null, seen), item(5, null, new Feed()))));
        holder = boundToFirst(mixed, MyFavoriteAdapter.TYPE_VIDEO, R.id.img_video_icon);
        mixed.onBindViewHolder(holder, 1);
        assertEquals(unread, titleColor(holder, R.id.tv_video_title));

        // the video tab's own adapter
        VideoFavoriteAdapter videos = new VideoFavoriteAdapter(activity);
        videos.replaceItems(Arrays.asList(seen, new Feed()));
        // The video tab's adapter is bound with view type 0.
        holder = boundToFirst(videos, 0, R.id.img_video_icon);
        videos.onBindViewHolder(holder, 1);
        assertEquals(unread, titleColor(holder, R.id.tv_video_title));
    }
}
