// Stand-in for Glide's GifDrawable (short name c): a is its state, whose frame loader's decoder holds the GIF's bytes.
package com.bumptech.glide.load.resource.gif;

import java.nio.ByteBuffer;

public final class c {
    public final State a;

    public c(ByteBuffer data) {
        a = new State(new Loader(new Decoder(data)));
    }

    public static final class State {
        public final Loader a;

        State(Loader a) {
            this.a = a;
        }
    }

    public static final class Loader {
        public final Decoder a;

        Loader(Decoder a) {
            this.a = a;
        }
    }

    public static final class Decoder {
        public final ByteBuffer data;

        Decoder(ByteBuffer data) {
            this.data = data;
        }
    }
}
