/*
 * Empty Serializable type with no fields of its own.
 */
package com.peldevio.wxtraining.model.request;

import java.io.Serializable;

public class SaveRequest implements Serializable {
}
