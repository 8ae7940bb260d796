/*
 * Extends Okio's Sink and NIO's WritableByteChannel, so an implementation can be handed to either
 * API. buffer exposes the Okio Buffer behind the writes, and flush is redeclared here without a
 * checked exception.
 */
package p8;

import java.nio.channels.WritableByteChannel;

import okio.Buffer;
import okio.ByteString;
import okio.Sink;

/**
 * An extended {@link Sink} for writing values of various types.
 */
public interface BufferedSink extends Sink, WritableByteChannel {
    /**
     * Every write method returns BufferedSink, so calls can be chained.
     */
    BufferedSink A(int value);

    BufferedSink write(ByteString value);

    BufferedSink write(byte[] data);

    BufferedSink I();

    BufferedSink writeUtf8(String text);

    BufferedSink U(long value);

    Buffer buffer();

    BufferedSink write(byte[] data, int offset, int count);

    @Override
    void flush();

    BufferedSink h(long value);

    BufferedSink l(int value);

    BufferedSink q(int value);
}
