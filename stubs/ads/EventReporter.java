// Stand-in for a Google Mobile Ads interface.
package ads;

public interface EventReporter {
    void report(Object p0);
}
