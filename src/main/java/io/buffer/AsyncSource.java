package io.buffer;

import java.io.IOException;

import okio.Timeout;

/**
 * Decorator that puts a time limit on a source.
 */

public class AsyncSource implements y_2 {
    /** The inner source, bounded by a time limit. */
    public final y_2 source;
    /** Countdown of the time limit that bounds the inner source. */
    public final c_2 timeout;


    public AsyncSource(c_2 timeout, y_2 source) {
        this.timeout = timeout;
        this.source = source;
    }

    /**
     * Unlike the sink, a read is passed on in one call without splitting into chunks.
     */
    @Override
    public long s(e_2 sink, long byteCount) {
        boolean throwOnTimeout = false;
        timeout.i();
        try {
            long result = source.s(sink, byteCount);
            throwOnTimeout = true;
            return result;
        } catch (Throwable e) {
            // Only an IOException, and only when timeout.k() is true, goes through timeout.l.
            // Other throwables pass through unchanged.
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
            source.close();
            throwOnTimeout = true;
        } catch (Throwable e) {
            throw sneakyThrow(e instanceof IOException && timeout.k() ? timeout.l((IOException) e) : e);
        } finally {
            timeout.j(throwOnTimeout);
        }
    }

    @Override
    public Timeout e() {
        return timeout;
    }

    public String toString() {
        return "AsyncTimeout.source(" + source + ")";
    }

    /** Throws the exception without the method having to declare it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns. The return type only lets callers write throw.
        throw (T) thrown;
    }
}
