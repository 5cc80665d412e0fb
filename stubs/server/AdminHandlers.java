// Stand-in server: the org admin's statistics, account expiry, training classes, monitoring and sign-up audits.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class AdminHandlers {
    private static final String PENDING = "待审核";
    private static final String REJECTED = "审核不通过";

    private final Store store;

    AdminHandlers(Store store) {
        this.store = store;
    }

    void register(Map<String, StubServer.Handler> m) {
        m.put("userdateDay", this::userdateDay);
        m.put("postStatistics", this::postStatistics);
        m.put("PostclassPcListByorgId", this::postclassPcListByorgId);
        m.put("ShowPcInfo", this::showPcInfo);
        m.put("AddPcInfo", c -> savePc(c, true));
        m.put("EditPcInfo", c -> savePc(c, false));
        m.put("postMonitpecialList", this::postMonitpecialList);
        m.put("postMonitTrainUserList", this::postMonitTrainUserList);
        m.put("ShowApplyList", this::showApplyList);
        m.put("ShowApplyDetail", this::showApplyDetail);
        m.put("postApplyVirUser", this::postApplyVirUser);
    }

    /** Days left before the admin's account expires. */
    private JSONObject userdateDay(Call c) {
        JSONObject e = store.find("expiry", "userId", admin(c).getString("userId"));
        if (e == null) {
            throw Call.fail("未设置账号有效期");
        }
        JSONObject r = Call.ok();
        r.put("day", ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(e.getString("expireDate"))));
        return r;
    }

    /** The org's projects, students and classes, and per training type the students studying and done. */
    private JSONObject postStatistics(Call c) {
        String org = admin(c).getString("deptId");
        List<JSONObject> projects = store.where("projects", "orgId", org);
        JSONArray stats = new JSONArray();
        for (Object o : store.list("trainTypes")) {
            JSONObject type = (JSONObject) o;
            int study = 0;
            int done = 0;
            boolean any = false;
            for (JSONObject p : projects) {
                if (type.getString("code").equals(p.getString("trainType"))) {
                    any = true;
                    for (JSONObject a : passed(p.getString("id"), null)) {
                        study++;
                        done += studied(a.getString("userId"), p.getString("id")) >= p.getIntValue("studyTime") * 60 ? 1 : 0;
                    }
                }
            }
            if (any) {
                JSONObject s = new JSONObject(true);
                s.put("typeName", type.getString("name"));
                s.put("studyCount", String.valueOf(study));
                s.put("completeCount", done);
                stats.add(s);
            }
        }
        int students = 0;
        for (Object o : store.list("users")) {
            JSONObject u = (JSONObject) o;
            students += "1".equals(u.getString("roleCode")) && u.getJSONArray("orgs") != null && u.getJSONArray("orgs").contains(org) ? 1 : 0;
        }
        JSONObject r = Call.ok();
        r.put("statistic", stats);
        r.put("trainCount", String.valueOf(projects.size()));
        r.put("userCount", String.valueOf(students));
        r.put("pcCount", String.valueOf(store.where("classes", "orgId", org).size()));
        return r;
    }

    /** The org's classes, newest first, with their number of applications. */
    private JSONObject postclassPcListByorgId(Call c) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject pc : store.where("classes", "orgId", admin(c).getString("deptId"))) {
            JSONObject r = new JSONObject(true);
            r.put("id", pc.getString("id"));
            r.put("classPcName", pc.getString("classPcName"));
            r.put("teacher", pc.getString("teacher"));
            r.put("applyCount", String.valueOf(store.where("applications", "classPcId", pc.getString("id")).size()));
            rows.add(0, r);
        }
        JSONObject r = Call.ok();
        r.put("trainPcList", c.page(rows));
        r.put("totalCount", rows.size());
        return r;
    }

    private JSONObject showPcInfo(Call c) {
        JSONObject pc = orgClass(c, c.need("pcId", "请选择培训班"));
        JSONObject d = new JSONObject(true);
        for (String k : new String[]{"id", "classPcName", "teacher", "cellphone", "remark", "applyStarTime", "applyEndTime"}) {
            d.put(k, pc.get(k));
        }
        JSONObject r = Call.ok();
        r.put("pcEntity", d);
        return r;
    }

    /** Adds a class to the admin's org, or edits one that nobody has applied to yet. */
    private JSONObject savePc(Call c, boolean add) {
        JSONObject u = admin(c);
        JSONObject e = c.obj("pcEntity");
        if (e == null) {
            throw Call.fail("培训班信息不能为空");
        }
        String name = Call.str(e, "classPcName");
        String start = Call.str(e, "applyStarTime");
        String end = Call.str(e, "applyEndTime");
        if (name == null || name.trim().isEmpty()) {
            throw Call.fail("请填写培训班名称");
        }
        if (start == null || !start.matches("\\d{4}-\\d{2}-\\d{2}.*") || end == null || !end.matches("\\d{4}-\\d{2}-\\d{2}.*")) {
            throw Call.fail("请选择开始时间和结束时间");
        }
        if (start.substring(0, 10).compareTo(end.substring(0, 10)) > 0) {
            throw Call.fail("结束时间不能早于开始时间");
        }
        JSONObject pc;
        if (add) {
            pc = new JSONObject(true);
            pc.put("id", store.newId("pc"));
            pc.put("orgId", u.getString("deptId"));
            store.list("classes").add(pc);
        } else {
            pc = orgClass(c, Call.str(e, "id"));
            if (!store.where("applications", "classPcId", pc.getString("id")).isEmpty()) {
                throw Call.fail("该培训班已有学员报名，不能修改");
            }
        }
        pc.put("classPcName", name.trim());
        pc.put("teacher", Call.str(e, "teacher"));
        pc.put("cellphone", Call.str(e, "cellphone"));
        pc.put("remark", Call.str(e, "remark"));
        pc.put("applyStarTime", start.substring(0, 10) + "T00:00:00");
        pc.put("applyEndTime", end.substring(0, 10) + "T00:00:00");
        return Call.ok(pc.getString("id"));
    }

    /** The org's trainings (one by planId), filtered by category and class, with their students. */
    private JSONObject postMonitpecialList(Call c) {
        JSONObject u = admin(c);
        String plan = c.str("planId");
        String aptitude = c.str("AptitudeId");
        String typeCode = c.str("TrainTypeCode");
        String pc = c.str("pcId");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject p : store.where("projects", "orgId", u.getString("deptId"))) {
            List<JSONObject> students = passed(p.getString("id"), pc);
            if (plan != null && !plan.isEmpty() && !plan.equals(p.getString("id")) || !SignUpHandlers.inCategory(store, p, aptitude)
                    || !"00".equals(typeCode) && !SignUpHandlers.inCategory(store, p, typeCode) || pc != null && !pc.isEmpty() && students.isEmpty()) {
                continue;
            }
            JSONObject r = new JSONObject(true);
            r.put("id", p.getString("id"));
            r.put("trainName", p.getString("trainName"));
            r.put("trainPicture", c.base + "photo/" + p.getString("trainPicture"));
            r.put("studyTime", String.valueOf(p.getIntValue("studyTime")));
            r.put("studyNum", String.valueOf(students.size()));
            rows.add(r);
        }
        JSONObject r = Call.ok();
        r.put("myApplySpecial", c.page(rows));
        r.put("totalCount", rows.size());
        return r;
    }

    /** A training's admitted students (of one class if pcId) with their study time; remark 1/3 date down/up, 2/4 time down/up. */
    private JSONObject postMonitTrainUserList(Call c) {
        admin(c);
        String plan = c.need("planId", "请选择培训");
        String word = c.str("registerName") == null ? "" : c.str("registerName").trim();
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject a : passed(plan, c.str("pcId"))) {
            JSONObject u = store.find("users", "userId", a.getString("userId"));
            if (u.getString("username").contains(word)) {
                JSONObject r = new JSONObject(true);
                r.put("userName", u.getString("username"));
                r.put("sumTime", String.valueOf(studied(u.getString("userId"), plan)));
                r.put("createDate", a.getString("createDate"));
                rows.add(r);
            }
        }
        String sort = c.str("remark") == null ? "2" : c.str("remark");
        Comparator<JSONObject> order = "1".equals(sort) || "3".equals(sort)
                ? Comparator.comparing(r -> r.getString("createDate")) : Comparator.comparingInt(r -> r.getIntValue("sumTime"));
        rows.sort("1".equals(sort) || "2".equals(sort) ? order.reversed() : order);
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).put("r", String.valueOf(i + 1));
        }
        JSONObject r = Call.ok();
        r.put("monitpecialUserList", c.page(rows));
        r.put("totalCount", rows.size());
        return r;
    }

    /** The org's applications in one audit state (all if none), newest first, searched by name or account. */
    private JSONObject showApplyList(Call c) {
        String org = admin(c).getString("deptId");
        String status = c.str("Status");
        String word = c.str("UserName") == null ? "" : c.str("UserName").trim();
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject a : store.where("applications", "orgId", org)) {
            JSONObject u = store.find("users", "userId", a.getString("userId"));
            if ((status == null || status.isEmpty() || status.equals(a.getString("status")))
                    && (String.valueOf(u.getString("username")).contains(word) || String.valueOf(u.getString("userAccount")).contains(word))) {
                JSONObject r = detail(a);
                r.put("userName", u.getString("username"));
                r.put("createDate", a.getString("createDate"));
                rows.add(r);
            }
        }
        rows.sort(Comparator.comparing((JSONObject r) -> r.getString("createDate")).reversed());
        return Call.ok(c.page(rows)).fluentPut("count", rows.size());
    }

    private JSONObject showApplyDetail(Call c) {
        JSONObject r = Call.ok();
        r.put("pcEntity", detail(application(c, c.need("pcId", "请选择报名记录"))));
        return r;
    }

    /** Passes or rejects (with a reason) a pending application. */
    private JSONObject postApplyVirUser(Call c) {
        JSONObject info = c.obj("auditInfo");
        if (info == null) {
            throw Call.fail("审核信息不能为空");
        }
        JSONObject a = application(c, Call.str(info, "applyId"));
        String state = Call.str(info, "applyVirState");
        String reason = Call.str(info, "reason") == null ? "" : Call.str(info, "reason").trim();
        if (!StudyHandlers.APPROVED.equals(state) && !REJECTED.equals(state)) {
            throw Call.fail("请选择审核结果");
        }
        if (REJECTED.equals(state) && reason.isEmpty()) {
            throw Call.fail("请填写不通过的原因");
        }
        if (!PENDING.equals(a.getString("status"))) {
            throw Call.fail("该报名已审核");
        }
        a.put("status", state);
        a.put("reason", StudyHandlers.APPROVED.equals(state) ? "" : reason);
        a.put("auditUserId", c.user().getString("userId"));
        a.put("auditDate", StudyHandlers.now("yyyy-MM-dd HH:mm:ss"));
        return Call.ok();
    }

    private JSONObject admin(Call c) {
        JSONObject u = c.user();
        if (!Store.isAdmin(u)) {
            throw Call.fail("无权访问");
        }
        return u;
    }

    private JSONObject orgClass(Call c, String id) {
        JSONObject pc = store.find("classes", "id", id);
        if (pc == null || !pc.getString("orgId").equals(admin(c).getString("deptId"))) {
            throw Call.fail("培训班不存在");
        }
        return pc;
    }

    private JSONObject application(Call c, String id) {
        JSONObject a = store.find("applications", "id", id);
        if (a == null || !a.getString("orgId").equals(admin(c).getString("deptId"))) {
            throw Call.fail("报名记录不存在");
        }
        return a;
    }

    private JSONObject detail(JSONObject a) {
        JSONObject u = store.find("users", "userId", a.getString("userId"));
        JSONObject pc = store.find("classes", "id", a.getString("classPcId"));
        JSONObject d = new JSONObject(true);
        d.put("id", a.getString("id"));
        d.put("userId", a.getString("userId"));
        d.put("userAccount", u.getString("userAccount"));
        d.put("specialId", a.getString("specialId"));
        d.put("classPcName", pc != null ? pc.getString("classPcName") : a.containsKey("classPcName") ? a.getString("classPcName") : "");
        d.put("status", a.getString("status"));
        d.put("reason", a.getString("reason"));
        return d;
    }

    /** The admitted applications of a training (of one class if pcId). */
    private List<JSONObject> passed(String plan, String pc) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject a : store.where("applications", "specialId", plan)) {
            if (StudyHandlers.APPROVED.equals(a.getString("status")) && (pc == null || pc.isEmpty() || pc.equals(a.getString("classPcId")))) {
                out.add(a);
            }
        }
        return out;
    }

    /** Seconds the user has watched in the training. */
    private long studied(String userId, String plan) {
        long sum = 0;
        for (JSONObject w : store.where("watchLogs", "userId", userId)) {
            if (plan.equals(w.getString("planId"))) {
                sum += w.getLongValue("seconds");
            }
        }
        return sum;
    }
}
