/*
 * Checks that OaidReporter stores OAIDs into LogUtils, whether they are reported directly or come
 * through the analytics observer. It also checks that empty or null ids leave the stored one as it
 * was. Each check calls awaitTasks first because the value is stored on the background thread.
 */
package com.bytedance.sdk.dp.proguard.oaid;

import static com.bytedance.sdk.dp.Example.awaitTasks;
import static org.junit.Assert.assertEquals;

import analyticsimpl.AnalyticsInstanceImpl;

import com.bytedance.sdk.dp.utils.LogUtils;
import com.bytedance.sdk.dp.utils.ThreadUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OaidReporterTest {

    @Test
    public void reportOaidStoresNonEmptyIdsInTheBackground() throws Exception {
        OaidReporter.reportOaid("first");
        awaitTasks();
        assertEquals("first", LogUtils.getOaid());

        // Neither call may overwrite "first", so after the wait the assert still sees it.
        OaidReporter.reportOaid("");
        OaidReporter.reportOaid(null);
        awaitTasks();
        assertEquals("first", LogUtils.getOaid());
    }

    @Test
    public void registeredObserverReportsLoadedOaids() throws Exception {
        OaidReporter.registerOaidObserver();
        AnalyticsInstanceImpl analytics = (AnalyticsInstanceImpl) ThreadUtils.getAnalyticsInstance();

        analytics.loadOaid("loaded");
        awaitTasks();
        assertEquals("loaded", LogUtils.getOaid());

        analytics.loadOaid("");
        awaitTasks();
        assertEquals("loaded", LogUtils.getOaid());

        OaidReporter.reportOaid("reported");
        awaitTasks();
        assertEquals("reported", LogUtils.getOaid());
    }
}
