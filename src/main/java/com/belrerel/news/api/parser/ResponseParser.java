package com.belrerel.news.api.parser;

/**
 * Account replies: code 0 means handled, then msg is the outcome (1 done; 3 wrong code or failure;
 * 4 account exists). data is kept as read (a JSONObject or JSONArray, or null).
 */
public class ResponseParser extends JsonParser<Object> {

    @Override
    protected Object parseData(Object data) {
        return data;
    }
}
