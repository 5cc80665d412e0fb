/*
 * Persistent, serializable record of one test question: its text, type, raw option string, answer,
 * key, and int flags for done, right and collected. It is stored in the ORM table Topic, with its
 * parsed Option list held as a one-to-many relation. setTestOption is where the raw option string
 * is turned into options and isHasHtml. The primary key id can be written by setId,
 * setSerialNumber and setRn, so whichever of them runs last decides it.
 */
package com.peldevio.wxtraining.model.result;

import android.text.TextUtils;

import com.peldevio.wxtraining.fragment.answer.AnswerTools;
import com.litesuits.orm.db.annotation.Ignore;
import com.litesuits.orm.db.annotation.Mapping;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;

import java.io.Serializable;
import java.util.ArrayList;

@Table("Topic")
public class Topic implements Serializable {
    @PrimaryKey(PrimaryKey.AssignType.AUTO_INCREMENT)
    private long id;// 数据库主键，自增。
    private String quesId;
    private String testKey;
    private String testOption;
    private String testQuestion;
    private String testType;
    private String answer;
    private int isRight;
    private int isDone;//是否做过
    /**
     * Stored as a one-to-many relation to Option rows rather than as a column.
     */
    @Mapping(Mapping.Relation.OneToMany)
    private ArrayList<Option> options;
    private String BEIYONG;  //备用字段
    private String CASEID;
    private String CASECONTENT;
    private String projectid;
    private String CURRNO;//试卷编号
    private String planid;
    private int ISCOLLECT; //是否收藏
    private int serialNumber;
    @Ignore
    private int rn;
    private int isHasHtml;

    public String getCASEID() {
        return CASEID;
    }

    public void setCASEID(String CASEID) {
        this.CASEID = CASEID;
    }

    public String getCASECONTENT() {
        return CASECONTENT;
    }

    public void setCASECONTENT(String CASECONTENT) {
        this.CASECONTENT = CASECONTENT;
    }

    public int getIsHasHtml() {
        return isHasHtml;
    }

    public void setIsHasHtml(int isHasHtml) {
        this.isHasHtml = isHasHtml;
    }

    public String getProjectid() {
        return projectid;
    }

    public void setProjectid(String projectid) {
        this.projectid = projectid;
    }

    public int getISCOLLECT() {
        return ISCOLLECT;
    }

    public void setISCOLLECT(int ISCOLLECT) {
        this.ISCOLLECT = ISCOLLECT;
    }

    public String getCURRNO() {
        return CURRNO;
    }

    public void setCURRNO(String CURRNO) {
        this.CURRNO = CURRNO;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(int serialNumber) {
        this.id = serialNumber;
        this.serialNumber = serialNumber;
    }

    public int getRn() {
        return rn;
    }

    public void setRn(int rn) {
        this.id = rn;
        this.rn = rn;
    }

    public String getPlanid() {
        return planid;
    }

    public void setPlanid(String planid) {
        this.planid = planid;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public int getIsDone() {
        return isDone;
    }

    public void setIsDone(int isDone) {
        this.isDone = isDone;
    }

    public int getIsRight() {
        return isRight;
    }

    public void setIsRight(int isRight) {
        this.isRight = isRight;
    }

    public ArrayList<Option> getOptions() {
        return options;
    }

    public void setOptions(ArrayList<Option> options) {
        this.options = options;
    }

    public String getBEIYONG() {
        return BEIYONG;
    }

    public void setBEIYONG(String BEIYONG) {
        this.BEIYONG = BEIYONG;
    }

    public long getId() {
        return id;
    }

    public String getQuesId() {
        return quesId;
    }

    public void setQuesId(String quesId) {
        this.quesId = quesId;
    }

    public String getTestKey() {
        return testKey;
    }

    public void setTestKey(String testKey) {
        this.testKey = testKey;
    }

    public String getTestOption() {
        return testOption;
    }

    public void setTestOption(String testOption) {
        // Null or empty input returns at once, leaving testOption, options and isHasHtml as they
        // were.
        if (TextUtils.isEmpty(testOption)) return;
        isHasHtml = AnswerTools.containsH5(testOption) ? 1 : 0;
        // Only the stored copy is trimmed; the split below works on the untrimmed argument.
        this.testOption = testOption.trim();
        //检测每个选项
        options = new ArrayList<>();
        // Each call replaces any previous options. The regex [|] matches a literal pipe, and
        // String.split drops trailing empty pieces.
        String[] eachOptionArray = testOption.split("[|]");
        for (String each : eachOptionArray) {
            // Line breaks are removed before trimming, so an option written over several lines
            // joins into one.
            each = each.replaceAll("\r\n", "");
            each = each.replaceAll("\n", "");
            each = each.trim();
            try {
                // The first character becomes the label and the text starts at index 2, so the
                // second character is dropped: "A.Yes" gives ("A", "Yes"). An empty piece or a
                // piece of one character throws and is skipped, while "A." yields an empty text.
                options.add(new Option(each.substring(0, 1), each.substring(2, each.length())));
            } catch (Exception e) {
                continue;
            }
        }
    }

    public String getTestQuestion() {
        return testQuestion;
    }

    public void setTestQuestion(String testQuestion) {
        this.testQuestion = testQuestion;
    }

    public String getTestType() {
        return testType;
    }

    public void setTestType(String testType) {
        this.testType = testType;
    }
}
