/*
 * Lets an item give an id and a label for selection; its code is an empty string unless an
 * implementer overrides it.
 */
package com.peldevio.wxtraining.inter;

import java.io.Serializable;

public interface SelectModelInter extends Serializable{
    default String getItemCode() {
        return "";
    }

    String getItemId();

    String getItemLabel();
}
