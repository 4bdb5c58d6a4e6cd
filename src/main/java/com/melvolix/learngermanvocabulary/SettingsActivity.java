/*
 * Shows the settings screen, where toggles for dark theme and for card or list view are read from
 * SharedPref at startup and written back when flipped. The theme and the saved language are
 * applied before the layout is inflated. Every toggle change relaunches this activity so onCreate
 * reapplies them. The options menu and the back button lead to the main screen, to sharing or to
 * the app's store page.
 */
package com.melvolix.learngermanvocabulary;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ToggleButton;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;
import java.util.Objects;

public class SettingsActivity extends AppCompatActivity {

    /**
     * Wraps the private preferences that hold the theme and view mode flags; it is created first
     * in onCreate because the theme choice depends on it.
     */
    private SharedPref sharedpref;

    /**
     * Language code set by loadLocale, "en" when none was saved.
     */
    String language;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        sharedpref = new SharedPref(this);
        // The theme has to be chosen before super.onCreate and setContentView so that the inflated
        // views pick up its styles.
        if (sharedpref.loadNightModeState()) {
            this.setTheme(R.style.DarkTheme);
        } else {
            this.setTheme(R.style.AppTheme);
        }
        ActionBar actionBar = getSupportActionBar();
        Objects.requireNonNull(actionBar);
        actionBar.setDisplayShowTitleEnabled(false);
        // The locale is applied before the layout inflates, so its strings come from the saved
        // language's resources.
        loadLocale();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        ToggleButton nightSwitch = findViewById(R.id.nightSwitch);
        ToggleButton cardSwitch = findViewById(R.id.cardSwitch);
        ToggleButton listSwitch = findViewById(R.id.listSwitch);
        ImageView nightImage = findViewById(R.id.NightImage);
        ImageView cardImage = findViewById(R.id.cardImage);
        ImageView listImage = findViewById(R.id.listImage);

        // Dark mode uses the night, cardp and listp images; light mode uses the day, carda and
        // lista ones.
        if (sharedpref.loadNightModeState()) {
            nightImage.setImageResource(R.drawable.night);
            cardImage.setImageResource(R.drawable.cardp);
            listImage.setImageResource(R.drawable.listp);
            nightSwitch.setChecked(true);
        } else {
            nightImage.setImageResource(R.drawable.day);
            cardImage.setImageResource(R.drawable.carda);
            listImage.setImageResource(R.drawable.lista);
            nightSwitch.setChecked(false);
        }

        // Listeners are attached only after the initial setChecked calls, so loading the stored
        // state neither saves it again nor triggers a restart.
        nightSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                sharedpref.setNightModeState(isChecked);
                restartApp();
            }
        });

        // Card and list toggles mirror one flag: true means card view, so card is checked and list
        // unchecked; false gives the reverse.
        if (sharedpref.loadViewModeState()) {
            cardSwitch.setChecked(true);
            listSwitch.setChecked(false);
        } else {
            cardSwitch.setChecked(false);
            listSwitch.setChecked(true);
        }

        cardSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                sharedpref.setViewModeState(isChecked);
                restartApp();
            }
        });

        listSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Inverted because checking list view means card view is off; e.g. checking list
                // stores false, and after the restart card shows unchecked and list checked.
                sharedpref.setViewModeState(!isChecked);
                restartApp();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_settings, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home opens MainActivity; share offers a plain-text chooser with a subject and the app's
        // store address; like opens that address for viewing. Each id is tested separately and the
        // call always falls through to the superclass.
        if (item.getItemId() == R.id.item_home) {
            Intent intent = new Intent(SettingsActivity.this, MainActivity.class);
            startActivity(intent);
        }
        if (item.getItemId() == R.id.item_share) {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            String ShareSub = "Learn German Vocabulary";
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, ShareSub);
            String ShareBody = "https://play.google.com/store/apps/details?id=com.melvolix.learngermanvocabulary";
            sharingIntent.putExtra(Intent.EXTRA_TEXT, ShareBody);
            startActivity(Intent.createChooser(sharingIntent, "Share using"));
        }
        if (item.getItemId() == R.id.item_like) {
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.melvolix.learngermanvocabulary");
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Starts a new SettingsActivity and finishes this one, so onCreate reruns with the new
     * preference values for theme and toggles.
     */
    private void restartApp() {
        Intent i = new Intent(getApplicationContext(), SettingsActivity.class);
        startActivity(i);
        finish();
    }

    /**
     * Back also opens MainActivity and finishes this screen, so the main screen is rebuilt with
     * any changed theme or view mode.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(intent);
        finish();
    }

    private void loadLocale() {
        // Reads "Lang" from the "Location" preferences, defaulting to "en", and makes that locale
        // both the JVM default and the resources configuration.
        SharedPreferences prefer = getSharedPreferences("Location", MODE_PRIVATE);
        language = prefer.getString("Lang", "en");

        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        getResources().updateConfiguration(configuration, getBaseContext().getResources().getDisplayMetrics());
    }


}
