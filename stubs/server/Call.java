// Stand-in server: one request to the app's backend (JSON from a form field, multipart or raw body; keys looked up case-insensitively).
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Call {
    /** A refusal: answered as {"code":code,"info":message}. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String info) {
            super(info);
            this.code = code;
        }
    }

    /** An uploaded file part. */
    static final class Part {
        final String fileName;
        final byte[] data;

        Part(String fileName, byte[] data) {
            this.fileName = fileName;
            this.data = data;
        }
    }

    final Store store;
    /** The server's root URL, and the base URL the app used for this call (root plus the platform's path). */
    final String root;
    final String base;
    final String body;
    final JSONObject json;
    final Map<String, Part> files = new LinkedHashMap<>();

    Call(Store store, String root, String prefix, String contentType, byte[] raw, String query) {
        this.store = store;
        this.root = root;
        this.base = root + prefix;
        String type = contentType == null ? "" : contentType.toLowerCase();
        String text = null;
        if (type.startsWith("multipart/form-data")) {
            text = parseMultipart(raw, contentType.substring(contentType.indexOf("boundary=") + 9));
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            text = form(new String(raw, StandardCharsets.UTF_8)).get("json");
        }
        body = text != null ? text : new String(raw, StandardCharsets.UTF_8);
        JSONObject parsed = body.trim().startsWith("{") ? JSON.parseObject(body) : new JSONObject();
        if (query != null) {
            parsed.putAll(form(query));
        }
        json = parsed;
    }

    String str(String key) {
        return str(json, key);
    }

    /** The value as a trimmed non-empty string, else a refusal with this message. */
    String need(String key, String message) {
        String v = str(key);
        if (v == null || v.trim().isEmpty()) {
            throw fail(message);
        }
        return v.trim();
    }

    int num(String key, int def) {
        String v = str(key);
        try {
            return v == null || v.isEmpty() ? def : Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    JSONObject obj(String key) {
        Object v = get(json, key);
        return v instanceof JSONObject ? (JSONObject) v : null;
    }

    /** The logged-in user named by tokenId; an unknown or missing token asks the app to log in again. */
    JSONObject user() {
        JSONObject u = store.userByToken(str("tokenId"));
        if (u == null) {
            throw new Fail(2, "登录已过期，请重新登录");
        }
        return u;
    }

    /** The page of rows that PageNum/PageSize (1-based, default all) ask for. */
    JSONArray page(List<?> rows) {
        int size = num("PageSize", rows.size());
        int from = Math.max(num("PageNum", 1) - 1, 0) * size;
        JSONArray out = new JSONArray();
        if (size > 0 && from < rows.size()) {
            out.addAll(rows.subList(from, Math.min(from + size, rows.size())));
        }
        return out;
    }

    static Fail fail(String info) {
        return new Fail(1, info);
    }

    static JSONObject reply(int code, String info) {
        JSONObject r = new JSONObject(true);
        r.put("code", code);
        r.put("info", info);
        return r;
    }

    static JSONObject ok() {
        return reply(0, "操作成功");
    }

    static JSONObject ok(Object data) {
        JSONObject r = ok();
        r.put("data", data);
        if (data instanceof List) {
            r.put("count", ((List<?>) data).size());
        }
        return r;
    }

    static Object get(JSONObject o, String key) {
        if (o.containsKey(key)) {
            return o.get(key);
        }
        for (Map.Entry<String, Object> e : o.entrySet()) {
            if (e.getKey().equalsIgnoreCase(key)) {
                return e.getValue();
            }
        }
        return null;
    }

    static String str(JSONObject o, String key) {
        Object v = get(o, key);
        return v == null ? null : v.toString();
    }

    private static Map<String, String> form(String s) {
        Map<String, String> m = new LinkedHashMap<>();
        try {
            for (String pair : s.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    m.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return m;
    }

    /** Splits the parts; files go to {@link #files}, the text part "json" is returned. */
    private String parseMultipart(byte[] raw, String boundary) {
        byte[] delim = ("--" + boundary.replace("\"", "")).getBytes(StandardCharsets.UTF_8);
        String jsonPart = null;
        List<Integer> marks = new ArrayList<>();
        for (int i = indexOf(raw, delim, 0); i >= 0; i = indexOf(raw, delim, i + delim.length)) {
            marks.add(i);
        }
        for (int k = 0; k + 1 < marks.size(); k++) {
            int start = marks.get(k) + delim.length + 2;
            int end = marks.get(k + 1) - 2;
            int headEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.UTF_8), start);
            if (headEnd < 0 || headEnd > end) {
                continue;
            }
            String head = new String(raw, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(raw, headEnd + 4, end);
            String name = headerParam(head, "name");
            String fileName = headerParam(head, "filename");
            if (fileName != null) {
                files.put(name, new Part(fileName, content));
            } else if ("json".equals(name)) {
                jsonPart = new String(content, StandardCharsets.UTF_8);
            }
        }
        return jsonPart;
    }

    private static String headerParam(String head, String param) {
        int i = head.indexOf(" " + param + "=\"");
        if (i < 0) {
            i = head.indexOf(";" + param + "=\"");
        }
        if (i < 0) {
            return null;
        }
        int from = i + param.length() + 3;
        return head.substring(from, head.indexOf('"', from));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
