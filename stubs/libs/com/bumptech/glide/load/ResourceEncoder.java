// Stand-in for Glide's ResourceEncoder: encode writes a resource to a file, getEncodeStrategy tells what it writes.
package com.bumptech.glide.load;

import com.bumptech.glide.load.engine.Resource;

import java.io.File;

public interface ResourceEncoder<T> {
    boolean encode(Resource<T> resource, File file, Options options);

    EncodeStrategy getEncodeStrategy(Options options);
}
