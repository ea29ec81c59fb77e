package com.belrerel.news.api.parser;

import com.belrerel.news.api.ApiResult;
import com.belrerel.news.bussiness.splash.SplashConfig;
import com.belrerel.news.config.NewsSettings;

import org.json.JSONObject;

/**
 * The server's switches, data {adSource, newsSource, newsListAdEnabled, newsTopAdEnabled}: on
 * code 0 each one given is stored; the others keep their stored value.
 */
public class ConfigParser {

    public static ApiResult<Object> parse(String json) {
        ApiResult<Object> result = new ResponseParser().parse(json);
        // A failed or unreadable reply, or data that is not an object, changes no setting.
        if (result.getCode() == 0 && result.getData() instanceof JSONObject) {
            JSONObject config = (JSONObject) result.getData();
            // The stored value is the fallback, so a key left out keeps its setting instead of
            // resetting to 0 or false.
            SplashConfig.setAdSource(config.optInt("adSource", SplashConfig.getAdSource()));
            NewsSettings.setNewsSource(config.optInt("newsSource", NewsSettings.getNewsSource()));
            NewsSettings.setNewsListAdEnabled(config.optBoolean("newsListAdEnabled", NewsSettings.isNewsListAdEnabled()));
            NewsSettings.setNewsTopAdEnabled(config.optBoolean("newsTopAdEnabled", NewsSettings.isNewsTopAdEnabled()));
        }
        return result;
    }
}
