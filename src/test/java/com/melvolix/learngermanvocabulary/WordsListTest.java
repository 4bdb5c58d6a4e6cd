/*
 * Checks the word-list screen under Robolectric: search filtering, speech and toast from the row
 * icons, the two row toggles stored in shared preferences, and menu and back navigation. Each test
 * builds the screen through the statically imported Screens helpers, then reads rows through the
 * RecyclerView's view holders. The measure and layout in rows() are what make those holders exist,
 * and search() drives the filter by typing into the screen's edit text. The before-each step
 * stores the same view mode, so every test starts from one stored state.
 */
package com.melvolix.learngermanvocabulary;

import static com.melvolix.learngermanvocabulary.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class WordsListTest {

    @Before
    public void listView() {
        // The view mode is stored as false before every test, so no test inherits a mode that an
        // earlier test left behind.
        new SharedPref(context()).setViewModeState(false);
    }

    private static RecyclerView rows(WordsList list) {
        RecyclerView recyclerView = list.findViewById(R.id.recyclerview);
        // Until the RecyclerView has been measured and laid out, it has no view holders, and
        // findViewHolderForAdapterPosition returns null. A fixed 1080 by 1920 exact size gives a
        // repeatable set of visible rows.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 1080, 1920);
        return recyclerView;
    }

    private static AdapterWords.MyViewHolder holder(WordsList list, int position) {
        // The result is null for a position that has no bound holder, such as a row below the
        // laid-out area.
        return (AdapterWords.MyViewHolder) rows(list).findViewHolderForAdapterPosition(position);
    }

    private static String row(WordsList list, int position) {
        AdapterWords.MyViewHolder holder = holder(list, position);
        // The row's two texts are joined with " / ", for example "Zero / Null", so one string
        // comparison checks both columns.
        return holder.myTextView.getText() + " / " + holder.myTextView2.getText();
    }

    private static void search(WordsList list, String text) {
        ((EditText) list.findViewById(R.id.editTxt)).setText(text);
    }

    @Test
    public void theListShowsEveryWordAndTheSearchFiltersIt() {
        WordsList list = words(WordsList.class);
        // 2938 rows are expected with no search text.
        assertEquals(2938, rows(list).getAdapter().getItemCount());
        assertEquals("Abandon / Verlassen", row(list, 0));

        // Mixed case "ZeRo" still finds the single Zero row, so matching ignores case.
        search(list, "ZeRo");
        assertEquals(1, rows(list).getAdapter().getItemCount());
        assertEquals("Zero / Null", row(list, 0));
        // "ABLE" matches 18 rows, among them "Acceptable", so a match can fall inside a word and
        // not only at its start.
        search(list, "ABLE");
        assertEquals(18, rows(list).getAdapter().getItemCount());
        assertEquals("Able / Imstande", row(list, 0));
        assertEquals("Acceptable / Akzeptabel", row(list, 1));
        // Empty search text brings back the full 2938 rows, with Abandon first.
        search(list, "");
        assertEquals(2938, rows(list).getAdapter().getItemCount());
        assertEquals("Abandon / Verlassen", row(list, 0));
    }

    @Test
    public void theIconsSpeakAndShowTheTappedRowsWordAlsoAfterASearch() {
        setLanguage("it");
        WordsList list = words(WordsList.class);
        ShadowTextToSpeech speech = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // With Italian chosen, the English icon speaks row 1's German word using Locale.GERMAN and
        // also shows it as a toast.
        holder(list, 1).imgBtnEnglish.performClick();
        assertEquals("Fähigkeit", speech.getLastSpokenText());
        assertEquals(Locale.GERMAN, speech.getCurrentLanguage());
        assertEquals("Fähigkeit", ShadowToast.getTextOfLatestToast());

        // The search uses entry 2936 of the Italian array, upper-cased, so search text can match
        // that column too. Its only result, row 0, is then checked.
        String zero = new WordsItalian().mItalian[2936];
        search(list, zero.toUpperCase());
        holder(list, 0).imgBtnEnglish.performClick();
        assertEquals("Null", speech.getLastSpokenText());
        assertEquals("Null", ShadowToast.getTextOfLatestToast());
        holder(list, 0).imgBtnGerman.performClick();
        assertEquals(zero, speech.getLastSpokenText());
        assertEquals(Locale.ITALIAN, speech.getCurrentLanguage());
        assertEquals(zero, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theIconsStillSpeakAfterReturningFromAnotherScreen() {
        ActivityController<WordsList> controller = wordsScreen(WordsList.class);
        // This lifecycle round trip stands for leaving the screen and coming back. The latest
        // speech instance must not be shut down afterwards.
        controller.pause().stop().restart().start().resume();
        ShadowTextToSpeech speech = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        assertFalse(speech.isShutdown());
        holder(controller.get(), 0).imgBtnEnglish.performClick();
        assertEquals("Verlassen", speech.getLastSpokenText());
    }

    @Test
    public void theRowTogglesShowTheStoredMarkAndTheTestResult() {
        WordsList list = words(WordsList.class);
        ToggleButton mark = holder(list, 3).tglBtn;
        // Row 3's mark is checked when nothing has been stored, because the lookup key "tgprefa3"
        // falls back to true.
        assertTrue(mark.isChecked());
        mark.performClick();
        assertFalse(context().getSharedPreferences("tgprefa", Context.MODE_PRIVATE).getBoolean("tgprefa3", true));

        // words 5 and 2936 (Zero) were answered right in WordTest
        context().getSharedPreferences("tgprefTst", Context.MODE_PRIVATE).edit()
                .putBoolean("tgprefTst5", false).putBoolean("tgprefTst2936", false).commit();
        // The screen is rebuilt so that it reads the preferences written above.
        list = words(WordsList.class);
        assertFalse(holder(list, 3).tglBtn.isChecked());
        assertTrue(holder(list, 4).tglBtn.isChecked());
        // Word 5, stored as false under "tgprefTst5", leaves its second toggle unchecked, while
        // row 4, with no stored value, stays checked.
        assertFalse(holder(list, 5).tglBtnTwo.isChecked());
        assertTrue(holder(list, 4).tglBtnTwo.isChecked());

        // a searched row shows and stores the marks of its own word, not of the row's number
        search(list, "ZeRo");
        assertFalse(holder(list, 0).tglBtnTwo.isChecked());
        holder(list, 0).tglBtn.performClick();
        assertFalse(context().getSharedPreferences("tgprefa", Context.MODE_PRIVATE).getBoolean("tgprefa2936", true));
        // "tgprefa0" keeps its fallback of true, which shows the click was stored under the word's
        // number 2936 and not under the row's position.
        assertTrue(context().getSharedPreferences("tgprefa", Context.MODE_PRIVATE).getBoolean("tgprefa0", true));
    }

    @Test
    public void menuAndBackOpenTheOtherScreens() {
        WordsList list = words(WordsList.class);
        shadowOf(list).clickMenuItem(R.id.item_card);
        started(list, WordsCard.class);
        shadowOf(list).clickMenuItem(R.id.item_info);
        open(list, ListInfo.class);
        shadowOf(list).clickMenuItem(R.id.item_home);
        started(list, MainActivity.class);
        shadowOf(list).clickMenuItem(R.id.item_settings);
        started(list, SettingsActivity.class);
        shadowOf(list).clickMenuItem(R.id.item_share);
        shared(list);
        // Pressing back is expected to start MainActivity, just like the home menu item.
        list.onBackPressed();
        started(list, MainActivity.class);
    }
}
