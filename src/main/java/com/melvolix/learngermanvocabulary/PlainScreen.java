/*
 * The start that the screens added beside the quizzes share with their siblings: the saved theme
 * and language are applied before super.onCreate, the action bar title is hidden, and the screen's
 * own layout is shown.
 */
package com.melvolix.learngermanvocabulary;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;
import java.util.Objects;

public abstract class PlainScreen extends AppCompatActivity {

    /**
     * The layout that onCreate shows.
     */
    abstract int layout();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        SharedPref sharedPref = new SharedPref(this);
        if (sharedPref.loadNightModeState()) {
            setTheme(R.style.DarkTheme);
        } else {
            setTheme(R.style.AppTheme);
        }
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowTitleEnabled(false);
        loadLocale();
        super.onCreate(savedInstanceState);
        setContentView(layout());
    }

    private void loadLocale() {
        SharedPreferences preferences = getSharedPreferences("Location", MODE_PRIVATE);
        Locale locale = new Locale(preferences.getString("Lang", "en"));
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
    }
}
