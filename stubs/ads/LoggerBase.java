// Stand-in for a Google Mobile Ads internal.
package ads;

public abstract class LoggerBase {
    public LoggerBase(int p0) {
    }

    public abstract void d(String p0);
}
