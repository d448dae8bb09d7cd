// Stand-in for Material's SearchViewAnimationHelper (an AAR): the search view's parts it shows (a view, c scrim, g toolbar, i text, m_3 bar).
package com.google.android.material.search;

import android.view.View;
import android.widget.EditText;
import android.widget.Toolbar;

public class SearchViewAnimationHelper {
    public final SearchView a;
    public final View c;
    public final Toolbar g;
    public final EditText i;
    public SearchBar m_3;

    public SearchViewAnimationHelper(SearchView searchView, View scrim, Toolbar toolbar, EditText editText) {
        a = searchView;
        c = scrim;
        g = toolbar;
        i = editText;
    }
}
