package io.buffer;

import java.io.IOException;

import okio.Timeout;

/**
 * Decorator that puts a time limit on a source.
 */

public class AsyncSource implements Source {
    /** The inner source, bounded by a time limit. */
    public final Source source;
    /** Countdown of the time limit that bounds the inner source. */
    public final AsyncTimeout timeout;


    public AsyncSource(AsyncTimeout timeout, Source source) {
        this.timeout = timeout;
        this.source = source;
    }

    /**
     * Unlike the sink, a read is passed on in one call without splitting into chunks.
     */
    @Override
    public long read(Buffer sink, long byteCount) {
        boolean throwOnTimeout = false;
        timeout.enter();
        try {
            long result = source.read(sink, byteCount);
            throwOnTimeout = true;
            return result;
        } catch (Throwable e) {
            // Only an IOException, and only when timeout.exit() is true, goes through
            // timeout.newTimeoutException.
            // Other throwables pass through unchanged.
            throw sneakyThrow(e instanceof IOException && timeout.exit() ? timeout.newTimeoutException((IOException) e) : e);
        } finally {
            timeout.exit(throwOnTimeout);
        }
    }

    @Override
    public void close() {
        boolean throwOnTimeout = false;
        timeout.enter();
        try {
            source.close();
            throwOnTimeout = true;
        } catch (Throwable e) {
            throw sneakyThrow(e instanceof IOException && timeout.exit() ? timeout.newTimeoutException((IOException) e) : e);
        } finally {
            timeout.exit(throwOnTimeout);
        }
    }

    @Override
    public Timeout timeout() {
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
