// Stand-in for the app's backend server: answers the business calls from seed.json and what the app writes during the run.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class StubServer {
    /** One business call: the request in, the reply envelope out (or a Call.Fail thrown). */
    public interface Handler {
        JSONObject handle(Call c);
    }

    private static final List<String> DISPATCH_PATHS = Arrays.asList("GetServiceHelper", "Platform", "GetapiUrl");

    private final Map<String, Handler> handlers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    private final HttpServer http;
    private final Store store;

    private StubServer(int port) throws IOException {
        store = new Store(loadSeed());
        new AccountHandlers(store).register(handlers);
        new OrgHandlers(store).register(handlers);
        new StudyHandlers(store).register(handlers);
        new PersonalHandlers(store).register(handlers);
        new SignUpHandlers(store).register(handlers);
        new VisitorHandlers(store).register(handlers);
        new PracticeHandlers(store).register(handlers);
        new AdminHandlers(store).register(handlers);
        new ArchiveHandlers(store).register(handlers);
        new UpdateHandlers(store).register(handlers);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
    }

    public static StubServer start(int port) {
        try {
            StubServer s = new StubServer(port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The SMS code last made for this phone, or null. */
    public String smsCode(String phone) {
        synchronized (store) {
            return store.sms.get(phone);
        }
    }

    /** Publishes a release of the app: older apps are asked to download this file on login. */
    public void publishApp(int releaseVersion, byte[] apk) {
        synchronized (store) {
            String path = "app/wx_" + releaseVersion + ".apk";
            store.files.put(path, apk);
            JSONObject release = new JSONObject();
            release.put("AppName", "wxtraining");
            release.put("PublishVersion", "v" + releaseVersion);
            release.put("ReleaseVersion", releaseVersion);
            release.put("Url", path);
            store.data.put("release", release);
        }
    }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8088);
        System.out.println(s.baseUrl());
    }

    private static JSONObject loadSeed() throws IOException {
        File f = new File(System.getProperty("wx.seed", "stubs/server/seed.json"));
        try (InputStream in = f.isFile() ? new FileInputStream(f) : StubServer.class.getResourceAsStream("seed.json")) {
            if (in == null) {
                throw new IOException("seed.json not found: " + f.getAbsolutePath());
            }
            return JSON.parseObject(new String(readAll(in), StandardCharsets.UTF_8));
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(1);
            String prefix = "";
            for (Object p : store.list("platforms")) {
                String pre = ((JSONObject) p).getString("path");
                if (!pre.isEmpty() && path.startsWith(pre)) {
                    prefix = pre;
                    path = path.substring(pre.length());
                    break;
                }
            }
            if (path.startsWith("photo/")) {
                byte[] file;
                synchronized (store) {
                    file = store.files.get(path.substring("photo/".length()));
                }
                send(ex, file == null ? 404 : 200, contentType(path), file == null ? new byte[0] : file);
                return;
            }
            Call c = new Call(store, baseUrl(), prefix, ex.getRequestHeaders().getFirst("Content-Type"),
                    readAll(ex.getRequestBody()), ex.getRequestURI().getRawQuery());
            String business = DISPATCH_PATHS.contains(path) ? c.str("business") : path;
            String reply = dispatch(business, c).toJSONString();
            send(ex, 200, "application/json; charset=utf-8", reply.getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private JSONObject dispatch(String business, Call c) {
        Handler h = business == null ? null : handlers.get(business);
        if (h == null) {
            return Call.reply(1, "未知的业务: " + business);
        }
        try {
            synchronized (store) {
                return h.handle(c);
            }
        } catch (Call.Fail f) {
            return Call.reply(f.code, f.getMessage());
        }
    }

    private static String contentType(String path) {
        String ext = path.substring(path.lastIndexOf('.') + 1).toLowerCase();
        switch (ext) {
            case "png":
                return "image/png";
            case "jpg":
            case "jpeg":
                return "image/jpeg";
            case "mp4":
                return "video/mp4";
            case "html":
                return "text/html; charset=utf-8";
            default:
                return "application/octet-stream";
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) != -1; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
