// Stand-in server: the visitor's training catalogue and type tree, finding and joining a training org, applying to run one.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class VisitorHandlers {
    private final Store store;

    VisitorHandlers(Store store) {
        this.store = store;
    }

    void register(Map<String, StubServer.Handler> m) {
        m.put("TrainKind", this::trainKind);
        m.put("TrainType", this::trainType);
        m.put("TrainProjectList", this::trainProjectList);
        m.put("GetOrganList", this::getOrganList);
        m.put("SelectOrgan", this::selectOrgan);
        m.put("GetAddOrgan", this::getAddOrgan);
    }

    /** Each top-level category with the projects of every org in it. */
    private JSONObject trainKind(Call c) {
        JSONArray kinds = new JSONArray();
        for (JSONObject cat : SignUpHandlers.children(store, null)) {
            JSONObject k = new JSONObject(true);
            k.put("name", cat.getString("name"));
            k.put("remark", cat.getString("remark"));
            k.put("children", items(c, cat.getString("id")));
            kinds.add(k);
        }
        return Call.ok(kinds);
    }

    private JSONObject trainType(Call c) {
        return Call.ok(tree(null));
    }

    private JSONObject trainProjectList(Call c) {
        List<JSONObject> found = items(c, c.str("TrainTypeCode"));
        JSONObject r = Call.ok(c.page(found));
        r.put("count", found.size());
        return r;
    }

    /** Training orgs by name keyword, province and city ("" = all), paged. */
    private JSONObject getOrganList(Call c) {
        String word = c.str("deptName") == null ? "" : c.str("deptName").trim();
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject org : store.where("orgs", "type", "train")) {
            if (org.getString("deptName").contains(word) && matches(c.str("Province"), org.getString("province"))
                    && matches(c.str("City"), org.getString("city"))) {
                JSONObject o = new JSONObject(true);
                o.put("id", org.getString("id"));
                o.put("orgName", org.getString("deptName"));
                found.add(o);
            }
        }
        JSONObject r = Call.ok(c.page(found));
        r.put("count", found.size());
        return r;
    }

    /** Joins the training org and makes it the user's dept. */
    private JSONObject selectOrgan(Call c) {
        JSONObject u = c.user();
        JSONObject org = store.find("orgs", "id", c.need("deptId", "请选择培训机构"));
        if (org == null || !"train".equals(org.getString("type"))) {
            throw Call.fail("培训机构不存在");
        }
        store.join(u, org);
        u.put("deptId", org.getString("id"));
        return Call.ok(store.userInfo(u));
    }

    /** Files an application to run a training org on the platform; the contact's phone is checked by SMS code. */
    private JSONObject getAddOrgan(Call c) {
        String name = c.need("deptName", "请输入培训机构名称");
        String social = c.need("SocialCode", "请输入培训机构社会信用代码");
        String sir = c.need("DeptSir", "请输入培训机构负责人姓名");
        String tel = c.need("DeptTel", "请输入培训机构负责人手机");
        String city = c.need("City", "请选择所属区域");
        if (store.find("orgs", "deptName", name) != null) {
            throw Call.fail("该培训机构已入驻平台");
        }
        if (store.find("organApplications", "socialCode", social) != null) {
            throw Call.fail("该机构已提交申请，请耐心等待审核");
        }
        store.useSms(tel, c.str("PhoneYzm"));
        JSONObject a = new JSONObject(true);
        a.put("id", store.newId("G"));
        a.put("deptName", name);
        a.put("socialCode", social);
        a.put("deptSir", sir);
        a.put("deptTel", tel);
        a.put("province", c.str("Province"));
        a.put("city", city);
        a.put("state", "待审核");
        a.put("createDate", StudyHandlers.now("yyyy-MM-dd HH:mm:ss"));
        store.list("organApplications").add(a);
        return Call.ok();
    }

    /** The projects of every org in the category (code: id or top-level sort code, empty = all) as TrainItem. */
    private List<JSONObject> items(Call c, String code) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : store.list("projects")) {
            JSONObject p = (JSONObject) o;
            if (SignUpHandlers.inCategory(store, p, code)) {
                JSONObject t = new JSONObject(true);
                t.put("trainId", p.getString("id"));
                t.put("trainName", p.getString("trainName"));
                t.put("trainPicture", StudyHandlers.url(c, p.getString("trainPicture")));
                t.put("culumTimeMin", p.getString("studyTime"));
                out.add(t);
            }
        }
        return out;
    }

    private JSONArray tree(String parent) {
        JSONArray out = new JSONArray();
        for (JSONObject cat : SignUpHandlers.children(store, parent)) {
            JSONObject f = new JSONObject(true);
            f.put("code", cat.getString("id"));
            f.put("name", cat.getString("name"));
            f.put("children", tree(cat.getString("id")));
            out.add(f);
        }
        return out;
    }

    private static boolean matches(String wanted, String value) {
        return wanted == null || wanted.isEmpty() || wanted.equals(value);
    }
}
