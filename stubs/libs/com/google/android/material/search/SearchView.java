// Stand-in for Material's SearchView (a FrameLayout holding its EditText j_3); w says whether the keyboard is shown through the insets controller.
package com.google.android.material.search;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.FrameLayout;

public class SearchView extends FrameLayout {
    public final EditText j_3;
    public boolean w;

    public SearchView(Context context) {
        this(context, null);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        j_3 = new EditText(context);
        addView(j_3);
    }
}
