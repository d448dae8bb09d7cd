// Stand-in for Material's SearchBar (an AAR): a toolbar with a menu resource and its search text.
package com.google.android.material.search;

import android.content.Context;
import android.widget.Toolbar;

public class SearchBar extends Toolbar {
    public int menuResId = -1;
    public CharSequence text = "";

    public SearchBar(Context context) {
        super(context);
    }

    public int getMenuResId() {
        return menuResId;
    }

    public CharSequence getText() {
        return text;
    }
}
