/*
 * Checks that picking Russian, Chinese or Korean on the start screen makes the card screen show
 * that language's words beside the German ones.
 */
package com.melvolix.learngermanvocabulary;

import static com.melvolix.learngermanvocabulary.Screens.*;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Russian, Chinese and Korean word lists, each as the card screen shows it. */
@RunWith(RobolectricTestRunner.class)
public class LanguagesTest {

    private static void cards(String code, String[] words) {
        // The list must match the German list in length, so that the card at index i pairs
        // words[i] with the German word at i: the first card shows words[0] over "Verlassen", and
        // forward shows words[1].
        assertEquals(new WordsGerman().mGerman.length, words.length);
        setLanguage(code);
        WordsCard card = words(WordsCard.class);
        assertEquals(words[0], ((TextView) card.findViewById(R.id.english_txt)).getText().toString());
        assertEquals("Verlassen", ((TextView) card.findViewById(R.id.spanish_txt)).getText().toString());
        card.findViewById(R.id.ileri).performClick();
        assertEquals(words[1], ((TextView) card.findViewById(R.id.english_txt)).getText().toString());
    }

    @Test
    public void russian() {
        cards("ru", new WordsRussian().mRussian);
    }

    @Test
    public void chinese() {
        cards("zh", new WordsChinese().mChinese);
    }

    @Test
    public void korean() {
        cards("ko", new WordsKorean().mKorean);
    }
}
