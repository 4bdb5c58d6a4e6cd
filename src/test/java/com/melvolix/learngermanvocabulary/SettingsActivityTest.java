/*
 * Opens SettingsActivity from the start screen's menu and checks its toggles and menu. The night
 * switch stores the dark-mode flag and finishes the screen, and the restarted screen uses a dark
 * theme with the switch on. The list and card switches store the view mode and show it after a
 * restart. Home, share and back each lead on as MainActivity's menu does, back also finishing the
 * screen.
 */
package com.melvolix.learngermanvocabulary;

import static com.melvolix.learngermanvocabulary.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.util.TypedValue;
import android.widget.ToggleButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    private static SettingsActivity settings() {
        MainActivity main = main();
        shadowOf(main).clickMenuItem(R.id.item_settings);
        return open(main, SettingsActivity.class);
    }

    private static ToggleButton toggle(SettingsActivity settings, int id) {
        return settings.findViewById(id);
    }

    private static boolean light(SettingsActivity settings) {
        // Reads the theme's isLightTheme attribute; a nonzero value means a light theme, which the
        // screen has before the switch is pressed.
        TypedValue value = new TypedValue();
        settings.getTheme().resolveAttribute(androidx.appcompat.R.attr.isLightTheme, value, true);
        return value.data != 0;
    }

    @Test
    public void darkThemeToggleStoresTheFlagAndRestartsDark() {
        SettingsActivity settings = settings();
        assertTrue(light(settings));
        assertFalse(toggle(settings, R.id.nightSwitch).isChecked());

        toggle(settings, R.id.nightSwitch).performClick();
        assertTrue(new SharedPref(context()).loadNightModeState());
        // The toggle finishes the screen and starts a new SettingsActivity, which open builds from
        // the started intent so that it reads the stored flag.
        assertTrue(settings.isFinishing());
        SettingsActivity dark = open(settings, SettingsActivity.class);
        assertFalse(light(dark));
        assertTrue(toggle(dark, R.id.nightSwitch).isChecked());
    }

    @Test
    public void listAndCardTogglesStoreTheViewMode() {
        SettingsActivity settings = settings();
        // Card mode is on while nothing is stored; the list switch stores false, and the
        // cardSwitch then stores true again.
        assertTrue(toggle(settings, R.id.cardSwitch).isChecked());
        toggle(settings, R.id.listSwitch).performClick();
        assertFalse(new SharedPref(context()).loadViewModeState());
        SettingsActivity restarted = open(settings, SettingsActivity.class);
        assertFalse(toggle(restarted, R.id.cardSwitch).isChecked());
        assertTrue(toggle(restarted, R.id.listSwitch).isChecked());

        toggle(restarted, R.id.cardSwitch).performClick();
        assertTrue(new SharedPref(context()).loadViewModeState());
    }

    @Test
    public void menuAndBackLeadHome() {
        SettingsActivity settings = settings();
        shadowOf(settings).clickMenuItem(R.id.item_home);
        started(settings, MainActivity.class);
        shadowOf(settings).clickMenuItem(R.id.item_share);
        shared(settings);
        settings.onBackPressed();
        started(settings, MainActivity.class);
        assertTrue(settings.isFinishing());
    }
}
