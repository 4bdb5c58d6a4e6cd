/*
 * Runs a ten-question multiple-choice vocabulary quiz. onCreate applies the saved theme and
 * language, builds the word-pair list, reads a JSON list of question indexes from shared
 * preferences and shuffles it, then shows the first question. Each round shows one word and four
 * options: the correct one and three picked at random. Tapping an option disables the other three
 * and starts a one-second timer that colours the right and wrong boxes. When the timer ends, the
 * round is counted and the next question is drawn; after the tenth, the tallies are stored and the
 * result screen opens. A banner ad fills the footer container.
 */
package com.melvolix.learngermanvocabulary;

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

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;

public class WordTestTwo extends AppCompatActivity {

    /**
     * Each Kelime view shows the text of one option, and the LinearLayout with the same number is
     * its tappable, recoloured box. KelimeSoru shows the question word, KacinciSoru shows the
     * question number, and mDogru and mYanlis show the running tallies.
     */
    private TextView KelimeOne, KelimeTwo, KelimeThree, KelimeFour, KelimeSoru, KacinciSoru, mDogru, mYanlis;
    private LinearLayout mLinearOne, mLinearTwo, mLinearThree, mLinearFour;
    String language;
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
     * Filled once in tanimla. Entry i comes from index i of the word arrays, so the numbers stored
     * in mSorular index straight into this list.
     */
    final ArrayList<ModelTest> wordTest = new ArrayList<>();
    /**
     * one, two and three are random distractor indexes, and soruSayisi is the wordTest index of
     * the current answer. kacinciSoru is the 1-based number of the question on screen, mSoruSayisi
     * is the read position in mSorular, and dogru and yanlis count right and wrong answers.
     */
    int one, two, three, soruSayisi,kacinciSoru=0,dogru=0,yanlis=0,mSoruSayisi=0;
    /** The timer that scores the tapped box; back cancels it. */
    CountDownTimer dnm;
    ArrayList<String>mSorular;
    ArrayList<String>mKarma;
    Random Rastgele;
    /**
     * mCevap holds the text of the correct option for the current round. cvp is set by the tick
     * handlers and read in onFinish to pick which tally to increase.
     */
    private String mCevap;
    boolean cvp;
    private AdView madView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The theme is chosen before super.onCreate and setContentView, so the layout inflates
        // with the dark or light style.
        SharedPref sharedPref = new SharedPref(this);
        if (sharedPref.loadNightModeState()){
            setTheme(R.style.DarkTheme);
        }else {
            setTheme(R.style.AppTheme);
        }

        ActionBar actionBar = getSupportActionBar();
        Objects.requireNonNull(actionBar);
        actionBar.setDisplayShowTitleEnabled(false);

        // loadLocale sets the language field, which the switch in tanimla reads, so it must run
        // before tanimla.
        loadLocale();

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_word_test_two);

        // tanimla calls findViewById, so it only works after setContentView has inflated the
        // layout.
        tanimla();

        //ADS
        FrameLayout adContainerView = findViewById(R.id.adView);
        // Create an AdView and set the ad unit ID on it.
        madView = new AdView(this);
        // The AdView is created in code and added to the container before loadBanner, which sizes
        // it from the window width.
        madView.setAdUnitId(getString(R.string.banner_footer));
        adContainerView.addView(madView);
        loadBanner();


        // Reads a JSON array of strings saved under this file and key. Each entry is later turned
        // into a wordTest index by Integer.parseInt in soruGuncelle.
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("SONRAKİTEST",MODE_PRIVATE);
        Gson gson = new Gson();
        String json = sharedPreferences.getString("SAVETEST", "");
        Type type = new TypeToken<ArrayList<String>>() {
        }.getType();

        mSorular = gson.fromJson(json,type);

        // Shuffling the stored indexes gives a different question order on each run of the test.
        Collections.shuffle(mSorular);

        Rastgele = new Random();

        // Only the first question is drawn here. Every later one is drawn from a timer's onFinish.
        soruGuncelle();

        mLinearOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Locking all four boxes, this one too, means only this box is judged, once, for
                // the round. soruGuncelle makes all four clickable again.
                mLinearTwo.setClickable(false);
                mLinearThree.setClickable(false);
                mLinearFour.setClickable(false);
                mLinearOne.setClickable(false);

                // A 1000 ms timer with a 400 ms interval: onTick applies the colours, and onFinish
                // runs about one second after the tap to score the round and move on.
                dnm = new CountDownTimer(1000,400){

                    @Override
                    public void onTick(long l) {
                        // A match means the tapped box is the answer, so it turns to the correct
                        // background and dogruCevap sets cvp to true.
                        if (mCevap==KelimeOne.getText()){
                            mLinearOne.setBackgroundResource(R.drawable.bg_phrasalverbs);
                            dogruCevap();
                        }
                        else {
                            // On a wrong tap the box turns red and cvp is cleared. The other boxes
                            // are then checked in order, and the one holding mCevap gets the
                            // correct background; the last box is the fallback when neither
                            // earlier check matches.
                            mLinearOne.setBackgroundResource(R.drawable.bg_false);
                            cvp=false;
                            if (mCevap==KelimeTwo.getText()){
                                mLinearTwo.setBackgroundResource(R.drawable.bg_phrasalverbs);
                            } else if (mCevap==KelimeThree.getText()){
                                mLinearThree.setBackgroundResource(R.drawable.bg_phrasalverbs);
                            } else {
                                mLinearFour.setBackgroundResource(R.drawable.bg_phrasalverbs);
                            }

                        }
                    }

                    @Override
                    public void onFinish() {

                        // The tally is updated here, after the colour display, and soruGuncelle
                        // shows the new counts on the next question.
                        if (cvp){
                            dogru++;
                        }
                        else {
                            yanlis++;
                        }

                        // kacinciSoru is increased each time soruGuncelle shows a question. After
                        // answering question 9 it is 9, so question 10 is drawn; after answering
                        // question 10 it is 10, which is above 9, so the test ends.
                        if (kacinciSoru>9){
                            testBitisi();
                        }
                        else {
                            // mSoruSayisi is moved forward before soruGuncelle reads mSorular at
                            // that position. Ten rounds use positions 0 to 9, so mSorular needs at
                            // least ten entries.
                            mSoruSayisi++;
                            soruGuncelle();
                        }
                    }
                }.start();
            }
        });


        // Same flow as the first box, with this box as the tapped one and boxes One, Three and
        // Four checked in that order.
        mLinearTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mLinearOne.setClickable(false);
                mLinearThree.setClickable(false);
                mLinearFour.setClickable(false);
                mLinearTwo.setClickable(false);

                dnm = new CountDownTimer(1000,400){

                    @Override
                    public void onTick(long l) {
                        if (mCevap==KelimeTwo.getText()){
                            mLinearTwo.setBackgroundResource(R.drawable.bg_phrasalverbs);
                            dogruCevap();
                        }
                        else {
                            mLinearTwo.setBackgroundResource(R.drawable.bg_false);
                            cvp=false;
                            if (mCevap==KelimeOne.getText()){
                                mLinearOne.setBackgroundResource(R.drawable.bg_phrasalverbs);
                            } else if (mCevap==KelimeThree.getText()){
                                mLinearThree.setBackgroundResource(R.drawable.bg_phrasalverbs);
                            } else {
                                mLinearFour.setBackgroundResource(R.drawable.bg_phrasalverbs);
                            }

                        }
                    }

                    @Override
                    public void onFinish() {

                        if (cvp){
                            dogru++;
                        }
                        else {
                            yanlis++;
                        }

                        if (kacinciSoru>9){
                            testBitisi();
                        }
                        else {
                            mSoruSayisi++;
                            soruGuncelle();
                        }
                    }
                }.start();
            }
        });

        // Same flow as the first box, with the third box as the tapped one and boxes One and Two
        // checked before Four becomes the fallback.
        mLinearThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mLinearTwo.setClickable(false);
                mLinearOne.setClickable(false);
                mLinearFour.setClickable(false);
                mLinearThree.setClickable(false);

                dnm = new CountDownTimer(1000,400){

                    @Override
                    public void onTick(long l) {
                        if (mCevap==KelimeThree.getText()){
                            mLinearThree.setBackgroundResource(R.drawable.bg_phrasalverbs);
                            dogruCevap();
                        }
                        else {
                            mLinearThree.setBackgroundResource(R.drawable.bg_false);
                            cvp=false;
                            if (mCevap==KelimeOne.getText()){
                                mLinearOne.setBackgroundResource(R.drawable.bg_phrasalverbs);
                            } else if (mCevap==KelimeTwo.getText()){
                                mLinearTwo.setBackgroundResource(R.drawable.bg_phrasalverbs);
                            } else {
                                mLinearFour.setBackgroundResource(R.drawable.bg_phrasalverbs);
                            }

                        }
                    }

                    @Override
                    public void onFinish() {

                        if (cvp){
                            dogru++;
                        }
                        else {
                            yanlis++;
                        }

                        if (kacinciSoru>9){
                            testBitisi();
                        }
                        else {
                            mSoruSayisi++;
                            soruGuncelle();
                        }
                    }
                }.start();

            }
        });

        // Same flow as the first box, with the fourth box as the tapped one. Boxes Two and Three
        // are checked first, and box One is the fallback.
        mLinearFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mLinearTwo.setClickable(false);
                mLinearThree.setClickable(false);
                mLinearOne.setClickable(false);
                mLinearFour.setClickable(false);

                dnm = new CountDownTimer(1000,400){

                    @Override
                    public void onTick(long l) {
                        if (mCevap==KelimeFour.getText()){
                            mLinearFour.setBackgroundResource(R.drawable.bg_phrasalverbs);
                            dogruCevap();
                        }
                        else {
                            mLinearFour.setBackgroundResource(R.drawable.bg_false);
                            cvp=false;
                            if (mCevap==KelimeTwo.getText()){
                                mLinearTwo.setBackgroundResource(R.drawable.bg_phrasalverbs);
                            } else if (mCevap==KelimeThree.getText()){
                                mLinearThree.setBackgroundResource(R.drawable.bg_phrasalverbs);
                            } else {
                                mLinearOne.setBackgroundResource(R.drawable.bg_phrasalverbs);
                            }

                        }
                    }

                    @Override
                    public void onFinish() {

                        if (cvp){
                            dogru++;
                        }
                        else {
                            yanlis++;
                        }


                        if (kacinciSoru>9){
                            testBitisi();
                        }
                        else {
                            mSoruSayisi++;
                            soruGuncelle();
                        }
                    }
                }.start();
            }
        });

    }


    /**
     * Marks the round as correct for onFinish and writes false for this word's key. For example,
     * if soruSayisi is 42, the key is "tgprefTstTwo42".
     */
    private void dogruCevap(){
        cvp = true;
        SharedPreferences.Editor editor = getApplicationContext().getSharedPreferences("tgprefTstTwo",MODE_PRIVATE).edit();
        editor.putBoolean("tgprefTstTwo"+soruSayisi,false);
        editor.apply();
    }

    /**
     * Stores the final right and wrong counts, each in its own preferences file under a key with
     * the same name, then opens TestSonucTwo.
     */
    private void testBitisi(){
        SharedPreferences.Editor editTSTDogru = getApplicationContext().getSharedPreferences("dogrusayisiiki",MODE_PRIVATE).edit();
        editTSTDogru.putInt("dogrusayisiiki",dogru);
        editTSTDogru.apply();

        SharedPreferences.Editor editTSTYanlis = getApplicationContext().getSharedPreferences("yanlissayisiiki",MODE_PRIVATE).edit();
        editTSTYanlis.putInt("yanlissayisiiki",yanlis);
        editTSTYanlis.apply();

        // This activity is not finished here, so it stays in the back stack behind the result
        // screen.
        startActivity(new Intent(getApplicationContext(), TestSonucTwo.class));
    }

    public void soruGuncelle(){
        // Each distractor index is drawn from 0 up to wordTest.size() minus one, again until it
        // differs from the answer and the other distractors, so an empty wordTest makes nextInt
        // throw.
        one = Rastgele.nextInt(wordTest.size());
        two = Rastgele.nextInt(wordTest.size());
        three = Rastgele.nextInt(wordTest.size());
        // The answer index comes from the shuffled stored list at position mSoruSayisi, not from
        // the random generator.
        soruSayisi = Integer.parseInt(mSorular.get(mSoruSayisi));
        while (one == soruSayisi) one = Rastgele.nextInt(wordTest.size());
        while (two == one || two == soruSayisi) two = Rastgele.nextInt(wordTest.size());
        while (three == one || three == two || three == soruSayisi) three = Rastgele.nextInt(wordTest.size());
        kacinciSoru++;
        KacinciSoru.setText(String.valueOf(kacinciSoru));

        // The option list is rebuilt each round from three random words plus the answer. Shuffling
        // then puts the answer in a random box from one to four.
        mKarma = new ArrayList<>();

        mKarma.add(wordTest.get(one).getmKelime());
        mKarma.add(wordTest.get(two).getmKelime());
        mKarma.add(wordTest.get(three).getmKelime());
        mKarma.add(wordTest.get(soruSayisi).getmKelime());

        // mCevap is taken from the same getmKelime call that filled the option list, so the onTick
        // checks compare it with one of the four texts set below.
        mCevap = wordTest.get(soruSayisi).getmKelime();

        Collections.shuffle(mKarma);

        // These counts include every round answered before this question.
        mDogru.setText(String.valueOf(dogru));
        mYanlis.setText(String.valueOf(yanlis));

        // Resets the colours left from the previous round's right and wrong display.
        mLinearOne.setBackgroundResource(R.drawable.bg_basicwords);
        mLinearTwo.setBackgroundResource(R.drawable.bg_basicwords);
        mLinearThree.setBackgroundResource(R.drawable.bg_basicwords);
        mLinearFour.setBackgroundResource(R.drawable.bg_basicwords);

        // The question shows the getmCeviri side of the answer entry, and the options show
        // getmKelime values.
        KelimeSoru.setText(wordTest.get(soruSayisi).getmCeviri());
        KelimeOne.setText(mKarma.get(0));
        KelimeTwo.setText(mKarma.get(1));
        KelimeThree.setText(mKarma.get(2));
        KelimeFour.setText(mKarma.get(3));

        // All four boxes are unlocked again after the tapped round locked them.
        mLinearOne.setClickable(true);
        mLinearTwo.setClickable(true);
        mLinearThree.setClickable(true);
        mLinearFour.setClickable(true);
    }

    private void tanimla(){
        // The loop is bounded by the German array, and the chosen language array is read at the
        // same index i. That array must therefore be at least as long as the German one, or an
        // index error is thrown.
        for (int i=0;i<wordsGerman.mGerman.length;i++){
            // language is set by loadLocale. A code with no case here adds no pairs, so wordTest
            // stays empty.
            switch (language) {
                case "ru":
                    wordTest.add(new ModelTest(wordsRussian.mRussian[i], wordsGerman.mGerman[i]));
                    break;
                case "fr":
                    wordTest.add(new ModelTest(wordsFrench.mFrench[i], wordsGerman.mGerman[i]));
                    break;
                case "it":
                    wordTest.add(new ModelTest(wordsItalian.mItalian[i], wordsGerman.mGerman[i]));
                    break;
                case "pl":
                    wordTest.add(new ModelTest(wordsPolish.mPolish[i], wordsGerman.mGerman[i]));
                    break;
                case "en":
                    wordTest.add(new ModelTest(wordsEnglish.mEnglish[i], wordsGerman.mGerman[i]));
                    break;
                case "tr":
                    wordTest.add(new ModelTest(wordsTurkish.mTurkish[i], wordsGerman.mGerman[i]));
                    break;
                case "es":
                    wordTest.add(new ModelTest(wordsSpanish.mSpanish[i], wordsGerman.mGerman[i]));
                    break;
                case "zh":
                    wordTest.add(new ModelTest(wordsChinese.mChinese[i], wordsGerman.mGerman[i]));
                    break;
                case "ja":
                    wordTest.add(new ModelTest(wordsJapanese.mJapanese[i], wordsGerman.mGerman[i]));
                    break;
                case "ko":
                    wordTest.add(new ModelTest(wordsKorean.mKorean[i], wordsGerman.mGerman[i]));
                    break;
                case "id":
                    wordTest.add(new ModelTest(wordsIndonesian.mIndonesian[i], wordsGerman.mGerman[i]));
                    break;
                case "tl":
                    wordTest.add(new ModelTest(wordsFilipino.mFilipino[i], wordsGerman.mGerman[i]));
                    break;
                case "fi":
                    wordTest.add(new ModelTest(wordsFinnish.mFinnish[i], wordsGerman.mGerman[i]));
                    break;
                case "vi":
                    wordTest.add(new ModelTest(wordsVietnamese.mVietnamese[i], wordsGerman.mGerman[i]));
                    break;
            }
        }



        // The views are bound after the word list is built. Both steps finish before soruGuncelle
        // first uses them.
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
        // The tapped box's timer is cancelled; after the default back handling, this screen is
        // finished and TestPage is started as a fresh activity.
        if (dnm != null) dnm.cancel();
        super.onBackPressed();
        Intent intent= new Intent(this, TestPage.class);
        finish();
        startActivity(intent);
    }



//----------------------------------------MENU-------------------------------------------------

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds the home, settings, share and rate items handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_test, menu);
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Each item is tested with its own if, and the call falls through to the superclass result
        // for every item, handled or not.
        if (item.getItemId() == R.id.item_home){
            startActivity(new Intent(this, MainActivity.class));
        }

        if (item.getItemId() == R.id.item_settings) {
            startActivity(new Intent(this, SettingsActivity.class));
        }

        if (item.getItemId() == R.id.item_share) {
            // Builds a plain-text share intent holding the app's store page address, shown through
            // a chooser so the user picks the target app.
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, "Learn German Vocabulary");
            String share = "https://play.google.com/store/apps/details?id=com.melvolix.learngermanvocabulary";
            intent.putExtra(Intent.EXTRA_TEXT, share);
            startActivity(Intent.createChooser(intent, "Share using"));}

        if (item.getItemId() == R.id.item_like){
            // Opens the same store page with an ACTION_VIEW intent.
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.melvolix.learngermanvocabulary");
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
        return super.onOptionsItemSelected(item);
    }

//-----------------------------------------------------------------------------------

    private void loadLocale(){
        SharedPreferences sharedPreferences = getSharedPreferences("Location", MODE_PRIVATE);
        // The stored language code defaults to "en" when none was saved. The same code picks the
        // word array in tanimla.
        language = sharedPreferences.getString("Lang", "en");
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration config= new Configuration();
        config.locale= locale;
        // Updating the resource configuration makes strings loaded afterwards, including the
        // layout set next in onCreate, use the chosen locale.
        getResources().updateConfiguration(config,getBaseContext().getResources().getDisplayMetrics());
    }

    /**
     * Works out the anchored adaptive banner size for the current orientation from the screen
     * width in density-independent pixels.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        // Converts pixels to dp. For example, 1080 pixels at density 2.75 gives 1080 / 2.75 ≈
        // 392.7, which the cast truncates to 392.
        int adWidth = (int) (adWidthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Applies the adaptive size before the request, because loadAd is called only after setAdSize.
     */
    private void loadBanner() {
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Get the adaptive ad size.
        AdSize adSize = getAdSize();
        // Set the adaptive ad size on the ad view.
        madView.setAdSize(adSize);

        // Start loading the ad in the background.
        madView.loadAd(adRequest);
    }

}
