/*
 * Holds one process-wide instance that builds each local store or dao on its first request and
 * returns that same object afterwards. Every object it builds receives the context passed to the
 * first getInstance call. Callers must call getInstance before any getter. Later getInstance calls
 * ignore their context argument. Each getter checks for null, then checks again inside a lock on
 * DBManager.class before constructing.
 */
package com.belrerel.news.db;

import android.content.Context;

import com.belrerel.news.db.account.AccountDao;
import com.belrerel.news.db.favorite.FavoriteDao;
import com.belrerel.news.h.history.SearchHistoryStore;
import com.belrerel.news.h.newslist.NewsListStore;
import com.belrerel.news.videocache.VideoCacheManager;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/**
 * 数据库管理类
 */

public class DBManager {
    private static final String TAG = "DBManager";

    private static DBManager instance;
    private NewsListStore newsListStore;
    private AccountDao accountDao;
    private VideoCacheManager videoCacheManager;
    private FavoriteDao favoriteDao;
    private SearchHistoryStore searchHistoryStore;
    /**
     * Context captured by the first getInstance call; every store built later receives this same
     * object.
     */
    private Context context;

    private ExecutorService executorService;

    private Map<String, Future> futures;

    private int threadCount = 5;

    private DBManager(Context context) {
        this.context = context;
    }

    /**
     * Creates the instance only while none exists; after that the argument is ignored, so a
     * context passed later never reaches the stores.
     */
    public static DBManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DBManager.class) {
                if (instance == null) {
                    instance = new DBManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * Each getter below follows this pattern: the first call constructs the object with the stored
     * context, later calls return it. All of them lock DBManager.class, so creating one store
     * briefly blocks creation of the others.
     */
    public NewsListStore getNewsListStore() {
        if (newsListStore == null) {
            synchronized (DBManager.class) {
                if (newsListStore == null) {
                    newsListStore = new NewsListStore(context);
                }
            }
        }
        return newsListStore;
    }

    public VideoCacheManager getVideoCacheManager() {
        if (videoCacheManager == null) {
            synchronized (DBManager.class) {
                if (videoCacheManager == null) {
                    videoCacheManager = new VideoCacheManager(context);
                }
            }
        }
        return videoCacheManager;
    }

    public FavoriteDao getFavoriteDao() {
        if (favoriteDao == null) {
            synchronized (DBManager.class) {
                if (favoriteDao == null) {
                    favoriteDao = new FavoriteDao(context);
                }
            }
        }
        return favoriteDao;
    }

    public AccountDao getAccountDao() {
        if (accountDao == null) {
            synchronized (DBManager.class) {
                if (accountDao == null) {
                    accountDao = new AccountDao(context);
                }
            }
        }
        return accountDao;
    }


    public SearchHistoryStore getSearchHistoryStore() {
        if (searchHistoryStore == null) {
            synchronized (DBManager.class) {
                if (searchHistoryStore == null) {
                    searchHistoryStore = new SearchHistoryStore(context);
                }
            }
        }
        return searchHistoryStore;
    }
}
