/*
 * An event type with no state, so only its class carries meaning.
 */
package com.peldevio.wxtraining.event;

public class CloseMain {
    public CloseMain(){

    }
}
