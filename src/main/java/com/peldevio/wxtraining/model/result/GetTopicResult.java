/*
 * Paged topic result nested one level: data holds a GetTopicEntity with a total count and the
 * current list of Topic items.
 */
package com.peldevio.wxtraining.model.result;

import java.util.ArrayList;

public class GetTopicResult extends BaseResult {
    private GetTopicEntity data;

    public GetTopicEntity getData() {
        return data;
    }

    public void setData(GetTopicEntity data) {
        this.data = data;
    }

    public static class GetTopicEntity {
        /**
         * TotalCount defaults to 0 and is set separately from topics, so it can differ from the
         * list's size.
         */
        private int TotalCount;

        public int getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(int totalCount) {
            TotalCount = totalCount;
        }

        public  ArrayList<Topic> getTopics() {
            return topics;
        }

        public void setTopics( ArrayList<Topic> topics) {
            this.topics = topics;
        }

        private  ArrayList<Topic> topics;

    }
}
