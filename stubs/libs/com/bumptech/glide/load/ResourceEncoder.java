// Stand-in for Glide's ResourceEncoder (short name k): g writes a resource to a file, h tells what it writes.
package com.bumptech.glide.load;

import com.bumptech.glide.load.engine.v;

import java.io.File;

public interface k<T> {
    boolean g(v<T> resource, File file, h options);

    c h(h options);
}
