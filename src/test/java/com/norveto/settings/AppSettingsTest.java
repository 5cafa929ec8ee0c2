/*
 * Checks that AppSettings values come back in a new instance, which fresh simulates by clearing
 * the singleton field sInstance through reflection and calling getInstance again on the same
 * application context. forgetInstance runs before and after each test, so no instance is carried
 * from one test into the next. The second test covers inputs the tests expect to be dropped and
 * the counting of first-in prompts against their limit.
 */
package com.norveto.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AppSettingsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** A new instance, as after a restart of the app process. */
    private AppSettings fresh() {
        ReflectionHelpers.setStaticField(AppSettings.class, "sInstance", null);
        return AppSettings.getInstance(context);
    }

    @Before
    @After
    public void forgetInstance() {
        ReflectionHelpers.setStaticField(AppSettings.class, "sInstance", null);
    }

    @Test
    public void valuesAreKeptAcrossInstances() {
        AppSettings settings = AppSettings.getInstance(context);
        settings.setOperationMode(AppSettings.OPERATION_MODE_SENSOR);
        settings.SetSpeed(2);
        settings.setCamera_Mode(1);
        settings.setSensitivityPercent(AppSettings.SENSITIVITY_PERCENT_HIGH);
        settings.setShowTip(AppSettings.SHOW_TIP_EXPERT_DUAL_HAND, false);
        settings.SetDeviceName("Airpix-0A1B2C");
        settings.setIsEntered("camera", true);

        AppSettings again = fresh();
        assertEquals(AppSettings.OPERATION_MODE_SENSOR, again.getOperationMode());
        assertEquals(2, again.GetSpeed());
        assertEquals(1, again.GetCameraMode());
        // Setting SENSITIVITY_PERCENT_HIGH is expected to read back as a sensitivity rate of
        // exactly 1.0, hence the zero delta.
        assertEquals(1.0f, again.getSensitivityRate(), 0f);
        assertFalse(again.isShowTip(AppSettings.SHOW_TIP_EXPERT_DUAL_HAND));
        // A tip that was never set reads as shown, unlike the one turned off above.
        assertTrue(again.isShowTip(AppSettings.SHOW_TIP_EASY_SINGLE_HAND));
        assertEquals("Airpix-0A1B2C", again.GetDeviceName());
        assertFalse(again.isFirstEnter("camera"));
        // isFirstEnter is kept per key: only camera was marked entered, so gallery still counts as
        // a first entry.
        assertTrue(again.isFirstEnter("gallery"));
    }

    @Test
    public void shortDeviceNamesAndUnknownTipsAreIgnoredAndPromptsCountToTheirBudget() {
        AppSettings settings = AppSettings.getInstance(context);
        settings.SetDeviceName("Airpix-123");
        // The test expects Airpix-123 to be ignored, so a fresh instance still returns 9999,
        // whereas the longer name in the first test was kept.
        assertEquals("9999", fresh().GetDeviceName());

        settings = fresh();
        assertFalse(settings.isShowTip(AppSettings.SHOW_TIP_FACE_TRACKING));
        settings.setShowTip(AppSettings.SHOW_TIP_FACE_TRACKING, true);
        // SHOW_TIP_FACE_TRACKING reads false both before and after setting it true, so setShowTip
        // is expected to leave that tip alone.
        assertFalse(fresh().isShowTip(AppSettings.SHOW_TIP_FACE_TRACKING));

        String key = AppSettings.FIRST_IN_PROMPT_FACE_TRACKING_S;
        int max = AppSettings.FIRST_IN_PROMPT_FACE_TRACKING_S_VALUE;
        assertTrue(settings.isShowFirstInPrompt(key, max));
        // The prompt stays due while its stored count is below max: at max - 1 it still shows, and
        // once the count reaches max it no longer does.
        settings.setFirstInPrompt(key, max - 1);
        assertTrue(settings.isShowFirstInPrompt(key, max));
        settings.setFirstInPrompt(key, max);
        assertFalse(settings.isShowFirstInPrompt(key, max));
    }
}
