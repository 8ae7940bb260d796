package io.buffer;

import java.io.OutputStream;

import io.buffer.e_2;

/**
 * Lets an {@link e_2} be used as an {@link OutputStream}.
 */
public class BufferOutputStream extends OutputStream {
    public final e_2 buffer;

    public BufferOutputStream(e_2 buffer) {
        this.buffer = buffer;
    }

    @Override
    public void write(int b) {
        // Only the low 8 bits of b are kept, as OutputStream requires.
        buffer.f0((byte) b);
    }

    @Override
    public void write(byte[] source, int offset, int byteCount) {
        buffer.d0(source, offset, byteCount);
    }

    /**
     * Bytes already sit in buffer, and closing leaves buffer usable.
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
