/*
 * Result that holds two lists of the same ThemeCategory type: specialTypeList and aptitudeList.
 * They are filled independently and each stays null when its key is missing, so callers check
 * both.
 */
package com.peldevio.wxtraining.model.result;

import com.peldevio.wxtraining.model.entity.ThemeCategory;

import java.util.ArrayList;

public class GetThemeCategoryResult extends BaseResult {
    private ArrayList<ThemeCategory> specialTypeList;
    private ArrayList<ThemeCategory> aptitudeList;

    public ArrayList<ThemeCategory> getSpecialTypeList() {
        return specialTypeList;
    }

    public void setSpecialTypeList(ArrayList<ThemeCategory> specialTypeList) {
        this.specialTypeList = specialTypeList;
    }

    public ArrayList<ThemeCategory> getAptitudeList() {
        return aptitudeList;
    }

    public void setAptitudeList(ArrayList<ThemeCategory> aptitudeList) {
        this.aptitudeList = aptitudeList;
    }
}
