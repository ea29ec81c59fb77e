/*
 * Reads the data array of a joke list reply into Token objects whose text is each element's
 * required scope field.
 */
package com.belrerel.news.api.parser;

import com.belrerel.news.bussiness.model.Token;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * data: [Token {scope: the joke text}]. Success is code 1.
 */
public class TopicListParser extends JsonParser<List<Token>> {

    @Override
    protected List<Token> parseData(Object data) throws JSONException {
        JSONArray array = (JSONArray) data;
        List<Token> jokes = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            Token token = new Token();
            // An element that is not an object or lacks scope throws, and JsonParser.parse then
            // returns code -1 for the whole reply.
            token.setText(array.getJSONObject(i).getString("scope"));
            jokes.add(token);
        }
        return jokes;
    }
}
