package com.makeramen.roundedimageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Stand-in for the RoundedImageView library (an AAR): a plain ImageView, corners not rounded.
 */
public class RoundedImageView extends ImageView {
    public RoundedImageView(Context context, AttributeSet attrs) {
        // The attribute set goes only to ImageView; the library also reads its corner radius and
        // border attributes from it.
        super(context, attrs);
    }
}
