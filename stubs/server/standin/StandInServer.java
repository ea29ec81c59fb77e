package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * STAND-IN for the app's news backend, its second news source, the ad server (SSP) and the ad
 * trackers, plus the images, videos and article pages their data point to. Not the real services:
 * a small program on the JDK's com.sun.net.httpserver that pages, filters, searches and keeps
 * accounts in memory, computed from the data files under stubs/server/data and stubs/server/files.
 *
 * Port 18731 on 127.0.0.1 (= res/values/strings_api.xml). See stubs/server/README.md.
 * Tests: {@code StandInServer.startForTests();} (once per JVM; waits on the machine-wide lock
 * /tmp/news-standin.lock, held until the JVM exits). Verify codes: {@code StandInServer.verifyCode(phone, type)}.
 * By hand: {@code main()}.
 */
public class StandInServer {
    public static final int PORT = 18731;
    public static final String BASE_URL = "http://127.0.0.1:" + PORT + "/";
    private static final String LOCK_FILE = "/tmp/news-standin.lock";
    private static final String STARTED_KEY = "news.standin.started";

    private final File dir;
    private final NewsBackend news;
    private final AccountService accounts = new AccountService();
    private final AdServer ads;

    StandInServer(File dir) throws IOException, JSONException {
        this.dir = dir;
        this.news = new NewsBackend(new File(dir, "data"));
        this.ads = new AdServer(new File(dir, "data"));
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("Stand-in server on " + BASE_URL + " (data in " + dataDir() + ")");
    }

    /**
     * Starts the server in this JVM unless it already runs here (also across Robolectric's class
     * loaders). Blocks until no other process on this machine holds /tmp/news-standin.lock.
     */
    public static void startForTests() {
        try {
            start();
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("stand-in server did not start", e);
        }
    }

    private static void start() throws IOException, JSONException {
        synchronized (System.getProperties()) {
            if (System.getProperties().get(STARTED_KEY) != null) {
                return;
            }
            final StandInServer standIn = new StandInServer(dataDir());
            FileChannel channel = FileChannel.open(Paths.get(LOCK_FILE), StandardOpenOption.CREATE, StandardOpenOption.WRITE);
            FileLock lock = channel.lock();
            HttpServer server;
            try {
                server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 50);
            } catch (IOException e) {
                channel.close();
                throw e;
            }
            server.createContext("/", exchange -> {
                try {
                    standIn.handle(exchange);
                } catch (Exception e) {
                    e.printStackTrace();
                    send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
                } finally {
                    exchange.close();
                }
            });
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread thread = new Thread(r, "stand-in");
                thread.setDaemon(true);
                return thread;
            }));
            server.start();
            // JVM-wide marker (seen from every class loader) that also keeps the lock reachable
            System.getProperties().put(STARTED_KEY, lock);
        }
    }

    private static File dataDir() {
        return new File(System.getProperty("standin.dir", "stubs/server"));
    }

    /** The last verify code sent to phone for type (1 register, 2 find password), or null. */
    public static String verifyCode(String phone, int type) {
        return debugGet("debug/sms?type=" + type + "&phone=" + phone);
    }

    /** How many tracking hits of event ("imp" or "clk") ad adId received. */
    public static int trackingHits(String adId, String event) {
        return Integer.parseInt(debugGet("debug/hits?ad=" + adId + "&ev=" + event));
    }

    private static String debugGet(String path) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(BASE_URL + path).openConnection();
            if (connection.getResponseCode() != 200) {
                return null;
            }
            try (InputStream in = connection.getInputStream()) {
                return new String(readAll(in), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private void handle(HttpExchange exchange) throws Exception {
        String path = exchange.getRequestURI().getPath().substring(1);
        Map<String, String> params = parseForm(exchange.getRequestURI().getRawQuery());
        byte[] body = readAll(exchange.getRequestBody());
        if ("POST".equals(exchange.getRequestMethod()) && path.startsWith("account/")) {
            params.putAll(parseForm(new String(body, StandardCharsets.UTF_8)));
        }
        if (path.startsWith("files/")) {
            sendFile(exchange, new File(dir, path));
        } else if (path.startsWith("article/")) {
            String page = news.articlePage(path.substring("article/".length()).replace(".html", ""), new File(dir, "files/article.html"));
            if (page == null) {
                send(exchange, 404, "text/plain", "no such article".getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
            }
        } else if (path.equals("track") || path.startsWith("debug/")) {
            String text = path.equals("track") ? ads.track(params) : debug(path, params);
            send(exchange, text == null ? 404 : 200, "text/plain", (text == null ? "unknown" : text).getBytes(StandardCharsets.UTF_8));
        } else {
            JSONObject reply;
            if (path.startsWith("account/")) {
                reply = accounts.handle(path.substring("account/".length()), params);
            } else if (path.equals("ad/ssp")) {
                reply = ads.ssp(params);
            } else {
                reply = news.handle(path, params, new String(body, StandardCharsets.UTF_8));
            }
            if (reply == null) {
                send(exchange, 404, "text/plain", ("no endpoint " + path).getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 200, "application/json; charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    private String debug(String path, Map<String, String> params) {
        if (path.equals("debug/sms")) {
            return accounts.lastCode(params.get("phone"), params.get("type"));
        }
        if (path.equals("debug/hits")) {
            return String.valueOf(ads.hits(params.get("ad"), params.get("ev")));
        }
        return null;
    }

    /** Serves a placeholder file; honours "Range: bytes=a-[b]" with 206 so players can seek. */
    private void sendFile(HttpExchange exchange, File file) throws IOException {
        if (!file.getCanonicalPath().startsWith(dir.getCanonicalPath()) || !file.isFile()) {
            send(exchange, 404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String name = file.getName();
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".mp4") ? "video/mp4" : "text/html; charset=utf-8";
        long length = file.length();
        long from = 0;
        long to = length - 1;
        String range = exchange.getRequestHeaders().getFirst("Range");
        if (range != null && range.startsWith("bytes=")) {
            String[] bounds = range.substring(6).split("-", -1);
            from = Long.parseLong(bounds[0].trim());
            if (bounds.length > 1 && !bounds[1].trim().isEmpty()) {
                to = Math.min(to, Long.parseLong(bounds[1].trim()));
            }
            if (from > to) {
                exchange.getResponseHeaders().set("Content-Range", "bytes */" + length);
                send(exchange, 416, "text/plain", new byte[0]);
                return;
            }
            exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + length);
        }
        byte[] bytes = new byte[(int) (to - from + 1)];
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            in.seek(from);
            in.readFully(bytes);
        }
        exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
        send(exchange, range != null ? 206 : 200, type, bytes);
    }

    static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    static Map<String, String> parseForm(String form) throws IOException {
        Map<String, String> params = new HashMap<>();
        if (form != null && !form.isEmpty()) {
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            }
        }
        return params;
    }

    static String readFile(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
