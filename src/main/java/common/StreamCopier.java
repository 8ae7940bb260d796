/*
 * Copies one stream into another through a buffer of the given size until end of input. It returns
 * the number of bytes copied and can close both streams afterwards.
 */
package common;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

@Deprecated
public final class StreamCopier {
  @ResultIgnorabilityUnspecified
  @Deprecated
  public static long copy(InputStream inputStream, OutputStream outputStream, boolean closeStreams,
      int bufferSize) throws IOException {
    byte[] buffer = new byte[bufferSize];
    long total = 0;
    try {
      while (true) {
        // A read may fill less than the buffer, so only the returned count is written and added to
        // the total. Only -1 ends the loop.
        int read = inputStream.read(buffer, 0, bufferSize);
        if (read == -1) {
          return total;
        }
        total += read;
        outputStream.write(buffer, 0, read);
      }
    } finally {
      // Runs after success and after a thrown IOException alike. Close failures are swallowed, so
      // they cannot replace the copy's own result or exception.
      if (closeStreams) {
        if (inputStream != null) {
          try {
            inputStream.close();
          } catch (IOException ignored) {
          }
        }
        if (outputStream != null) {
          try {
            outputStream.close();
          } catch (IOException ignored) {
          }
        }
      }
    }
  }
}
