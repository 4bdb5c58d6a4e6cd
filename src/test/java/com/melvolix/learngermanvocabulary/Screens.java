package com.melvolix.learngermanvocabulary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.Spinner;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;

/** Walks the app as a person would: starts MainActivity and follows the screens it opens. */
final class Screens {
    private Screens() {
    }

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Picks the language on the start screen's spinner, as a person would before using the app. */
    static void setLanguage(String code) {
        int row = Arrays.asList("en", "tr", "it", "es", "fr", "ru", "pl", "zh", "ko", "ja", "id", "tl", "fi", "vi").indexOf(code);
        Spinner spinner = main().findViewById(R.id.langSpinner);
        spinner.setSelection(row);
        idle(1);
        assertEquals(code, context().getSharedPreferences("Location", Context.MODE_PRIVATE).getString("Lang", null));
    }

    static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static void idle(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** The 3 s of MainActivity's loading dialogs, which are all closed after them. */
    private static void loading() {
        idle(3);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing());
        }
    }

    /** The screen that {@code from} started last, checked to be of the given class. */
    static Intent started(Activity from, Class<?> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Starts the screen that {@code from} opened, as the system would. */
    static <T extends Activity> T open(Activity from, Class<T> expected) {
        return Robolectric.buildActivity(expected, started(from, expected)).setup().get();
    }

    /** The share item started a chooser for the app's store link. */
    static void shared(Activity from) {
        Intent chooser = shadowOf(from).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://play.google.com/store/apps/details?id=com.melvolix.learngermanvocabulary",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** MainActivity's words tile, after the loading dialog's 3 s; the controller drives its life cycle. */
    static <T extends Activity> ActivityController<T> wordsScreen(Class<T> expected) {
        MainActivity main = main();
        main.findViewById(R.id.pageOne).performClick();
        loading();
        return Robolectric.buildActivity(expected, started(main, expected)).setup();
    }

    static <T extends Activity> T words(Class<T> expected) {
        return wordsScreen(expected).get();
    }

    /** MainActivity's tests tile, after the loading dialog's 3 s. */
    static TestPage testPage() {
        MainActivity main = main();
        main.findViewById(R.id.pageTwo).performClick();
        loading();
        return open(main, TestPage.class);
    }
}
