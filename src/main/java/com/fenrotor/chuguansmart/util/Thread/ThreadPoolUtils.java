/*
 * Holds one cached thread pool that the whole app shares; it creates threads on demand and reuses
 * idle ones.
 */
package com.fenrotor.chuguansmart.util.Thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 应用共用的线程池
 */
public class ThreadPoolUtils {
    /**
     * Created once when the class loads, and every caller of getInstance receives this same pool.
     */
    private static final ExecutorService pool = Executors.newCachedThreadPool();

    public static ExecutorService getInstance() {
        return pool;
    }
}
