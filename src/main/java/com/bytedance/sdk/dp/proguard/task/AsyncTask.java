/*
 * Redeclares run as abstract so each subclass must supply it; TaskExecutor.execute accepts only
 * this type.
 */
package com.bytedance.sdk.dp.proguard.task;

/**
 * A unit of background work, run by TaskExecutor.
 */
public abstract class AsyncTask implements Runnable {

    @Override
    public abstract void run();
}
