/*
 * Wraps one single-thread ExecutorService that is created with the class and never shut down here.
 * A task that throws ends only itself, and the tasks queued after it still run.
 */
package com.bytedance.sdk.dp.proguard.task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The library's one shared executor. Its single background thread runs the tasks in the order
 * they were handed in.
 */
public class TaskExecutor {

    private static final TaskExecutor INSTANCE = new TaskExecutor();

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static TaskExecutor getInstance() {
        return INSTANCE;
    }

    public void execute(AsyncTask task) {
        executor.execute(task);
    }
}
