/*
 * Shows one vocabulary card at a time: a German word in mCeviri, and the same index from the array
 * for the saved interface language in cumle. The shared index kelimeSayisi is moved by the
 * navigation buttons or by a self-rescheduling slide runnable, and it is saved in onStop and
 * restored in onCreate. One TextToSpeech object, okuma, speaks either side. Each speak method
 * switches its locale just before speaking. There are two exclusive modes: the slide toggle
 * auto-advances and speaks every card, and the repeater toggle loops one speak button every 5
 * seconds. Each mode locks the other mode's controls, and every exit path cancels whichever timers
 * and handlers have been created.
 */
package com.melvolix.learngermanvocabulary;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.Locale;
import java.util.Objects;
import java.util.Random;

/**
 * Language-dependent behaviour hangs off the `language` code in three parallel switches:
 * kelimeGuncelle picks the text, speaker picks the TTS locale, and selector/passive pick the
 * button drawable. A new language needs a case in each of them.
 */
public class WordsCard extends AppCompatActivity {

    /**
     * Every Words* object is read with the same kelimeSayisi, so entry i must line up across all
     * of them. Only wordsGerman.mGerman.length is ever used as the bound.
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
     * Zero-based index of the current card. Next/previous, random and the slide runnable keep it
     * within 0..mGerman.length-1.
     */
    private int kelimeSayisi = 0;
    /**
     * Holds only the last random pick, which is copied straight into kelimeSayisi.
     */
    private int mKelime = 0;
    /**
     * Two-letter code loaded in loadLocale, with "en" as the default. Any code not listed in the
     * switches falls to their empty default branches.
     */
    String language;
    String ToOkuma;
    /**
     * Replaced by a brand-new TextToSpeech every time setSpeed runs. It is null-checked only where
     * it is stopped.
     */
    private TextToSpeech okuma;
    private AdView madView;
    private TextView cumle;
    private TextView mCeviri;
    private Button mOnce;
    private Button mSonra;
    private Button sesliEnglish;
    private Button sesliGerman;
    private Button mBasaAl;
    private Button mRastgele;
    /**
     * kSayisi shows the total number of German entries, while klSayisi shows the 1-based position
     * of the current card.
     */
    private TextView kSayisi;
    private TextView klSayisi;
    private Button mYavas;
    private Button mNormal;
    private TextView mHiz;
    private ToggleButton mSlide;
    private ToggleButton mRepeater;
    public float speedFactor;
    /**
     * Created only when the slide's first 10 s timer finishes; slidechecker records that this has
     * happened.
     */
    Handler mHandler;
    Runnable mRunnable;
    /**
     * Created on the first press of the matching speak button while repeat is on. The
     * repeatchecker flags record that they exist.
     */
    Handler mHandlerRepeaterEnglish,mHandlerRepeaterGerman;
    Runnable mRunnableRepeaterEnglish,mRunnableRepeaterGerman;
    /**
     * dnm is the slide's outer 10 s timer, created only by slider(). dnmtwo is the short timer
     * that speaks one card, German first and then the translation.
     */
    CountDownTimer dnm,dnmtwo;
    private Random Rastgele;
    private float speechRate;
    /**
     * slidechecker turns true once mHandler exists. repeat mirrors the repeater toggle. The two
     * repeatchecker flags are set true when their handler is made and are never reset in this
     * class, so later teardown keeps removing their callbacks.
     */
    boolean slidechecker,repeat,repeatcheckerEnglish,repeatcheckerGerman;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The theme has to be chosen before super.onCreate and setContentView, because views are
        // inflated with whatever theme is current at that moment.
        SharedPref sharedPref = new SharedPref(this);
        if (sharedPref.loadNightModeState()){
            setTheme(R.style.DarkTheme);
        }else {
            setTheme(R.style.AppTheme);
        }

        ActionBar actionBar = Objects.requireNonNull(getSupportActionBar());

        actionBar.setDisplayShowTitleEnabled(false);
        // loadLocale must run before setContentView so inflated strings follow the saved language.
        // It also sets `language`, which tanimla's selector call and kelimeGuncelle read.
        // loadSpeed builds the first TextToSpeech.
        loadLocale();
        loadSpeed();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_words_card);
        // Binds every view field. The listeners below and kelimeGuncelle dereference these fields,
        // so this call has to come first.
        tanimla();

        FrameLayout adContainerView =  findViewById(R.id.adView);
        SharedPreferences devam = getSharedPreferences("DEVAM", MODE_PRIVATE);

        kelimeSayisi = devam.getInt("key", 0); //kayıtlı olan varsa onun key değerini ilgili değişkene atıoyr.


        // Displays the card at the restored index; with no saved value that is index 0, shown as
        // position 1.
        kelimeGuncelle();

        // The banner is built in code and placed inside the FrameLayout. Its ad unit must be set
        // before loadBanner sizes it and sends the request.
        madView = new AdView(this);
        madView.setAdUnitId(getString(R.string.banner_footer));

        adContainerView.addView(madView);
        loadBanner();

        kSayisi.setText(String.valueOf(wordsGerman.mGerman.length));

        // Checking the toggle starts slider. Unchecking it re-enables the controls and cancels the
        // outer timer. It removes the advancing runnable only when slidechecker is true, because
        // mHandler is first created when that 10 s timer finishes.
        mSlide.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    slider();
                } else {
                    active();
                    dnm.cancel();
                    if (dnmtwo != null) dnmtwo.cancel();
                    if(slidechecker){
                        mHandler.removeCallbacksAndMessages(null);
                    }
                }
            }
        });



        // Turning the toggle on locks navigation and the slide toggle. Turning it off stops any
        // running loop and unlocks them. The speak buttons themselves start the loops.
        mRepeater.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if(isChecked){
                    repeaterTrue();
                    passiveTwo();
                }
                else{
                    repeaterFalse();
                    activeTwo();
                }
            }
        });

        // In repeat mode the SESLI_ENGLISH flag is marked first. If the German loop was started
        // since repeat was enabled, as shown by the SESLI_GERMAN flag, that loop is stopped so
        // only one language repeats, and a loop of this button from an earlier press is stopped
        // too. run() is called directly, so the first speech plays at once and then repeats every
        // 5000 ms until callbacks are removed. Outside repeat mode a press speaks once.
        sesliEnglish.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if(repeat){
                    SharedPreferences.Editor editor = getSharedPreferences("SESLI_ENGLISH", MODE_PRIVATE).edit();
                    editor.putBoolean("seslienglish", true);
                    editor.apply();

                    SharedPreferences sharedPref=getSharedPreferences("SESLI_GERMAN",MODE_PRIVATE);
                    boolean checked= sharedPref.getBoolean("sesligerman",false);
                    if(checked){
                        mHandlerRepeaterGerman.removeCallbacksAndMessages(null);
                    }
                    if(repeatcheckerEnglish){
                        mHandlerRepeaterEnglish.removeCallbacksAndMessages(null);
                    }
                    repeatcheckerEnglish=true;
                    mHandlerRepeaterEnglish = new Handler();
                    mRunnableRepeaterEnglish = new Runnable() {
                        @Override
                        public void run() {
                            speaker();
                            mHandlerRepeaterEnglish.postDelayed(mRunnableRepeaterEnglish, 5000);
                        }
                    };
                    mRunnableRepeaterEnglish.run();
                }
                else{
                    speaker();
                }
            }
        });

        // Mirror of the English button: it flags SESLI_GERMAN, stops the English loop if that one
        // was started, and loops speakGerman every 5000 ms.
        sesliGerman.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if(repeat){
                    SharedPreferences.Editor editor = getSharedPreferences("SESLI_GERMAN", MODE_PRIVATE).edit();
                    editor.putBoolean("sesligerman", true);
                    editor.apply();

                    SharedPreferences sharedPref=getSharedPreferences("SESLI_ENGLISH",MODE_PRIVATE);
                    boolean checked= sharedPref.getBoolean("seslienglish",false);
                    if(checked){
                        mHandlerRepeaterEnglish.removeCallbacksAndMessages(null);
                    }
                    if(repeatcheckerGerman){
                        mHandlerRepeaterGerman.removeCallbacksAndMessages(null);
                    }
                    repeatcheckerGerman=true;
                    mHandlerRepeaterGerman = new Handler();
                    mRunnableRepeaterGerman = new Runnable() {
                        @Override
                        public void run() {
                            speakGerman();
                            mHandlerRepeaterGerman.postDelayed(mRunnableRepeaterGerman, 5000);
                        }
                    };
                    mRunnableRepeaterGerman.run();
                }
                else {
                    speakGerman();
                }
            }
        });


        mSonra.setOnClickListener(new View.OnClickListener() { // +1 ekleme


            public void onClick(View v) {
                // Upper bound check. With 500 entries the index stops at 499, so the label stops
                // at 500 and the button does nothing on the last card.
                if (kelimeSayisi < wordsGerman.mGerman.length - 1) {
                    kelimeSayisi = kelimeSayisi + 1;
                    kelimeGuncelle();
                }
            }

        });

        mOnce.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Lower bound: the index stops at 0, so the previous button does nothing on the
                // first card.
                if (kelimeSayisi != 0) {
                    kelimeSayisi = kelimeSayisi - 1;
                    kelimeGuncelle();
                }
            }
        });



        mBasaAl.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                kelimeSayisi = 0;
                kelimeGuncelle();
            }
        });



        mRastgele.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // nextInt(length) returns 0..length-1, so the result is always a valid German
                // index. It can be the current card again.
                Rastgele = new Random();
                mKelime = Rastgele.nextInt(wordsGerman.mGerman.length);
                kelimeSayisi = mKelime;
                kelimeGuncelle();
            }
        });

        mNormal.setOnClickListener(new View.OnClickListener() { // normal hız butonu

            public void onClick(View v) {
                // setSpeed saves the rate and rebuilds the TTS engine. The background swap marks
                // which speed button is selected.
                setSpeed(1.0f);
                mYavas.setBackgroundResource(R.drawable.ingilizce_slowp);
                mNormal.setBackgroundResource(R.drawable.ingilizce_medium);
                mHiz.setText(getResources().getString(R.string.speedchoose));

            }

        });

        mYavas.setOnClickListener(new View.OnClickListener() { // yavaş hız butonu

            public void onClick(View v) {
                // A rate of 0.5 is half the normal speaking speed; 1.0 is normal.
                setSpeed(0.5f);
                mYavas.setBackgroundResource(R.drawable.ingilizce_slow);
                mNormal.setBackgroundResource(R.drawable.ingilizce_mediump);
                mHiz.setText(getResources().getString(R.string.speedchoosetwo));

            }

        });

    }

    /**
     * The rate is saved under the "Settings"/"My_Lang" key, copied into speechRate, and a new
     * TextToSpeech is created in place of the old one, which is shut down. Initialisation finishes
     * asynchronously, and onInit reads speechRate at that point, so the latest rate is applied.
     * Locale.UK is only a starting locale, because every speak method sets its own locale before
     * speaking.
     */
    private void setSpeed(Float rate){
        SharedPreferences.Editor editor = getSharedPreferences("Settings",MODE_PRIVATE).edit();
        editor.putFloat("My_Lang", rate);
        editor.apply();

        speechRate=rate;
        if (okuma != null) okuma.shutdown();
        okuma = new TextToSpeech(getApplicationContext(),
                new TextToSpeech.OnInitListener() {
                    @Override
                    public void onInit(int status) {
                        if(status != TextToSpeech.ERROR) {
                            okuma.setLanguage(Locale.UK);
                            okuma.setSpeechRate(speechRate);
                        }
                    }
                });
    }

    /**
     * With nothing saved, the rate defaults to 1.0 (normal speed).
     */
    private void loadSpeed(){
        SharedPreferences preferences = getSharedPreferences("Settings",MODE_PRIVATE);
        Float rate = preferences.getFloat("My_Lang", 1.0f);

        setSpeed(rate);
    }

    /**
     * Stops every loop before the activity goes out of view. Each guard checks that the object
     * exists first: the flags cover the lazily built handlers, and isChecked covers dnm, which
     * only slider() creates.
     */
    @Override

    public void onPause(){

        if(slidechecker){
            mHandler.removeCallbacksAndMessages(null);
        }
        if(mSlide.isChecked()){
            dnm.cancel();
            if (dnmtwo != null) dnmtwo.cancel();
        }
        if(repeatcheckerEnglish){
            mHandlerRepeaterEnglish.removeCallbacksAndMessages(null);
        }
        if(repeatcheckerGerman){
            mHandlerRepeaterGerman.removeCallbacksAndMessages(null);
        }
        if (okuma != null) {

            okuma.stop();

        }
        super.onPause();
    }

    /**
     * Runs the same teardown, then lets super finish the activity. It also finishes explicitly and
     * starts MainActivity, so back always lands on that screen.
     */
    @Override
    public void onBackPressed() {

        if(slidechecker){
            mHandler.removeCallbacksAndMessages(null);
        }
        if(mSlide.isChecked()){
            dnm.cancel();
            if (dnmtwo != null) dnmtwo.cancel();
        }
        if(repeatcheckerEnglish){
            mHandlerRepeaterEnglish.removeCallbacksAndMessages(null);
        }
        if(repeatcheckerGerman){
            mHandlerRepeaterGerman.removeCallbacksAndMessages(null);
        }
        if (okuma != null) {

            okuma.stop();

        }

        super.onBackPressed();

        Intent intent = new Intent(this, MainActivity.class);

        finish();

        startActivity(intent);



    }

    /**
     * Runs when the user leaves the activity, for example with the Home button. It performs the
     * same teardown so nothing keeps speaking in the background.
     */
    @Override

    protected void onUserLeaveHint(){

        if(slidechecker){
            mHandler.removeCallbacksAndMessages(null);
        }
        if(mSlide.isChecked()){
            dnm.cancel();
            if (dnmtwo != null) dnmtwo.cancel();
        }
        if(repeatcheckerEnglish){
            mHandlerRepeaterEnglish.removeCallbacksAndMessages(null);
        }
        if(repeatcheckerGerman){
            mHandlerRepeaterGerman.removeCallbacksAndMessages(null);
        }
        if (okuma != null) {

            okuma.stop();

        }

        super.onUserLeaveHint();

    }

    /**
     * setChecked(false) fires a toggle's listener only if that toggle was checked, which unwinds
     * any slide or repeat mode that onPause froze. active() then restores every control regardless
     * of which mode was on.
     */
    @Override

    protected void onResume(){

        mRepeater.setChecked(false);
        mSlide.setChecked(false);
        active();
        super.onResume();

    }

    /**
     * Runs the same teardown as onPause, then saves the current index. apply() writes
     * asynchronously, which is enough because onCreate reads the value back on the next launch.
     */
    @Override

    public void onStop() {

        if(slidechecker){
            mHandler.removeCallbacksAndMessages(null);
        }
        if(mSlide.isChecked()){
            dnm.cancel();
            if (dnmtwo != null) dnmtwo.cancel();
        }
        if(repeatcheckerEnglish){
            mHandlerRepeaterEnglish.removeCallbacksAndMessages(null);
        }
        if(repeatcheckerGerman){
            mHandlerRepeaterGerman.removeCallbacksAndMessages(null);
        }

        if (okuma != null) {

            okuma.stop();

        }

        // The "DEVAM"/"key" pair is the only place the card index survives between launches.
        SharedPreferences devam = getSharedPreferences("DEVAM", MODE_PRIVATE);

        SharedPreferences.Editor editor = devam.edit(); //Nesne haline getiriyoruz

        editor.putInt("key", kelimeSayisi);

        editor.apply(); //Kuyruğa atıyoruz

        super.onStop();

    }

    /** The speech engine is released with the screen. */
    @Override
    protected void onDestroy() {
        okuma.shutdown();
        super.onDestroy();
    }
    /**
     * Both SESLI flags are reset because those preferences persist across runs. A stale true would
     * make a speak button try to cancel the other language's loop, which this activity has not
     * started.
     */
    public void repeaterTrue(){
        passiveTwo();
        repeat=true;
        SharedPreferences.Editor editor = getSharedPreferences("SESLI_ENGLISH", MODE_PRIVATE).edit();
        editor.putBoolean("seslienglish",false);
        editor.apply();

        SharedPreferences.Editor editor2 = getSharedPreferences("SESLI_GERMAN", MODE_PRIVATE).edit();
        editor2.putBoolean("sesligerman",false);
        editor2.apply();
    }
    /**
     * Only the loop handlers are stopped here. The repeatchecker flags stay true, so the lifecycle
     * teardown keeps clearing them.
     */
    public void repeaterFalse(){
        repeat=false;
        if(repeatcheckerEnglish){
            mHandlerRepeaterEnglish.removeCallbacksAndMessages(null);
        }
        if(repeatcheckerGerman){
            mHandlerRepeaterGerman.removeCallbacksAndMessages(null);
        }
    }
    /**
     * Lock used by slide mode. It greys out navigation, both speak buttons and the repeater toggle
     * so nothing can move the index or start speech while slides run. For an unknown language the
     * sesliEnglish background is left unchanged.
     */
    public void passive(){

        mRastgele.setBackgroundResource(R.drawable.randomp);
        mRastgele.setClickable(false);
        mBasaAl.setBackgroundResource(R.drawable.beginp);
        mBasaAl.setClickable(false);
        mOnce.setBackgroundResource(R.drawable.previousp);
        mOnce.setClickable(false);
        mSonra.setBackgroundResource(R.drawable.nextp);
        mSonra.setClickable(false);
        switch (language){
            case "en":
                sesliEnglish.setBackgroundResource(R.drawable.speak_ingilizcep);
                break;
            case "es":
                sesliEnglish.setBackgroundResource(R.drawable.speak_spanishp);
                break;
            case "tr":
                sesliEnglish.setBackgroundResource(R.drawable.speak_turkishp);
                break;
            case "ru":
                sesliEnglish.setBackgroundResource(R.drawable.speak_russianp);
                break;
            case "it":
                sesliEnglish.setBackgroundResource(R.drawable.speak_italianp);
                break;
            case "fr":
                sesliEnglish.setBackgroundResource(R.drawable.speak_frenchp);
                break;
            case "pl":
                sesliEnglish.setBackgroundResource(R.drawable.speak_polishp);
                break;
            case "zh":
                sesliEnglish.setBackgroundResource(R.drawable.speak_chinesep);
                break;
            case "ko":
                sesliEnglish.setBackgroundResource(R.drawable.speak_koreanp);
                break;
            case "ja":
                sesliEnglish.setBackgroundResource(R.drawable.speak_japanesep);
                break;
            case "id":
                sesliEnglish.setBackgroundResource(R.drawable.speak_indoesianp);
                break;
            case "tl":
                sesliEnglish.setBackgroundResource(R.drawable.speak_filipinop);
                break;
            case "fi":
                sesliEnglish.setBackgroundResource(R.drawable.speak_finnishp);
                break;
            case "vi":
                sesliEnglish.setBackgroundResource(R.drawable.speak_vietnamesep);
                break;
            default:
                break;
        }
        sesliEnglish.setClickable(false);
        sesliGerman.setBackgroundResource(R.drawable.speak_germanp);
        sesliGerman.setClickable(false);
        mRepeater.setClickable(false);
    }
    /**
     * Lock used by repeat mode. It covers navigation and the slide toggle but leaves both speak
     * buttons usable, because those buttons start the loops.
     */
    public void passiveTwo(){
        mRastgele.setBackgroundResource(R.drawable.randomp);
        mRastgele.setClickable(false);
        mBasaAl.setBackgroundResource(R.drawable.beginp);
        mBasaAl.setClickable(false);
        mOnce.setBackgroundResource(R.drawable.previousp);
        mOnce.setClickable(false);
        mSonra.setBackgroundResource(R.drawable.nextp);
        mSonra.setClickable(false);
        mSlide.setClickable(false);
    }

    /**
     * The final selector call relies on `language`, which loadLocale has already set by the time
     * onCreate calls this method.
     */
    public void tanimla() {

        cumle = findViewById(R.id.english_txt); // dinlemesi için İngilizce cümleyi id ile bağladık.

        mCeviri = findViewById(R.id.spanish_txt); // dinlemesi için Almanca cümleyi id ile bağladık.

        mOnce = findViewById(R.id.geri);

        mSonra = findViewById(R.id.ileri);

        sesliEnglish = findViewById(R.id.OkuEnglish);

        sesliGerman = findViewById(R.id.OkuSpanish);

        mBasaAl = findViewById(R.id.basaal);

        mRastgele = findViewById(R.id.rastgele);

        kSayisi = findViewById(R.id.txtNumber);

        klSayisi = findViewById(R.id.txtTotal);

        mYavas = findViewById(R.id.pratik_ingilizce_slow);

        mNormal = findViewById(R.id.pratik_ingilizce_medium);

        mHiz = findViewById(R.id.txtSpeedValue);

        mSlide = findViewById(R.id.slide);

        mRepeater = findViewById(R.id.repeater); //Tekrar Et Id Bağlanması

        selector();

    }

    @Override

    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_card, menu);

        return super.onCreateOptionsMenu(menu);

    }

    /**
     * Each menu id is tested independently, and every path returns the result from super.
     */
    @Override

    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.item_list) {

            startActivity(new Intent(this, WordsList.class));

        }

        if (item.getItemId() == R.id.item_info) {

            startActivity(new Intent(this, CardInfo.class));

        }

        if (item.getItemId() == R.id.item_home) {

            // Speech is stopped before jumping home, because this activity stays alive underneath
            // and its TTS would otherwise keep talking.
            if (okuma != null) {

                okuma.stop();

            }

            startActivity(new Intent(this, MainActivity.class));

        }

        if (item.getItemId() == R.id.item_settings) {

            startActivity(new Intent(this, SettingsActivity.class));

        }

        if (item.getItemId() == R.id.item_share) {

            // A plain-text share intent is wrapped in a chooser so the user can pick the target
            // app.
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, "Learn German Vocabulary");
            intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.melvolix.learngermanvocabulary");
            startActivity(Intent.createChooser(intent, "Share using"));
        }

        return super.onOptionsItemSelected(item);

    }

    /**
     * The saved code, with "en" as the default, becomes both the JVM default Locale and the
     * resource configuration. As a result, getString and the inflated layouts in this activity use
     * that language.
     */
    private void loadLocale(){

        SharedPreferences preferences = getSharedPreferences("Location",MODE_PRIVATE);
        language = preferences.getString("Lang", "en");

        Locale dil = new Locale(language);
        Locale.setDefault(dil);
        Configuration config = new Configuration();
        config.locale = dil;
        getResources().updateConfiguration(config,getBaseContext().getResources().getDisplayMetrics());

    }

    /**
     * Only this method reads mCeviri, the German text. The locale is set before every speak
     * because okuma is shared with the translation side, which switches it. QUEUE_FLUSH drops
     * anything still playing.
     */
    public void speakGerman () {
        okuma.setLanguage(Locale.GERMAN);//Almanca telaffuz
        ToOkuma = mCeviri.getText().toString();
        int status = TextToSpeech.QUEUE_FLUSH; //Mevcut sesi kesiyoruz.
        okuma.speak(ToOkuma, status, null); //okuma değişkenimiz Text_to_Speech nesnemiz. Bu nesne ile metni sesli okuyacağız.
    }

    /**
     * This and the following speak methods differ only in locale. All of them read cumle, the
     * translated text, and replace any current speech.
     */
    public void speakEnglish () {
        okuma.setLanguage(Locale.ENGLISH);//İngilizce telaffuz
        ToOkuma = cumle.getText().toString();
        int status = TextToSpeech.QUEUE_FLUSH; //Mevcut sesi kesiyoruz.
        okuma.speak(ToOkuma, status, null); //okuma değişkenimiz Text_to_Speech nesnemiz. Bu nesne ile metni sesli okuyacağız.
    }

    public void speakFrench () {
        okuma.setLanguage(Locale.FRENCH);//Fransızca telaffuz
        ToOkuma = cumle.getText().toString();
        int status = TextToSpeech.QUEUE_FLUSH; //Mevcut sesi kesiyoruz.
        okuma.speak(ToOkuma, status, null); //okuma değişkenimiz Text_to_Speech nesnemiz. Bu nesne ile metni sesli okuyacağız.
    }

    public void speakSpanish () {
        // Locales without a built-in constant are built from the bare language code.
        Locale spanishLocale = new Locale("es");
        okuma.setLanguage(spanishLocale);//İspanyolca telaffuz
        ToOkuma = cumle.getText().toString();
        int status = TextToSpeech.QUEUE_FLUSH; //Mevcut sesi kesiyoruz.
        okuma.speak(ToOkuma, status, null); //okuma değişkenimiz Text_to_Speech nesnemiz. Bu nesne ile metni sesli okuyacağız.
    }

    public void speakRussian () {
        Locale russianLocale = new Locale("ru");
        okuma.setLanguage(russianLocale);//Rusça telaffuz
        ToOkuma = cumle.getText().toString();
        int status = TextToSpeech.QUEUE_FLUSH; //Mevcut sesi kesiyoruz.
        okuma.speak(ToOkuma, status, null); //okuma değişkenimiz Text_to_Speech nesnemiz. Bu nesne ile metni sesli okuyacağız.
    }

    public void speakPolish () {
        Locale polishLocale = new Locale("pl");
        okuma.setLanguage(polishLocale);//Lehçe telaffuz
        ToOkuma = cumle.getText().toString();
        int status = TextToSpeech.QUEUE_FLUSH; //Mevcut sesi kesiyoruz.
        okuma.speak(ToOkuma, status, null); //okuma değişkenimiz Text_to_Speech nesnemiz. Bu nesne ile metni sesli okuyacağız.
    }

    public void speakItalian () {
        okuma.setLanguage(Locale.ITALIAN);//İtalyanca telaffuz
        ToOkuma = cumle.getText().toString();
        int status = TextToSpeech.QUEUE_FLUSH; //Mevcut sesi kesiyoruz.
        okuma.speak(ToOkuma, status, null); //okuma değişkenimiz Text_to_Speech nesnemiz. Bu nesne ile metni sesli okuyacağız.
    }
    public void speakTurkish () {
        Locale turkishLocale = new Locale("tr");
        okuma.setLanguage(turkishLocale);//Türkçe telaffuz
        ToOkuma = cumle.getText().toString();
        int status = TextToSpeech.QUEUE_FLUSH; //Mevcut sesi kesiyoruz.
        okuma.speak(ToOkuma, status, null); //okuma değişkenimiz Text_to_Speech nesnemiz. Bu nesne ile metni sesli okuyacağız.
    }

    public void speakChinese() {
        okuma.setLanguage(Locale.CHINESE);//Çince telaffuz
        ToOkuma = cumle.getText().toString();
        int status = TextToSpeech.QUEUE_FLUSH; //Mevcut sesi kesiyoruz.
        okuma.speak(ToOkuma, status, null); //okuma değişkenimiz Text_to_Speech nesnemiz. Bu nesne ile metni sesli okuyacağız.
    }

    public void speakKorean() {
        okuma.setLanguage(Locale.KOREAN);//Korece telaffuz
        ToOkuma = cumle.getText().toString();
        int status = TextToSpeech.QUEUE_FLUSH; //Mevcut sesi kesiyoruz.
        okuma.speak(ToOkuma, status, null); //okuma değişkenimiz Text_to_Speech nesnemiz. Bu nesne ile metni sesli okuyacağız.
    }

    public void speakJapanese() {
        okuma.setLanguage(Locale.JAPANESE);//Japonca telaffuz
        ToOkuma = cumle.getText().toString();
        int status = TextToSpeech.QUEUE_FLUSH; //Mevcut sesi kesiyoruz.
        okuma.speak(ToOkuma, status, null); //okuma değişkenimiz Text_to_Speech nesnemiz. Bu nesne ile metni sesli okuyacağız.
    }

    public void speakIndonesian() {
        Locale indonesianLocale = new Locale("id");
        okuma.setLanguage(indonesianLocale);//Endonezce telaffuz
        ToOkuma = cumle.getText().toString();
        int status = TextToSpeech.QUEUE_FLUSH; //Mevcut sesi kesiyoruz.
        okuma.speak(ToOkuma, status, null); //okuma değişkenimiz Text_to_Speech nesnemiz. Bu nesne ile metni sesli okuyacağız.
    }

    public void speakFilipino() {
        Locale filipinoLocale = new Locale("tl");
        okuma.setLanguage(filipinoLocale);//Filipince telaffuz
        ToOkuma = cumle.getText().toString();
        int status = TextToSpeech.QUEUE_FLUSH; //Mevcut sesi kesiyoruz.
        okuma.speak(ToOkuma, status, null); //okuma değişkenimiz Text_to_Speech nesnemiz. Bu nesne ile metni sesli okuyacağız.
    }

    public void speakFinnish() {
        Locale finnishLocale = new Locale("fi");
        okuma.setLanguage(finnishLocale);//Fince telaffuz
        ToOkuma = cumle.getText().toString();
        int status = TextToSpeech.QUEUE_FLUSH; //Mevcut sesi kesiyoruz.
        okuma.speak(ToOkuma, status, null); //okuma değişkenimiz Text_to_Speech nesnemiz. Bu nesne ile metni sesli okuyacağız.
    }

    public void speakVietnamese() {
        Locale vietnameseLocale = new Locale("vi");
        okuma.setLanguage(vietnameseLocale);//Vietnamca telaffuz
        ToOkuma = cumle.getText().toString();
        int status = TextToSpeech.QUEUE_FLUSH; //Mevcut sesi kesiyoruz.
        okuma.speak(ToOkuma, status, null); //okuma değişkenimiz Text_to_Speech nesnemiz. Bu nesne ile metni sesli okuyacağız.
    }

    /**
     * Updates the 1-based label, then the translation for the current language, then the German
     * word. For example, index 0 shows "1". For an unknown language cumle keeps its previous text.
     */
    private void kelimeGuncelle() {

        klSayisi.setText(String.valueOf(kelimeSayisi + 1));


        switch (language) {

            case "en":

                //İngilizce Cümlenin Atanması

                cumle.setText(wordsEnglish.getEnglish(kelimeSayisi)); // Getenglish dizi değeri döndürürüz

                break;

            case "es":

                cumle.setText(wordsSpanish.getSpanish(kelimeSayisi));

                break;

            case "ru":

                cumle.setText(wordsRussian.getRussian(kelimeSayisi));

                break;

            case "pl":

                cumle.setText(wordsPolish.getPolish(kelimeSayisi));

                break;

            case "it":

                cumle.setText(wordsItalian.getItalian(kelimeSayisi));

                break;

            case "fr":

                cumle.setText(wordsFrench.getFrench(kelimeSayisi));

                break;

            case "tr":

                cumle.setText(wordsTurkish.getTurkish(kelimeSayisi));

                break;

            case "zh":

                cumle.setText(wordsChinese.getChinese(kelimeSayisi));

                break;

            case "ko":

                cumle.setText(wordsKorean.getKorean(kelimeSayisi));

                break;

            case "ja":

                cumle.setText(wordsJapanese.getJapanese(kelimeSayisi));

                break;

            case "id":

                cumle.setText(wordsIndonesian.getIndonesian(kelimeSayisi));

                break;

            case "tl":

                cumle.setText(wordsFilipino.getFilipino(kelimeSayisi));

                break;

            case "fi":

                cumle.setText(wordsFinnish.getFinnish(kelimeSayisi));

                break;

            case "vi":

                cumle.setText(wordsVietnamese.getVietnamese(kelimeSayisi));

                break;

            default: {



            }

        }

        mCeviri.setText(wordsGerman.getGerman(kelimeSayisi));   // almancayı atadık

    }

    /**
     * Auto-slide mode. Controls are locked first. During the first 10 s the outer timer speaks the
     * current card on each tick without moving. When it finishes, a handler runnable takes over:
     * it advances one card, speaks it, and repeats every 10 s.
     */
    public void slider() { //Slayt slider methodu

        passive();

        // A 10000 ms run with a 5000 ms interval. Every tick speaks the current card again through
        // a fresh dnmtwo.
        dnm=new CountDownTimer(10000, 5000) { // 10 sn slayt süresi. İstediğiniz değeri verebilirsiniz.

            public void onTick(long millisUntilFinished) {

                slidechecker=false;

                // The first tick fires as soon as the timer starts, so German is spoken first.
                // About 650 ms later onFinish calls speaker(), whose QUEUE_FLUSH replaces the
                // German if it is still playing.
                dnmtwo = new CountDownTimer(650, 450) {





                    public void onTick(long millisUntilFinished) {

                        speakGerman();
                    }





                    public void onFinish() {



                        speaker();



                    }

                }.start();

            }





            // slidechecker is set true at the moment mHandler is created, so teardown code knows
            // it can remove its callbacks.
            public void onFinish() {
                slidechecker=true;
                mHandler = new Handler();
                mRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // On the last card the index does not move and nothing is spoken.
                        if (kelimeSayisi < wordsGerman.mGerman.length - 1) {

                            kelimeSayisi = kelimeSayisi + 1;

                            kelimeGuncelle();

                            dnmtwo = new CountDownTimer(650, 450) {

                                public void onTick(long millisUntilFinished) {

                                    speakGerman();

                                }

                                public void onFinish() {

                                    speaker();
                                }

                            }.start();
                        }
                        // The runnable reposts whether or not it advanced. On the last card it
                        // keeps waking every 10 s with no change until the toggle or the teardown
                        // removes it.
                        mHandler.postDelayed(mRunnable, 10000);

                    }
                };

                // Called directly, so the first advance happens as soon as the 10 s timer ends
                // rather than 10 s later.
                mRunnable.run();

            }

        }.start();

    }

    /**
     * Undoes passive(). The sesliEnglish background is restored through selector() because its
     * drawable depends on the language.
     */
    public void active() {

        mRastgele.setBackgroundResource(R.drawable.selector_random);
        mRastgele.setClickable(true);

        mBasaAl.setBackgroundResource(R.drawable.selector_begin);
        mBasaAl.setClickable(true);

        mOnce.setBackgroundResource(R.drawable.selector_previous);
        mOnce.setClickable(true);

        mSonra.setBackgroundResource(R.drawable.selector_next);
        mSonra.setClickable(true);

        sesliEnglish.setClickable(true);

        sesliGerman.setBackgroundResource(R.drawable.selector_german);
        sesliGerman.setClickable(true);

        mRepeater.setClickable(true);

        selector();

    }
    /**
     * Undoes passiveTwo(). It leaves the speak buttons and the repeater alone, because passiveTwo
     * never touched them.
     */
    public void activeTwo(){

        mRastgele.setBackgroundResource(R.drawable.selector_random);
        mRastgele.setClickable(true);

        mBasaAl.setBackgroundResource(R.drawable.selector_begin);
        mBasaAl.setClickable(true);

        mOnce.setBackgroundResource(R.drawable.selector_previous);
        mOnce.setClickable(true);

        mSonra.setBackgroundResource(R.drawable.selector_next);
        mSonra.setClickable(true);

        mSlide.setClickable(true);

    }

    /**
     * Routes to the speak method for the current language. An unlisted code makes the translation
     * side silent.
     */
    private void speaker() {
        switch (language) {

            case "en":
                speakEnglish();
                break;

            case "es":
                speakSpanish();
                break;

            case "ru":
                speakRussian();

                break;

            case "pl":
                speakPolish();

                break;

            case "it":
                speakItalian();

                break;

            case "fr":
                speakFrench();

                break;

            case "tr":
                speakTurkish();

                break;

            case "zh":
                speakChinese();

                break;

            case "ko":
                speakKorean();

                break;

            case "ja":
                speakJapanese();
                break;

            case "id":
                speakIndonesian();

                break;

            case "tl":
                speakFilipino();
                break;

            case "fi":
                speakFinnish();
                break;

            case "vi":
                speakVietnamese();
                break;

            default:
                break;
        }
    }

    /**
     * Picks the enabled drawable for the translation speak button. The same language list appears
     * in passive for the disabled look.
     */
    private void selector() {
        switch (language) {

            case "en":
                sesliEnglish.setBackgroundResource(R.drawable.selector_english);
                break;

            case "es":
                sesliEnglish.setBackgroundResource(R.drawable.selector_spanish);

                break;

            case "tr":
                sesliEnglish.setBackgroundResource(R.drawable.selector_turkish);

                break;

            case "ru":
                sesliEnglish.setBackgroundResource(R.drawable.selector_russian);

                break;

            case "it":
                sesliEnglish.setBackgroundResource(R.drawable.selector_italian);

                break;

            case "fr":
                sesliEnglish.setBackgroundResource(R.drawable.selector_french);

                break;

            case "pl":
                sesliEnglish.setBackgroundResource(R.drawable.selector_polish);

                break;

            case "zh":
                sesliEnglish.setBackgroundResource(R.drawable.selector_chinese);

                break;

            case "ko":
                sesliEnglish.setBackgroundResource(R.drawable.selector_korean);

                break;

            case "ja":

                sesliEnglish.setBackgroundResource(R.drawable.selector_japanese);

                break;

            case "id":

                sesliEnglish.setBackgroundResource(R.drawable.selector_indonesian);

                break;

            case "tl":

                sesliEnglish.setBackgroundResource(R.drawable.selector_filipino);

                break;

            case "fi":

                sesliEnglish.setBackgroundResource(R.drawable.selector_finnish);

                break;

            case "vi":

                sesliEnglish.setBackgroundResource(R.drawable.selector_vietnamese);

                break;

            default:

                break;

        }
    }


    /**
     * Converts the screen width to dp for the adaptive banner. For example, 1080 px at density
     * 2.625 gives 411 dp after truncation.
     */
    private AdSize getAdSize(){
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);


        float widthPixel = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixel / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * The size must be set on the AdView before loadAd, so getAdSize runs first.
     */
    private void loadBanner() {

        AdRequest request = new AdRequest.Builder().build();

        AdSize adSize = getAdSize();
        madView.setAdSize(adSize);

        madView.loadAd(request);


    }
}
