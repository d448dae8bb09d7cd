/*
 * A plain WebView subclass with only the (Context, AttributeSet) constructor, which is the one
 * layout inflation calls, so the view can be named in XML layouts.
 */
package com.valmerix.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The document viewer's web view, in which the reader selects text to highlight.
 */
public class CustomWebViewNew extends WebView {
    public CustomWebViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
