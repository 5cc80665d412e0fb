/*
 * Response that carries one training batch in pcEntity. Its nested Detail holds the name, teacher,
 * contact number, remark, application window and an edit flag. The same class is also sent back as
 * the request body when a batch is created or changed.
 */
package com.peldevio.wxtraining.model.result;

/**
 * One training batch; Detail is also the body of the add and edit calls.
 */
public class BatchDetail extends BaseResult {
    /**
     * Stays null when the response has no batch, so callers check it before reading Detail.
     */
    private Detail pcEntity;

    public static class Detail {
        private String id;
        private String classPcName;
        private String teacher;
        private String cellphone;
        private String remark;
        /**
         * Start and end of the application window are held as the received text; nothing here
         * parses or compares them.
         */
        private String applyStarTime;
        private String applyEndTime;
        /**
         * Primitive, so it is false whenever the response leaves it out.
         */
        private boolean canEdit;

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

        public String getCellphone() {
            return cellphone;
        }

        public void setCellphone(String cellphone) {
            this.cellphone = cellphone;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getApplyStarTime() {
            return applyStarTime;
        }

        public void setApplyStarTime(String applyStarTime) {
            this.applyStarTime = applyStarTime;
        }

        public String getApplyEndTime() {
            return applyEndTime;
        }

        public void setApplyEndTime(String applyEndTime) {
            this.applyEndTime = applyEndTime;
        }

        public boolean isCanEdit() {
            return canEdit;
        }

        public void setCanEdit(boolean canEdit) {
            this.canEdit = canEdit;
        }
    }

    public Detail getPcEntity() {
        return pcEntity;
    }

    public void setPcEntity(Detail pcEntity) {
        this.pcEntity = pcEntity;
    }
}
