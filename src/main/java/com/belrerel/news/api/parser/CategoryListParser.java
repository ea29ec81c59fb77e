/*
 * Turns the data array of a categories reply into Category objects in server order.
 */
package com.belrerel.news.api.parser;

import com.belrerel.news.bussiness.model.Category;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * data: [Category]. Success is code 0.
 */
public class CategoryListParser extends JsonParser<List<Category>> {

    @Override
    protected List<Category> parseData(Object data) throws JSONException {
        // A data value that is not an array throws ClassCastException here, which JsonParser.parse
        // turns into a code -1 result.
        JSONArray array = (JSONArray) data;
        List<Category> categories = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.getJSONObject(i);
            Category category = new Category();
            // id and name are required, so a missing one fails the whole reply; order and level
            // default to 0 and icon to an empty string.
            category.setId(item.getLong("id"));
            category.setName(item.getString("name"));
            category.setOrder(item.optInt("order"));
            category.setLevel(item.optInt("level"));
            category.setIcon(item.optString("icon"));
            categories.add(category);
        }
        return categories;
    }
}
