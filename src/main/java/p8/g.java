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
public interface g extends Source, ReadableByteChannel {
    /**
     * B and R are the only methods here that declare EOFException.
     */
    byte[] B(long n) throws EOFException;

    long D(Sink sink);

    short G();

    long J();

    String L(long n);

    boolean M(long n, ByteString value);

    void R(long n) throws EOFException;

    long Y(byte value);

    long Z();

    InputStream a0();

    @Deprecated
    Buffer d();

    ByteString i(long n);

    void j(long n);

    boolean m(long n);

    int o(Options value);

    byte readByte();

    int readInt();

    short readShort();

    String v();

    long x(ByteString value);

    int y();

    boolean z();
}
