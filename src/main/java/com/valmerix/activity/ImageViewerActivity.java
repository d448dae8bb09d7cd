package com.valmerix.activity;

import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.FrameLayout;

import com.valmerix.R;

/**
 * A picture on its own screen (imageUri extra); Close leaves it.
 */
public class ImageViewerActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_back);
        ImageView image = new ImageView(this);
        String uri = getIntent().getStringExtra("imageUri");
        if (uri != null) {
            image.setImageURI(Uri.parse(uri));
        }
        ((FrameLayout) findViewById(R.id.courseSubContainer)).addView(image);
        findViewById(R.id.ivBack).setOnClickListener(new SingleTargetClickListener(this, 1));
    }
}
