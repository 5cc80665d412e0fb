/*
 * Paged response that lists monitored training items in myApplySpecial, with a totalCount of its
 * own. Each MonitorListItem holds an id, a name, a picture reference, a study time and a study
 * count, all kept as strings.
 */
package com.peldevio.wxtraining.model.result;

import java.util.ArrayList;

public class MonitorList extends BaseResult {
    private ArrayList<MonitorListItem> myApplySpecial;
    /**
     * Independent of BaseResult's count; it is filled only from its own field.
     */
    private int totalCount;

    /**
     * Not Serializable, unlike BatchListItem, so these items cannot be put into a Bundle as
     * Serializable.
     */
    public static class MonitorListItem {
        private String id;
        private String trainName;
        private String trainPicture;
        /**
         * Kept as the raw text received; no unit or format is applied here.
         */
        private String studyTime;
        /**
         * A string, so it must be parsed before any arithmetic.
         */
        private String studyNum;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTrainName() {
            return trainName;
        }

        public void setTrainName(String trainName) {
            this.trainName = trainName;
        }

        public String getTrainPicture() {
            return trainPicture;
        }

        public void setTrainPicture(String trainPicture) {
            this.trainPicture = trainPicture;
        }

        public String getStudyTime() {
            return studyTime;
        }

        public void setStudyTime(String studyTime) {
            this.studyTime = studyTime;
        }

        public String getStudyNum() {
            return studyNum;
        }

        public void setStudyNum(String studyNum) {
            this.studyNum = studyNum;
        }
    }

    public ArrayList<MonitorListItem> getMyApplySpecial() {
        return myApplySpecial;
    }

    public void setMyApplySpecial(ArrayList<MonitorListItem> myApplySpecial) {
        this.myApplySpecial = myApplySpecial;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
