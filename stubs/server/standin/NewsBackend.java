package standin;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * STAND-IN for the news backend and the second news source ("df/"): categories, news lists by
 * category with paging, hot list, details, recommendations, keyword search, jokes, videos and the
 * app config, all computed from data/*.json. Envelope {code, msg, status, data}: news-type calls
 * succeed with code 0, jokes and videos with code 1 (status 1); "no more data" is msg 1, an error
 * msg 0 (see README.md).
 */
class NewsBackend {
    static final int PAGE_SIZE = 5;

    private final JSONArray articles;
    private final JSONObject categories;
    private final JSONArray jokes;
    private final JSONArray videos;
    private final JSONObject config;
    private final List<JSONObject> reports = new ArrayList<>();

    NewsBackend(File data) throws IOException, JSONException {
        articles = new JSONArray(StandInServer.readFile(new File(data, "news.json")));
        categories = new JSONObject(StandInServer.readFile(new File(data, "categories.json")));
        jokes = new JSONArray(StandInServer.readFile(new File(data, "jokes.json")));
        videos = new JSONArray(StandInServer.readFile(new File(data, "videos.json")));
        config = new JSONObject(StandInServer.readFile(new File(data, "config.json")));
    }

    JSONObject handle(String path, Map<String, String> params, String body) throws JSONException {
        try {
            switch (path) {
                case "news/categories":
                    return ok(0, categories.getJSONArray("own"));
                case "news/list":
                    return page(0, toArticles(inCategory(Long.parseLong(params.get("categoryId")))), params.get("page"));
                case "news/hot":
                    return page(0, toArticles(sortDown(all(), "views")), params.get("page"));
                case "news/recommend":
                    List<JSONObject> newest = toArticles(sortDown(all(), "date"));
                    return ok(0, new JSONArray(newest.subList(0, Math.min(6, newest.size()))));
                case "news/detail":
                    return detail(Long.parseLong(params.get("id")));
                case "news/report":
                    return report(new JSONObject(body));
                case "news/search":
                    return search(new JSONObject(body).optString("keyword").trim(), params.get("page"));
                case "joke/list":
                    return page(1, wrapJokes(), params.get("page"));
                case "video/list":
                    return page(1, toVideos(toList(videos)), params.get("page"));
                case "config":
                    return config(params.get("cid"));
                case "df/categories":
                    return ok(0, categories.getJSONArray("df"));
                case "df/articles":
                    return dfArticles(params);
                default:
                    return null;
            }
        } catch (RuntimeException | JSONException e) {
            // a missing or malformed parameter
            return error(path.startsWith("joke/") || path.startsWith("video/") ? 1 : 0);
        }
    }

    /** Page 0 and 1 are the first page; past the end answers "no more data". */
    private static JSONObject page(int okCode, List<JSONObject> items, String pageParam) throws JSONException {
        int page = Math.max(1, Integer.parseInt(pageParam));
        int from = (page - 1) * PAGE_SIZE;
        if (from >= items.size()) {
            return okCode == 0 ? envelope(1, 1, 1, new JSONArray()) : envelope(0, 1, 0, new JSONArray());
        }
        return ok(okCode, new JSONArray(items.subList(from, Math.min(items.size(), from + PAGE_SIZE))));
    }

    private JSONObject detail(long id) throws JSONException {
        JSONObject article = find(id);
        if (article == null) {
            return envelope(0, 1, 3, null);
        }
        String html = "<h1>" + article.getString("topic") + "</h1><p class=\"src\">" + article.getString("source") + " "
                + article.getString("date") + "</p>" + article.getString("body").replace("{base}", StandInServer.BASE_URL);
        List<JSONObject> related = new ArrayList<>();
        for (JSONObject other : inCategory(article.getLong("categoryId"))) {
            if (other.getLong("id") != id && related.size() < 4) {
                related.add(other);
            }
        }
        return ok(0, new JSONObject().put("title", html).put("items", new JSONArray(toArticles(related))));
    }

    /** Keeps an article's error report; an unknown article or an empty text is an error. */
    private synchronized JSONObject report(JSONObject report) throws JSONException {
        if (find(report.getLong("id")) == null || report.optString("content").trim().isEmpty()) {
            return error(0);
        }
        reports.add(report);
        return ok(0, reports.size());
    }

    /** Case-insensitive substring match on topic and source; no match at all answers msg 3. */
    private JSONObject search(String keyword, String pageParam) throws JSONException {
        if (keyword.isEmpty()) {
            return error(0);
        }
        List<JSONObject> hits = new ArrayList<>();
        String needle = keyword.toLowerCase(Locale.ROOT);
        for (JSONObject article : all()) {
            if ((article.getString("topic") + " " + article.getString("source")).toLowerCase(Locale.ROOT).contains(needle)) {
                hits.add(article);
            }
        }
        return hits.isEmpty() ? envelope(0, 3, 1, new JSONArray()) : page(0, toArticles(hits), pageParam);
    }

    /** Cursor paging: errorMessage carries the next cursor. */
    private JSONObject dfArticles(Map<String, String> params) throws JSONException {
        JSONObject category = null;
        JSONArray df = categories.getJSONArray("df");
        for (int i = 0; i < df.length(); i++) {
            if (df.getJSONObject(i).getString("icon").equals(params.get("category"))) {
                category = df.getJSONObject(i);
            }
        }
        if (category == null) {
            return error(0);
        }
        List<JSONObject> items = inCategory(category.getLong("categoryId"));
        int from = params.containsKey("cursor") ? Integer.parseInt(params.get("cursor")) : 0;
        int count = Integer.parseInt(params.get("count"));
        if (from >= items.size()) {
            return envelope(1, 1, 1, new JSONArray());
        }
        int to = Math.min(items.size(), from + count);
        return ok(0, new JSONArray(toArticles(items.subList(from, to)))).put("errorMessage", String.valueOf(to));
    }

    /** The defaults, overridden by the entries given for the channel. */
    private JSONObject config(String channel) throws JSONException {
        JSONObject result = new JSONObject(config.getJSONObject("default").toString());
        JSONObject own = config.getJSONObject("channels").optJSONObject(channel == null ? "" : channel);
        for (int i = 0; own != null && i < own.names().length(); i++) {
            String name = own.names().getString(i);
            result.put(name, own.get(name));
        }
        return ok(0, result);
    }

    /** The article page at Article.url, from the template files/article.html. */
    String articlePage(String idText, File template) throws IOException, JSONException {
        JSONObject article;
        try {
            article = find(Long.parseLong(idText));
        } catch (NumberFormatException e) {
            return null;
        }
        if (article == null) {
            return null;
        }
        return StandInServer.readFile(template).replace("{title}", article.getString("topic"))
                .replace("{source}", article.getString("source")).replace("{date}", article.getString("date"))
                .replace("{body}", article.getString("body").replace("{base}", StandInServer.BASE_URL));
    }

    private JSONObject find(long id) throws JSONException {
        for (JSONObject article : all()) {
            if (article.getLong("id") == id) {
                return article;
            }
        }
        return null;
    }

    /** Category 0 is the default tab: every article. */
    private List<JSONObject> inCategory(long categoryId) throws JSONException {
        List<JSONObject> result = new ArrayList<>();
        for (JSONObject article : all()) {
            if (categoryId == 0 || article.getLong("categoryId") == categoryId) {
                result.add(article);
            }
        }
        return result;
    }

    private List<JSONObject> all() throws JSONException {
        return toList(articles);
    }

    /** Highest first; dates (yyyy-MM-dd HH:mm) compare as text, numbers as numbers. */
    private static List<JSONObject> sortDown(List<JSONObject> items, final String key) {
        Collections.sort(items, (a, b) -> a.opt(key) instanceof Number
                ? Long.compare(b.optLong(key), a.optLong(key)) : b.optString(key).compareTo(a.optString(key)));
        return items;
    }

    private List<JSONObject> wrapJokes() throws JSONException {
        List<JSONObject> result = new ArrayList<>();
        for (int i = 0; i < jokes.length(); i++) {
            result.add(new JSONObject().put("scope", jokes.getString(i)));
        }
        return result;
    }

    private static List<JSONObject> toList(JSONArray array) throws JSONException {
        List<JSONObject> result = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            result.add(array.getJSONObject(i));
        }
        return result;
    }

    /** The wire Article: images and url as full addresses on this server. */
    private static List<JSONObject> toArticles(List<JSONObject> items) throws JSONException {
        List<JSONObject> result = new ArrayList<>();
        for (JSONObject item : items) {
            JSONObject article = new JSONObject();
            for (String key : new String[]{"id", "topic", "source", "date", "layout", "kind", "style", "read"}) {
                article.put(key, item.opt(key));
            }
            JSONArray images = new JSONArray();
            JSONArray names = item.getJSONArray("images");
            for (int i = 0; i < names.length(); i++) {
                images.put(StandInServer.BASE_URL + "files/img/" + names.getString(i));
            }
            article.put("images", images);
            article.put("url", StandInServer.BASE_URL + "article/" + item.getLong("id") + ".html");
            result.add(article);
        }
        return result;
    }

    private static List<JSONObject> toVideos(List<JSONObject> items) throws JSONException {
        List<JSONObject> result = new ArrayList<>();
        for (JSONObject item : items) {
            JSONObject video = new JSONObject(item.toString());
            video.put("key", StandInServer.BASE_URL + "files/video/" + item.getString("key"));
            video.put("cover", StandInServer.BASE_URL + "files/img/" + item.getString("cover"));
            result.add(video);
        }
        return result;
    }

    private static JSONObject ok(int okCode, Object data) throws JSONException {
        return envelope(okCode, 1, 1, data);
    }

    private static JSONObject error(int okCode) throws JSONException {
        return envelope(okCode == 0 ? 1 : 0, 0, 0, null);
    }

    static JSONObject envelope(int code, int msg, int status, Object data) throws JSONException {
        JSONObject reply = new JSONObject().put("code", code).put("msg", msg).put("status", status);
        return data == null ? reply : reply.put("data", data);
    }
}
