package com.microsoft.clarity.i;

import com.microsoft.clarity.models.display.common.Point;
import com.microsoft.clarity.models.display.common.RRect;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Stand-in for Microsoft Clarity's record reader (short name j), over little-endian bytes: g an
 * int, f a float, d a byte, p a point, q a rounded rectangle, i an int read and dropped, e skips.
 */
public final class j {
    private final ByteBuffer buffer;

    public j(byte[] bytes) {
        buffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }

    public int g() {
        return buffer.getInt();
    }

    public float f() {
        return buffer.getFloat();
    }

    public int d() {
        return buffer.get() & 0xFF;
    }

    public Point p() {
        return new Point(f(), f());
    }

    public RRect q() {
        float left = f(), top = f(), right = f(), bottom = f();
        float[] radii = new float[8];
        for (int k = 0; k < 8; k++) {
            radii[k] = f();
        }
        return new RRect(left, top, right, bottom, radii);
    }

    public int i() {
        return g();
    }

    public void e(int count) {
        buffer.position(buffer.position() + count);
    }
}
