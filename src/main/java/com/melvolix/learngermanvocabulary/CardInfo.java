/*
 * Explains the card screen: its buttons, the slide and repeat toggles and the two speeds.
 */
package com.melvolix.learngermanvocabulary;

public class CardInfo extends PlainScreen {

    @Override
    int layout() {
        return R.layout.activity_card_info;
    }
}
