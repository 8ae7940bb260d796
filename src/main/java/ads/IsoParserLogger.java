/*
 * Debug logger that writes each message to Android's Log under the fixed tag "isoparser", prefixed
 * with its own tag.
 */
package ads;

import android.util.Log;

public final class IsoParserLogger extends LoggerBase {
    public final String tag;

    public IsoParserLogger(String tag) {
        super(12);
        this.tag = tag;
    }

    @Override
    public final void d(String message) {
        // The capacity is tag length + 1 for the colon + message length. For example, tag "box"
        // and message "ok" give "box:ok" in a builder sized 6. String.valueOf turns a null tag or
        // message into "null".
        Log.d("isoparser", new StringBuilder((String.valueOf(tag).length() + 1) + String.valueOf(message).length()).append(tag).append(":").append(message).toString());
    }
}
