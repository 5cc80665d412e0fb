// Stand-in server: a student's projects, their courses with videos and documents, watch time and live rooms.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

final class StudyHandlers {
    static final String APPROVED = "审核通过";
    /** An MP4 file's type box, served as each chapter video and replay. */
    private static final byte[] MP4 = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0,
            'i', 's', 'o', 'm', 'm', 'p', '4', '1'};
    private static final String T_TIME = "yyyy-MM-dd'T'HH:mm:ss";

    private final Store store;

    StudyHandlers(Store store) {
        this.store = store;
        for (Object o : store.list("courses")) {
            JSONObject course = (JSONObject) o;
            JSONArray videos = course.getJSONArray("videos");
            for (int i = 0; videos != null && i < videos.size(); i++) {
                store.files.put(media(course, "videos", i), MP4);
            }
            JSONArray docs = course.getJSONArray("docs");
            for (int i = 0; docs != null && i < docs.size(); i++) {
                String name = docs.getString(i);
                store.files.put(media(course, "docs", i), ("<html><head><meta charset=\"utf-8\"><title>" + name
                        + "</title></head><body><h3>" + name + "</h3><p>" + course.getString("detail") + "</p></body></html>")
                        .getBytes(StandardCharsets.UTF_8));
            }
            JSONObject live = course.getJSONObject("live");
            if (live != null && "1".equals(live.getString("playBack"))) {
                store.files.put("live/" + live.getString("room") + ".mp4", MP4);
            }
        }
    }

    void register(Map<String, StubServer.Handler> m) {
        m.put("postTrain", this::postTrain);
        m.put("GetMoreCourse", this::getMoreCourse);
        m.put("GetCourseDetail", this::getCourseDetail);
        m.put("AddWatchTime", c -> addTime(c, "0"));
        m.put("AddLiveTime", c -> addTime(c, "1"));
        m.put("GetLiveDetail", this::getLiveDetail);
        m.put("res/api/app/operation/state", this::liveState);
        m.put("res/api/app/operation/endLive", this::endLive);
    }

    static String url(Call c, String path) {
        return path == null ? "" : c.base + "photo/" + path;
    }

    static String now(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }

    /** The user's approved application to the project, or null. */
    static JSONObject enrolment(Store store, JSONObject user, String planId) {
        for (JSONObject a : store.where("applications", "userId", user.getString("userId"))) {
            if (a.getString("specialId").equals(planId) && APPROVED.equals(a.getString("status"))) {
                return a;
            }
        }
        return null;
    }

    /** The projects the user was admitted to, with studied seconds and face checks done. */
    private JSONObject postTrain(Call c) {
        JSONObject u = c.user();
        JSONArray rows = new JSONArray();
        for (JSONObject a : store.where("applications", "userId", u.getString("userId"))) {
            JSONObject p = store.find("projects", "id", a.getString("specialId"));
            JSONObject org = p == null ? null : store.find("orgs", "id", p.getString("orgId"));
            if (org == null || !APPROVED.equals(a.getString("status"))) {
                continue;
            }
            JSONObject r = new JSONObject(true);
            r.put("PLANID", p.getString("id"));
            r.put("CLASSPCID", a.getString("classPcId"));
            r.put("DEPTID", org.getString("id"));
            r.put("DEPTCODE", org.getString("deptCode"));
            r.put("DEPTNAME", org.getString("deptName"));
            r.put("TRAINNAME", p.getString("trainName"));
            r.put("TRAINTYPE", p.getString("trainType"));
            r.put("STARTIME", p.getString("startTime"));
            r.put("ENDTIME", p.getString("endTime"));
            r.put("EXAMENDTIME", p.containsKey("examEndTime") ? p.getString("examEndTime") : "-1");
            r.put("CULUMTIMEMIN", p.getString("studyTime"));
            r.put("sumTime", String.valueOf(studied(u, p.getString("id"), null)));
            r.put("TOCOUNT", String.valueOf(a.getIntValue("faceCount")));
            rows.add(r);
        }
        JSONObject r = Call.ok();
        r.put("rows", rows);
        r.put("count", rows.size());
        return r;
    }

    private JSONObject getMoreCourse(Call c) {
        JSONObject u = c.user();
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject course : store.where("courses", "projectId", project(c).getString("id"))) {
            found.add(course(c, u, course));
        }
        JSONObject r = Call.ok();
        r.put("courseList", c.page(found));
        r.put("totalcount", found.size());
        return r;
    }

    private JSONObject getCourseDetail(Call c) {
        JSONObject u = c.user();
        JSONObject course = store.find("courses", "id", c.need("courseId", "请选择课程"));
        if (course == null) {
            throw Call.fail("课程不存在");
        }
        return Call.ok(course(c, u, course));
    }

    /** Adds watched seconds of a course (type "0" video, "1" live) of a project the user was admitted to. */
    private JSONObject addTime(Call c, String type) {
        JSONObject u = c.user();
        String planId = project(c).getString("id");
        String courseId = c.str("courseId");
        JSONObject course = store.find("courses", "id", courseId);
        if (course == null || !planId.equals(course.getString("projectId")) || !type.equals(course.getString("type"))) {
            throw Call.fail("课程不存在");
        }
        if (enrolment(store, u, planId) == null) {
            throw Call.fail("您未参加该培训项目");
        }
        int seconds = c.num("videoTime", 0);
        if (seconds <= 0) {
            throw Call.fail("学习时长无效");
        }
        add(u, "watchLogs", planId, courseId, "seconds", seconds);
        add(u, "studyTimes", planId, null, "sumTime", seconds);
        return Call.ok();
    }

    /** Adds seconds to the user's row of the list for the project (and course, if any). */
    private void add(JSONObject u, String list, String planId, String courseId, String field, int seconds) {
        JSONObject row = null;
        for (JSONObject w : store.where(list, "userId", u.getString("userId"))) {
            if (planId.equals(w.getString("planId")) && (courseId == null || courseId.equals(w.getString("courseId")))) {
                row = w;
            }
        }
        if (row == null) {
            row = new JSONObject();
            row.put("userId", u.getString("userId"));
            row.put("planId", planId);
            if (courseId != null) {
                row.put("courseId", courseId);
            }
            store.list(list).add(row);
        }
        row.put(field, row.getLongValue(field) + seconds);
    }

    private JSONObject getLiveDetail(Call c) {
        c.user();
        JSONObject course = store.find("courses", "id", c.str("courseId"));
        JSONObject live = course == null ? null : course.getJSONObject("live");
        if (live == null) {
            throw Call.fail("直播不存在");
        }
        String room = live.getString("room");
        JSONObject d = new JSONObject(true);
        d.put("Id", course.getString("id"));
        d.put("RoomID", room);
        d.put("Name", course.getString("name"));
        d.put("Remark", course.getString("detail"));
        d.put("LiveTime", live.getString("start"));
        d.put("LiveTimeEnd", live.getString("end"));
        d.put("ThemeImg", url(c, course.getString("pic")));
        d.put("Details", "<h4>" + course.getString("name") + "</h4><p>" + course.getString("detail") + "</p>");
        d.put("State", roomState(live));
        d.put("CurrTime", course.getString("time"));
        d.put("StreamAddress", c.root + "push/" + room);
        d.put("PullStreamAddress", c.root + "live/");
        d.put("StreamSecretKey", room);
        d.put("IsPlayBack", live.getString("playBack"));
        d.put("PlayBackUrl", playBack(c, live));
        d.put("CurrentTime", now(T_TIME));
        return Call.ok(d);
    }

    /** The live platform's room state; the body is the room id. */
    private JSONObject liveState(Call c) {
        JSONObject live = room(c.body.replace("\"", "").trim());
        if (live == null) {
            return res(false, "直播间不存在");
        }
        String state = roomState(live);
        JSONObject r = res(true, "操作成功");
        r.put("data", state);
        r.put("state", state);
        r.put("play_url", playBack(c, live));
        return r;
    }

    private JSONObject endLive(Call c) {
        JSONObject live = room(c.str("roomId"));
        if (live == null) {
            return res(false, "直播间不存在");
        }
        if (now(T_TIME).compareTo(live.getString("end")) < 0) {
            return res(false, "直播尚未到结束时间");
        }
        live.put("ended", true);
        return res(true, "直播已结束");
    }

    private JSONObject project(Call c) {
        JSONObject p = store.find("projects", "id", c.str("planId"));
        if (p == null) {
            throw Call.fail("培训项目不存在");
        }
        return p;
    }

    /** A course as VideoCourse reads it, with the user's watched seconds in the project. */
    private JSONObject course(Call c, JSONObject u, JSONObject course) {
        String id = course.getString("id");
        JSONObject v = new JSONObject(true);
        v.put("projectId", course.getString("projectId"));
        v.put("courseId", id);
        v.put("courseName", course.getString("name"));
        v.put("courseDetail", course.getString("detail"));
        v.put("couresePhotourl", url(c, course.getString("pic")));
        v.put("Time", course.getString("time"));
        v.put("sumTime", String.valueOf(studied(u, course.getString("projectId"), id)));
        v.put("traintype", course.getString("type"));
        v.put("isview", course.getIntValue("isview"));
        v.put("videoInfo", links(c, course, "videos"));
        v.put("fileInfo", links(c, course, "docs"));
        return v;
    }

    private static JSONArray links(Call c, JSONObject course, String kind) {
        JSONArray out = new JSONArray();
        JSONArray names = course.getJSONArray(kind);
        for (int i = 0; names != null && i < names.size(); i++) {
            JSONObject link = new JSONObject();
            link.put("url", url(c, media(course, kind, i)));
            JSONObject v = new JSONObject(true);
            v.put("videoName", names.getString(i));
            v.put("links", new JSONArray().fluentAdd(link));
            out.add(v);
        }
        return out;
    }

    private static String media(JSONObject course, String kind, int i) {
        return "course/" + course.getString("id") + "_" + kind.charAt(0) + (i + 1) + ("videos".equals(kind) ? ".mp4" : ".html");
    }

    private long studied(JSONObject u, String planId, String courseId) {
        long sum = 0;
        for (JSONObject w : store.where("watchLogs", "userId", u.getString("userId"))) {
            if (planId.equals(w.getString("planId")) && (courseId == null || courseId.equals(w.getString("courseId")))) {
                sum += w.getLongValue("seconds");
            }
        }
        return sum;
    }

    private JSONObject room(String roomId) {
        for (Object o : store.list("courses")) {
            JSONObject live = ((JSONObject) o).getJSONObject("live");
            if (live != null && live.getString("room").equals(roomId)) {
                return live;
            }
        }
        return null;
    }

    /** "0" not started, "1" live (until ended), "2" ended. */
    private static String roomState(JSONObject live) {
        if (live.getBooleanValue("ended")) {
            return "2";
        }
        return now(T_TIME).compareTo(live.getString("start")) < 0 ? "0" : "1";
    }

    private static String playBack(Call c, JSONObject live) {
        return "2".equals(roomState(live)) && "1".equals(live.getString("playBack"))
                ? url(c, "live/" + live.getString("room") + ".mp4") : "";
    }

    private static JSONObject res(boolean success, String msg) {
        JSONObject r = new JSONObject(true);
        r.put("success", success);
        r.put("msg", msg);
        return r;
    }
}
