// Stand-in server: platform codes, training orgs and enterprises, their settings and notices, regions.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class OrgHandlers {
    private final Store store;

    OrgHandlers(Store store) {
        this.store = store;
    }

    void register(Map<String, StubServer.Handler> m) {
        m.put("GetapiUrl", this::getapiUrl);
        m.put("postTrainOrg", this::postTrainOrg);
        m.put("postTrainOrgDeploy", this::postTrainOrgDeploy);
        m.put("AffNoticeByorgId", this::affNoticeByorgId);
        m.put("PostTrainJgObj", this::postTrainJgObj);
        m.put("GetDeptNumber", this::getDeptNumber);
        m.put("GetAddDept", this::getAddDept);
        m.put("GetProvince", this::getProvince);
        m.put("GetCity", this::getCity);
    }

    /** The URLs of a platform: this server under the platform's path. */
    private JSONObject getapiUrl(Call c) {
        String code = c.need("RegCode", "请输入平台码");
        JSONObject p = store.find("platforms", "regcode", code);
        if (p == null) {
            throw Call.fail("平台码不存在");
        }
        String base = c.root + p.getString("path");
        JSONObject r = Call.ok();
        r.put("regcode", p.getString("regcode"));
        r.put("apiUrl", base);
        r.put("paltformUrl", base + "Platform");
        r.put("photoUrl", base + "photo/");
        r.put("resUrl", base + "res/");
        return r;
    }

    private JSONObject postTrainOrg(Call c) {
        JSONArray list = new JSONArray();
        for (JSONObject org : store.orgsOf(c.user())) {
            JSONObject o = new JSONObject(true);
            o.put("orgId", org.getString("id"));
            o.put("deptCode", org.getString("deptCode"));
            o.put("deptName", org.getString("deptName"));
            list.add(o);
        }
        JSONObject r = Call.ok();
        r.put("myTrainOrg", list);
        r.put("count", list.size());
        return r;
    }

    /** The settings (TrainOrgConfig) of the dept the user works in; none without a dept. */
    private JSONObject postTrainOrgDeploy(Call c) {
        c.user();
        JSONObject org = store.find("orgs", "id", c.str("deptId"));
        JSONObject r = Call.ok();
        if (org != null) {
            r.put("rows", org.getJSONObject("config"));
        }
        return r;
    }

    /** The newest notice of the dept, or no data. */
    private JSONObject affNoticeByorgId(Call c) {
        c.user();
        JSONObject newest = null;
        for (JSONObject n : store.where("notices", "orgId", c.str("deptId"))) {
            if (newest == null || n.getString("createDate").compareTo(newest.getString("createDate")) > 0) {
                newest = n;
            }
        }
        return Call.ok(newest);
    }

    /** Training units whose name contains deptName, paged. */
    private JSONObject postTrainJgObj(Call c) {
        String word = c.str("deptName") == null ? "" : c.str("deptName").trim();
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject org : store.where("orgs", "type", "train")) {
            if (org.getString("deptName").contains(word)) {
                JSONObject o = new JSONObject(true);
                o.put("itemId", org.getString("id"));
                o.put("itemLabel", org.getString("deptName"));
                found.add(o);
            }
        }
        JSONObject r = Call.ok();
        r.put("TrainOrgList", c.page(found));
        r.put("totalCount", found.size());
        r.put("count", found.size());
        return r;
    }

    private JSONObject getDeptNumber(Call c) {
        c.user();
        return Call.ok(enterprise(c).getString("deptName"));
    }

    /** Joins the enterprise of the invitation code and makes it the user's dept. */
    private JSONObject getAddDept(Call c) {
        JSONObject u = c.user();
        JSONObject org = enterprise(c);
        store.join(u, org);
        u.put("deptId", org.getString("id"));
        return Call.ok(store.userInfo(u));
    }

    private JSONObject getProvince(Call c) {
        return Call.ok(regions(store.list("provinces")));
    }

    private JSONObject getCity(Call c) {
        return Call.ok(regions(store.where("cities", "province", c.need("Province", "请选择省份"))));
    }

    private JSONObject enterprise(Call c) {
        JSONObject org = store.find("orgs", "deptCode", c.need("deptCode", "请输入邀请码"));
        if (org == null || !"enterprise".equals(org.getString("type"))) {
            throw Call.fail("邀请码无效，请核对后重新输入");
        }
        return org;
    }

    private static JSONArray regions(List<?> rows) {
        JSONArray out = new JSONArray();
        for (Object o : rows) {
            JSONObject row = (JSONObject) o;
            JSONObject a = new JSONObject(true);
            a.put("code", row.getString("code"));
            a.put("name", row.getString("name"));
            out.add(a);
        }
        return out;
    }
}
