/*
 * Lazily creates one shared fixed thread pool sized to processors plus one.
 */
package com.peldevio.wxtraining.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadManager {

    private static final ThreadManager INSTANCE = new ThreadManager();
    private ExecutorService mFixedThreadPool;

    public static ThreadManager getInstance() {
        return INSTANCE;
    }

    /**
     * Synchronized, so concurrent first calls still create one pool.
     */
    public synchronized ExecutorService getFixedThreadPool() {
        if (mFixedThreadPool == null) {
            // For example, 8 available processors give 9 threads.
            mFixedThreadPool = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors() + 1);
        }
        return mFixedThreadPool;
    }
}
