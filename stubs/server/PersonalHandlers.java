// Stand-in server: face photos and face checks, a student's notices, profile edits and the screen-login QR code.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

final class PersonalHandlers {
    /** Profile fields that an edit does not take from the form: identity, unit, and files (changed by upload or delete). */
    private static final List<String> KEPT = Arrays.asList("identity", "userAccount", "trainDeptId", "trainDeptName", "face",
            "electronPic", "idcardPic", "idcardPic2", "educationPic", "healthyPic");

    private final Store store;

    PersonalHandlers(Store store) {
        this.store = store;
    }

    void register(Map<String, StubServer.Handler> m) {
        m.put("GetFaceGather", this::getFaceGather);
        m.put("saverFaceInfo", this::saverFaceInfo);
        m.put("postFaceCompare", this::postFaceCompare);
        m.put("GetNotices", this::getNotices);
        m.put("GetNoticeCount", this::getNoticeCount);
        m.put("GetNotice", this::getNotice);
        m.put("ReadNotice", this::readNotice);
        m.put("updateUserInfo", this::updateUserInfo);
        m.put("postDelFile", this::postDelFile);
        m.put("BindTwoPicUser", this::bindTwoPicUser);
    }

    /** Keeps a face photo (also before registration) and answers its file name. */
    private JSONObject getFaceGather(Call c) {
        JSONObject r = Call.ok();
        r.put("fileName", keepFace(c, "prFacepics"));
        return r;
    }

    private JSONObject saverFaceInfo(Call c) {
        JSONObject u = c.user();
        String name = c.need("faceFileName", "请先采集人脸信息");
        if (!store.files.containsKey("face/" + name)) {
            throw Call.fail("人脸照片不存在，请重新采集");
        }
        u.put("faceFileName", name);
        return Call.ok();
    }

    /** Checks a new photo against the user's face record; a study check counts towards the project's face checks. */
    private JSONObject postFaceCompare(Call c) {
        JSONObject u = c.user();
        String face = u.getString("faceFileName");
        if (face == null || !store.files.containsKey("face/" + face)) {
            throw Call.fail("请先采集人脸信息");
        }
        String name = keepFace(c, "FacetoFaces");
        if (!"1".equals(c.str("isPracticeToFace"))) {
            JSONObject a = StudyHandlers.enrolment(store, u, c.str("themeId"));
            if (a != null) {
                a.put("faceCount", a.getIntValue("faceCount") + 1);
            }
        }
        JSONObject r = Call.ok();
        r.put("fileName", name);
        return r;
    }

    private JSONObject getNotices(Call c) {
        JSONObject u = c.user();
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject n : notices(u)) {
            JSONObject e = new JSONObject(true);
            e.put("auId", auId(n, u));
            e.put("affId", n.getString("id"));
            e.put("webTitle", n.getString("title"));
            e.put("createDate", n.getString("createDate"));
            e.put("createUser", n.getString("createUser"));
            rows.add(e);
        }
        JSONObject r = Call.ok(c.page(rows));
        r.put("toalCount", rows.size());
        r.put("count", rows.size());
        return r;
    }

    private JSONObject getNoticeCount(Call c) {
        JSONObject u = c.user();
        int unread = 0;
        for (JSONObject n : notices(u)) {
            if (!store.list("noticeReads").contains(auId(n, u))) {
                unread++;
            }
        }
        return Call.ok(unread);
    }

    private JSONObject getNotice(Call c) {
        JSONObject n = notice(c, "AffId", false);
        JSONObject d = new JSONObject(true);
        d.put("webTitle", n.getString("title"));
        d.put("createDate", n.getString("createDate"));
        d.put("createUser", n.getString("createUser"));
        d.put("webContent", "<p>" + n.getString("content") + "</p>");
        return Call.ok(d);
    }

    private JSONObject readNotice(Call c) {
        String auId = auId(notice(c, "AuId", true), c.user());
        JSONArray reads = store.list("noticeReads");
        if (!reads.contains(auId)) {
            reads.add(auId);
        }
        return Call.ok();
    }

    /** Saves the edited profile; a changed phone needs its SMS code, new photos replace the old ones. */
    private JSONObject updateUserInfo(Call c) {
        JSONObject u = c.user();
        JSONObject reg = c.obj("registerEntity");
        if (reg == null) {
            throw Call.fail("个人信息不能为空");
        }
        String name = Call.str(reg, "name");
        String phone = Call.str(reg, "phone");
        if (name == null || name.trim().isEmpty()) {
            throw Call.fail("请输入姓名");
        }
        if (phone == null || !phone.trim().matches("1\\d{10}")) {
            throw Call.fail("请输入正确的手机号");
        }
        phone = phone.trim();
        if (!phone.equals(u.getString("telephone"))) {
            JSONObject other = store.find("users", "telephone", phone);
            if (other != null && other != u) {
                throw Call.fail("该手机号已绑定其他账号");
            }
            store.useSms(phone, c.str("smsCode"));
            u.put("telephone", phone);
        }
        JSONObject profile = profile(u);
        for (Map.Entry<String, Object> e : reg.entrySet()) {
            if (!KEPT.contains(e.getKey())) {
                profile.put(e.getKey(), e.getValue());
            }
        }
        profile.put("phone", phone);
        for (String[] pic : AccountHandlers.REGISTER_PICS) {
            Call.Part part = c.files.get(pic[0]);
            if (part != null) {
                String path = "user/" + u.getString("userId") + "_" + pic[1] + AccountHandlers.extension(part.fileName);
                store.files.put(path, part.data);
                profile.put(pic[1], path);
            }
        }
        u.put("username", name.trim());
        return Call.ok();
    }

    /** Deletes one of the user's profile photos, named by its directory and file name. */
    private JSONObject postDelFile(Call c) {
        JSONObject profile = profile(c.user());
        JSONObject f = c.obj("fileEntity");
        String path = f == null ? null : Call.str(f, "fileDirectoryName") + "/" + Call.str(f, "fileName");
        for (String[] pic : AccountHandlers.REGISTER_PICS) {
            if (path != null && path.equals(profile.getString(pic[1]))) {
                profile.remove(pic[1]);
                store.files.remove(path);
                return Call.ok();
            }
        }
        throw Call.fail("文件不存在或已删除");
    }

    /** Logs the user in on the screen that shows the QR key. */
    private JSONObject bindTwoPicUser(Call c) {
        JSONObject u = c.user();
        JSONObject key = store.find("screenKeys", "key", c.str("key"));
        if (key == null || key.containsKey("userId")) {
            throw Call.fail("二维码已失效，请刷新后重新扫描");
        }
        key.put("userId", u.getString("userId"));
        key.put("bindTime", StudyHandlers.now("yyyy-MM-dd HH:mm:ss"));
        return Call.ok();
    }

    private String keepFace(Call c, String part) {
        Call.Part photo = c.files.get(part);
        if (photo == null) {
            throw Call.fail("请拍摄人脸照片");
        }
        String name = store.newId("F") + ".jpg";
        store.files.put("face/" + name, photo.data);
        return name;
    }

    /** The notices of the user's orgs, newest first. */
    private List<JSONObject> notices(JSONObject u) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject org : store.orgsOf(u)) {
            out.addAll(store.where("notices", "orgId", org.getString("id")));
        }
        out.sort((a, b) -> b.getString("createDate").compareTo(a.getString("createDate")));
        return out;
    }

    private JSONObject notice(Call c, String key, boolean byAuId) {
        JSONObject u = c.user();
        String id = c.str(key);
        for (JSONObject n : notices(u)) {
            if ((byAuId ? auId(n, u) : n.getString("id")).equals(id)) {
                return n;
            }
        }
        throw Call.fail("公告不存在");
    }

    private static String auId(JSONObject notice, JSONObject u) {
        return notice.getString("id") + "_" + u.getString("userId");
    }

    private static JSONObject profile(JSONObject u) {
        JSONObject p = u.getJSONObject("profile");
        if (p == null) {
            p = new JSONObject();
            u.put("profile", p);
        }
        return p;
    }
}
