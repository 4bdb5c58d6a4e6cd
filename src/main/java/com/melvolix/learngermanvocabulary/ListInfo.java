/*
 * Explains the list screen: the search box, the speak icons and the two toggles of a row.
 */
package com.melvolix.learngermanvocabulary;

public class ListInfo extends PlainScreen {

    @Override
    int layout() {
        return R.layout.activity_list_info;
    }
}
