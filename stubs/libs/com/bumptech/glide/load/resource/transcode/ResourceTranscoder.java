package com.bumptech.glide.load.resource.transcode;

import com.bumptech.glide.load.engine.v;
import com.bumptech.glide.load.h;

/**
 * Stand-in for Glide's ResourceTranscoder (short name c): c turns one resource into another.
 */
public interface c<Z, R> {
    v<R> c(v<Z> resource, h options);
}
