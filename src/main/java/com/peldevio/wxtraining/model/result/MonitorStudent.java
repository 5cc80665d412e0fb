/*
 * Paged response that lists students in monitpecialUserList with its own totalCount. Each
 * MonitorStudentItem holds r, a user name, a summed time and a creation date, all as strings.
 */
package com.peldevio.wxtraining.model.result;

import java.util.ArrayList;

public class MonitorStudent extends BaseResult {
    private ArrayList<MonitorStudentItem> monitpecialUserList;
    private int totalCount;

    public static class MonitorStudentItem {
        private String r;
        private String userName;
        /**
         * Stored as received; this class neither parses nor formats it.
         */
        private String sumTime;
        /**
         * Raw date text; callers format it, for example with StringUtils.formatGTMToSpaceDate.
         */
        private String createDate;

        public String getR() {
            return r;
        }

        public void setR(String r) {
            this.r = r;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getSumTime() {
            return sumTime;
        }

        public void setSumTime(String sumTime) {
            this.sumTime = sumTime;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }
    }

    public ArrayList<MonitorStudentItem> getMonitpecialUserList() {
        return monitpecialUserList;
    }

    public void setMonitpecialUserList(ArrayList<MonitorStudentItem> monitpecialUserList) {
        this.monitpecialUserList = monitpecialUserList;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
