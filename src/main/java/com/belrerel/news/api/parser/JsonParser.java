package com.belrerel.news.api.parser;

import com.belrerel.news.api.ApiResult;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the envelope {code, msg, status, errorMessage, data}; subclasses read data. Null or broken
 * input (a cache miss, a bad reply) gives a non-null error result: code -1, msg 0, status 0, no data.
 */
public abstract class JsonParser<T> {

    public ApiResult<T> parse(String json) {
        ApiResult<T> result = new ApiResult<>();
        if (json != null) {
            try {
                JSONObject root = new JSONObject(json);
                // code is required, so a reply without it counts as broken and gets code -1.
                result.setCode(root.getInt("code"));
                result.setMsg(root.optInt("msg"));
                result.setStatus(root.optInt("status"));
                // Null when the field is absent, not an empty string.
                result.setErrorMessage(root.optString("errorMessage", null));
                Object data = root.opt("data");
                // A JSON null is treated as absent, so getData() stays null rather than holding
                // JSONObject.NULL.
                if (data != null && data != JSONObject.NULL) {
                    result.setData(parseData(data));
                }
                return result;
            } catch (JSONException | ClassCastException e) {
                // A fresh result drops the fields already set, so a half-read reply never keeps
                // code 0.
                result = new ApiResult<>();
            }
        }
        result.setCode(-1);
        return result;
    }

    protected abstract T parseData(Object data) throws JSONException;
}
