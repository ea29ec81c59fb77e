package com.belrerel.news.h.newslist;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class NewsListStoreTest {

    @Test
    public void twoImagePathsAreBothStored() {
        Context context = RuntimeEnvironment.getApplication();
        NewsItem item = new NewsItem();
        item.setId(7L);
        item.setTitle("标题");
        item.setImagePaths(Arrays.asList("a.png", "b.png"));
        NewsListStore store = new NewsListStore(context);
        store.addItem(item);
        store.closeDatabase();

        NewsItem stored = new NewsListStore(context).getItem(7);
        assertEquals(Arrays.asList("a.png", "b.png"), stored.getImagePaths());
    }
}
