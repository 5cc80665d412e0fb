/*
 * Exam summary result. Three setters append a unit suffix to the incoming text, so their getters
 * return display strings rather than raw values.
 */
package com.peldevio.wxtraining.model.result;

public class GetExamInfoResult extends BaseResult {

    private String examPername;
    private String passline;
    private String point;
    private String examTime;
    private String Sum;
    private int time;
    private int examType;
    private String TrainType;

    public String getExamPername() {
        return examPername;
    }

    public int getExamType() {
        return examType;
    }

    public void setExamType(int examType) {
        this.examType = examType;
    }

    public void setExamPername(String examPername) {
        this.examPername = examPername;
    }

    public String getPassline() {
        return passline;
    }

    /**
     * Example: setPassline("60") stores 60 followed by the suffix. Passing a getter's output back
     * into its setter appends the suffix a second time.
     */
    public void setPassline(String passline) {
        this.passline = passline+"分";
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public String getExamTime() {
        return examTime;
    }

    public void setExamTime(String examTime) {
        // Same suffix rule as passline, applied to exam minutes. setSum does the same for the
        // question count, while point, time and examType are stored as given.
        this.examTime = examTime+"分钟";
    }

    public String getSum() {
        return Sum;
    }

    public void setSum(String sum) {
        Sum = sum+"题";
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public String getTrainType() {
        return TrainType;
    }

    public void setTrainType(String trainType) {
        TrainType = trainType;
    }
}
