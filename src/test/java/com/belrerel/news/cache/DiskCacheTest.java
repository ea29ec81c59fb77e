/*
 * Checks that DiskCache persists values and keys them by cache name and key together. A value put
 * through one instance is read by a fresh instance of the same name, an unknown key returns null,
 * and the same key under another cache name returns null.
 */
package com.belrerel.news.cache;

import com.belrerel.news.app.SyezonNewsApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class DiskCacheTest {

    @Test
    public void storedValueIsReadBackAndAMissIsNull() {
        new DiskCache(SyezonNewsApp.getAppContext(), "news_list_cache").put("https://news.example/doc/list.htm1", "{\"data\":[]}");

        // A second instance, so the read does not go through the instance that wrote.
        DiskCache cache = new DiskCache(SyezonNewsApp.getAppContext(), "news_list_cache");
        assertEquals("{\"data\":[]}", cache.get("https://news.example/doc/list.htm1"));
        // This key differs from the stored one only in its last character.
        assertNull(cache.get("https://news.example/doc/list.htm2"));
        assertNull(new DiskCache(SyezonNewsApp.getAppContext(), "tab_cache").get("https://news.example/doc/list.htm1"));
    }
}
