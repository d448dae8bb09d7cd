// Stand-in for Glide's GifDrawable: state is its GifState, whose frame loader's decoder holds the GIF's bytes.
package com.bumptech.glide.load.resource.gif;

import java.nio.ByteBuffer;

/**
 * Unlike Glide's GifDrawable, which is an animated Drawable, this stub is no Drawable and draws
 * nothing.
 */
public final class GifDrawable {
    public final GifState state;

    public GifDrawable(ByteBuffer data) {
        state = new GifState(new GifFrameLoader(new GifDecoder(data)));
    }

    public static final class GifState {
        public final GifFrameLoader frameLoader;

        GifState(GifFrameLoader frameLoader) {
            this.frameLoader = frameLoader;
        }
    }

    public static final class GifFrameLoader {
        public final GifDecoder gifDecoder;

        GifFrameLoader(GifDecoder gifDecoder) {
            this.gifDecoder = gifDecoder;
        }
    }

    public static final class GifDecoder {
        private final ByteBuffer data;

        GifDecoder(ByteBuffer data) {
            this.data = data;
        }

        public ByteBuffer getData() {
            return data;
        }
    }
}
