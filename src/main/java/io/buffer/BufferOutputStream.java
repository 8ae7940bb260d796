/*
 * Adapts an okio Buffer to the OutputStream interface, so each write appends bytes to the end of
 * the buffer.
 */
package io.buffer;

import java.io.OutputStream;

import okio.Buffer;

/**
 * Lets a {@link Buffer} be used as an {@link OutputStream}.
 */
public class BufferOutputStream extends OutputStream {
    public final Buffer buffer;

    public BufferOutputStream(Buffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public void write(int b) {
        buffer.writeByte(b);
    }

    @Override
    public void write(byte[] source, int offset, int byteCount) {
        buffer.write(source, offset, byteCount);
    }

    /**
     * Flush and close do nothing, because written bytes are already in the buffer, which stays
     * usable after close.
     */
    @Override
    public void flush() {
    }

    @Override
    public void close() {
    }

    @Override
    public String toString() {
        return buffer + ".outputStream()";
    }
}
