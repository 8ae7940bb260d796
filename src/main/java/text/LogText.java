package text;

/** Starts the text the share screen builds. */
public final class LogText {
    private LogText() {
    }

    public static StringBuilder builder(String start) {
        return new StringBuilder(start);
    }
}
