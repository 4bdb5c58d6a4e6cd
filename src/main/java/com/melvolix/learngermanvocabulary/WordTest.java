/*
 * Runs a ten-question multiple-choice quiz in which a German word from a built-in list is shown
 * and the user picks its translation from four tiles. onCreate loads the theme and saved language,
 * builds the word pairs for that language, sets up a banner ad and shows the first question
 * through soruGuncelle. Each tile tap starts a one-second timer that colours the tiles, records
 * right or wrong, and then either shows the next question or, after the tenth, saves the scores
 * and asked indexes to shared preferences and opens TestSonuc. All question state lives in the
 * activity's fields and is shared by the four tap handlers.
 */
package com.melvolix.learngermanvocabulary;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;

public class WordTest extends AppCompatActivity {

    /**
     * The word holders are read by index in tanimla, so entry i of each language array is taken as
     * the translation of entry i of the German array.
     */
    private final WordsGerman wordsGerman = new WordsGerman();
    private final WordsEnglish wordsEnglish = new WordsEnglish();
    private final WordsItalian wordsItalian = new WordsItalian();
    private final WordsFrench wordsFrench = new WordsFrench();
    private final WordsPolish wordsPolish = new WordsPolish();
    private final WordsRussian wordsRussian = new WordsRussian();
    private final WordsSpanish wordsSpanish = new WordsSpanish();
    private final WordsTurkish wordsTurkish = new WordsTurkish();
    private final WordsChinese wordsChinese = new WordsChinese();
    private final WordsKorean wordsKorean = new WordsKorean();
    private final WordsJapanese wordsJapanese = new WordsJapanese();
    private final WordsIndonesian wordsIndonesian = new WordsIndonesian();
    private final WordsFilipino wordsFilipino = new WordsFilipino();
    private final WordsFinnish wordsFinnish = new WordsFinnish();
    private final WordsVietnamese wordsVietnamese = new WordsVietnamese();

    /**
     * The four answer tiles; each holds one of the Kelime text views below and is made unclickable
     * while an answer is being scored.
     */
    private LinearLayout mLinearOne, mLinearTwo, mLinearThree, mLinearFour;

    private TextView KelimeOne, KelimeTwo, KelimeThree, KelimeFour, KelimeSoru;
    private TextView KacinciSoru;
    /**
     * The correct translation for the current question, set in soruGuncelle and compared with each
     * tile's text in the tap handlers.
     */
    private String mCevap;

    /////////////////REKLAMLAR//////////////
    private AdView madView;


    /////TEST/////////

    final ArrayList<ModelTest> wordTest = new ArrayList<>();
    /**
     * Indexes into wordTest of every question asked, stored as strings, in order, and written as
     * JSON when the test ends.
     */
    final ArrayList<String> mSonraki = new ArrayList<>();
    Random Rastgele;
    /**
     * one, two and three are random indexes for the wrong choices, and soruSayisi is the index of
     * the question's own entry; all are drawn from the whole list, again until the four differ.
     */
    int one, two, three, soruSayisi;
    /** The timer that scores the tapped tile; back cancels it. */
    CountDownTimer dnm;
    /**
     * Counts questions shown; soruGuncelle raises it before display, so it reads 1 on the first
     * question and 10 on the last.
     */
    int kacinciSoru = 0;
    private TextView mDogru, mYanlis;
    int dogru = 0, yanlis = 0;
    /**
     * Set by the tick handlers to whether the last answer was right, then read once in onFinish to
     * bump dogru or yanlis.
     */
    boolean cvp;
    String language;
    ArrayList<String> mKarma;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate and setContentView, or the layout is
        // inflated with the default theme.
        SharedPref sharedPref = new SharedPref(this);
        if (sharedPref.loadNightModeState()) {
            setTheme(R.style.DarkTheme);
        } else setTheme(R.style.AppTheme);
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowTitleEnabled(false);

        // Runs before tanimla because tanimla switches on the language field that loadLocale
        // fills, and before setContentView so resources come from the chosen locale.
        loadLocale();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_word_test);
        tanimla();


        ///REKLAMLAR///
        FrameLayout adContainerView = findViewById(R.id.adView);
        madView = new AdView(this);
        madView.setAdUnitId(getString(R.string.banner_footer));
        adContainerView.addView(madView);
        loadBanner();

        //TEST///////
        Rastgele = new Random();
        // Needs both Rastgele and the word list in place, since it picks random indexes into
        // wordTest.
        soruGuncelle();



        mLinearOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blocking all four tiles, the tapped one too, keeps a second tap from starting
                // another timer for the same question; soruGuncelle makes them clickable again.
                mLinearTwo.setClickable(false);
                mLinearThree.setClickable(false);
                mLinearFour.setClickable(false);
                mLinearOne.setClickable(false);
                // With a one-second span and a 400 ms interval, onTick runs on start and about
                // twice more, so the colouring and the dogruCevap write repeat a few times before
                // onFinish counts the answer once.
                dnm = new CountDownTimer(1000, 400) {
                    public void onTick(long millisUntilFinished) {
                        if (mCevap == KelimeOne.getText()) {
                            mLinearOne.setBackgroundResource(R.drawable.bg_phrasalverbs);
                            dogruCevap();

                        } else {
                            mLinearOne.setBackgroundResource(R.drawable.bg_false);
                            cvp = false;
                            // When the tapped tile is wrong, the correct one is found by matching
                            // text against the other tiles, and the last tile is coloured green if
                            // neither of the first two matches.
                            if (mCevap == KelimeTwo.getText())
                                mLinearTwo.setBackgroundResource(R.drawable.bg_phrasalverbs);
                            else if (mCevap == KelimeThree.getText())
                                mLinearThree.setBackgroundResource(R.drawable.bg_phrasalverbs);
                            else mLinearFour.setBackgroundResource(R.drawable.bg_phrasalverbs);

                        }
                    }
                    public void onFinish() {
                        if (cvp) dogru++;
                        else yanlis++;

                        // After the tenth question kacinciSoru is 10, so the test ends; on
                        // questions one to nine it is at most 9 and a new question is drawn.
                        if (kacinciSoru > 9) testBitisi();
                        else soruGuncelle();
                    }
                }.start();
            }
        });

        mLinearTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLinearOne.setClickable(false);
                mLinearThree.setClickable(false);
                mLinearFour.setClickable(false);
                mLinearTwo.setClickable(false);
                dnm = new CountDownTimer(1000, 400) {
                    public void onTick(long millisUntilFinished) {
                        // Same flow as the first tile's handler, checking the second tile and
                        // searching tiles one, three and four for the right answer.
                        if (mCevap == KelimeTwo.getText()) {
                            mLinearTwo.setBackgroundResource(R.drawable.bg_phrasalverbs);
                            dogruCevap();
                        }
                        else {
                            mLinearTwo.setBackgroundResource(R.drawable.bg_false);
                            cvp = false;
                            if (mCevap == KelimeOne.getText())
                                mLinearOne.setBackgroundResource(R.drawable.bg_phrasalverbs);
                            else if (mCevap == KelimeThree.getText())
                                mLinearThree.setBackgroundResource(R.drawable.bg_phrasalverbs);
                            else mLinearFour.setBackgroundResource(R.drawable.bg_phrasalverbs);
                        }
                    }
                    public void onFinish() {
                        if (cvp) dogru++;
                        else yanlis++;

                        if (kacinciSoru > 9) testBitisi();
                        else soruGuncelle();
                    }
                }.start();
            }
        });

        mLinearThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLinearTwo.setClickable(false);
                mLinearOne.setClickable(false);
                mLinearFour.setClickable(false);
                mLinearThree.setClickable(false);
                dnm = new CountDownTimer(1000, 400) {
                    public void onTick(long millisUntilFinished) {
                        // Same flow as the first tile's handler, checking the third tile and
                        // searching tiles one, two and four for the right answer.
                        if (mCevap == KelimeThree.getText()) {
                            mLinearThree.setBackgroundResource(R.drawable.bg_phrasalverbs);
                            dogruCevap();
                        }
                        else {
                            mLinearThree.setBackgroundResource(R.drawable.bg_false);
                            cvp = false;
                            if (mCevap == KelimeOne.getText())
                                mLinearOne.setBackgroundResource(R.drawable.bg_phrasalverbs);
                            else if (mCevap == KelimeTwo.getText())
                                mLinearTwo.setBackgroundResource(R.drawable.bg_phrasalverbs);
                            else mLinearFour.setBackgroundResource(R.drawable.bg_phrasalverbs);
                        }
                    }
                    public void onFinish() {
                        if (cvp) dogru++;
                        else yanlis++;

                        if (kacinciSoru > 9) testBitisi();
                        else soruGuncelle();
                    }
                }.start();
            }
        });

        mLinearFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLinearTwo.setClickable(false);
                mLinearThree.setClickable(false);
                mLinearOne.setClickable(false);
                mLinearFour.setClickable(false);
                dnm = new CountDownTimer(1000, 400) {
                    public void onTick(long millisUntilFinished) {
                        // Same flow as the first tile's handler, checking the fourth tile and
                        // searching tiles two, three and one for the right answer.
                        if (mCevap == KelimeFour.getText()) {
                            mLinearFour.setBackgroundResource(R.drawable.bg_phrasalverbs);
                            dogruCevap();
                        } else {
                            mLinearFour.setBackgroundResource(R.drawable.bg_false);
                            cvp = false;
                            if (mCevap == KelimeTwo.getText())
                                mLinearTwo.setBackgroundResource(R.drawable.bg_phrasalverbs);
                            else if (mCevap == KelimeThree.getText())
                                mLinearThree.setBackgroundResource(R.drawable.bg_phrasalverbs);
                            else mLinearOne.setBackgroundResource(R.drawable.bg_phrasalverbs);
                        }
                    }
                    public void onFinish() {
                        if (cvp) dogru++;
                        else yanlis++;

                        if (kacinciSoru > 9) testBitisi();
                        else soruGuncelle();
                    }
                }.start();

            }
        });



    }

    /**
     * Marks the answer as right and writes false under a key made of the fixed prefix plus the
     * question index, so question 37 uses key "tgprefTst37" in the preference file of the same
     * name.
     */
    private void dogruCevap() {
        cvp = true;
        @SuppressLint("CommitPrefEdits")
        SharedPreferences.Editor editTST = getApplicationContext()
                .getSharedPreferences("tgprefTst", MODE_PRIVATE).edit();
        editTST.putBoolean("tgprefTst" + soruSayisi, false);
        editTST.apply();
    }

    /**
     * Stores the right count, the wrong count and the JSON list of asked indexes in three separate
     * preference files, then opens TestSonuc; apply writes in the background, so the next screen
     * reads whatever is committed by then.
     */
    private void testBitisi() {
        /////SKOR KAYDI///////
        @SuppressLint("CommitPrefEdits")
        SharedPreferences.Editor editTSTDogru = getApplicationContext().
                getSharedPreferences("dogrusayisi", MODE_PRIVATE).edit();
        editTSTDogru.putInt("dogrusayisi", dogru);
        editTSTDogru.apply();
        @SuppressLint("CommitPrefEdits")
        SharedPreferences.Editor editTSTYanlis = getApplicationContext().
                getSharedPreferences("yanlissayisi", MODE_PRIVATE).edit();
        editTSTYanlis.putInt("yanlissayisi", yanlis);
        editTSTYanlis.apply();

        @SuppressLint("CommitPrefEdits")
        SharedPreferences.Editor editTestSoru = getApplicationContext()
                .getSharedPreferences("SONRAKİTEST", MODE_PRIVATE).edit();
        Gson gson = new Gson();
        // The list becomes a JSON array of strings, for example ["12","305","7"], under the key
        // SAVETEST.
        String json = gson.toJson(mSonraki);
        editTestSoru.putString("SAVETEST", json);
        editTestSoru.apply();

        Intent intent = new Intent(getApplicationContext(), TestSonuc.class);
        startActivity(intent);
    }

    @SuppressLint("SetTextI18n")
    public void soruGuncelle() {
        // nextInt throws IllegalArgumentException when wordTest is empty, which happens when
        // tanimla meets a language code it does not handle.
        one = Rastgele.nextInt(wordTest.size());
        two = Rastgele.nextInt(wordTest.size());
        three = Rastgele.nextInt(wordTest.size());
        soruSayisi = Rastgele.nextInt(wordTest.size());
        while (one == soruSayisi) one = Rastgele.nextInt(wordTest.size());
        while (two == one || two == soruSayisi) two = Rastgele.nextInt(wordTest.size());
        while (three == one || three == two || three == soruSayisi) three = Rastgele.nextInt(wordTest.size());
        // The pre-increment means the counter shown and the value checked in onFinish are the same
        // number.
        KacinciSoru.setText(String.valueOf(++kacinciSoru));

        mSonraki.add(String.valueOf(soruSayisi));

        // Built fresh for each question from three random translations plus the correct one as
        // the fourth, then shuffled so the right answer lands on a random tile.
        mKarma = new ArrayList<>();
        mKarma.add(wordTest.get(one).getmCeviri());
        mKarma.add(wordTest.get(two).getmCeviri());
        mKarma.add(wordTest.get(three).getmCeviri());
        mKarma.add(wordTest.get(soruSayisi).getmCeviri());

        // Read from the same index as the last option, so mCevap always equals one of the four
        // strings placed on the tiles.
        mCevap = wordTest.get(soruSayisi).getmCeviri();
        Collections.shuffle(mKarma);
        // Scores are shown here rather than in onFinish, so the counts on screen update when the
        // next question appears.
        mDogru.setText(String.valueOf(dogru));
        mYanlis.setText(String.valueOf(yanlis));


        // Clears the green or red backgrounds left from the last answer.
        mLinearOne.setBackgroundResource(R.drawable.bg_basicwords);
        mLinearTwo.setBackgroundResource(R.drawable.bg_basicwords);
        mLinearThree.setBackgroundResource(R.drawable.bg_basicwords);
        mLinearFour.setBackgroundResource(R.drawable.bg_basicwords);


        KelimeSoru.setText(wordTest.get(soruSayisi).getmKelime());

        KelimeOne.setText(mKarma.get(0));
        KelimeTwo.setText(mKarma.get(1));
        KelimeThree.setText(mKarma.get(2));
        KelimeFour.setText(mKarma.get(3));

        // Done last so no tap can score a question whose texts are not yet set.
        mLinearOne.setClickable(true);
        mLinearTwo.setClickable(true);
        mLinearThree.setClickable(true);
        mLinearFour.setClickable(true);

    }

    /**
     * Fills wordTest with one ModelTest per German entry, pairing the translation in the saved
     * language with the German word, and then looks up the views used by the rest of the activity.
     */
    private void tanimla() {
        // The loop length comes from the German array, so every language array indexed here must
        // have at least as many entries.
        for (int i = 0; i < wordsGerman.mGerman.length; i++) {
            switch (language) {
                case "en" ->
                        wordTest.add(new ModelTest(wordsEnglish.mEnglish[i], wordsGerman.mGerman[i]));
                case "it" ->
                        wordTest.add(new ModelTest(wordsItalian.mItalian[i], wordsGerman.mGerman[i]));
                case "fr" ->
                        wordTest.add(new ModelTest(wordsFrench.mFrench[i], wordsGerman.mGerman[i]));
                case "pl" ->
                        wordTest.add(new ModelTest(wordsPolish.mPolish[i], wordsGerman.mGerman[i]));
                case "ru" ->
                        wordTest.add(new ModelTest(wordsRussian.mRussian[i], wordsGerman.mGerman[i]));
                case "es" ->
                        wordTest.add(new ModelTest(wordsSpanish.mSpanish[i], wordsGerman.mGerman[i]));
                case "tr" ->
                        wordTest.add(new ModelTest(wordsTurkish.mTurkish[i], wordsGerman.mGerman[i]));
                case "zh" ->
                        wordTest.add(new ModelTest(wordsChinese.mChinese[i], wordsGerman.mGerman[i]));
                case "ko" ->
                        wordTest.add(new ModelTest(wordsKorean.mKorean[i], wordsGerman.mGerman[i]));
                case "ja" ->
                        wordTest.add(new ModelTest(wordsJapanese.mJapanese[i], wordsGerman.mGerman[i]));
                case "id" ->
                        wordTest.add(new ModelTest(wordsIndonesian.mIndonesian[i], wordsGerman.mGerman[i]));
                case "tl" ->
                        wordTest.add(new ModelTest(wordsFilipino.mFilipino[i], wordsGerman.mGerman[i]));
                case "fi" ->
                        wordTest.add(new ModelTest(wordsFinnish.mFinnish[i], wordsGerman.mGerman[i]));
                case "vi" ->
                        wordTest.add(new ModelTest(wordsVietnamese.mVietnamese[i], wordsGerman.mGerman[i]));
                // An unknown language code adds nothing, leaving wordTest empty.
                default -> {
                }
            }

        }
        // These lookups need setContentView to have run first, which onCreate does before calling
        // tanimla.
        KelimeOne = findViewById(R.id.cvpbir);
        KelimeTwo = findViewById(R.id.cvpiki);
        KelimeThree = findViewById(R.id.cvpuc);
        KelimeFour = findViewById(R.id.cvpdort);
        KelimeSoru = findViewById(R.id.sorutxt);

        mLinearOne = findViewById(R.id.linearbir);
        mLinearTwo = findViewById(R.id.lineariki);
        mLinearThree = findViewById(R.id.linearuc);
        mLinearFour = findViewById(R.id.lineardort);
        KacinciSoru = findViewById(R.id.ingilizce_kelimeSay);
        mDogru = findViewById(R.id.dogrusayi);
        mYanlis = findViewById(R.id.yanlissayi);

    }

    @Override
    public void onBackPressed() {
        // After the default back handling, the quiz screen is closed and the test menu screen is
        // opened again, so scores and progress of the unfinished test are dropped, together with a
        // tap still being scored.
        if (dnm != null) dnm.cancel();
        super.onBackPressed();
        Intent intent = new Intent(this, TestPage.class);
        finish();
        startActivity(intent);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the test menu whose item ids are handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_test, menu);
        return super.onCreateOptionsMenu(menu);
    }




    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        // Each item id is checked separately; the default result from super is always returned,
        // whether or not an item matched.
        if (item.getItemId() == R.id.item_home) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
        }
        if (item.getItemId() == R.id.item_settings) {
            Intent intent = new Intent(this, SettingsActivity.class);
            startActivity(intent);
        }
        if (item.getItemId() == R.id.item_share) {
            // A plain-text send intent carrying a subject and the store link, shown through the
            // system chooser.
            @SuppressLint("IntentReset")
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            String shareBody = "https://play.google.com/store/apps/details?id=com.melvolix.learngermanvocabulary";
            String shareSub = "Learn German Vocabulary";
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(sendIntent, "Share using"));
        }
        if (item.getItemId() == R.id.item_like) {
            // Opens the store page with an ACTION_VIEW intent, which goes to whichever app handles
            // the link.
            String url ="https://play.google.com/store/apps/details?id=com.melvolix.learngermanvocabulary";
            Uri uri = Uri.parse(url);
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }

        return super.onOptionsItemSelected(item);
    }

    private void loadLocale(){
        // The code is read from the "Lang" key of the "Location" file, with "en" when nothing is
        // saved.
        SharedPreferences sharedPreferences = getSharedPreferences("Location", Activity.MODE_PRIVATE);
        language = sharedPreferences.getString("Lang", "en");
        Locale locale = new Locale(language);
        // Sets the process default locale and updates this context's resource configuration, so
        // later string and layout lookups use the saved language.
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
    }


    ////REKLAMLAR///////
    private AdSize getAdSize(){
        // Measures the screen in pixels to derive the banner width in density-independent pixels.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Pixels are divided by density to get dp; a 1080 px wide screen at density 2.625 gives a
        // width of about 411, cast down to an int.
        int adWidth = (int) (widthPixels / density);
        // Returns an adaptive anchored banner size for that width in the current orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }


    /**
     * Must run after madView is created and given its ad unit id, as onCreate does; the size is
     * set before loadAd is called.
     */
    private void loadBanner(){
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = getAdSize();
        madView.setAdSize(adSize);
        madView.loadAd(adRequest);
    }


}
