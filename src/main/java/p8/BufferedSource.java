/*
 * Extends Okio's Source and NIO's ReadableByteChannel with typed reads of bytes, shorts, ints,
 * byte strings and arrays. It also declares searches (indexOf, rangeEquals, select), a request for
 * n bytes, an exhausted check and an InputStream view, so one object serves Okio, NIO and java.io
 * readers.
 */
package p8;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;

import okio.Buffer;
import okio.ByteString;
import okio.Options;
import okio.Sink;
import okio.Source;

/**
 * An extended {@link Source} for reading values of various types.
 */
public interface BufferedSource extends Source, ReadableByteChannel {
    /**
     * readByteArray and R are the only methods here that declare EOFException.
     */
    byte[] readByteArray(long n) throws EOFException;

    long readAll(Sink sink);

    short G();

    long J();

    String L(long n);

    boolean rangeEquals(long n, ByteString value);

    void R(long n) throws EOFException;

    long indexOf(byte value);

    long Z();

    InputStream inputStream();

    @Deprecated
    Buffer buffer();

    ByteString readByteString(long n);

    void j(long n);

    boolean request(long n);

    int select(Options value);

    byte readByte();

    int readInt();

    short readShort();

    String v();

    long indexOf(ByteString value);

    int y();

    boolean exhausted();
}
