/*
 * Runs the start screen: it applies the saved theme, view mode and app language, shows an adaptive
 * banner, and offers a language spinner plus two page tiles. Picking a language stores its index
 * and code in preferences, and when the index changed it recreates the activity so loadLocale
 * applies the new code in the next onCreate. The first tile shows a loading dialog for three
 * seconds, then shows the interstitial loaded by setAds, or opens the card or list words screen
 * chosen by currentMode if no ad is ready. The ad's dismiss callback opens that same screen, and
 * the second tile goes to the test page after the same delay.
 */
package com.melvolix.learngermanvocabulary;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.Locale;

public class MainActivity extends AppCompatActivity {

    /**
     * Holds the loading dialog of the running countdown so that onFinish can dismiss it; each
     * onTick replaces the reference.
     */
    Dialog alertDialog;
    /**
     * Null until setAds loads an ad, and set back to null once the ad has been shown or has failed
     * to load; the tile handlers test it to choose between showing the ad and opening the next
     * screen directly.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Spinner index saved under Value in myPrefs and read once in onCreate; onItemSelected
     * compares against it so the activity is recreated only on a real change.
     */
    private int savedPosition;
    /**
     * 0 opens WordsCard and 1 opens WordsList; loadViewModeState returning true gives 0.
     */
    private int currentMode;
    private AdView madView;
    /**
     * One flag per spinner row; the order must match the lang string array and the index-to-code
     * switch in onItemSelected, because all three share the spinner position.
     */
    private final int[] images = {
            R.drawable.england, R.drawable.turkey, R.drawable.italy, R.drawable.spanish, R.drawable.france,
            R.drawable.russia, R.drawable.poland, R.drawable.china, R.drawable.southkorea, R.drawable.japan,
            R.drawable.indonesia, R.drawable.philippines, R.drawable.finland,R.drawable.vietnam};

    @SuppressLint("NonConstantResourceId")
    @Override


    protected void onCreate(Bundle savedInstanceState) {
        // Theme, view mode and locale are set before super.onCreate and setContentView, so the
        // inflated layout uses the chosen theme and its resources resolve in the stored language.
        SharedPref sharedPref = new SharedPref(this);

        if(sharedPref.loadNightModeState() ) {
            setTheme(R.style.DarkTheme);
        } else {
            setTheme(R.style.AppTheme);
        }
        if (sharedPref.loadViewModeState()){
            currentMode = 0;
        } else{
            currentMode = 1;
        }
        loadLocale();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);



        // The default 0 selects the first row, which the switch maps to en, the same code
        // loadLocale falls back to.
        SharedPreferences sharedPreferences = getSharedPreferences("myPrefs",MODE_PRIVATE);
        savedPosition = sharedPreferences.getInt("Value",0);



        RelativeLayout pageOne = findViewById(R.id.pageOne);
        RelativeLayout pageTwo= findViewById(R.id.pageTwo);
        Spinner spinner = findViewById(R.id.langSpinner);
        FrameLayout frameLayout = findViewById(R.id.adView);
        // Initialization runs in the background, and the empty callback means the banner and
        // interstitial requests below are sent without waiting for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // The ad unit id is set and the view is attached to the frame before loadBanner sets the
        // size and requests the ad.
        this.madView = new AdView(this);
        this.madView.setAdUnitId(getString(R.string.banner_footer));
        frameLayout.addView(madView);
        loadBanner();

        // Starts the single interstitial load; the tile handlers read mInterstitialAd later.
        setAds();
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @SuppressLint({"CommitPrefEdits", "NonConstantResourceId"})
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                SharedPreferences sharedPreferencess = getSharedPreferences("myPrefs",MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferencess.edit();

                // The index is stored before the switch runs, so the recreated activity reads it
                // as savedPosition.
                editor.putInt("Value",i);
                editor.apply();
                // Example: savedPosition is 3 and the user picks row 1, so Value becomes 1, Lang
                // becomes tr and recreate runs. The new instance reads savedPosition as 1, and its
                // setSelection(1) reaches this listener again, but since 1 equals savedPosition no
                // further recreate happens.
                switch (i){
                    case 0:{
                        setLocale("en");
                        if(savedPosition!=i){
                            recreate();
                        }
                    }break;
                    case 1:{
                        setLocale("tr");
                        if(savedPosition!=i){
                            recreate();
                        }
                    }break;
                    case 2:{
                        setLocale("it");
                        if(savedPosition!=i){
                            recreate();
                        }
                    }break;
                    case 3:{
                        setLocale("es");
                        if(savedPosition!=i){
                            recreate();
                        }
                  }
                    break;
                    case 4:{
                        setLocale("fr");
                        if(savedPosition!=i){
                            recreate();
                        }
                    }break;
                    case 5:{
                        setLocale("ru");
                        if(savedPosition!=i){
                            recreate();
                        }
                    }break;
                    case 6:{
                        setLocale("pl");
                        if(savedPosition!=i){
                            recreate();
                        }
                }break;
                    case 7:{
                        setLocale("zh");
                        if(savedPosition!=i){
                            recreate();
                        }
                    }break;
                    case 8:{
                        setLocale("ko");
                        if(savedPosition!=i){
                            recreate();
                        }
                     }break;
                    case 9:{
                        setLocale("ja");
                        if(savedPosition!=i){
                            recreate();
                        }
                  }break;
                    case 10:{
                        setLocale("id");
                        if(savedPosition!=i){
                            recreate();
                        }
                   }break;
                    case 11:{
                        setLocale("tl");
                        if(savedPosition!=i){
                            recreate();
                        }
                    }break;
                    case 12:{
                        setLocale("fi");
                        if(savedPosition!=i){
                            recreate();
                        }
                    }break;
                    case 13:{
                        setLocale("vi");
                        if(savedPosition!=i){
                            recreate();
                        }
                    }break;
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
       // The listener is attached before the saved index is selected, so the selection made on
       // startup also passes through onItemSelected, where the equality check stops a recreate
       // loop.
       spinner.setAdapter(new AdapterLanguage(getApplicationContext(), images, getResources().getStringArray(R.array.lang)));
       spinner.setSelection(savedPosition);

        pageOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // currentMode chooses only the direct fallback here; when an ad is shown,
                // onAdDismissedFullScreenContent picks the screen by the same rule.
                if (currentMode == 0) {

                    // Runs for 3000 ms; onTick fires at the start and at the 1500 ms interval
                    // while time remains, and shows a new loading dialog in alertDialog unless the
                    // one from the first tick is still showing.
                    new CountDownTimer(3000, 1500) {
                        public void onTick(long millisUntilFinished) {
                            if (alertDialog != null && alertDialog.isShowing()) return;
                            alertDialog = new Dialog(MainActivity.this, R.style.CustomAlertDialog);
                            alertDialog.setContentView(R.layout.loading);
                            alertDialog.show();
                        }
                        // Closes the dialog held in alertDialog, then shows the ad if one is
                        // loaded; in that case the words screen is opened from the ad's dismiss
                        // callback instead of here.
                        public void onFinish() {
                            alertDialog.dismiss();
                            if (mInterstitialAd != null) {
                                mInterstitialAd.show(MainActivity.this);
                            } else {
                                Intent intent = new Intent(getApplicationContext(), WordsCard.class);
                                startActivity(intent);
                            }
                        }
                    }.start();



                } else {
                    // Same flow as the card branch, with WordsList as the fallback screen.
                    new CountDownTimer(3000, 1500) {
                        public void onTick(long millisUntilFinished) {
                            if (alertDialog != null && alertDialog.isShowing()) return;
                            alertDialog = new Dialog(MainActivity.this, R.style.CustomAlertDialog);
                            alertDialog.setContentView(R.layout.loading);
                            alertDialog.show();
                        }
                        public void onFinish() {
                            alertDialog.dismiss();
                            if (mInterstitialAd != null) {
                                mInterstitialAd.show(MainActivity.this);
                            } else {
                                Intent intent = new Intent(getApplicationContext(), WordsList.class);
                                startActivity(intent);
                            }
                        }
                    }.start();
                }


            }
        });

        pageTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The test page gets the loading delay but never the interstitial.
                new CountDownTimer(3000, 1500) {
                    public void onTick(long millisUntilFinished) {
                        if (alertDialog != null && alertDialog.isShowing()) return;
                        alertDialog = new Dialog(MainActivity.this, R.style.CustomAlertDialog);
                        alertDialog.setContentView(R.layout.loading);
                        alertDialog.show();
                    }
                    public void onFinish() {
                        alertDialog.dismiss();
                        Intent intent = new Intent(getApplicationContext(), TestPage.class);
                        startActivity(intent);
                    }
                }.start();



            }
        });



    }



    /**
     * Loads one interstitial, and nothing in this class loads another, so after it has been shown
     * once every later tap on the first tile takes the direct path.
     */
    public void setAds(){
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this,getString(R.string.gecis_ads), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){


                    @Override
                    public void onAdDismissedFullScreenContent() {
                        if(currentMode == 0) {
                            Intent intent = new Intent(getApplicationContext(), WordsCard.class);
                            startActivity(intent);
                        }else{
                            Intent intent = new Intent(getApplicationContext(), WordsList.class);
                            startActivity(intent);
                        }
                    }
                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        mInterstitialAd = null;
                        onAdDismissedFullScreenContent();
                    }
                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Clearing the reference once the ad is shown keeps the same ad from being
                        // shown twice; the next screen is still opened in
                        // onAdDismissedFullScreenContent.
                        mInterstitialAd = null;
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // A failed load leaves the field null, so the tiles open their screens directly
                // after the delay.
                mInterstitialAd = null;
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu,menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Each menu id is checked separately, but the ids differ, so at most one branch runs per
        // tap; every item is then passed on to the superclass.
        if (item.getItemId() == R.id.item_settings) {
            Intent intent = new Intent(this, SettingsActivity.class);
            startActivity(intent);

        }
        if (item.getItemId() == R.id.item_share) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT,"Learn German Vocabulary");
            intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.melvolix.learngermanvocabulary");
            startActivity(Intent.createChooser(intent,"Share using"));
        }if(item.getItemId() == R.id.item_like){
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.melvolix.learngermanvocabulary");
            Intent intent = new Intent(Intent.ACTION_VIEW,uri);
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }




    /**
     * Only stores the code; it takes effect when loadLocale runs in the next onCreate, which is
     * why the spinner calls recreate.
     */
    private void setLocale(String lang) {
        SharedPreferences.Editor editor = getSharedPreferences("Location", MODE_PRIVATE).edit();
        editor.putString("Lang",lang);
        editor.apply();
    }
    private void loadLocale(){
        SharedPreferences sharedPreferences = getSharedPreferences("Location", Activity.MODE_PRIVATE);
        // Falls back to en when nothing is stored. Both the default Locale and the resource
        // configuration are replaced, so strings looked up afterwards, including the spinner
        // labels, come from that language's resources.
        String language = sharedPreferences.getString("Lang","en");
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        getResources().updateConfiguration(configuration,getBaseContext().getResources().getDisplayMetrics());
    }




    private AdSize getAdSize(){
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Converts the screen width to density-independent units for the adaptive banner; for
        // example, 1080 px at density 3.0 gives 360.
        int adWidth = (int) (widthPixels/density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
    private void loadBanner(){
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = getAdSize();
        // The size is set before loadAd and is computed once, for the orientation in use when the
        // activity is created.
        this.madView.setAdSize(adSize);
        this.madView.loadAd(adRequest);
    }




}
