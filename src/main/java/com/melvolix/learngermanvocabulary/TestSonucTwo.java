/*
 * Shows the counts that WordTestTwo stored and leads on to WordTestThree, which matches the same
 * words.
 */
package com.melvolix.learngermanvocabulary;

public class TestSonucTwo extends TestSonuc {

    public TestSonucTwo() {
        dogruKey = "dogrusayisiiki";
        yanlisKey = "yanlissayisiiki";
        sonraki = WordTestThree.class;
        sonrakiText = R.string.test_three;
    }
}
