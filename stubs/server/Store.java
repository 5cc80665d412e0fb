// Stand-in server: the backend's data for one run (seed.json, then what the app writes), SMS codes and files.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

final class Store {
    private static final String[] USER_INFO_KEYS = {"userId", "userAccount", "username", "telephone", "roleCode",
            "faceFileName", "isBindPhone"};

    final JSONObject data;
    /** SMS code per phone. */
    final Map<String, String> sms = new HashMap<>();
    /** Files served under photo/, by path. */
    final Map<String, byte[]> files = new HashMap<>();
    private final Random random = new Random();
    private int nextId = 1;

    Store(JSONObject seed) {
        data = seed;
        JSONObject pictures = seed.getJSONObject("pictures");
        if (pictures != null) {
            for (String path : pictures.keySet()) {
                files.put(path, picture(Integer.parseInt(pictures.getString(path).substring(1), 16)));
            }
        }
    }

    JSONArray list(String name) {
        JSONArray a = data.getJSONArray(name);
        if (a == null) {
            a = new JSONArray();
            data.put(name, a);
        }
        return a;
    }

    /** Rows of the list whose field equals the value (ignoring case). */
    List<JSONObject> where(String list, String field, String value) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : list(list)) {
            JSONObject row = (JSONObject) o;
            if (value != null && value.equalsIgnoreCase(row.getString(field))) {
                out.add(row);
            }
        }
        return out;
    }

    JSONObject find(String list, String field, String value) {
        List<JSONObject> rows = where(list, field, value);
        return rows.isEmpty() ? null : rows.get(0);
    }

    String newId(String prefix) {
        String id;
        do {
            id = prefix + nextId++;
        } while (find("users", "userId", id) != null);
        return id;
    }

    String makeSms(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        sms.put(phone, code);
        return code;
    }

    void checkSms(String phone, String code) {
        if (code == null || !code.trim().equals(sms.get(phone))) {
            throw Call.fail("验证码错误或已失效");
        }
    }

    void useSms(String phone, String code) {
        checkSms(phone, code);
        sms.remove(phone);
    }

    /** Session token: stays valid across runs until the password changes. */
    static String token(JSONObject user) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-1").digest((user.getString("userId") + ":"
                    + user.getString("password")).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    JSONObject userByToken(String token) {
        for (Object o : list("users")) {
            if (token(((JSONObject) o)).equals(token)) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    static boolean isAdmin(JSONObject user) {
        return "2".equals(user.getString("roleCode"));
    }

    /** The orgs the user belongs to. */
    List<JSONObject> orgsOf(JSONObject user) {
        List<JSONObject> out = new ArrayList<>();
        JSONArray ids = user.getJSONArray("orgs");
        for (int i = 0; ids != null && i < ids.size(); i++) {
            JSONObject org = find("orgs", "id", ids.getString(i));
            if (org != null) {
                out.add(org);
            }
        }
        return out;
    }

    void join(JSONObject user, JSONObject org) {
        JSONArray ids = user.getJSONArray("orgs");
        if (ids == null) {
            ids = new JSONArray();
            user.put("orgs", ids);
        }
        if (!ids.contains(org.getString("id"))) {
            ids.add(org.getString("id"));
        }
    }

    /** The user as the app's UserInfo reads it, with a session token and the current dept. */
    JSONObject userInfo(JSONObject user) {
        JSONObject u = new JSONObject(true);
        for (String k : USER_INFO_KEYS) {
            u.put(k, user.get(k));
        }
        u.put("userPhone", user.get("telephone"));
        u.put("tokenId", token(user));
        JSONObject dept = find("orgs", "id", user.getString("deptId"));
        if (dept != null) {
            u.put("deptId", dept.getString("id"));
            u.put("deptCode", dept.getString("deptCode"));
            u.put("deptName", dept.getString("deptName"));
        }
        return u;
    }

    /** A 120x160 PNG of one colour (0xRRGGBB). */
    private static byte[] picture(int rgb) {
        int w = 120, h = 160;
        try {
            ByteArrayOutputStream pixels = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(pixels)) {
                for (int y = 0; y < h; y++) {
                    z.write(0);
                    for (int x = 0; x < w; x++) {
                        z.write(rgb >> 16);
                        z.write(rgb >> 8);
                        z.write(rgb);
                    }
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(png);
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
            DataOutputStream hd = new DataOutputStream(ihdr);
            hd.writeInt(w);
            hd.writeInt(h);
            hd.write(new byte[]{8, 2, 0, 0, 0});
            chunk(out, "IHDR", ihdr.toByteArray());
            chunk(out, "IDAT", pixels.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return png.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void chunk(DataOutputStream out, String type, byte[] body) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(body);
        out.writeInt(body.length);
        out.write(t);
        out.write(body);
        out.writeInt((int) crc.getValue());
    }
}
