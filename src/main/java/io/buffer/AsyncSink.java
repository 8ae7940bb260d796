package io.buffer;

import java.io.IOException;

import okio.Timeout;

/**
 * Decorator sink for measuring the time of a section.
 */
public class AsyncSink implements Sink {
    /** The inner sink, bounded by time. */
    public final Sink sink;
    /** Timeout instance that measures time to bound the inner sink */
    public final AsyncTimeout timeout;


    public AsyncSink(AsyncTimeout timeout, Sink sink) {
        this.timeout = timeout;
        this.sink = sink;
    }

    @Override
    public void write(Buffer source, long byteCount) {
        // Throws before anything is written when byteCount is negative or larger than
        // source.size.
        BufferUtil.checkOffsetAndCount(source.size, 0, byteCount);

        while (byteCount > 0L) {
            // Write in whole segments, about 64 KiB at a time.
            long toWrite = 0L;
            // Whole segments are summed, so each chunk ends at the first segment boundary at or
            // past 65536 bytes, or at byteCount.
            for (Segment s = source.head; toWrite < 65536L; s = s.next) {
                int segmentSize = s.limit - s.pos;
                toWrite += segmentSize;
                if (toWrite >= byteCount) {
                    toWrite = byteCount;
                    break;
                }
            }

            // The flag is true only when the inner call returned normally; timeout.exit receives it
            // either way.
            boolean throwOnTimeout = false;
            timeout.enter();
            try {
                sink.write(source, toWrite);
                // byteCount drops only after a successful write, so the loop ends exactly when
                // every chunk is written.
                byteCount -= toWrite;
                throwOnTimeout = true;
            } catch (Throwable e) {
                // Only an IOException, and only when timeout.exit() is true, goes through
                // timeout.newTimeoutException.
                // Other throwables pass through unchanged.
                throw sneakyThrow(e instanceof IOException && timeout.exit() ? timeout.newTimeoutException((IOException) e) : e);
            } finally {
                timeout.exit(throwOnTimeout);
            }
        }
    }

    @Override
    public void flush() {
        boolean throwOnTimeout = false;
        timeout.enter();
        try {
            sink.flush();
            throwOnTimeout = true;
        } catch (Throwable e) {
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
            sink.close();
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

    @Override
    public String toString() {
        return "AsyncTimeout.sink(" + sink + ")";
    }

    /** Throws the exception without the method having to declare it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns. The RuntimeException return type only lets callers write throw, so the
        // compiler sees the path end.
        throw (T) thrown;
    }
}
