// Stand-in for Glide's ByteBufferUtil: toFile writes a buffer's remaining bytes to a file.
package com.bumptech.glide.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

public final class ByteBufferUtil {
    public static void toFile(ByteBuffer buffer, File file) throws IOException {
        try (FileChannel channel = new FileOutputStream(file).getChannel()) {
            // Writes from the buffer's current position, while Glide's toFile first rewinds the
            // buffer to 0.
            channel.write(buffer);
        }
    }
}
