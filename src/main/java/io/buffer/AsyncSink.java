package io.buffer;

import java.io.IOException;

import io.buffer.c_2;
import io.buffer.e_2;
import io.buffer.u_2;
import io.buffer.x;
import io.buffer.z_2;

/**
 * Decorator sink pro měření času pro nějakou sekci.
 */
public class AsyncSink implements x {
    /** Vnitřní sink, ohraničeny časem. */
    public final x sink;
    /** Timeout instance pro měření času pro ohraničení vnitřní sink */
    public final c_2 timeout;


    public AsyncSink(c_2 timeout, x sink) {
        this.timeout = timeout;
        this.sink = sink;
    }

    @Override
    public void p(e_2 source, long byteCount) {
        // Throws before anything is written when byteCount is negative or larger than source.b.
        BufferUtil.checkOffsetAndCount(source.b, 0, byteCount);

        while (byteCount > 0L) {
            // Zapisovat po celých segmentech, nejvýše 64 KiB najednou.
            long toWrite = 0L;
            // Whole segments are summed, so each chunk ends at the first segment boundary at or
            // past 65536 bytes, or at byteCount.
            for (u_2 s = source.a; toWrite < 65536L; s = s.f) {
                int segmentSize = s.c - s.b;
                toWrite += segmentSize;
                if (toWrite >= byteCount) {
                    toWrite = byteCount;
                    break;
                }
            }

            // The flag is true only when the inner call returned normally; timeout.j receives it
            // either way.
            boolean throwOnTimeout = false;
            timeout.i();
            try {
                sink.p(source, toWrite);
                // byteCount drops only after a successful write, so the loop ends exactly when
                // every chunk is written.
                byteCount -= toWrite;
                throwOnTimeout = true;
            } catch (Throwable e) {
                // Only an IOException, and only when timeout.k() is true, goes through timeout.l.
                // Other throwables pass through unchanged.
                throw sneakyThrow(e instanceof IOException && timeout.k() ? timeout.l((IOException) e) : e);
            } finally {
                timeout.j(throwOnTimeout);
            }
        }
    }

    @Override
    public void flush() {
        boolean throwOnTimeout = false;
        timeout.i();
        try {
            sink.flush();
            throwOnTimeout = true;
        } catch (Throwable e) {
            throw sneakyThrow(e instanceof IOException && timeout.k() ? timeout.l((IOException) e) : e);
        } finally {
            timeout.j(throwOnTimeout);
        }
    }

    @Override
    public void close() {
        boolean throwOnTimeout = false;
        timeout.i();
        try {
            sink.close();
            throwOnTimeout = true;
        } catch (Throwable e) {
            throw sneakyThrow(e instanceof IOException && timeout.k() ? timeout.l((IOException) e) : e);
        } finally {
            timeout.j(throwOnTimeout);
        }
    }

    @Override
    public z_2 e() {
        return timeout;
    }

    @Override
    public String toString() {
        return "AsyncTimeout.sink(" + sink + ")";
    }

    /** Vyhodí výjimku, aniž by ji metoda musela deklarovat. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns. The RuntimeException return type only lets callers write throw, so the
        // compiler sees the path end.
        throw (T) thrown;
    }
}
