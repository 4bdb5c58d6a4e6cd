/*
 * The test menu: its tile starts WordTest, the first of the three chained quizzes, and the quizzes'
 * back key returns here. Back from this screen opens MainActivity.
 */
package com.melvolix.learngermanvocabulary;

import android.content.Intent;
import android.os.Bundle;

public class TestPage extends TestScreen {

    @Override
    int layout() {
        return R.layout.activity_test_page;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        leadsTo(R.id.testOne, WordTest.class);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(this, MainActivity.class);
        finish();
        startActivity(intent);
    }
}
