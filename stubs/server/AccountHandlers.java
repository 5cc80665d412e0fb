// Stand-in server: login, SMS codes, passwords, registration and profiles.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

final class AccountHandlers {
    static final String[][] REGISTER_PICS = {{"Electronpics", "electronPic"}, {"Idcardpics", "idcardPic"},
            {"Idcardpicfs", "idcardPic2"}, {"Educationpic", "educationPic"}, {"healthFiles", "healthyPic"}};

    private final Store store;

    AccountHandlers(Store store) {
        this.store = store;
    }

    void register(Map<String, StubServer.Handler> m) {
        m.put("LoginUser", this::loginUser);
        m.put("LoginPhone", this::loginPhone);
        m.put("SetPhoneYzm", this::setPhoneYzm);
        m.put("SetUserInfo", this::setUserInfo);
        m.put("SetUserPhone", this::setUserPhone);
        m.put("GetUserAccountInfo", this::getUserAccountInfo);
        m.put("UserPhoneYzm", this::userPhoneYzm);
        m.put("UpdateUserPassWord", this::updateUserPassWord);
        m.put("SaverRegister", this::saverRegister);
        m.put("postUserInfo", this::postUserInfo);
    }

    private JSONObject loginUser(Call c) {
        String account = c.need("UserAccount", "请输入用户名");
        String password = c.need("Password", "请输入密码");
        JSONObject u = store.find("users", "userAccount", account);
        if (u == null || !password.equals(u.getString("password"))) {
            throw Call.fail("用户名或密码错误");
        }
        return Call.ok(store.userInfo(u));
    }

    /** A phone that no account has bound logs in as a new visitor without an account. */
    private JSONObject loginPhone(Call c) {
        String phone = c.need("TelePhone", "请输入手机号");
        store.useSms(phone, c.str("PhoneYzm"));
        JSONObject u = store.find("users", "telephone", phone);
        if (u == null) {
            u = new JSONObject();
            u.put("userId", store.newId("u"));
            u.put("telephone", phone);
            u.put("roleCode", "0");
            u.put("isBindPhone", "0");
            u.put("orgs", new JSONArray());
            store.list("users").add(u);
        }
        return Call.ok(store.userInfo(u));
    }

    private JSONObject setPhoneYzm(Call c) {
        String phone = c.need("TelePhone", "请输入手机号");
        if (!phone.matches("1\\d{10}")) {
            throw Call.fail("请输入正确的手机号");
        }
        store.makeSms(phone);
        return Call.ok("验证码已发送");
    }

    private JSONObject setUserInfo(Call c) {
        JSONObject u = c.user();
        String account = c.need("UserAccount", "请输入身份证号").toUpperCase();
        String name = c.need("UserName", "请输入姓名");
        JSONObject other = store.find("users", "userAccount", account);
        if (other != null && other != u) {
            throw Call.fail("该身份证号已被使用");
        }
        u.put("userAccount", account);
        u.put("username", name);
        return Call.ok(store.userInfo(u));
    }

    private JSONObject setUserPhone(Call c) {
        String phone = c.need("TelePhone", "请输入手机号");
        JSONObject u = account(c);
        JSONObject other = store.find("users", "telephone", phone);
        if (other != null && other != u) {
            throw Call.fail("该手机号已绑定其他账号");
        }
        store.useSms(phone, c.str("PhoneYzm"));
        u.put("telephone", phone);
        return Call.ok();
    }

    private JSONObject getUserAccountInfo(Call c) {
        String phone = account(c).getString("telephone");
        return Call.ok(phone == null ? "" : phone);
    }

    private JSONObject userPhoneYzm(Call c) {
        store.checkSms(c.need("TelePhone", "请输入手机号"), c.str("PhoneYzm"));
        return Call.ok();
    }

    private JSONObject updateUserPassWord(Call c) {
        String phone = c.need("TelePhone", "请输入手机号");
        JSONObject u = account(c);
        String password = c.need("Password", "请输入新密码");
        if (!password.equals(c.str("RepeatPassword"))) {
            throw Call.fail("两次输入的密码不一致");
        }
        if (!phone.equals(u.getString("telephone"))) {
            throw Call.fail("手机号与账号不匹配");
        }
        store.useSms(phone, c.str("PhoneYzm"));
        u.put("password", password);
        return Call.ok();
    }

    /** A new student: account = ID number, password "aq" + phone, member of the chosen training unit. */
    private JSONObject saverRegister(Call c) {
        JSONObject reg = c.obj("registerEntity");
        if (reg == null) {
            throw Call.fail("注册信息不能为空");
        }
        String name = Call.str(reg, "name");
        String identity = Call.str(reg, "identity");
        String phone = Call.str(reg, "phone");
        if (name == null || name.trim().isEmpty()) {
            throw Call.fail("请输入姓名");
        }
        if (identity == null || !identity.trim().matches("\\d{17}[\\dXx]")) {
            throw Call.fail("请输入正确的身份证号");
        }
        if (phone == null || !phone.trim().matches("1\\d{10}")) {
            throw Call.fail("请输入正确的手机号");
        }
        identity = identity.trim().toUpperCase();
        phone = phone.trim();
        if (store.find("users", "userAccount", identity) != null) {
            throw Call.fail("该身份证号已注册");
        }
        if (store.find("users", "telephone", phone) != null) {
            throw Call.fail("该手机号已注册");
        }
        store.useSms(phone, c.str("smsCode"));
        JSONObject u = new JSONObject();
        u.put("userId", store.newId("u"));
        u.put("userAccount", identity);
        u.put("password", "aq" + phone);
        u.put("username", name.trim());
        u.put("telephone", phone);
        u.put("roleCode", "1");
        u.put("isBindPhone", "0");
        u.put("orgs", new JSONArray());
        JSONObject org = store.find("orgs", "id", Call.str(reg, "trainDeptId"));
        if (org != null) {
            store.join(u, org);
        }
        JSONObject profile = new JSONObject(reg);
        for (String[] pic : REGISTER_PICS) {
            Call.Part part = c.files.get(pic[0]);
            if (part != null) {
                String path = "user/" + u.getString("userId") + "_" + pic[1] + extension(part.fileName);
                store.files.put(path, part.data);
                profile.put(pic[1], path);
            }
        }
        u.put("profile", profile);
        store.list("users").add(u);
        return Call.ok();
    }

    /** The profile (Register) of userId, default the caller; others' only for an admin. */
    private JSONObject postUserInfo(Call c) {
        JSONObject me = c.user();
        String id = c.str("userId");
        JSONObject u = id == null || id.isEmpty() ? me : store.find("users", "userId", id);
        if (u == null) {
            throw Call.fail("用户不存在");
        }
        if (u != me && !Store.isAdmin(me)) {
            throw Call.fail("无权查看该用户信息");
        }
        JSONObject p = new JSONObject();
        if (u.getJSONObject("profile") != null) {
            p.putAll(u.getJSONObject("profile"));
        }
        p.put("userAccount", u.getString("userAccount"));
        p.putIfAbsent("identity", u.getString("userAccount"));
        p.putIfAbsent("name", u.getString("username"));
        p.putIfAbsent("phone", u.getString("telephone"));
        JSONObject org = store.find("orgs", "id", p.getString("trainDeptId"));
        if (org != null) {
            p.put("trainDeptName", org.getString("deptName"));
        }
        for (String[] pic : REGISTER_PICS) {
            String path = p.getString(pic[1]);
            if (path != null && !path.isEmpty() && !path.startsWith("http")) {
                p.put(pic[1], c.base + "photo/" + path);
            }
        }
        JSONObject r = Call.ok();
        r.put("userInfo", p);
        return r;
    }

    private JSONObject account(Call c) {
        JSONObject u = store.find("users", "userAccount", c.need("UserAccount", "请输入身份证号"));
        if (u == null) {
            throw Call.fail("该账号未注册");
        }
        return u;
    }

    static String extension(String fileName) {
        int dot = fileName.lastIndexOf('.');
        return dot < 0 ? ".jpg" : fileName.substring(dot).toLowerCase();
    }
}
