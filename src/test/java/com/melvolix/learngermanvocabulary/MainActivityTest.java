/*
 * Drives MainActivity through Robolectric and checks three things. The language spinner stores its
 * row and code, and recreates the screen only when the choice changes. The words tile waits out
 * the loading dialog before opening the card or the list screen. The menu starts settings, a share
 * chooser and a view of the store link.
 */
package com.melvolix.learngermanvocabulary;

import static com.melvolix.learngermanvocabulary.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Robolectric;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void pickingALanguageStoresItAndRecreatesOnlyOnAChange() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity first = controller.get();
        Spinner spinner = first.findViewById(R.id.langSpinner);
        // Fourteen rows, matching the fourteen codes that Screens.setLanguage looks up by
        // position, where row 5 is "ru".
        assertEquals(14, spinner.getAdapter().getCount());

        spinner.setSelection(5);
        idle(1);
        assertEquals(5, context().getSharedPreferences("myPrefs", Context.MODE_PRIVATE).getInt("Value", -1));
        assertEquals("ru", context().getSharedPreferences("Location", Context.MODE_PRIVATE).getString("Lang", null));
        // The controller now holds a different activity, so the change recreated the screen.
        MainActivity second = controller.get();
        assertTrue(second != first);

        // the recreated screen selects the stored row 5 again, which must not recreate it once more
        idle(1);
        assertEquals(5, ((Spinner) second.findViewById(R.id.langSpinner)).getSelectedItemPosition());
        assertTrue(controller.get() == second);
    }

    @Test
    public void wordsTileOpensTheCardOrTheListAfterTheLoadingDialog() {
        MainActivity main = main();
        main.findViewById(R.id.pageOne).performClick();
        idle(1);
        // After 1 s of the 3 s loading dialog nothing has started yet; at 3 s the card screen
        // opens, while no view mode has been stored.
        assertEquals(null, shadowOf(main).getNextStartedActivity());
        idle(2);
        started(main, WordsCard.class);

        // With the view mode stored as false the same tile opens the list screen; testPage then
        // checks the tests tile after its own loading dialog.
        new SharedPref(context()).setViewModeState(false);
        words(WordsList.class);
        testPage();
    }

    @Test
    public void menuOpensSettingsShareAndTheStorePage() {
        MainActivity main = main();
        shadowOf(main).clickMenuItem(R.id.item_settings);
        started(main, SettingsActivity.class);

        shadowOf(main).clickMenuItem(R.id.item_share);
        shared(main);

        shadowOf(main).clickMenuItem(R.id.item_like);
        Intent like = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, like.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.melvolix.learngermanvocabulary", like.getDataString());
    }
}
