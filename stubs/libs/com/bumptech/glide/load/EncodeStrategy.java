// Stand-in for Glide's EncodeStrategy (short name c).
package com.bumptech.glide.load;

public enum c {
    SOURCE
}
