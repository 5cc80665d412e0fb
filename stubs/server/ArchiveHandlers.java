// Stand-in server: the admin platform's archives: projects, their roles, courses, people and progress, and a person's records.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class ArchiveHandlers {
    private static final String[] TYPE_NAMES = {"", "培训", "练习", "", "考试"};

    private final Store store;
    private final PracticeHandlers practice;

    ArchiveHandlers(Store store) {
        this.store = store;
        practice = new PracticeHandlers(store);
    }

    void register(Map<String, StubServer.Handler> m) {
        m.put("GetProjects", this::getProjects);
        m.put("GetProjectBase", this::getProjectBase);
        m.put("GetProjectRoles", this::getProjectRoles);
        m.put("GetProjectCourse", this::getProjectCourse);
        m.put("GetProjectPeople", this::getProjectPeople);
        m.put("GetProjectRecord", this::getProjectRecord);
        m.put("GetPerson", this::getPerson);
        m.put("GetPersonTrainDetail", this::getPersonTrainDetail);
        m.put("GetPersonExerciseDetail", this::getPersonExerciseDetail);
        m.put("GetPersonTestDetail", this::getPersonTestDetail);
        m.put("GetTestAnswers", this::getTestAnswers);
    }

    /** status 1: projects not ended; 2: all; 0: those personId takes part in. Filtered by titleWord. */
    private JSONObject getProjects(Call c) {
        String org = admin(c).getString("deptId");
        int status = c.num("status", 2);
        String word = c.str("titleWord") == null ? "" : c.str("titleWord").trim();
        String today = LocalDate.now().toString();
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject p : store.where("archiveProjects", "orgId", org)) {
            if (status == 1 && p.getString("endTime").compareTo(today) < 0
                    || status == 0 && member(p, c.str("personId")) == null || !p.getString("title").contains(word)) {
                continue;
            }
            JSONObject r = new JSONObject(true);
            r.put("id", p.getString("id"));
            r.put("title", p.getString("title"));
            r.put("startTime", p.getString("startTime"));
            r.put("endTime", p.getString("endTime"));
            r.put("state", today.compareTo(p.getString("startTime")) < 0 ? 1 : 2);
            r.put("type", p.getIntValue("type"));
            r.put("extraTestNum", p.getString("extraTestNum"));
            rows.add(r);
        }
        return list(c, rows);
    }

    private JSONObject getProjectBase(Call c) {
        JSONObject p = project(c);
        JSONObject org = store.find("orgs", "id", p.getString("orgId"));
        JSONObject d = new JSONObject(true);
        d.put("title", p.getString("title"));
        d.put("typeName", TYPE_NAMES[p.getIntValue("type")]);
        d.put("trainDept", org.getString("deptName"));
        d.put("startTime", p.getString("startTime"));
        d.put("endTime", p.getString("endTime"));
        return Call.ok(d);
    }

    private JSONObject getProjectRoles(Call c) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject role : roles(project(c))) {
            JSONObject r = new JSONObject();
            r.put("name", role.getString("name"));
            rows.add(r);
        }
        return list(c, rows);
    }

    /** The courses of a role with their hours. */
    private JSONObject getProjectCourse(Call c) {
        JSONObject p = project(c);
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject role : roles(p)) {
            if (role.getString("name").equals(c.str("roleName"))) {
                for (Object id : role.getJSONArray("courses")) {
                    JSONObject course = store.find("courses", "id", (String) id);
                    JSONObject r = new JSONObject(true);
                    r.put("name", course.getString("name"));
                    r.put("period", format(course.getDoubleValue("time") / 60));
                    rows.add(r);
                }
            }
        }
        return list(c, rows);
    }

    private JSONObject getProjectPeople(Call c) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject u : people(project(c))) {
            rows.add(personRow(u, false));
        }
        return list(c, rows);
    }

    /** One row per person, by the project's type: 1 training progress, 2 practice, 4 exam grade; best first. */
    private JSONObject getProjectRecord(Call c) {
        JSONObject p = project(c);
        String word = c.str("userName") == null ? "" : c.str("userName").trim();
        int type = p.getIntValue("type");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject u : people(p)) {
            if (!u.getString("username").contains(word)) {
                continue;
            }
            JSONObject r = new JSONObject(true);
            r.put("name", u.getString("username"));
            if (type == 1) {
                double[] sums = new double[2];
                for (JSONObject a : trainRows(p, u.getString("userId"))) {
                    sums[0] += a.getDoubleValue("set");
                    sums[1] += a.getDoubleValue("done");
                }
                r.put("process", sums[0] == 0 ? "0" : format(sums[1] * 100 / sums[0]));
                r.put("sort", sums[0] == 0 ? 0 : sums[1] / sums[0]);
            } else if (type == 2) {
                int[] done = exercise(p, u.getString("userId"), null);
                r.put("period", format(watched(p, u.getString("userId"), null) / 3600.0));
                r.put("questionNum", done[0]);
                r.put("questionRate", done[1] == 0 ? "0" : format(done[2] * 100.0 / done[1]));
                r.put("sort", done[0]);
            } else {
                JSONObject paper = lastPaper(p, u.getString("userId"));
                JSONObject g = paper == null ? null : grade(paper);
                r.put("grade", g == null ? "-" : g.getString("point") + "分");
                r.put("pass", g == null ? "未考试" : g.getIntValue("state") == 1 ? "合格" : "不合格");
                r.put("sort", g == null ? -1 : g.getDoubleValue("point"));
            }
            rows.add(r);
        }
        rows.sort(Comparator.comparingDouble(r -> -r.getDoubleValue("sort")));
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).remove("sort");
            rows.get(i).put("rowIndex", i + 1);
        }
        return list(c, rows);
    }

    /** The org's students by name (nameWord) or by account (userCode, from a scanned code). */
    private JSONObject getPerson(Call c) {
        String org = admin(c).getString("deptId");
        String word = c.str("nameWord") == null ? "" : c.str("nameWord").trim();
        String code = c.str("userCode");
        List<JSONObject> rows = new ArrayList<>();
        for (Object o : store.list("users")) {
            JSONObject u = (JSONObject) o;
            JSONArray orgs = u.getJSONArray("orgs");
            if ("1".equals(u.getString("roleCode")) && orgs != null && orgs.contains(org)
                    && u.getString("username").contains(word) && (code == null || code.isEmpty() || code.equalsIgnoreCase(u.getString("userAccount")))) {
                rows.add(personRow(u, true));
            }
        }
        return list(c, rows);
    }

    /** The courses of the person's role with the hours set and done. */
    private JSONObject getPersonTrainDetail(Call c) {
        JSONObject p = project(c);
        List<JSONObject> rows = trainRows(p, person(p, c));
        for (JSONObject r : rows) {
            r.put("setPeriod", format(r.getDoubleValue("set") / 3600));
            r.put("donePeriod", format(r.getDoubleValue("done") / 3600));
            r.remove("set");
            r.remove("done");
        }
        return list(c, rows);
    }

    /** Per practice course of the project's plan: questions, distinct questions done and the right rate. */
    private JSONObject getPersonExerciseDetail(Call c) {
        JSONObject p = project(c);
        String userId = person(p, c);
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject course : store.where("courses", "projectId", p.getString("planId"))) {
            int num = store.where("questions", "CURRNO", course.getString("id")).size();
            if (num == 0) {
                continue;
            }
            int[] done = exercise(p, userId, course.getString("id"));
            JSONObject r = new JSONObject(true);
            r.put("id", course.getString("id"));
            r.put("name", course.getString("name"));
            r.put("questionNum", num);
            r.put("doneQuestion", done[0]);
            r.put("questionRate", done[1] == 0 ? "0" : format(done[2] * 100.0 / done[1]));
            rows.add(r);
        }
        return list(c, rows);
    }

    /** The person's last handed-in paper of the project's exam; no data if none. */
    private JSONObject getPersonTestDetail(Call c) {
        JSONObject p = project(c);
        JSONObject paper = lastPaper(p, person(p, c));
        if (paper == null) {
            return Call.ok();
        }
        JSONObject g = grade(paper);
        JSONObject t = new JSONObject(true);
        t.put("id", paper.getString("id"));
        t.put("grade", g.getString("point"));
        t.put("period", String.valueOf((g.getIntValue("time") + 59) / 60));
        t.put("startTime", paper.getString("createDate"));
        t.put("isPass", g.getIntValue("state") == 1 ? "合格" : "不合格");
        return Call.ok(t);
    }

    /** The questions of a handed-in paper (projectId = the paper's id) with the answers given. */
    private JSONObject getTestAnswers(Call c) {
        String org = admin(c).getString("deptId");
        JSONObject paper = store.find("papers", "id", c.need("projectId", "试卷不存在"));
        JSONObject u = paper == null ? null : store.find("users", "userId", paper.getString("userId"));
        if (u == null || !paper.containsKey("answers") || !u.getJSONArray("orgs").contains(org)) {
            throw Call.fail("试卷不存在");
        }
        JSONObject d = new JSONObject();
        d.put("rows", practice.paperTopics(paper, u.getString("userAccount")));
        return Call.ok(d);
    }

    private JSONObject admin(Call c) {
        JSONObject u = c.user();
        if (!Store.isAdmin(u)) {
            throw Call.fail("无权访问");
        }
        return u;
    }

    private JSONObject project(Call c) {
        JSONObject p = store.find("archiveProjects", "id", c.need("projectId", "请选择项目"));
        if (p == null || !p.getString("orgId").equals(admin(c).getString("deptId"))) {
            throw Call.fail("项目不存在");
        }
        return p;
    }

    /** The person's admission to the project's plan, or null. */
    private JSONObject member(JSONObject p, String userId) {
        JSONObject u = userId == null ? null : store.find("users", "userId", userId);
        return u == null ? null : StudyHandlers.enrolment(store, u, p.getString("planId"));
    }

    private String person(JSONObject p, Call c) {
        String userId = c.need("personId", "请选择人员");
        if (member(p, userId) == null) {
            throw Call.fail("该人员未参与此项目");
        }
        return userId;
    }

    /** The people admitted to the project's plan. */
    private List<JSONObject> people(JSONObject p) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject a : store.where("applications", "specialId", p.getString("planId"))) {
            if (StudyHandlers.APPROVED.equals(a.getString("status"))) {
                out.add(store.find("users", "userId", a.getString("userId")));
            }
        }
        return out;
    }

    /** The project's roles with their course ids; without any, one role with all the plan's courses. */
    private List<JSONObject> roles(JSONObject p) {
        List<JSONObject> out = new ArrayList<>();
        JSONArray roles = p.getJSONArray("roles");
        if (roles != null) {
            for (Object o : roles) {
                out.add((JSONObject) o);
            }
            return out;
        }
        JSONArray ids = new JSONArray();
        for (JSONObject course : store.where("courses", "projectId", p.getString("planId"))) {
            ids.add(course.getString("id"));
        }
        out.add(new JSONObject().fluentPut("name", "全体学员").fluentPut("courses", ids));
        return out;
    }

    private JSONObject personRow(JSONObject u, boolean withId) {
        JSONObject org = store.find("orgs", "id", u.getString("deptId") != null ? u.getString("deptId") : u.getJSONArray("orgs").getString(0));
        JSONObject r = new JSONObject(true);
        if (withId) {
            r.put("id", u.getString("userId"));
        }
        r.put("name", u.getString("username"));
        r.put("deptName", org == null ? "" : org.getString("deptName"));
        r.put("telephone", u.getString("telephone"));
        return r;
    }

    /** The courses of the person's role (assigned, else the first) with seconds set and watched. */
    private List<JSONObject> trainRows(JSONObject p, String userId) {
        JSONObject assign = p.getJSONObject("assign");
        List<JSONObject> roles = roles(p);
        String name = assign != null && assign.containsKey(userId) ? assign.getString(userId) : roles.get(0).getString("name");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject role : roles) {
            if (!role.getString("name").equals(name)) {
                continue;
            }
            for (Object id : role.getJSONArray("courses")) {
                JSONObject course = store.find("courses", "id", (String) id);
                long set = course.getLongValue("time") * 60;
                JSONObject r = new JSONObject(true);
                r.put("id", course.getString("id"));
                r.put("name", course.getString("name"));
                r.put("set", set);
                r.put("done", Math.min(set, watched(p, userId, course.getString("id"))));
                rows.add(r);
            }
        }
        return rows;
    }

    /** Practice in the project's plan (or one course of it): {distinct questions done, answers, right answers}. */
    private int[] exercise(JSONObject p, String userId, String courseId) {
        Set<String> bank = new HashSet<>();
        for (JSONObject course : store.where("courses", "projectId", p.getString("planId"))) {
            if (courseId == null || courseId.equals(course.getString("id"))) {
                for (JSONObject q : store.where("questions", "CURRNO", course.getString("id"))) {
                    bank.add(q.getString("quesId"));
                }
            }
        }
        Set<String> done = new HashSet<>();
        int[] out = new int[3];
        for (JSONObject rec : store.where("answerRecords", "userId", userId)) {
            if (bank.contains(rec.getString("qid"))) {
                done.add(rec.getString("qid"));
                out[1]++;
                out[2] += rec.getIntValue("wrongOrRight");
            }
        }
        out[0] = done.size();
        return out;
    }

    /** Seconds watched in the project's plan (or one course of it). */
    private long watched(JSONObject p, String userId, String courseId) {
        long sum = 0;
        for (JSONObject w : store.where("watchLogs", "userId", userId)) {
            if (w.getString("planId").equals(p.getString("planId")) && (courseId == null || courseId.equals(w.getString("courseId")))) {
                sum += w.getLongValue("seconds");
            }
        }
        return sum;
    }

    private JSONObject lastPaper(JSONObject p, String userId) {
        JSONObject last = null;
        for (JSONObject paper : store.where("papers", "userId", userId)) {
            if (paper.getString("planId").equals(p.getString("planId")) && paper.getIntValue("examType") == 1
                    && paper.containsKey("answers") && (last == null || paper.getString("createDate").compareTo(last.getString("createDate")) > 0)) {
                last = paper;
            }
        }
        return last;
    }

    private JSONObject grade(JSONObject paper) {
        return store.find("grades", "paperId", paper.getString("id"));
    }

    private static String format(double v) {
        return String.format("%.1f", v).replaceAll("\\.0$", "");
    }

    private static JSONObject list(Call c, List<JSONObject> rows) {
        JSONObject r = Call.ok();
        r.put("dataList", c.page(rows));
        r.put("count", rows.size());
        return r;
    }
}
