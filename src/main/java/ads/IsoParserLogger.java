package ads;

import android.util.Log;

public final class IsoParserLogger extends LoggerBase {
    public final String tag;

    public IsoParserLogger(String str) {
        super(12);
        this.tag = str;
    }

    @Override
    public final void d(String str) {
        String str2 = this.tag;
        // Logs "tag:message" under the Android tag "isoparser" with an exact builder capacity; for
        // example, tag "box" and message "ok" give capacity 3 + 1 + 2 = 6 for "box:ok".
        Log.d("isoparser", new StringBuilder((String.valueOf(str2).length() + 1) + String.valueOf(str).length()).append(str2).append(":").append(str).toString());
    }
}
