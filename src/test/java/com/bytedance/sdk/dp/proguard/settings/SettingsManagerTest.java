/*
 * Runs SettingsManager through the app's life: defaults on first use, values from payload files
 * fed through SettingsParser, fallbacks when a later payload changes values, and what a new start
 * reads back. Before each test the singleton is reset by reflection. A listener also records every
 * SettingsChangedEvent as value/stored personalRec, so tests can check both the event and what
 * preferences held when it was posted. Payload files are read from src/test/resources.
 */
package com.bytedance.sdk.dp.proguard.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.bytedance.sdk.dp.proguard.events.EventDispatcher;
import com.bytedance.sdk.dp.proguard.settingsmodel.ThemeSettingsData;
import com.bytedance.sdk.dp.proguard.settingsstore.SettingsChangedEvent;
import com.bytedance.sdk.dp.proguard.settingssync.SettingsParser;
import com.bytedance.sdk.dp.utils.SpUtils;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsManagerTest {

    private final List<String> received = new ArrayList<>();

    @Before
    public void startApp() throws Exception {
        // Comes before newStart so SpUtils has its Context when the new SettingsManager and the
        // listener read preferences.
        SpUtils.init(RuntimeEnvironment.getApplication());
        newStart();
        // The stored half is read when the event is delivered, so "0/0" means the event carried 0
        // and preferences already held 0 by then.
        EventDispatcher.getInstance().register(event -> received.add(
                ((SettingsChangedEvent) event).getValue() + "/" + SpUtils.getDefault().getInt("personalRec", -1)));
    }

    /** Drops the process's SettingsManager, as a later start of the app would. */
    private static SettingsManager newStart() throws Exception {
        // Relies on the private static field being named instance; if it is renamed, every test
        // here fails with NoSuchFieldException.
        Field instance = SettingsManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        return SettingsManager.getInstance();
    }

    private static void send(String file) throws Exception {
        SettingsParser.getInstance().parse(new String(Files.readAllBytes(Paths.get("src/test/resources", file)), StandardCharsets.UTF_8));
    }

    @Test
    public void firstUseHasBuiltInDefaultsAndCategories() {
        SettingsManager settings = SettingsManager.getInstance();
        assertEquals(1, settings.getPersonalRecState());
        assertEquals(25, settings.getPageCount());
        List<ThemeSettingsData.CategoryItem> categories = settings.getCategories("anything");
        assertEquals(30, categories.size());
        assertEquals("推荐", categories.get(0).getName());
        assertEquals("__all__", categories.get(0).getCategory());
        assertEquals("news_astrology", categories.get(29).getCategory());
    }

    @Test
    public void savedPersonalRecIsStoredPostedAndReadAtNextStart() throws Exception {
        SettingsManager.getInstance().savePersonalRec(0);
        assertEquals(0, SettingsManager.getInstance().getPersonalRecState());
        assertEquals("[0/0]", received.toString());
        // After the reset the new instance has only preferences to go on, so reading 0 here shows
        // that savePersonalRec persisted the value.
        assertEquals(0, newStart().getPersonalRecState());
    }

    @Test
    public void payloadSetsEachSectionAndLaterPayloadFallsBack() throws Exception {
        SettingsManager settings = SettingsManager.getInstance();
        send("settings.json");
        assertEquals(2, settings.getLayoutMode());
        assertEquals(9, settings.getSection3A());
        assertEquals(4, settings.getSection2A());
        assertEquals(30, settings.getPageSize());
        assertEquals(5000, settings.getVideoTimeoutMillis());
        assertEquals("#00ff00", settings.getColorI());
        assertEquals("#abcdef", settings.getColorN());
        assertEquals(20, settings.getTitleSize());
        assertEquals("#111111", settings.getColorV());
        assertTrue(settings.isFavoriteEnabled());
        assertTrue(settings.isSearchEnabled());
        assertEquals("[news_hot, video]", settings.getCategoryList().toString());
        assertEquals(12, settings.getPageCount());
        assertEquals(1.0, settings.getScaleRatio(), 0);
        assertEquals(90, settings.getImageMaxWidth());
        // The payload must post at least one SettingsChangedEvent; the exact count is not checked.
        assertFalse(received.isEmpty());

        // After the second payload some values change again: pageCount goes from 12 back to its
        // first-use 25, and colorI becomes #f04142. Others, such as imageMaxWidth and pageSize,
        // still read 90 and 30.
        send("settings-fallbacks.json");
        assertEquals(25, settings.getPageCount());
        assertEquals(400, settings.getPageLimit());
        assertEquals(0.4, settings.getScaleRatio(), 0);
        assertEquals("#f04142", settings.getColorI());
        assertEquals("#222222", settings.getColorN());
        assertEquals("#123456", settings.getColorM());
        assertEquals(90, settings.getImageMaxWidth());
        assertEquals(40, settings.getImageMinSize());
        assertEquals(30, settings.getPageSize());
    }

    @Test
    public void categoriesComeFromConfigElseFromTheDefaultList() throws Exception {
        SettingsManager settings = SettingsManager.getInstance();
        List<ThemeSettingsData.CategoryItem> defaults = settings.getCategories("feed");
        send("settings.json");
        assertEquals("news_sports", settings.getCategories("feed").get(0).getCategory());
        assertSame(defaults, settings.getCategories("broken"));
        // The list fetched before the payload now holds 2 items. So the payload refills the
        // default list in place rather than replacing it with a new one.
        assertEquals(2, defaults.size());
        assertEquals("Cars", defaults.get(1).getName());
    }

    @Test
    public void bodyThatIsNotJsonChangesNothing() {
        SettingsManager settings = SettingsManager.getInstance();
        // Non-JSON is dropped before any listener runs, so pageSize keeps its default of 60 and no
        // event is posted.
        SettingsParser.getInstance().parse("<html>502</html>");
        assertEquals(60, settings.getPageSize());
        assertTrue(received.isEmpty());
    }

    @Test
    public void localSettersIgnoreNegativeValues() {
        SettingsManager settings = SettingsManager.getInstance();
        settings.setPersonalRec(1);
        // The -1 must be ignored, leaving the 1 set just before; 0 is accepted and turns the
        // setting off.
        settings.setPersonalRecValue(-1);
        assertTrue(settings.isPersonalRecEnabled());
        settings.setPersonalRecValue(0);
        assertFalse(settings.isPersonalRecEnabled());
        settings.setWifiOnly(1);
        settings.applyWifiOnly(-1);
        assertTrue(settings.isWifiOnly());
        settings.applyWifiOnly(0);
        assertFalse(settings.isWifiOnly());
    }

    @Test
    public void customValuePutEitherWayIsReadBack() {
        SettingsManager settings = SettingsManager.getInstance();
        // Both put methods are expected to write to the store that getCustomValue reads, and an
        // unknown key reads as null.
        settings.putCustomValue("k", "v");
        settings.putValue("k2", "w");
        assertEquals("v", settings.getCustomValue("k"));
        assertEquals("w", settings.getCustomValue("k2"));
        assertNull(settings.getCustomValue("never"));
    }
}
