// Stand-in server: topic categories, topic sign-up, training classes, applications, orders and the Alipay order string.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

final class SignUpHandlers {
    private static final String PENDING = "待审核";
    private static final String REJECTED = "审核不通过";
    private static final String[] ORDER_STATES = {"0", "1", "2", "3"};
    private static final Comparator<JSONObject> NEWEST = (a, b) -> b.getString("createDate").compareTo(a.getString("createDate"));

    private final Store store;

    SignUpHandlers(Store store) {
        this.store = store;
    }

    void register(Map<String, StubServer.Handler> m) {
        m.put("postSpecialType", this::postSpecialType);
        m.put("postlodeAutpCode", this::postlodeAutpCode);
        m.put("postApplyspecial", this::postApplyspecial);
        m.put("isapplyterm", this::isapplyterm);
        m.put("postclassPcList", this::postclassPcList);
        m.put("saverApplySpecial", this::saverApplySpecial);
        m.put("postApplyState", this::postApplyState);
        m.put("IsTrainofpay", this::isTrainofpay);
        m.put("OrderSave", this::orderSave);
        m.put("OrderPay", this::orderPay);
        m.put("GetStudentOrder", this::getStudentOrder);
        m.put("CancelOrder", this::cancelOrder);
    }

    /** The categories under parent (null: the top level). */
    static List<JSONObject> children(Store store, String parent) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : store.list("categories")) {
            if (Objects.equals(parent, ((JSONObject) o).getString("parent"))) {
                out.add((JSONObject) o);
            }
        }
        return out;
    }

    /** Whether the project's category or one above it has this id or top-level sort code; empty matches all. */
    static boolean inCategory(Store store, JSONObject project, String code) {
        if (code == null || code.isEmpty()) {
            return true;
        }
        for (JSONObject cat = store.find("categories", "id", project.getString("category")); cat != null;
             cat = store.find("categories", "id", cat.getString("parent"))) {
            if (code.equals(cat.getString("id")) || code.equals(cat.getString("sortCode"))) {
                return true;
            }
        }
        return false;
    }

    private JSONObject postSpecialType(Call c) {
        c.user();
        JSONObject r = Call.ok();
        r.put("specialTypeList", categories(children(store, null)));
        return r;
    }

    private JSONObject postlodeAutpCode(Call c) {
        c.user();
        JSONObject r = Call.ok();
        r.put("aptitudeList", categories(children(store, c.need("AptitudeId", "请选择上级分类"))));
        return r;
    }

    /** The topics of the user's training org in the chosen categories, paged. */
    private JSONObject postApplyspecial(Call c) {
        JSONObject u = c.user();
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject p : store.where("projects", "orgId", c.str("deptId"))) {
            if (inCategory(store, p, c.str("trainTypeCode")) && inCategory(store, p, c.str("aptitudeId"))) {
                found.add(theme(c, u, p, false));
            }
        }
        JSONObject r = Call.ok();
        r.put("MyApplyspecial", c.page(found));
        r.put("totalCount", found.size());
        r.put("count", found.size());
        return r;
    }

    /** Whether the user's training org takes sign-ups now. */
    private JSONObject isapplyterm(Call c) {
        c.user();
        JSONObject org = store.find("orgs", "id", c.str("deptId"));
        String refusal = org == null ? "请先选择培训机构"
                : "1".equals(org.getJSONObject("config").getString("isRegister")) ? null : "该培训机构暂未开放报名";
        JSONObject r = Call.reply(0, refusal == null ? "可以报名" : refusal);
        r.put("data", refusal == null);
        return r;
    }

    /** The classes of the user's training org still taking sign-ups, paged. */
    private JSONObject postclassPcList(Call c) {
        c.user();
        String today = StudyHandlers.now("yyyy-MM-dd");
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject cls : store.where("classes", "orgId", c.str("deptId"))) {
            if (cls.getString("applyEndTime").compareTo(today) >= 0) {
                JSONObject b = new JSONObject(true);
                b.put("id", cls.getString("id"));
                b.put("batchName", cls.getString("classPcName"));
                b.put("trainTime", cls.getString("applyStarTime").substring(0, 10) + "至" + cls.getString("applyEndTime").substring(0, 10));
                b.put("teacher", cls.getString("teacher"));
                b.put("cellphone", cls.getString("cellphone"));
                found.add(b);
            }
        }
        JSONObject r = Call.ok();
        r.put("batches", c.page(found));
        r.put("totalCount", found.size());
        r.put("count", found.size());
        return r;
    }

    /** A pending application to a topic of the user's org, in an optional class; a priced topic must be paid first. */
    private JSONObject saverApplySpecial(Call c) {
        JSONObject u = c.user();
        JSONObject e = c.obj("ApplySpecialEntity");
        JSONObject p = e == null ? null : store.find("projects", "id", Call.str(e, "specialId"));
        if (p == null) {
            throw Call.fail("请选择报名专题");
        }
        String orgId = p.getString("orgId");
        if (!orgId.equals(Call.str(e, "orgId"))) {
            throw Call.fail("该专题不属于您所在的培训机构");
        }
        for (JSONObject a : store.where("applications", "userId", u.getString("userId"))) {
            if (p.getString("id").equals(a.getString("specialId")) && !REJECTED.equals(a.getString("status"))) {
                throw Call.fail("您已报名该专题，请勿重复报名");
            }
        }
        if (mustPay(u, p, false)) {
            throw Call.fail("请先支付培训费用");
        }
        JSONObject a = new JSONObject(true);
        String classId = Call.str(e, "classPcId");
        if (classId != null && !classId.isEmpty()) {
            JSONObject cls = store.find("classes", "id", classId);
            if (cls == null || !orgId.equals(cls.getString("orgId"))) {
                throw Call.fail("培训班不存在");
            }
            a.put("classPcId", classId);
            a.put("classPcName", cls.getString("classPcName"));
        }
        a.put("id", store.newId("A"));
        a.put("userId", u.getString("userId"));
        a.put("specialId", p.getString("id"));
        a.put("orgId", orgId);
        a.put("status", PENDING);
        a.put("reason", "");
        a.put("faceCount", 0);
        a.put("createDate", StudyHandlers.now("yyyy-MM-dd HH:mm:ss"));
        store.list("applications").add(a);
        return Call.ok();
    }

    private JSONObject postApplyState(Call c) {
        List<JSONObject> mine = store.where("applications", "userId", c.user().getString("userId"));
        mine.sort(NEWEST);
        JSONArray list = new JSONArray();
        for (JSONObject a : mine) {
            JSONObject p = store.find("projects", "id", a.getString("specialId"));
            JSONObject h = new JSONObject(true);
            h.put("trainName", p == null ? "" : p.getString("trainName"));
            h.put("state", a.getString("status"));
            h.put("reamrk", a.getString("reason"));
            list.add(h);
        }
        JSONObject r = Call.ok();
        r.put("MyVirState", list);
        r.put("count", list.size());
        return r;
    }

    /** The question bank of the user's current project: buy = still to be paid. */
    private JSONObject isTrainofpay(Call c) {
        JSONObject u = c.user();
        JSONObject p = store.find("projects", "id", c.str("planId"));
        if (p == null) {
            throw Call.fail("请先选择培训项目");
        }
        return Call.ok(theme(c, u, p, true));
    }

    private JSONObject orderSave(Call c) {
        JSONObject u = c.user();
        JSONObject e = c.obj("IndentPayEntity");
        JSONObject p = e == null ? null : store.find("projects", "pwid", Call.str(e, "pwid"));
        if (p == null) {
            throw Call.fail("订单信息有误");
        }
        boolean question = "1".equals(Call.str(e, "isQueOrder"));
        String code = Call.str(e, "indentCode");
        if (code == null || code.trim().isEmpty()) {
            throw Call.fail("订单号不能为空");
        }
        if (store.find("orders", "indentCode", code) != null) {
            throw Call.fail("订单号重复，请重新下单");
        }
        if (price(p, question) <= 0) {
            throw Call.fail("该项目无需支付");
        }
        if (!mustPay(u, p, question)) {
            throw Call.fail("您已购买，无需重复支付");
        }
        JSONObject o = new JSONObject(true);
        o.put("id", store.newId("O"));
        o.put("userId", u.getString("userId"));
        o.put("indentCode", code);
        o.put("isQueOrder", question ? "1" : "0");
        o.put("pwid", p.getString("pwid"));
        o.put("sumprice", price(p, question));
        o.put("state", ORDER_STATES[0]);
        o.put("createDate", StudyHandlers.now("yyyy-MM-dd HH:mm:ss"));
        store.list("orders").add(o);
        JSONObject d = new JSONObject(true);
        for (String k : new String[]{"id", "indentCode", "isQueOrder", "pwid"}) {
            d.put(k, o.get(k));
        }
        return Call.ok(d);
    }

    /** The order string the app hands to Alipay; the order itself stays unpaid. */
    private JSONObject orderPay(Call c) {
        JSONObject o = order(c);
        JSONObject p = store.find("projects", "pwid", o.getString("pwid"));
        JSONObject biz = new JSONObject(true);
        biz.put("out_trade_no", o.getString("indentCode"));
        biz.put("total_amount", String.format("%.2f", o.getDoubleValue("sumprice")));
        biz.put("subject", p.getString("trainName"));
        biz.put("product_code", "QUICK_MSECURITY_PAY");
        try {
            // Unlike a real alipay.trade.app.pay order string, which Alipay accepts only when it
            // carries sign_type, sign and version parameters and the merchant's own app_id, this
            // stub sends a fixed app_id and has no signature or version. Only timestamp and
            // biz_content are URL-encoded here.
            return Call.ok("app_id=2021000000000000&method=alipay.trade.app.pay&charset=utf-8&timestamp="
                    + URLEncoder.encode(StudyHandlers.now("yyyy-MM-dd HH:mm:ss"), "UTF-8")
                    + "&biz_content=" + URLEncoder.encode(biz.toJSONString(), "UTF-8"));
        } catch (UnsupportedEncodingException ex) {
            throw new IllegalStateException(ex);
        }
    }

    /** The user's orders in a state ("" all), newest first, paged. */
    private JSONObject getStudentOrder(Call c) {
        JSONObject u = c.user();
        JSONObject filter = c.obj("indentPayEntity");
        String state = filter == null ? null : Call.str(filter, "state");
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject o : store.where("orders", "userId", u.getString("userId"))) {
            if (state == null || state.isEmpty() || state.equals(o.getString("state"))) {
                found.add(o);
            }
        }
        found.sort(NEWEST);
        List<JSONObject> rows = new ArrayList<>();
        for (Object x : c.page(found)) {
            JSONObject o = (JSONObject) x;
            JSONObject p = store.find("projects", "pwid", o.getString("pwid"));
            JSONObject r = new JSONObject(true);
            r.put("id", o.getString("id"));
            r.put("trianname", p.getString("trainName"));
            r.put("buytime", o.getString("buytime"));
            r.put("sumprice", o.getDoubleValue("sumprice"));
            r.put("trainpicture", StudyHandlers.url(c, p.getString("trainPicture")));
            r.put("state", o.getString("state"));
            rows.add(r);
        }
        JSONObject r = Call.ok();
        r.put("list", rows);
        r.put("totalCount", found.size());
        r.put("count", found.size());
        return r;
    }

    private JSONObject cancelOrder(Call c) {
        order(c).put("state", ORDER_STATES[3]);
        return Call.ok();
    }

    /** The user's order named by IndentPayEntity.Id, while it can still be paid or cancelled. */
    private JSONObject order(Call c) {
        JSONObject u = c.user();
        JSONObject e = c.obj("IndentPayEntity");
        JSONObject o = e == null ? null : store.find("orders", "id", Call.str(e, "Id"));
        if (o == null || !u.getString("userId").equals(o.getString("userId"))) {
            throw Call.fail("订单不存在");
        }
        if (ORDER_STATES[1].equals(o.getString("state"))) {
            throw Call.fail("订单已支付");
        }
        if (ORDER_STATES[3].equals(o.getString("state"))) {
            throw Call.fail("订单已关闭");
        }
        return o;
    }

    /** A topic as ApplyTheme reads it; buy says the training (or question bank) is still to be paid. */
    private JSONObject theme(Call c, JSONObject u, JSONObject p, boolean question) {
        JSONObject t = new JSONObject(true);
        t.put("id", p.getString("id"));
        t.put("pwid", p.getString("pwid"));
        t.put("trainName", p.getString("trainName"));
        t.put("trainPicture", StudyHandlers.url(c, p.getString("trainPicture")));
        t.put("studyTime", p.getString("studyTime"));
        t.put("trainprice", p.getDoubleValue("trainprice"));
        t.put("questionprice", p.getDoubleValue("questionprice"));
        t.put("payQuestion", question);
        t.put("buy", mustPay(u, p, question));
        return t;
    }

    private boolean mustPay(JSONObject u, JSONObject p, boolean question) {
        if (price(p, question) <= 0) {
            return false;
        }
        for (JSONObject o : store.where("orders", "userId", u.getString("userId"))) {
            if (p.getString("pwid").equals(o.getString("pwid")) && (question ? "1" : "0").equals(o.getString("isQueOrder"))
                    && ORDER_STATES[1].equals(o.getString("state"))) {
                return false;
            }
        }
        return true;
    }

    private static double price(JSONObject p, boolean question) {
        return p.getDoubleValue(question ? "questionprice" : "trainprice");
    }

    private static JSONArray categories(List<JSONObject> rows) {
        JSONArray out = new JSONArray();
        for (JSONObject cat : rows) {
            JSONObject t = new JSONObject(true);
            t.put("itemId", cat.getString("id"));
            t.put("itemLabel", cat.getString("name"));
            t.put("sortCode", cat.getString("sortCode"));
            out.add(t);
        }
        return out;
    }
}
