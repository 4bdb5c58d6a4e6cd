/*
 * Checks the card screen reached through the words tile. It steps back, forward, to the start and
 * at random through the list, and speaks either side in its language at two speeds. It covers the
 * slide mode that advances every 10 s and the repeat mode. It checks that the position is kept in
 * the DEVAM preferences when the screen stops, and it tries the menu.
 */
package com.melvolix.learngermanvocabulary;

import static com.melvolix.learngermanvocabulary.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class WordsCardTest {

    private static String text(WordsCard card, int id) {
        return ((TextView) card.findViewById(id)).getText().toString();
    }

    private static void click(WordsCard card, int id) {
        card.findViewById(id).performClick();
    }

    private static String card(WordsCard card) {
        // One card as "number word / German word", e.g. "1 Abandon / Verlassen" for the first.
        return text(card, R.id.txtTotal) + " " + text(card, R.id.english_txt) + " / " + text(card, R.id.spanish_txt);
    }

    private static ShadowTextToSpeech speech() {
        // The last TextToSpeech created, whose shadow records the texts spoken and the language
        // set.
        return shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
    }

    /** How often the word has been spoken so far. */
    private static long spoken(String word) {
        return speech().getSpokenTextList().stream().filter(word::equals).count();
    }

    @Test
    public void navigationMovesTheCardWithinTheList() {
        WordsCard card = words(WordsCard.class);
        assertEquals("1 Abandon / Verlassen", card(card));
        // txtNumber shows the list length, 2938, while txtTotal counts from 1; back on the first
        // card stays on it, and basaal returns to card 1 from card 3.
        assertEquals("2938", text(card, R.id.txtNumber));

        click(card, R.id.geri);
        assertEquals("1 Abandon / Verlassen", card(card));
        click(card, R.id.ileri);
        assertEquals("2 Ability / Fähigkeit", card(card));
        click(card, R.id.geri);
        assertEquals("1 Abandon / Verlassen", card(card));
        click(card, R.id.ileri);
        click(card, R.id.ileri);
        click(card, R.id.basaal);
        assertEquals("1 Abandon / Verlassen", card(card));

        WordsEnglish english = new WordsEnglish();
        WordsGerman german = new WordsGerman();
        for (int i = 0; i < 5; i++) {
            click(card, R.id.rastgele);
            // Random can pick any card, so the test reads its number and checks that both words
            // come from that index of the two lists.
            int index = Integer.parseInt(text(card, R.id.txtTotal)) - 1;
            assertEquals(english.mEnglish[index], text(card, R.id.english_txt));
            assertEquals(german.mGerman[index], text(card, R.id.spanish_txt));
        }

        // the last card: next stays on it
        context().getSharedPreferences("DEVAM", Context.MODE_PRIVATE).edit().putInt("key", 2937).commit();
        card = words(WordsCard.class);
        assertEquals("2938 Zone / Zone", card(card));
        click(card, R.id.ileri);
        assertEquals("2938 Zone / Zone", card(card));
    }

    @Test
    public void speakButtonsAndSpeeds() {
        // With French chosen, the left side speaks the French word with Locale.FRENCH and the
        // right side the German word with Locale.GERMAN.
        setLanguage("fr");
        WordsCard card = words(WordsCard.class);
        click(card, R.id.OkuSpanish);
        assertEquals("Verlassen", speech().getLastSpokenText());
        assertEquals(Locale.GERMAN, speech().getCurrentLanguage());
        click(card, R.id.OkuEnglish);
        assertEquals(new WordsFrench().mFrench[0], speech().getLastSpokenText());
        assertEquals(Locale.FRENCH, speech().getCurrentLanguage());

        Context context = context();
        // The slow button stores rate 0.5 under My_Lang in Settings and the medium one 1.0, each
        // named in txtSpeedValue.
        click(card, R.id.pratik_ingilizce_slow);
        assertEquals(0.5f, context.getSharedPreferences("Settings", Context.MODE_PRIVATE).getFloat("My_Lang", 0), 0);
        assertEquals(context.getString(R.string.speedchoosetwo), text(card, R.id.txtSpeedValue));
        click(card, R.id.OkuSpanish);
        assertEquals("Verlassen", speech().getLastSpokenText());
        click(card, R.id.pratik_ingilizce_medium);
        assertEquals(1.0f, context.getSharedPreferences("Settings", Context.MODE_PRIVATE).getFloat("My_Lang", 0), 0);
        assertEquals(context.getString(R.string.speedchoose), text(card, R.id.txtSpeedValue));
    }

    @Test
    public void slideSpeaksAndMovesOnEveryTenSecondsWhileTheControlsAreLocked() {
        WordsCard card = words(WordsCard.class);
        // Slide locks forward, the speak buttons and repeat; within a second it speaks the card's
        // German word and lastly its English one.
        click(card, R.id.slide);
        assertFalse(card.findViewById(R.id.ileri).isClickable());
        assertFalse(card.findViewById(R.id.OkuEnglish).isClickable());
        assertFalse(card.findViewById(R.id.repeater).isClickable());
        idle(1);
        assertTrue(speech().getSpokenTextList().contains("Verlassen"));
        assertEquals("Abandon", speech().getLastSpokenText());
        assertEquals("1 Abandon / Verlassen", card(card));

        // Each 10 s moves one card on and speaks it; pressing slide again unlocks the controls,
        // and 30 s later the card is still 3.
        idle(10);
        assertEquals("2 Ability / Fähigkeit", card(card));
        assertEquals("Ability", speech().getLastSpokenText());
        idle(10);
        assertEquals("3 Able / Imstande", card(card));

        click(card, R.id.slide);
        assertTrue(card.findViewById(R.id.ileri).isClickable());
        assertTrue(card.findViewById(R.id.repeater).isClickable());
        idle(30);
        assertEquals("3 Able / Imstande", card(card));
    }

    @Test
    public void repeatModeRepeatsThePressedSideUntilUnchecked() {
        WordsCard card = words(WordsCard.class);
        // Repeat locks navigation and slide; after the German side is pressed, 11 s yield exactly
        // three spokenings of Verlassen.
        click(card, R.id.repeater);
        assertFalse(card.findViewById(R.id.ileri).isClickable());
        assertFalse(card.findViewById(R.id.slide).isClickable());
        click(card, R.id.OkuSpanish);
        idle(11);
        assertEquals(3, spoken("Verlassen"));

        // the other side takes over; pressing it again keeps a single loop
        click(card, R.id.OkuEnglish);
        click(card, R.id.OkuEnglish);
        // The two presses leave one loop: 5 s later Abandon has been spoken once more, not twice.
        long abandon = spoken("Abandon");
        idle(5);
        assertEquals("Abandon", speech().getLastSpokenText());
        assertEquals(abandon + 1, spoken("Abandon"));

        // Unchecking repeat unlocks the controls and stops the loop, so nothing is spoken in the
        // next 20 s.
        click(card, R.id.repeater);
        assertTrue(card.findViewById(R.id.ileri).isClickable());
        speech().clearLastSpokenText();
        idle(20);
        assertEquals(null, speech().getLastSpokenText());
    }

    @Test
    public void thePositionIsKeptWhenTheScreenStops() {
        ActivityController<WordsCard> controller = wordsScreen(WordsCard.class);
        click(controller.get(), R.id.ileri);
        click(controller.get(), R.id.ileri);
        // Two steps forward put index 2 in DEVAM when the screen stops, and a new card screen
        // opens on card 3.
        controller.pause().stop();
        assertEquals(2, context().getSharedPreferences("DEVAM", Context.MODE_PRIVATE).getInt("key", -1));

        assertEquals("3 Able / Imstande", card(words(WordsCard.class)));
    }

    @Test
    public void menuOpensTheOtherScreensAndShares() {
        WordsCard card = words(WordsCard.class);
        shadowOf(card).clickMenuItem(R.id.item_list);
        started(card, WordsList.class);
        shadowOf(card).clickMenuItem(R.id.item_info);
        open(card, CardInfo.class);
        shadowOf(card).clickMenuItem(R.id.item_home);
        started(card, MainActivity.class);
        shadowOf(card).clickMenuItem(R.id.item_settings);
        started(card, SettingsActivity.class);
        shadowOf(card).clickMenuItem(R.id.item_share);
        shared(card);
    }
}
