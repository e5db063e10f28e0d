/*
 * Plays a host app's part under Robolectric. It sets up preferences, hooks the OAID observer,
 * feeds in the OAID and each payload file, waits for background work, and then prints what
 * SettingsManager and LogUtils report. The steps run in this order because each one relies on what
 * the earlier ones set up.
 */
package com.bytedance.sdk.dp;

import analyticsimpl.AnalyticsInstanceImpl;

import com.bytedance.sdk.dp.proguard.oaid.OaidReporter;
import com.bytedance.sdk.dp.proguard.settings.SettingsManager;
import com.bytedance.sdk.dp.proguard.settingsmodel.ThemeSettingsData;
import com.bytedance.sdk.dp.proguard.settingssync.SettingsParser;
import com.bytedance.sdk.dp.proguard.task.AsyncTask;
import com.bytedance.sdk.dp.proguard.task.TaskExecutor;
import com.bytedance.sdk.dp.utils.LogUtils;
import com.bytedance.sdk.dp.utils.SpUtils;
import com.bytedance.sdk.dp.utils.ThreadUtils;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Does a host app's part under Robolectric:
 * mvn -B -q test -Dtest=Example -Doaid=ID -Dsettings=FILE[,FILE...] -Dcategory=KEY
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() throws Exception {
        SpUtils.init(RuntimeEnvironment.getApplication());
        SettingsManager settings = SettingsManager.getInstance();
        // Must run before loadOaid below, because the analytics instance tells only the observers
        // already added.
        OaidReporter.registerOaidObserver();
        // A device hands the analytics SDK its OAID; the stand-in takes it here.
        ((AnalyticsInstanceImpl) ThreadUtils.getAnalyticsInstance()).loadOaid(System.getProperty("oaid", ""));
        // -Dsettings takes one payload file, or several separated by commas, handed in in order.
        for (String file : System.getProperty("settings", "").split(",")) {
            // An unset property gives "", and split turns that into one empty string, which this
            // check skips. Likewise "a,,b" skips the empty middle entry.
            if (!file.isEmpty()) {
                // Each file is read whole as UTF-8 and parsed on this thread. A missing file
                // throws and fails the run.
                SettingsParser.getInstance().parse(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
            }
        }
        // OaidReporter stores the OAID in a background task, as OaidReporterTest shows, so this
        // waits for queued tasks to finish before printing.
        awaitTasks();

        System.out.println("oaid: " + LogUtils.getOaid());
        System.out.println("video: layoutMode=" + settings.getLayoutMode() + " pageSize=" + settings.getPageSize()
                + " wifiOnly=" + settings.isWifiOnly() + " videoTimeoutMillis=" + settings.getVideoTimeoutMillis()
                + " requestTimeout=" + settings.getRequestTimeout() + " debugMode=" + settings.isDebugMode());
        System.out.println("style: colorI=" + settings.getColorI() + " colorM=" + settings.getColorM()
                + " titleSize=" + settings.getTitleSize() + " adCacheCount=" + settings.getAdCacheCount()
                + " colorV=" + settings.getColorV() + " privacyLevel=" + settings.getPrivacyLevel());
        System.out.println("features: comment=" + settings.isCommentEnabled() + " search=" + settings.isSearchEnabled()
                + " titleMaxLength=" + settings.getTitleMaxLength() + " categoryList=" + settings.getCategoryList());
        System.out.println("content: pageCount=" + settings.getPageCount() + " pageLimit=" + settings.getPageLimit()
                + " scaleRatio=" + settings.getScaleRatio() + " memoryCacheBytes=" + settings.getMemoryCacheBytes());
        System.out.println("log: imageMaxWidth=" + settings.getImageMaxWidth() + " imageMaxHeight="
                + settings.getImageMaxHeight() + " imageMinSize=" + settings.getImageMinSize());
        StringBuilder categories = new StringBuilder();
        // An unset -Dcategory passes the empty string as the key.
        for (ThemeSettingsData.CategoryItem item : settings.getCategories(System.getProperty("category", ""))) {
            categories.append(' ').append(item.getName()).append('/').append(item.getCategory());
        }
        System.out.println("categories:" + categories);
    }

    /**
     * Returns once the tasks handed to TaskExecutor so far have run: it runs them in order.
     */
    public static void awaitTasks() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        // The marker task joins the end of the queue, so on the single thread it runs only after
        // every task queued before it.
        TaskExecutor.getInstance().execute(new AsyncTask() {
            @Override
            public void run() {
                done.countDown();
            }
        });
        // Waits at most ten seconds and ignores whether the count reached zero, so a stuck queue
        // lets the caller go on instead of hanging.
        done.await(10, TimeUnit.SECONDS);
    }
}
