/*
 * Reads the data array of a news list reply into Article objects; parseArticles is package-visible
 * so NewsDetailParser reads a detail's related items with the same rules.
 */
package com.belrerel.news.api.parser;

import com.belrerel.news.bussiness.model.Article;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * data: [Article]. Success is code 0.
 */
public class NewsListParser extends JsonParser<List<Article>> {

    @Override
    protected List<Article> parseData(Object data) throws JSONException {
        return parseArticles((JSONArray) data);
    }

    static List<Article> parseArticles(JSONArray array) throws JSONException {
        List<Article> articles = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.getJSONObject(i);
            Article article = new Article();
            // id is the only required field; a missing one aborts the whole array.
            article.setId(item.getLong("id"));
            article.setTopic(item.optString("topic"));
            article.setSource(item.optString("source"));
            article.setDate(item.optString("date"));
            article.setUrl(item.optString("url"));
            JSONArray images = item.optJSONArray("images");
            // The null check in the loop condition skips a missing images array, leaving the
            // article's image list as it was created.
            for (int j = 0; images != null && j < images.length(); j++) {
                article.getImages().add(images.getString(j));
            }
            // layout alone defaults to 1 when absent, while kind and style default to 0 and read
            // to false.
            article.setLayout(item.optInt("layout", 1));
            article.setKind(item.optInt("kind"));
            article.setStyle(item.optInt("style"));
            article.setRead(item.optBoolean("read"));
            articles.add(article);
        }
        return articles;
    }
}
