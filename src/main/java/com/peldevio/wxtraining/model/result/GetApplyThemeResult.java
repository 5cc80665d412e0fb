/*
 * Paged result that holds a list of ApplyTheme entries and a total count.
 */
package com.peldevio.wxtraining.model.result;

import com.alibaba.fastjson.annotation.JSONField;
import com.peldevio.wxtraining.model.entity.ApplyTheme;

import java.util.ArrayList;

public class GetApplyThemeResult extends BaseResult {
    /**
     * Filled from the JSON key MyApplyspecial, not trainThemes. totalCount keeps its Java name and
     * defaults to 0.
     */
    @JSONField(name = "MyApplyspecial")
    private ArrayList<ApplyTheme> trainThemes;

    public ArrayList<ApplyTheme> getTrainThemes() {
        return trainThemes;
    }

    public void setTrainThemes(ArrayList<ApplyTheme> trainThemes) {
        this.trainThemes = trainThemes;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    private int totalCount;
}
