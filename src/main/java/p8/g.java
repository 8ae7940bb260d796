package p8;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;

/**
 * An extended {@link y_2} for reading values of various types.
 */
public interface g extends y_2, ReadableByteChannel {
    /**
     * B and R are the only methods here that declare EOFException.
     */
    byte[] B(long n) throws EOFException;

    long D(x sink);

    short G();

    long J();

    String L(long n);

    boolean M(long n, h_2 value);

    void R(long n) throws EOFException;

    long Y(byte value);

    long Z();

    InputStream a0();

    @Deprecated
    e_2 d();

    h_2 i(long n);

    void j(long n);

    boolean m(long n);

    int o(q value);

    byte readByte();

    int readInt();

    short readShort();

    String v();

    long x(h_2 value);

    int y();

    boolean z();
}
