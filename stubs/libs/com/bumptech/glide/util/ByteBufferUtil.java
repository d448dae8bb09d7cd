// Stand-in for Glide's ByteBufferUtil (short name a_2): d writes a buffer's remaining bytes to a file.
package com.bumptech.glide.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

public final class a_2 {
    public static void d(ByteBuffer buffer, File file) throws IOException {
        try (FileChannel channel = new FileOutputStream(file).getChannel()) {
            channel.write(buffer);
        }
    }
}
