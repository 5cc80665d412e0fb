/*
 * Holds a question id, the answer text and an int result flag for one answered question.
 */
package com.peldevio.wxtraining.model.entity;

public class SaveApkrecountEntity {
    private String qid;
    private String answer;
    /**
     * A primitive int, so an unset flag reads 0, and this class gives no meaning to any particular
     * value.
     */
    private int wrongOrRight;

    public String getQid() {
        return qid;
    }

    public void setQid(String qid) {
        this.qid = qid;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public int getWrongOrRight() {
        return wrongOrRight;
    }

    public void setWrongOrRight(int wrongOrRight) {
        this.wrongOrRight = wrongOrRight;
    }
}
