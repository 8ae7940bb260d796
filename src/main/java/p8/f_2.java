package p8;

import java.nio.channels.WritableByteChannel;

import okio.Buffer;
import okio.ByteString;
import okio.Sink;

/**
 * An extended {@link Sink} for writing values of various types.
 */
public interface f_2 extends Sink, WritableByteChannel {
    /**
     * Every write method returns f_2, so calls can be chained.
     */
    f_2 A(int value);

    f_2 C(ByteString value);

    f_2 E(byte[] data);

    f_2 I();

    f_2 T(String text);

    f_2 U(long value);

    Buffer d();

    f_2 f(byte[] data, int offset, int count);

    @Override
    void flush();

    f_2 h(long value);

    f_2 l(int value);

    f_2 q(int value);
}
