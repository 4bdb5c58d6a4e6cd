/*
 * A screen of the test flow outside the quizzes themselves: it has the quizzes' menu_test (home,
 * settings, share and the store page) and a view that leads on to the next screen.
 */
package com.melvolix.learngermanvocabulary;

import android.content.Intent;
import android.net.Uri;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;

public abstract class TestScreen extends PlainScreen {

    /**
     * A tap on the view with this id opens the given screen.
     */
    void leadsTo(int id, final Class<?> screen) {
        findViewById(id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), screen));
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_test, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        String store = "https://play.google.com/store/apps/details?id=com.melvolix.learngermanvocabulary";
        if (item.getItemId() == R.id.item_home) {
            startActivity(new Intent(this, MainActivity.class));
        }
        if (item.getItemId() == R.id.item_settings) {
            startActivity(new Intent(this, SettingsActivity.class));
        }
        if (item.getItemId() == R.id.item_share) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, "Learn German Vocabulary");
            intent.putExtra(Intent.EXTRA_TEXT, store);
            startActivity(Intent.createChooser(intent, "Share using"));
        }
        if (item.getItemId() == R.id.item_like) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(store)));
        }
        return super.onOptionsItemSelected(item);
    }
}
