/*
 * Bundles a pull-to-refresh view with an int type tag and a first-refresh flag; the constructor
 * only stores them in public mutable fields.
 */
package com.peldevio.peldevio_lib.modle;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * PullToRefreshBase 对象的封装
 */

public class PullEntity {
    public PullToRefreshBase pull;
    public int type;
    public boolean firstNeedRefresh;
    public PullEntity(PullToRefreshBase pull, int type, boolean firstNeedRefresh) {
        this.pull = pull;
        this.type = type;
        this.firstNeedRefresh = firstNeedRefresh;
    }
}
