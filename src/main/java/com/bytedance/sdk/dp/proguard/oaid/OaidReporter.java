/*
 * Hands a non-empty OAID string to LogUtils.setOaid on TaskExecutor rather than on the calling
 * thread. The id arrives either through reportOaid or through an observer attached to the
 * analytics instance. Empty ids are dropped before a task is queued.
 */
package com.bytedance.sdk.dp.proguard.oaid;

import analytics.AnalyticsInstance;

import analyticsimpl.AnalyticsInstanceImpl;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bytedance.applog.IOaidObserver;
import com.bytedance.sdk.dp.proguard.task.AsyncTask;
import com.bytedance.sdk.dp.proguard.task.TaskExecutor;
import com.bytedance.sdk.dp.utils.LogUtils;
import com.bytedance.sdk.dp.utils.ThreadUtils;

public class OaidReporter {

    public static void reportOaid(String oaid) {
        update(oaid);
    }

    private static void update(String oaid) {
        if (!TextUtils.isEmpty(oaid)) {
            TaskExecutor.getInstance().execute(new OaidReportTask(oaid));
        }
    }

    public static void registerOaidObserver() {
        // Any Throwable, including a failed cast to AnalyticsInstanceImpl, is swallowed here. On
        // failure no observer is attached, and ids then arrive only through direct reportOaid
        // calls.
        try {
            AnalyticsInstance instance = ThreadUtils.getAnalyticsInstance();
            IOaidObserver observer = new IOaidObserver() {
                @Override
                public void onOaidLoaded(@NonNull IOaidObserver.Oaid oaid) {
                    try {
                        if (!TextUtils.isEmpty(oaid.id)) {
                            reportOaid(oaid.id);
                        }
                    } catch (Throwable e) {
                    }
                }
            };
            ((AnalyticsInstanceImpl) instance).addOaidObserver(observer);
        } catch (Throwable e) {
        }
    }

    public static class OaidReportTask extends AsyncTask {

        String oaid;

        public OaidReportTask(String oaid) {
            this.oaid = oaid;
        }

        @Override
        public void run() {
            // Checked again because an OaidReportTask can also be built directly, outside update.
            if (!TextUtils.isEmpty(oaid)) {
                LogUtils.setOaid(oaid);
            }
        }
    }
}
