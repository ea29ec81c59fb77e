/*
 * Runs the list and detail parsers on hand-written replies to pin down their error and empty-data
 * rules.
 */
package com.belrerel.news.api.parser;

import com.belrerel.news.api.ApiResult;
import com.belrerel.news.bussiness.model.Article;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ParserRulesTest {

    @Test
    public void nullBrokenOrMisshapenInputGivesAnErrorResult() {
        // Null, empty, non-JSON, an envelope without code, and data that is an object where a list
        // is expected all give the same result: code -1, msg 0, status 0 and null data.
        String[] inputs = {null, "", "<html>", "{\"msg\":1}", "{\"code\":0,\"msg\":1,\"status\":1,\"data\":{\"id\":1}}"};
        for (String input : inputs) {
            ApiResult<List<Article>> result = new NewsListParser().parse(input);
            assertEquals(-1, result.getCode());
            assertEquals(0, result.getMsg());
            assertEquals(0, result.getStatus());
            assertNull(result.getData());
        }
        // The detail parser expects an object, so an array in data is an error too.
        assertEquals(-1, new NewsDetailParser().parse("{\"code\":0,\"status\":1,\"data\":[]}").getCode());
    }

    @Test
    public void envelopeIsKeptWhenDataIsEmptyOrAbsent() {
        // A valid envelope with an empty array keeps its code and msg, and data is an empty list,
        // not null.
        ApiResult<List<Article>> end = new NewsListParser().parse("{\"code\":1,\"msg\":1,\"status\":1,\"data\":[]}");
        assertEquals(1, end.getCode());
        assertEquals(1, end.getMsg());
        assertTrue(end.getData().isEmpty());
        // With data absent, the detail result still carries status 3, and its data stays null.
        ApiResult<?> empty = new NewsDetailParser().parse("{\"code\":0,\"msg\":1,\"status\":3}");
        assertEquals(3, empty.getStatus());
        assertNull(empty.getData());
    }

    @Test
    public void articleWithoutImagesHasAnEmptyList() {
        // An article with no images field gets an empty list, not null, and layout 1.
        Article article = new NewsListParser().parse("{\"code\":0,\"data\":[{\"id\":7,\"topic\":\"t\"}]}").getData().get(0);
        assertEquals(0, article.getImages().size());
        assertEquals(1, article.getLayout());
    }
}
