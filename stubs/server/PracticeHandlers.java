// Stand-in server: the question bank, favourites, wrong-question book, answer records, exams, grades and rankings.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class PracticeHandlers {
    /** Question types by expid: single, judgement, multiple. */
    private static final String[] TYPES = {"单选", "判断", "多选"};
    /** A paper's parts, in order; an exam's counts give the questions of each. */
    private static final String[] PAPER_TYPES = {"单选", "多选", "判断"};
    private static final String[] TOPIC_KEYS = {"quesId", "testType", "testQuestion", "testOption", "testKey", "BEIYONG",
            "CASEID", "CASECONTENT", "CURRNO"};

    private final Store store;

    PracticeHandlers(Store store) {
        this.store = store;
    }

    void register(Map<String, StubServer.Handler> m) {
        m.put("GetCurrInfo", this::getCurrInfo);
        m.put("PostQustion", this::postQustion);
        m.put("UnPostQustion", this::unPostQustion);
        m.put("GetCurrQustion", this::getCurrQustion);
        m.put("GetExpreInfo", this::getExpreInfo);
        m.put("Getexpractice", this::getexpractice);
        m.put("GetApkcollect", c -> marked(c, "favourites"));
        m.put("GetApkerrorquestion", c -> marked(c, "wrongQuestions"));
        m.put("SaveApkcollect", this::saveApkcollect);
        m.put("DelApkcollect", c -> unmark(c, "favourites", "该题不在收藏中"));
        m.put("DelApkerrorquestion", c -> unmark(c, "wrongQuestions", "该题不在错题本中"));
        m.put("SaveApkrecount", this::saveApkrecount);
        m.put("GetExamInfo", this::getExamInfo);
        m.put("examSure", this::examSure);
        m.put("OfficialExam", this::officialExam);
        m.put("Getimitate", this::getimitate);
        m.put("CommitTopic", this::commitTopic);
        m.put("GetGade", this::getGade);
        m.put("GetOrderBy", this::getOrderBy);
    }

    /** The plan's courses that have questions, with their question counts. */
    private JSONObject getCurrInfo(Call c) {
        JSONArray rows = new JSONArray();
        for (JSONObject course : store.where("courses", "projectId", plan(c))) {
            int count = store.where("questions", "CURRNO", course.getString("id")).size();
            if (count > 0) {
                JSONObject r = new JSONObject(true);
                r.put("CURRNAME", course.getString("name"));
                r.put("testcount", String.valueOf(count));
                r.put("currno", course.getString("id"));
                r.put("currid", course.getString("id"));
                rows.add(r);
            }
        }
        return rows(rows, rows.size());
    }

    /** Random practice: pagesize questions of the plan in random order. */
    private JSONObject postQustion(Call c) {
        String plan = plan(c);
        List<JSONObject> qs = bank(plan);
        Collections.shuffle(qs);
        return rows(topics(c, qs.subList(0, Math.min(c.num("pagesize", qs.size()), qs.size())), plan), qs.size());
    }

    /** The plan's questions that the user has not practised yet. */
    private JSONObject unPostQustion(Call c) {
        String plan = plan(c);
        List<JSONObject> qs = bank(plan);
        for (JSONObject rec : store.where("answerRecords", "userId", c.user().getString("userId"))) {
            qs.removeIf(q -> q.getString("quesId").equals(rec.getString("qid")));
        }
        return paged(c, qs, plan);
    }

    private JSONObject getCurrQustion(Call c) {
        JSONObject course = store.find("courses", "id", c.need("currNO", "请选择课程"));
        if (course == null || !course.getString("projectId").equals(plan(c))) {
            throw Call.fail("课程不存在");
        }
        return paged(c, store.where("questions", "CURRNO", course.getString("id")), course.getString("projectId"));
    }

    /** Counts of single, judgement, multiple and error-prone questions, in that order. */
    private JSONObject getExpreInfo(Call c) {
        String plan = plan(c);
        JSONArray rows = new JSONArray();
        for (int expid = 0; expid < 4; expid++) {
            JSONObject r = new JSONObject();
            r.put("count", special(plan, expid).size());
            rows.add(r);
        }
        return rows(rows, rows.size());
    }

    private JSONObject getexpractice(Call c) {
        int expid = c.num("expid", -1);
        if (expid < 0 || expid > 3) {
            throw Call.fail("题型不存在");
        }
        String plan = plan(c);
        return paged(c, special(plan, expid), plan);
    }

    /** The user's favourites or wrong questions in the plan, in the order they were added. */
    private JSONObject marked(Call c, String list) {
        String plan = plan(c);
        List<JSONObject> bank = bank(plan);
        List<JSONObject> qs = new ArrayList<>();
        for (JSONObject m : store.where(list, "userAccount", c.user().getString("userAccount"))) {
            JSONObject q = store.find("questions", "quesId", m.getString("questionId"));
            if (bank.contains(q)) {
                qs.add(q);
            }
        }
        return paged(c, qs, plan);
    }

    /** Posted as the bare entity (no session): the account is the entity's useraccount. */
    private JSONObject saveApkcollect(Call c) {
        String account = markAccount(c);
        String qid = markQuestion(c);
        if (mark(account, "favourites", qid) == null) {
            add("favourites", account, qid);
        }
        return Call.ok();
    }

    private JSONObject unmark(Call c, String list, String missing) {
        JSONObject m = mark(markAccount(c), list, markQuestion(c));
        if (m == null) {
            throw Call.fail(missing);
        }
        store.list(list).remove(m);
        return Call.ok();
    }

    /** Practice answers, judged against the keys; wrong ones go to the wrong-question book. */
    private JSONObject saveApkrecount(Call c) {
        JSONObject u = c.user();
        JSONArray list = c.json.getJSONArray("dtRecoudList");
        int saved = 0;
        for (int i = 0; list != null && i < list.size(); i++) {
            JSONObject d = list.getJSONObject(i);
            JSONObject q = store.find("questions", "quesId", Call.str(d, "qid"));
            if (q == null) {
                continue;
            }
            JSONObject rec = new JSONObject(true);
            rec.put("userId", u.getString("userId"));
            rec.put("qid", q.getString("quesId"));
            rec.put("answer", Call.str(d, "answer"));
            rec.put("wrongOrRight", right(q, Call.str(d, "answer")) ? 1 : 0);
            rec.put("planId", c.str("planId"));
            rec.put("trainType", c.str("trainType"));
            rec.put("createDate", now());
            store.list("answerRecords").add(rec);
            if (rec.getIntValue("wrongOrRight") == 0 && mark(u.getString("userAccount"), "wrongQuestions", q.getString("quesId")) == null) {
                add("wrongQuestions", u.getString("userAccount"), q.getString("quesId"));
            }
            saved++;
        }
        return Call.ok(saved);
    }

    /** The exam's settings and the user's last score and time in it. */
    private JSONObject getExamInfo(Call c) {
        JSONObject u = c.user();
        String plan = plan(c);
        int type = c.num("ExamType", 0);
        JSONObject exam = exam(plan, type);
        JSONObject last = null;
        for (JSONObject g : grades(plan, type)) {
            if (g.getString("userId").equals(u.getString("userId"))
                    && (last == null || g.getString("createDate").compareTo(last.getString("createDate")) > 0)) {
                last = g;
            }
        }
        JSONObject project = store.find("projects", "id", plan);
        JSONObject r = Call.ok();
        r.put("examPername", u.getString("username"));
        r.put("TrainType", project == null ? exam.getString("name") : project.getString("trainName"));
        r.put("examType", type);
        r.put("examTime", exam.getString("examTime"));
        r.put("passline", exam.getString("passline"));
        int sum = 0;
        for (int i = 0; i < PAPER_TYPES.length; i++) {
            sum += exam.getJSONArray("counts").getIntValue(i);
        }
        r.put("Sum", String.valueOf(sum));
        r.put("point", last == null ? "" : last.getString("point"));
        r.put("time", last == null ? 0 : last.getIntValue("time"));
        return r;
    }

    /** The official exam of the plan with the attempts left; no data when the plan has none. */
    private JSONObject examSure(Call c) {
        JSONObject u = c.user();
        String plan = plan(c);
        JSONObject exam = find("exams", "planId", plan, "examType", "1");
        if (exam == null) {
            return Call.ok();
        }
        JSONObject info = new JSONObject(true);
        info.put("examCount", attemptsLeft(u, exam));
        info.put("culumtimemin", exam.getIntValue("examTime"));
        info.put("trainId", plan);
        return Call.ok(info);
    }

    /** Opens an attempt of the official exam (once until its paper is drawn by Getimitate, which uses it up). */
    private JSONObject officialExam(Call c) {
        JSONObject u = c.user();
        String plan = plan(c);
        JSONObject exam = exam(plan, 1);
        if (attemptsLeft(u, exam) <= 0) {
            throw Call.fail("正式考试次数已用完");
        }
        for (JSONObject s : store.where("examStarts", "userId", u.getString("userId"))) {
            if (plan.equals(s.getString("planId")) && s.getString("paperId") == null) {
                return Call.ok();
            }
        }
        JSONObject start = new JSONObject(true);
        start.put("userId", u.getString("userId"));
        start.put("planId", plan);
        start.put("pcId", c.str("pcId"));
        start.put("shouTime", c.num("shouTime", exam.getIntValue("examTime") * 60));
        start.put("createDate", now());
        store.list("examStarts").add(start);
        return Call.ok();
    }

    /** A new paper: per type, the exam's count of questions drawn at random (a case's questions stay together). */
    private JSONObject getimitate(Call c) {
        JSONObject u = c.user();
        String plan = plan(c);
        int type = c.num("ExamType", 0);
        JSONObject exam = exam(plan, type);
        JSONObject start = null;
        if (type == 1) {
            for (JSONObject s : store.where("examStarts", "userId", u.getString("userId"))) {
                if (plan.equals(s.getString("planId")) && s.getString("paperId") == null) {
                    start = s;
                }
            }
            if (start == null) {
                throw Call.fail("请先确认参加正式考试");
            }
        }
        Map<String, List<JSONObject>> units = new LinkedHashMap<>();
        for (JSONObject q : bank(plan)) {
            String caseId = q.getString("CASEID");
            units.computeIfAbsent(caseId == null || caseId.isEmpty() ? q.getString("quesId") : caseId,
                    k -> new ArrayList<>()).add(q);
        }
        List<List<JSONObject>> pool = new ArrayList<>(units.values());
        Collections.shuffle(pool);
        List<List<JSONObject>> picked = new ArrayList<>();
        for (int t = 0; t < PAPER_TYPES.length; t++) {
            int n = 0;
            int count = exam.getJSONArray("counts").getIntValue(t);
            for (int i = 0; i < pool.size() && n < count; i++) {
                if (PAPER_TYPES[t].equals(pool.get(i).get(0).getString("testType")) && n + pool.get(i).size() <= count) {
                    picked.add(pool.get(i));
                    n += pool.get(i).size();
                }
            }
        }
        JSONObject paper = new JSONObject(true);
        paper.put("id", store.newId("E"));
        paper.put("userId", u.getString("userId"));
        paper.put("planId", plan);
        paper.put("examType", type);
        JSONArray ids = new JSONArray();
        for (List<JSONObject> unit : picked) {
            for (JSONObject q : unit) {
                ids.add(q.getString("quesId"));
            }
        }
        paper.put("quesIds", ids);
        paper.put("createDate", now());
        store.list("papers").add(paper);
        if (start != null) {
            start.put("paperId", paper.getString("id"));
        }
        JSONObject r = Call.ok();
        r.put("rows", paperTopics(paper, u.getString("userAccount")));
        return r;
    }

    /** Hands in a paper: scored against the keys (100 in all), kept as a grade; wrong answers go to the wrong-question book. */
    private JSONObject commitTopic(Call c) {
        JSONObject u = c.user();
        JSONObject paper = store.find("papers", "id", c.need("examId", "试卷不存在"));
        if (paper == null || !paper.getString("userId").equals(u.getString("userId"))) {
            throw Call.fail("试卷不存在");
        }
        if (paper.containsKey("answers")) {
            throw Call.fail("该试卷已交卷");
        }
        Map<String, String> given = new HashMap<>();
        JSONArray topics = c.json.getJSONArray("topics");
        for (int i = 0; topics != null && i < topics.size(); i++) {
            given.put(Call.str(topics.getJSONObject(i), "qid"), Call.str(topics.getJSONObject(i), "answer"));
        }
        JSONObject answers = new JSONObject(true);
        int right = 0;
        JSONArray ids = paper.getJSONArray("quesIds");
        for (int i = 0; i < ids.size(); i++) {
            JSONObject q = store.find("questions", "quesId", ids.getString(i));
            String a = given.get(ids.getString(i));
            answers.put(ids.getString(i), a == null ? "" : a.trim());
            if (right(q, a)) {
                right++;
            } else if (a != null && !a.trim().isEmpty() && mark(u.getString("userAccount"), "wrongQuestions", ids.getString(i)) == null) {
                add("wrongQuestions", u.getString("userAccount"), ids.getString(i));
            }
        }
        paper.put("answers", answers);
        JSONObject exam = exam(paper.getString("planId"), paper.getIntValue("examType"));
        float score = ids.isEmpty() ? 0 : right * 100f / ids.size();
        JSONObject g = new JSONObject(true);
        g.put("userId", u.getString("userId"));
        g.put("planId", paper.getString("planId"));
        g.put("examType", paper.getIntValue("examType"));
        g.put("point", String.format("%.1f", score).replaceAll("\\.0$", ""));
        g.put("state", score >= exam.getFloatValue("passline") ? 1 : 0);
        g.put("createDate", now());
        g.put("time", Math.max(0, Math.min(c.num("time", 0), exam.getIntValue("examTime") * 60)));
        g.put("paperId", paper.getString("id"));
        store.list("grades").add(g);
        return Call.ok(gradeRow(g));
    }

    /** The user's grades, best first. */
    private JSONObject getGade(Call c) {
        String userId = c.user().getString("userId");
        List<JSONObject> mine = new ArrayList<>();
        for (JSONObject g : grades(plan(c), c.num("examType", 0))) {
            if (userId.equals(g.getString("userId"))) {
                mine.add(g);
            }
        }
        mine.sort(Comparator.comparingDouble((JSONObject g) -> -g.getDoubleValue("point"))
                .thenComparing(g -> g.getString("createDate"), Comparator.reverseOrder()));
        return rows(gradeRows(mine), mine.size());
    }

    /** Each user's best grade, highest first and faster first on a tie. */
    private JSONObject getOrderBy(Call c) {
        Map<String, JSONObject> best = new LinkedHashMap<>();
        for (JSONObject g : grades(plan(c), c.num("examType", 0))) {
            JSONObject b = best.get(g.getString("userId"));
            if (b == null || g.getDoubleValue("point") > b.getDoubleValue("point")
                    || g.getDoubleValue("point") == b.getDoubleValue("point") && g.getIntValue("time") < b.getIntValue("time")) {
                best.put(g.getString("userId"), g);
            }
        }
        List<JSONObject> rank = new ArrayList<>(best.values());
        rank.sort(Comparator.comparingDouble((JSONObject g) -> -g.getDoubleValue("point")).thenComparingInt(g -> g.getIntValue("time")));
        return rows(gradeRows(rank), rank.size());
    }

    /** The user's current project, which the user must have been admitted to. */
    private String plan(Call c) {
        String plan = c.need("planId", "请先选择培训项目");
        if (StudyHandlers.enrolment(store, c.user(), plan) == null) {
            throw Call.fail("您未参加该培训项目");
        }
        return plan;
    }

    /** The plan's questions, course by course. */
    private List<JSONObject> bank(String plan) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject course : store.where("courses", "projectId", plan)) {
            out.addAll(store.where("questions", "CURRNO", course.getString("id")));
        }
        return out;
    }

    /** expid 0-2: the questions of that type; 3: those answered wrong in practice, most often wrong first. */
    private List<JSONObject> special(String plan, int expid) {
        List<JSONObject> out = new ArrayList<>();
        Map<String, Integer> wrong = new HashMap<>();
        for (Object o : store.list("answerRecords")) {
            JSONObject rec = (JSONObject) o;
            if (rec.getIntValue("wrongOrRight") == 0) {
                wrong.merge(rec.getString("qid"), 1, Integer::sum);
            }
        }
        for (JSONObject q : bank(plan)) {
            if (expid < 3 ? TYPES[expid].equals(q.getString("testType")) : wrong.containsKey(q.getString("quesId"))) {
                out.add(q);
            }
        }
        if (expid == 3) {
            out.sort(Comparator.comparingInt(q -> -wrong.get(q.getString("quesId"))));
        }
        return out;
    }

    /** Whether the answer ("A|", "A|C|") matches the key, ignoring separators. */
    private static boolean right(JSONObject q, String answer) {
        return q != null && answer != null && !answer.trim().isEmpty()
                && answer.replace("|", "").trim().equals(q.getString("testKey").replace("|", "").trim());
    }

    /** Question rows as the app's Topic; a favourite carries the plan id in planid. */
    private JSONArray topics(Call c, List<JSONObject> qs, String plan) {
        String account = c.user().getString("userAccount");
        JSONArray rows = new JSONArray();
        for (JSONObject q : qs) {
            rows.add(topic(q, plan, account, rows.size() + 1));
        }
        return rows;
    }

    private JSONObject topic(JSONObject q, String plan, String account, int rn) {
        JSONObject t = new JSONObject(true);
        for (String k : TOPIC_KEYS) {
            if (q.containsKey(k)) {
                t.put(k, q.get(k));
            }
        }
        boolean collected = mark(account, "favourites", q.getString("quesId")) != null;
        t.put("planid", collected ? plan : "");
        t.put("ISCOLLECT", collected ? 1 : 0);
        t.put("projectid", plan);
        t.put("rn", rn);
        return t;
    }

    /** A paper's questions numbered 1.., with the paper id as CURRNO and the answers handed in, if any. */
    JSONArray paperTopics(JSONObject paper, String account) {
        JSONArray rows = new JSONArray();
        JSONArray ids = paper.getJSONArray("quesIds");
        JSONObject answers = paper.getJSONObject("answers");
        for (int i = 0; i < ids.size(); i++) {
            JSONObject t = topic(store.find("questions", "quesId", ids.getString(i)), paper.getString("planId"), account, i + 1);
            t.put("CURRNO", paper.getString("id"));
            if (answers != null) {
                t.put("answer", answers.getString(ids.getString(i)));
            }
            rows.add(t);
        }
        return rows;
    }

    private JSONObject paged(Call c, List<JSONObject> qs, String plan) {
        return rows(c.page(topics(c, qs, plan)), qs.size());
    }

    private static JSONObject rows(JSONArray rows, int total) {
        JSONObject r = Call.ok();
        r.put("rows", rows);
        r.put("recordCount", total);
        r.put("count", total);
        return r;
    }

    private String markAccount(Call c) {
        String account = c.need("useraccount", "请先登录");
        if (store.find("users", "userAccount", account) == null) {
            throw Call.fail("用户不存在");
        }
        return account;
    }

    private String markQuestion(Call c) {
        String qid = c.need("questionId", "请选择试题");
        if (store.find("questions", "quesId", qid) == null) {
            throw Call.fail("试题不存在");
        }
        return qid;
    }

    private JSONObject mark(String account, String list, String qid) {
        for (JSONObject m : store.where(list, "userAccount", account)) {
            if (m.getString("questionId").equals(qid)) {
                return m;
            }
        }
        return null;
    }

    private void add(String list, String account, String qid) {
        JSONObject m = new JSONObject(true);
        m.put("userAccount", account);
        m.put("questionId", qid);
        m.put("createDate", now());
        store.list(list).add(m);
    }

    private JSONObject exam(String plan, int type) {
        JSONObject exam = find("exams", "planId", plan, "examType", String.valueOf(type));
        if (exam == null) {
            throw Call.fail(type == 1 ? "该项目暂无正式考试" : "该项目暂无模拟考试");
        }
        return exam;
    }

    private int attemptsLeft(JSONObject u, JSONObject exam) {
        int used = 0;
        for (JSONObject s : store.where("examStarts", "userId", u.getString("userId"))) {
            if (exam.getString("planId").equals(s.getString("planId")) && s.getString("paperId") != null) {
                used++;
            }
        }
        return Math.max(0, exam.getIntValue("attempts") - used);
    }

    private JSONObject find(String list, String field, String value, String field2, String value2) {
        for (JSONObject row : store.where(list, field, value)) {
            if (value2.equals(row.getString(field2))) {
                return row;
            }
        }
        return null;
    }

    private List<JSONObject> grades(String plan, int type) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject g : store.where("grades", "planId", plan)) {
            if (g.getIntValue("examType") == type) {
                out.add(g);
            }
        }
        return out;
    }

    private JSONArray gradeRows(List<JSONObject> grades) {
        JSONArray rows = new JSONArray();
        for (JSONObject g : grades) {
            rows.add(gradeRow(g));
        }
        return rows;
    }

    private JSONObject gradeRow(JSONObject g) {
        JSONObject u = store.find("users", "userId", g.getString("userId"));
        JSONObject r = new JSONObject(true);
        r.put("point", g.getString("point"));
        r.put("state", g.getIntValue("state"));
        r.put("createDate", g.getString("createDate"));
        r.put("time", g.getIntValue("time"));
        r.put("useraccount", u.getString("userAccount"));
        r.put("username", u.getString("username"));
        return r;
    }

    private static String now() {
        return StudyHandlers.now("yyyy-MM-dd HH:mm:ss");
    }
}
