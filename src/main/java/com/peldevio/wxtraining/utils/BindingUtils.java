/*
 * Static helpers that forward a bound value to a setter of a custom widget.
 */
package com.peldevio.wxtraining.utils;

import com.peldevio.wxtraining.widget.CommonTitleContentView;
import com.peldevio.wxtraining.widget.SingleLineItem;

/**
 * Binding adapters called by the generated binding classes.
 */
public class BindingUtils {

    public static void setCommonContent(CommonTitleContentView view, String content) {
        view.setContent(content);
    }

    /**
     * Shares the name setCommonContent with the CommonTitleContentView overload; the view's
     * argument type decides which one runs.
     */
    public static void setCommonContent(SingleLineItem view, int selectType) {
        view.setSelectType(selectType);
    }

    public static void setRightText(SingleLineItem view, String text) {
        view.setRightText(text);
    }

    public static void setRightId(SingleLineItem view, String id) {
        view.setRightId(id);
    }
}
