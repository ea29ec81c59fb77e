package standin;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * STAND-IN for the ad server (SSP query in, ad JSON out) and its trackers. Ads come from
 * data/ads.json; a query gets the next ad (in turn) whose tagid and adt match, else status 1
 * (no fill). Tracking hits (track?ad=ID&ev=imp|clk) are counted per ad and event.
 */
class AdServer {
    private final List<JSONObject> ads = new ArrayList<>();
    private final AtomicInteger turn = new AtomicInteger();
    private final Map<String, AtomicInteger> hits = new ConcurrentHashMap<>();

    AdServer(File data) throws IOException, JSONException {
        JSONArray array = new JSONArray(StandInServer.readFile(new File(data, "ads.json")));
        for (int i = 0; i < array.length(); i++) {
            ads.add(array.getJSONObject(i));
        }
    }

    JSONObject ssp(Map<String, String> params) throws JSONException {
        List<JSONObject> fits = new ArrayList<>();
        for (JSONObject ad : ads) {
            if (ad.getString("tagid").equals(params.get("tagid")) && String.valueOf(ad.getInt("adt")).equals(params.get("adt"))) {
                fits.add(ad);
            }
        }
        if (fits.isEmpty()) {
            return new JSONObject().put("status", 1);
        }
        JSONObject ad = fits.get(turn.getAndIncrement() % fits.size());
        String base = StandInServer.BASE_URL;
        String track = base + "track?ad=" + ad.getString("id");
        String image = base + "files/img/" + ad.getString("img");
        String landing = base + "files/" + ad.getString("ldp");
        JSONObject nativeAd = new JSONObject().put("title", ad.getString("title")).put("desc", ad.getString("desc"))
                .put("img", new JSONArray().put(new JSONObject().put("url", image)))
                .put("icon", new JSONArray().put(new JSONObject().put("url", image)))
                .put("ldp", landing);
        return new JSONObject().put("status", 0).put("adt", ad.getInt("adt")).put("interact_type", 0)
                .put("ldp", landing).put("imgurl", image).put("ctype", 11)
                .put("imp_tracking", new JSONArray().put(track + "&ev=imp"))
                .put("clk_tracking", new JSONArray().put(track + "&ev=clk&dx=__CLICK_DOWN_X__&dy=__CLICK_DOWN_Y__&ux=__CLICK_UP_X__&uy=__CLICK_UP_Y__"))
                .put("nativead", nativeAd);
    }

    /** Counts one hit; unknown ads answer null (404). */
    String track(Map<String, String> params) throws JSONException {
        for (JSONObject ad : ads) {
            if (ad.getString("id").equals(params.get("ad"))) {
                hits.computeIfAbsent(params.get("ad") + ":" + params.get("ev"), k -> new AtomicInteger()).incrementAndGet();
                return "ok";
            }
        }
        return null;
    }

    int hits(String adId, String event) {
        AtomicInteger count = hits.get(adId + ":" + event);
        return count == null ? 0 : count.get();
    }
}
