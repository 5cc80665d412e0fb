/*
 * Paged response that lists training batches in trainPcList, together with its own totalCount.
 * Each BatchListItem is Serializable, so items can be written with Java serialization.
 */
package com.peldevio.wxtraining.model.result;

import java.io.Serializable;
import java.util.ArrayList;

public class BatchManagerList extends BaseResult {
    private ArrayList<BatchListItem> trainPcList;
    /**
     * Separate from the count inherited from BaseResult; this class reads nothing but its own
     * field.
     */
    private int totalCount;

    public static class BatchListItem implements Serializable {
        private String id;
        private String classPcName;
        private String teacher;
        /**
         * Held as text, not a number, so callers parse it if they need arithmetic.
         */
        private String applyCount;

        public BatchListItem() {
        }

        /**
         * Sets only the name and leaves id, teacher and applyCount null, so such an item holds
         * nothing but a label.
         */
        public BatchListItem(String classPcName) {
            this.classPcName = classPcName;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getClassPcName() {
            return classPcName;
        }

        public void setClassPcName(String classPcName) {
            this.classPcName = classPcName;
        }

        public String getTeacher() {
            return teacher;
        }

        public void setTeacher(String teacher) {
            this.teacher = teacher;
        }

        public String getApplyCount() {
            return applyCount;
        }

        public void setApplyCount(String applyCount) {
            this.applyCount = applyCount;
        }
    }

    public ArrayList<BatchListItem> getTrainPcList() {
        return trainPcList;
    }

    public void setTrainPcList(ArrayList<BatchListItem> trainPcList) {
        this.trainPcList = trainPcList;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
