// Stand-in server: app releases; a login from an app older than the published release is asked to update (code 100).
package server;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

final class UpdateHandlers {
    private final Store store;

    UpdateHandlers(Store store) {
        this.store = store;
    }

    /** Wraps LoginUser, so it must be registered after AccountHandlers. */
    void register(Map<String, StubServer.Handler> m) {
        StubServer.Handler login = m.get("LoginUser");
        m.put("LoginUser", c -> {
            JSONObject release = store.data.getJSONObject("release");
            if (release == null || c.num("versionCode", 0) >= release.getIntValue("ReleaseVersion")) {
                return login.handle(c);
            }
            JSONObject app = new JSONObject(release);
            app.put("Url", c.base + "photo/" + release.getString("Url"));
            JSONObject r = Call.reply(100, "应用已发布新版本，请更新");
            r.put("updateApp", app);
            return r;
        });
    }
}
