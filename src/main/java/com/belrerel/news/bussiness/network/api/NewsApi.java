package com.belrerel.news.bussiness.network.api;

import com.belrerel.news.R;
import com.belrerel.news.api.ApiClient;
import com.belrerel.news.api.ApiResult;
import com.belrerel.news.api.parser.CategoryListParser;
import com.belrerel.news.api.parser.NewsListParser;
import com.belrerel.news.bussiness.model.Article;
import com.belrerel.news.bussiness.model.Category;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The second news source (tabs of level 1): its own categories and cursor-paged articles, at the
 * address in R.string.df_base_url. Replies use the same envelope; errorMessage carries the cursor of
 * the next page.
 */
public class NewsApi {

    public interface DfService {
        @GET("categories")
        Observable<String> fetchCategories();

        @GET("articles")
        Observable<String> fetchArticles(@Query("qid") String qid, @Query("category") String category, @Query("offset") int offset, @Query("count") int count);

        /**
         * Pages after the first pass the cursor taken from the previous reply's errorMessage.
         */
        @GET("articles")
        Observable<String> fetchMoreArticles(@Query("qid") String qid, @Query("cursor") String cursor, @Query("category") String category, @Query("offset") int offset, @Query("count") int count);
    }

    /**
     * Built on first use; the synchronized getter keeps two threads from each creating a service.
     */
    private static DfService service;

    public static synchronized DfService getService() {
        if (service == null) {
            service = ApiClient.createRetrofit(R.string.df_base_url).create(DfService.class);
        }
        return service;
    }

    /** Synchronous; success is code 0. */
    public static ApiResult<List<Category>> fetchCategories() throws Exception {
        // blockingFirst blocks the calling thread until the reply arrives, and a request error
        // comes out as an exception.
        return new CategoryListParser().parse(getService().fetchCategories().blockingFirst());
    }

    /** Success is code 0; the next page's cursor is in errorMessage. */
    public static ApiResult<List<Article>> parseArticles(String json) {
        return new NewsListParser().parse(json);
    }
}
