package com.belrerel.news.api.parser;

import com.belrerel.news.bussiness.model.Section;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * data: Section {title: the HTML body, items: [Article]}. Success is code 0 and status 1;
 * status 3 means the article has no detail.
 */
public class NewsDetailParser extends JsonParser<Section> {

    @Override
    protected Section parseData(Object data) throws JSONException {
        JSONObject object = (JSONObject) data;
        Section section = new Section();
        // The HTML body travels in "title". Without it the whole reply fails.
        section.setBody(object.getString("title"));
        // Missing items give an empty list, never null.
        JSONArray items = object.optJSONArray("items");
        section.setItems(NewsListParser.parseArticles(items == null ? new JSONArray() : items));
        return section;
    }
}
