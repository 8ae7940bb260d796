/*
 * Helpers for comparing byte ranges and checking bounds, plus a shared UTF-8 charset.
 */
package io.buffer;

import java.nio.charset.Charset;

public final class BufferUtil {
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * Bounds are not checked first, so a range past either array's end throws
     * ArrayIndexOutOfBoundsException; a length of 0 returns true.
     */
    public static boolean rangeEquals(byte[] bytes, int pos, byte[] other, int otherPos, int length) {
        for (int i = 0; i < length; i++) {
            if (bytes[i + pos] != other[i + otherPos]) {
                return false;
            }
        }
        return true;
    }

    public static void checkOffsetAndCount(long size, long offset, long byteCount) {
        // offset | byteCount is negative exactly when either one is. Example: size 10, offset 4
        // and byteCount 7 throw, since only 6 bytes remain.
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException(String.format("size=%s offset=%s byteCount=%s",
                    size, offset, byteCount));
        }
    }
}
