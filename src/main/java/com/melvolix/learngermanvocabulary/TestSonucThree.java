/*
 * Ends the chain after WordTestThree: it says the test is complete and leads back to TestPage.
 */
package com.melvolix.learngermanvocabulary;

import android.os.Bundle;

public class TestSonucThree extends TestScreen {

    @Override
    int layout() {
        return R.layout.activity_test_sonuc_three;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        leadsTo(R.id.devam, TestPage.class);
    }
}
