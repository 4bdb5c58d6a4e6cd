/*
 * Plays the test chain from the screens alone: TestPage opens WordTest, ten questions with four
 * answer tiles each; TestSonuc shows its counts and opens WordTestTwo, which asks the saved words
 * in German; TestSonucTwo opens WordTestThree, twenty tiles matched in pairs, and TestSonucThree
 * leads back to TestPage. Right and wrong tiles are found by looking the shown word up in the
 * parallel word lists.
 */
package com.melvolix.learngermanvocabulary;

import static com.melvolix.learngermanvocabulary.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The three chained quizzes, answered from what their screens show. */
@RunWith(RobolectricTestRunner.class)
public class TestFlowTest {

    /**
     * Parallel lists: index i holds an English word and its German one, so answers can look a word
     * up in either direction.
     */
    private static final String[] ENGLISH = new WordsEnglish().mEnglish;
    private static final String[] GERMAN = new WordsGerman().mGerman;
    /**
     * Index i of TILES is a tappable tile and index i of TILE_TEXTS the view holding that tile's
     * text.
     */
    private static final int[] TILES = {R.id.linearbir, R.id.lineariki, R.id.linearuc, R.id.lineardort};
    private static final int[] TILE_TEXTS = {R.id.cvpbir, R.id.cvpiki, R.id.cvpuc, R.id.cvpdort};

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Every word that a list gives for the shown one: more than one where a word repeats. */
    private static Set<String> answers(String shown, String[] from, String[] to) {
        // A set of every partner, because a word can stand at more than one index with different
        // translations, and then any of those tiles counts as right.
        Set<String> answers = new HashSet<>();
        for (int i = 0; i < from.length; i++) {
            if (from[i].equals(shown)) {
                answers.add(to[i]);
            }
        }
        return answers;
    }

    private static int background(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    /** The first tile whose text is, or is not, an answer to the question on screen. */
    private static int tile(Activity quiz, boolean right, String[] from, String[] to) {
        Set<String> answers = answers(text(quiz, R.id.sorutxt), from, to);
        int i = 0;
        // Needs one matching tile among the four; with none, i passes 3 and the array access
        // throws ArrayIndexOutOfBoundsException.
        while (answers.contains(text(quiz, TILE_TEXTS[i])) != right) {
            i++;
        }
        return i;
    }

    /** A finger's tap, which a view that is not clickable ignores. */
    private static void touch(View view) {
        // Down and up at one time and point make a tap that goes through the view's own touch
        // handling, so unlike performClick it does nothing on a view that is not clickable.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the right or a wrong tile of the question on screen; returns the question. */
    private static String answer(Activity quiz, boolean right, String[] from, String[] to) {
        String question = text(quiz, R.id.sorutxt);
        // Both indices are read before the tap, while this question is on screen; with right true
        // they are the same tile.
        int tapped = tile(quiz, right, from, to), correct = tile(quiz, true, from, to);
        quiz.findViewById(TILES[tapped]).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A wrong tap marks the tapped tile bg_false, and the right tile is marked bg_phrasalverbs
        // either way; the 2 s idle lets the quiz show its next question.
        assertEquals(right ? R.drawable.bg_phrasalverbs : R.drawable.bg_false, background(quiz.findViewById(TILES[tapped])));
        assertEquals(R.drawable.bg_phrasalverbs, background(quiz.findViewById(TILES[correct])));
        idle(2);
        return question;
    }

    private static WordTest wordTest() {
        TestPage page = testPage();
        page.findViewById(R.id.testOne).performClick();
        return open(page, WordTest.class);
    }

    /** WordTest answered with the given number right; returns the questions it showed. */
    private static List<String> wordTest(WordTest quiz, int right) {
        List<String> questions = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            // The counter shows i + 1; right = 7, say, makes questions 1 to 7 right and 8 to 10
            // wrong.
            assertEquals(String.valueOf(i + 1), text(quiz, R.id.ingilizce_kelimeSay));
            questions.add(answer(quiz, i < right, ENGLISH, GERMAN));
        }
        return questions;
    }

    private static WordTestTwo wordTestTwo() {
        WordTest quiz = wordTest();
        wordTest(quiz, 10);
        TestSonuc result = open(quiz, TestSonuc.class);
        result.findViewById(R.id.devam).performClick();
        return open(result, WordTestTwo.class);
    }

    @Test
    public void theTestsTileOpensTheTestPageWhoseTileStartsTheFirstQuiz() {
        TestPage page = testPage();
        page.findViewById(R.id.testOne).performClick();
        started(page, WordTest.class);
        page.onBackPressed();
        started(page, MainActivity.class);
    }

    @Test
    public void wordTestCountsRightAndWrongAnswersAndShowsThemAfterTenQuestions() {
        WordTest quiz = wordTest();
        answer(quiz, true, ENGLISH, GERMAN);
        // The loop gives i = 2 to 7 right and 8, 9 wrong; with the first two that is 7 right and 3
        // wrong, the counts TestSonuc reads back.
        assertEquals("1", text(quiz, R.id.dogrusayi));
        answer(quiz, false, ENGLISH, GERMAN);
        assertEquals("1", text(quiz, R.id.yanlissayi));
        for (int i = 2; i < 10; i++) {
            answer(quiz, i < 8, ENGLISH, GERMAN);
        }
        TestSonuc result = open(quiz, TestSonuc.class);
        assertEquals("7", text(result, R.id.dogru));
        assertEquals("3", text(result, R.id.yanlis));
    }

    @Test
    public void wordTestTwoAsksTheSameWordsGermanFirst() {
        WordTest first = wordTest();
        List<String> asked = wordTest(first, 10);
        // WordTest saves its ten word indices as a Gson string array; mapped through GERMAN they
        // are the words WordTestTwo must ask.
        String saved = context().getSharedPreferences("SONRAKİTEST", Context.MODE_PRIVATE).getString("SAVETEST", "");
        List<String> germanOfAsked = new ArrayList<>();
        for (String index : new Gson().fromJson(saved, String[].class)) {
            germanOfAsked.add(GERMAN[Integer.parseInt(index)]);
        }
        TestSonuc result = open(first, TestSonuc.class);
        result.findViewById(R.id.devam).performClick();
        WordTestTwo quiz = open(result, WordTestTwo.class);

        List<String> questions = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            // Only question i = 4 is answered wrong, hence 9 and 1 on TestSonucTwo.
            questions.add(answer(quiz, i != 4, GERMAN, ENGLISH));
        }
        questions.sort(null);
        germanOfAsked.sort(null);
        assertEquals(germanOfAsked, questions);
        for (String question : questions) {
            // Each German question must map back to an English word WordTest asked; answers allows
            // for a German word that stands at more than one index.
            assertTrue(asked.stream().anyMatch(answers(question, GERMAN, ENGLISH)::contains));
        }
        TestSonucTwo resultTwo = open(quiz, TestSonucTwo.class);
        assertEquals("9", text(resultTwo, R.id.dogru));
        assertEquals("1", text(resultTwo, R.id.yanlis));
    }

    private static WordTestThree wordTestThree() {
        WordTestTwo second = wordTestTwo();
        for (int i = 0; i < 10; i++) {
            answer(second, true, GERMAN, ENGLISH);
        }
        TestSonucTwo result = open(second, TestSonucTwo.class);
        result.findViewById(R.id.devam).performClick();
        return open(result, WordTestThree.class);
    }

    @Test
    public void wordTestThreeHidesRightPairsOnlyAndEndsWhenAllAreMatched() {
        WordTestThree quiz = wordTestThree();

        List<View> tiles = new ArrayList<>();
        List<String> texts = new ArrayList<>();
        for (int k = 1; k <= 20; k++) {
            // Tiles scnk1 to scnk20 are looked up by name, each word in its first child; the test
            // treats list positions 0, 2, 4 and so on as English words and 1, 3, 5 as their German
            // partners.
            int id = quiz.getResources().getIdentifier("scnk" + k, "id", quiz.getPackageName());
            View tile = quiz.findViewById(id);
            tiles.add(tile);
            texts.add(((TextView) ((android.view.ViewGroup) tile).getChildAt(0)).getText().toString());
        }
        // a wrong pair stays
        View odd = tiles.get(0);
        // Pairs the first English tile with a German tile that is no partner of it; both stay
        // visible.
        Set<String> partners = answers(texts.get(0), ENGLISH, GERMAN);
        for (int k = 1; k < 20; k += 2) {
            if (!partners.contains(texts.get(k))) {
                odd.performClick();
                idle(1);
                tiles.get(k).performClick();
                idle(1);
                assertEquals(View.VISIBLE, odd.getVisibility());
                assertEquals(View.VISIBLE, tiles.get(k).getVisibility());
                break;
            }
        }
        // each right pair disappears, picked odd first or even first
        for (int o = 0; o < 20; o += 2) {
            partners = answers(texts.get(o), ENGLISH, GERMAN);
            for (int e = 1; e < 20 && tiles.get(o).getVisibility() == View.VISIBLE; e += 2) {
                if (tiles.get(e).getVisibility() == View.VISIBLE && partners.contains(texts.get(e))) {
                    // When o is a multiple of 4 the English tile is tapped first, otherwise the
                    // German one; e.g. o = 0 starts English and o = 2 starts German.
                    View a = o % 4 == 0 ? tiles.get(o) : tiles.get(e), b = a == tiles.get(o) ? tiles.get(e) : tiles.get(o);
                    a.performClick();
                    idle(1);
                    b.performClick();
                    idle(1);
                }
            }
            assertEquals(View.INVISIBLE, tiles.get(o).getVisibility());
            // Nothing starts before the last pair; after o = 18 the quiz opens TestSonucThree.
            if (o < 18) {
                assertEquals(null, shadowOf(quiz).getNextStartedActivity());
            }
        }
        TestSonucThree done = open(quiz, TestSonucThree.class);
        done.findViewById(R.id.devam).performClick();
        started(done, TestPage.class);
    }

    /** Taps the right tile twice while it is scored: one right answer, and the next question. */
    private static void rightTileTappedTwice(Activity quiz, String[] from, String[] to) {
        // Both taps land within the 2 s scoring delay; the counter moves to 2 and the right count
        // to 1, so the second tap adds nothing.
        View right = quiz.findViewById(TILES[tile(quiz, true, from, to)]);
        touch(right);
        touch(right);
        idle(2);
        assertEquals("2", text(quiz, R.id.ingilizce_kelimeSay));
        assertEquals("1", text(quiz, R.id.dogrusayi));
    }

    @Test
    public void aSecondTapOnTheAnsweredTileIsNotScoredAgain() {
        rightTileTappedTwice(wordTest(), ENGLISH, GERMAN);
        rightTileTappedTwice(wordTestTwo(), GERMAN, ENGLISH);
    }

    @Test
    public void backInAnyQuizOpensTheTestPageAndDropsTheTapBeingScored() {
        for (Activity quiz : Arrays.asList(wordTest(), wordTestTwo())) {
            // The touch starts scoring a tap; back within the delay opens TestPage, and after it
            // the counter is still 1 and no further screen starts.
            touch(quiz.findViewById(TILES[0]));
            quiz.onBackPressed();
            idle(2);
            started(quiz, TestPage.class);
            assertEquals("1", text(quiz, R.id.ingilizce_kelimeSay));
            assertEquals(null, shadowOf(quiz).getNextStartedActivity());
        }
        WordTestThree third = wordTestThree();
        third.onBackPressed();
        started(third, TestPage.class);
    }

    @Test
    public void theTestScreensMenuLeadsHomeToSettingsAndToTheStore() {
        TestPage page = testPage();
        shadowOf(page).clickMenuItem(R.id.item_home);
        started(page, MainActivity.class);
        shadowOf(page).clickMenuItem(R.id.item_settings);
        started(page, SettingsActivity.class);
        shadowOf(page).clickMenuItem(R.id.item_share);
        shared(page);
        shadowOf(page).clickMenuItem(R.id.item_like);
        assertEquals("https://play.google.com/store/apps/details?id=com.melvolix.learngermanvocabulary",
                shadowOf(page).getNextStartedActivity().getDataString());
    }
}
