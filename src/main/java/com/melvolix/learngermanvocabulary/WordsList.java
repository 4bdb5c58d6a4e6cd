/*
 * Shows a searchable list of German words paired with their translations in the user's saved
 * language, and speaks a chosen word aloud. onCreate reads the language code, builds one row per
 * German word from parallel word arrays that share the same index, and hands the rows to a
 * RecyclerView adapter. A text box narrows the rows as the user types. Two click callbacks from
 * the adapter map the tapped row back to its index in the full list, and that index picks the
 * German or translated word to speak and show. One TextToSpeech engine is shut down whenever the
 * screen stops or is left, and is made again on restart; a banner ad sized to the screen width
 * sits in the footer.
 */
package com.melvolix.learngermanvocabulary;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

public class WordsList extends AppCompatActivity implements AdapterWords.OnNoteListener, TextToSpeech.OnInitListener{

    /**
     * The word banks are read by index, so entry i of each translation bank must be the
     * translation of mGerman[i]. The list loop and the click handlers both rely on this pairing.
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
     * Holds the full, unfiltered set of rows in word-array order. filter always starts from this
     * list, and the click handlers use positions in it as indexes into the word banks.
     */
    final ArrayList<ModelKelime> wordList = new ArrayList<>();
    private AdapterWords adapter;
    private TextToSpeech okuma;
    /**
     * Holds a language code read from preferences in loadLocale. The switches in onCreate and
     * onNoteClick2 match against it.
     */
    String language;

    private AdView madView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        SharedPref sharedPref = new SharedPref(this);
        if (sharedPref.loadNightModeState()){
            setTheme(R.style.DarkTheme);
        }
        else setTheme(R.style.AppTheme);
        // If this activity has no action bar, this throws NullPointerException instead of failing
        // on the next line.
        Objects.requireNonNull(getSupportActionBar());
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        // loadLocale must run before the row loop below, because it is what sets language; calling
        // it before super.onCreate also applies the locale before any resources are read.
        loadLocale();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_words_list);


        EditText editText = findViewById(R.id.editTxt);

        FrameLayout adContainerView = findViewById(R.id.adView);

        // The AdView is built in code and placed into the FrameLayout rather than inflated from
        // the layout, so its size can be computed from the screen width in loadBanner before the
        // ad loads.
        madView = new AdView(this);
        madView.setAdUnitId(getString(R.string.banner_footer));
        adContainerView.addView(madView);
        loadBanner();




        // The loop runs over the German array's length and reads the same index from the chosen
        // translation array, so that array must be at least as long or this throws
        // ArrayIndexOutOfBoundsException. A saved code with no case here adds nothing, which
        // leaves the list empty.
        for (int i =0; i<wordsGerman.mGerman.length; i++){
            switch (language){
                case "en":
                    // Each row gets the German speaker icon, the icon for the translation
                    // language, the translated word and the German word, in that order.
                    wordList.add(new ModelKelime(R.drawable.btn_speak_german,R.drawable.btn_speak_english,wordsEnglish.mEnglish[i],wordsGerman.mGerman[i]));
                    break;
                case "it":
                    wordList.add(new ModelKelime(R.drawable.btn_speak_german,R.drawable.btn_speak_italian,wordsItalian.mItalian[i],wordsGerman.mGerman[i]));
                    break;
                case "fr":
                    wordList.add(new ModelKelime(R.drawable.btn_speak_german,R.drawable.btn_speak_french,wordsFrench.mFrench[i],wordsGerman.mGerman[i]));
                    break;
                case "pl":
                    wordList.add(new ModelKelime(R.drawable.btn_speak_german,R.drawable.btn_speak_polish,wordsPolish.mPolish[i],wordsGerman.mGerman[i]));
                    break;
                case "ru":
                    wordList.add(new ModelKelime(R.drawable.btn_speak_german,R.drawable.btn_speak_russian,wordsRussian.mRussian[i],wordsGerman.mGerman[i]));
                    break;
                case "es":
                    wordList.add(new ModelKelime(R.drawable.btn_speak_german,R.drawable.btn_speak_spanish,wordsSpanish.mSpanish[i],wordsGerman.mGerman[i]));
                    break;
                case "tr":
                    wordList.add(new ModelKelime(R.drawable.btn_speak_german,R.drawable.btn_speak_turkish,wordsTurkish.mTurkish[i],wordsGerman.mGerman[i]));
                    break;
                case "zh":
                    wordList.add(new ModelKelime(R.drawable.btn_speak_german,R.drawable.btn_speak_chinese,wordsChinese.mChinese[i],wordsGerman.mGerman[i]));
                    break;
                case "ko":
                    wordList.add(new ModelKelime(R.drawable.btn_speak_german,R.drawable.btn_speak_korean,wordsKorean.mKorean[i],wordsGerman.mGerman[i]));
                    break;
                case "ja":
                    wordList.add(new ModelKelime(R.drawable.btn_speak_german,R.drawable.btn_speak_japanese,wordsJapanese.mJapanese[i],wordsGerman.mGerman[i]));
                    break;
                case"id":
                    wordList.add(new ModelKelime(R.drawable.btn_speak_german,R.drawable.btn_speak_indonesian,wordsIndonesian.mIndonesian[i],wordsGerman.mGerman[i]));
                    break;
                case "tl":
                    wordList.add(new ModelKelime(R.drawable.btn_speak_german,R.drawable.btn_speak_filipino,wordsFilipino.mFilipino[i],wordsGerman.mGerman[i]));
                    break;
                case "fi":
                    wordList.add(new ModelKelime(R.drawable.btn_speak_german,R.drawable.btn_speak_finnish,wordsFinnish.mFinnish[i],wordsGerman.mGerman[i]));
                    break;
                case "vi":
                    wordList.add(new ModelKelime(R.drawable.btn_speak_german,R.drawable.btn_speak_vietnamese,wordsVietnamese.mVietnamese[i],wordsGerman.mGerman[i]));
            }
        }

        adapter = new AdapterWords(wordList,this, getApplicationContext());
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        // The cache size equals the number of words, so row views that scroll off screen are kept
        // rather than rebound.
        recyclerView.setItemViewCacheSize(wordsGerman.mGerman.length);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Passing this as the listener means onInit is called when the engine is ready; it does
        // nothing here.
        okuma = new TextToSpeech(this,this);

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit, including deletions, so each change filters the whole
                // list again from scratch.
                filter(editable.toString());
            }
        });
    }
    /**
     * Builds a new list on each call from the full wordList rather than from the current rows, so
     * removing letters brings rows back. An empty query keeps every row, because every string
     * contains "". The match is a case-insensitive substring test: "hau" matches "Haus".
     * toLowerCase uses the default locale that loadLocale set, so under a Turkish locale, for
     * example, "I" lowers to a dotless i and may not match.
     */
    private void filter(String text){
        ArrayList<ModelKelime> filteredList = new ArrayList<>();
        for (ModelKelime item: wordList){
            if (item.getmKelime().toLowerCase().contains(text.toLowerCase())){
                filteredList.add(item);
            }
        }
        // The adapter gets the same row objects that are in wordList, not copies. This is what
        // lets the click handlers find a row again with indexOf.
        adapter.filterList(filteredList);
    }

    @Override
    public void onInit(int i) {

    }

    /**
     * Position is the tapped row of the list on screen; it is mapped back through wordList to the
     * word's index in the word arrays, which differs from the row once the list is filtered.
     */
    @Override
    public void onNoteClick(View v, int position) {
        // indexOf compares with equals and returns the first match. It finds the tapped item
        // because the filtered rows are the very objects stored in wordList.
        position = wordList.indexOf(adapter.Values.get(position));
        okuma.setLanguage(Locale.GERMAN);
        // QUEUE_FLUSH drops anything still being spoken, so fast taps play only the latest word.
        okuma.speak(wordsGerman.getGerman(position),TextToSpeech.QUEUE_FLUSH,null);
        Toast.makeText(getApplicationContext(),wordsGerman.getGerman(position),Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNoteClick2(View v, int position) {
        position = wordList.indexOf(adapter.Values.get(position));

        // Plays the translated word at this position in the saved language. Codes with no case
        // here do nothing; the row is mapped to its word as in onNoteClick.
        switch (language){
            case "en":
                okuma.setLanguage(Locale.ENGLISH);
                okuma.speak(wordsEnglish.getEnglish(position),TextToSpeech.QUEUE_FLUSH,null);
                Toast.makeText(getApplicationContext(),wordsEnglish.getEnglish(position),Toast.LENGTH_SHORT).show();
                break;
            case "es":
                // Languages that have no Locale constant are built from their bare language code.
                okuma.setLanguage(new Locale("es"));
                okuma.speak(wordsSpanish.getSpanish(position),TextToSpeech.QUEUE_FLUSH,null);
                Toast.makeText(getApplicationContext(),wordsSpanish.getSpanish(position),Toast.LENGTH_SHORT).show();
                break;
            case "it":
                okuma.setLanguage(Locale.ITALIAN);
                okuma.speak(wordsItalian.getItalian(position),TextToSpeech.QUEUE_FLUSH,null);
                Toast.makeText(getApplicationContext(),wordsItalian.getItalian(position),Toast.LENGTH_SHORT).show();
                break;
            case "fr":
                okuma.setLanguage(Locale.FRENCH);
                okuma.speak(wordsFrench.getFrench(position),TextToSpeech.QUEUE_FLUSH,null);
                Toast.makeText(getApplicationContext(),wordsFrench.getFrench(position),Toast.LENGTH_SHORT).show();
                break;
            case "pl":
                okuma.setLanguage(new Locale("pl"));
                okuma.speak(wordsPolish.getPolish(position),TextToSpeech.QUEUE_FLUSH,null);
                Toast.makeText(getApplicationContext(),wordsPolish.getPolish(position),Toast.LENGTH_SHORT).show();
                break;
            case "ru":
                okuma.setLanguage(new Locale("ru"));
                okuma.speak(wordsRussian.getRussian(position),TextToSpeech.QUEUE_FLUSH,null);
                Toast.makeText(getApplicationContext(),wordsRussian.getRussian(position),Toast.LENGTH_SHORT).show();
                break;
            case "tr":
                okuma.setLanguage(new Locale("tr"));
                okuma.speak(wordsTurkish.getTurkish(position),TextToSpeech.QUEUE_FLUSH,null);
                Toast.makeText(getApplicationContext(),wordsTurkish.getTurkish(position),Toast.LENGTH_SHORT).show();
                break;
            case "zh":
                okuma.setLanguage(Locale.CHINESE);
                okuma.speak(wordsChinese.getChinese(position),TextToSpeech.QUEUE_FLUSH,null);
                Toast.makeText(getApplicationContext(),wordsChinese.getChinese(position),Toast.LENGTH_SHORT).show();
                break;
            case "ko":
                okuma.setLanguage(Locale.KOREAN);
                okuma.speak(wordsKorean.getKorean(position),TextToSpeech.QUEUE_FLUSH,null);
                Toast.makeText(getApplicationContext(),wordsKorean.getKorean(position),Toast.LENGTH_SHORT).show();
                break;
            case "ja":
                okuma.setLanguage(Locale.JAPANESE);
                okuma.speak(wordsJapanese.getJapanese(position),TextToSpeech.QUEUE_FLUSH,null);
                Toast.makeText(getApplicationContext(),wordsJapanese.getJapanese(position),Toast.LENGTH_SHORT).show();
                break;
            case "id":
                okuma.setLanguage(new Locale("id"));
                okuma.speak(wordsIndonesian.getIndonesian(position),TextToSpeech.QUEUE_FLUSH,null);
                Toast.makeText(getApplicationContext(),wordsIndonesian.getIndonesian(position),Toast.LENGTH_SHORT).show();
                break;
            case "tl":
                okuma.setLanguage(new Locale("tl"));
                okuma.speak(wordsFilipino.getFilipino(position),TextToSpeech.QUEUE_FLUSH,null);
                Toast.makeText(getApplicationContext(),wordsFilipino.getFilipino(position),Toast.LENGTH_SHORT).show();
                break;
            case "fi":
                okuma.setLanguage(new Locale("fi"));
                okuma.speak(wordsFinnish.getFinnish(position),TextToSpeech.QUEUE_FLUSH,null);
                Toast.makeText(getApplicationContext(),wordsFinnish.getFinnish(position),Toast.LENGTH_SHORT).show();
                break;
            case "vi":
                okuma.setLanguage(new Locale("vi"));
                okuma.speak(wordsVietnamese.getVietnamese(position),TextToSpeech.QUEUE_FLUSH,null);
                Toast.makeText(getApplicationContext(),wordsVietnamese.getVietnamese(position),Toast.LENGTH_SHORT).show();
        }
    }



    @Override
    public void onBackPressed() {
        // The engine is stopped and shut down before leaving, so that speech does not go on after
        // this screen is gone.
        if (okuma != null) {
            okuma.stop();
            okuma.shutdown();
        }
        // super.onBackPressed already finishes the activity by default; the explicit finish and
        // the new Intent then return the user to the home screen.
        super.onBackPressed();
        Intent intentHome = new Intent(this, MainActivity.class);
        finish();
        startActivity(intentHome);
    }

    @Override
    protected void onDestroy() {
        // okuma is not set to null after the shutdowns in the other callbacks. This means the
        // engine can be shut down more than once on the way out.
        if (okuma != null) {
            okuma.stop();
            okuma.shutdown();
        }
        super.onDestroy();
    }

    /**
     * Once shut down here, the engine is made anew in onRestart, so taps after returning to this
     * screen are spoken again.
     */
    @Override
    protected void onStop() {
        if (okuma != null) {
            okuma.stop();
            okuma.shutdown();
        }
        super.onStop();
    }

    @Override
    protected void onRestart() {
        // A new engine replaces the one shut down in onStop. Without it, later taps would call
        // speak on an engine that has already been shut down.
        super.onRestart();
        okuma = new TextToSpeech(this, this);
    }

    @Override
    protected void onUserLeaveHint() {
        // This runs when the user leaves on their own, such as by pressing Home. The engine is
        // released here as well as in onStop.
        if (okuma != null) {
            okuma.stop();
            okuma.shutdown();
        }
        super.onUserLeaveHint();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_list, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each menu id is checked by its own if rather than else-if, and the method then always
        // returns the result of super.
        if (item.getItemId()== R.id.item_card){
            startActivity(new Intent(this,WordsCard.class));
        }
        if (item.getItemId()== R.id.item_info){
            startActivity(new Intent(this,ListInfo.class));
        }
        if (item.getItemId()== R.id.item_home){
            // Unlike the other exit paths, the home item only stops the current speech and does
            // not shut the engine down. This screen also stays on the back stack.
            if (okuma != null) {
                okuma.stop();
            }
            startActivity(new Intent(this,MainActivity.class));
        }
        if (item.getItemId()==R.id.item_settings){
            startActivity(new Intent(this,SettingsActivity.class));
        }
        if (item.getItemId()==R.id.item_share){
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT,"Learn German Vocabulary");
            intent.putExtra(Intent.EXTRA_TEXT,"https://play.google.com/store/apps/details?id=com.melvolix.learngermanvocabulary");
            startActivity(Intent.createChooser(intent,"Share using"));
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The code is read from the "Location" preferences under "Lang" and falls back to "en" when
     * nothing is saved. Setting both the JVM default locale and the resource configuration makes
     * string resources and toLowerCase follow the chosen language.
     */
    private void loadLocale(){
        SharedPreferences prefs = getSharedPreferences("Location",MODE_PRIVATE);
        language = prefs.getString("Lang","en");
        Locale locale =new Locale(language);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale=locale;
        getResources().updateConfiguration(config,getBaseContext().getResources().getDisplayMetrics());
    }

    /**
     * An adaptive banner needs its width in density-independent pixels. For example, 1080 px at a
     * density of 2.625 gives 411.43, which the cast cuts to 411.
     */
    private AdSize getAdSize(){
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);

        float widthPixels =displayMetrics.widthPixels;
        float density = displayMetrics.density;

        int adWidth = (int) (widthPixels/density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this,adWidth);
    }

    /**
     * The ad size has to be set on the AdView before loadAd is called; here it is computed once,
     * when the activity is created.
     */
    private void loadBanner(){
        AdRequest adRequest = new AdRequest.Builder().build();

        AdSize adSize =getAdSize();
        madView.setAdSize(adSize);

        madView.loadAd(adRequest);
    }



}
