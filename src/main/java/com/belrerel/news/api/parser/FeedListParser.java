/*
 * Turns the data array of a video list reply into Feed objects, one per element, in server order.
 */
package com.belrerel.news.api.parser;

import com.belrerel.news.bussiness.model.Feed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * data: [Feed] (videos). Success is code 1 with status 1.
 */
public class FeedListParser extends JsonParser<List<Feed>> {

    @Override
    protected List<Feed> parseData(Object data) throws JSONException {
        JSONArray array = (JSONArray) data;
        List<Feed> feeds = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.getJSONObject(i);
            Feed feed = new Feed();
            // Only id and key are required: either missing throws a JSONException, and
            // JsonParser.parse then returns code -1 for the whole list, dropping the items already
            // read. The other fields fall back to an empty string, or to 0 for updatedAt.
            feed.setId(item.getLong("id"));
            feed.setKey(item.getString("key"));
            feed.setTitle(item.optString("title"));
            feed.setCover(item.optString("cover"));
            feed.setSubtitle(item.optString("subtitle"));
            feed.setLink(item.optString("link"));
            feed.setNote(item.optString("note"));
            feed.setUpdatedAt(item.optLong("updatedAt"));
            feeds.add(feed);
        }
        return feeds;
    }
}
