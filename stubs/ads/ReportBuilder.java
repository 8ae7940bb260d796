// Stand-in for a Google Mobile Ads internal.
package ads;

public class ReportBuilder {
    public Object instance;

    public void copyOnWrite() {
    }
}
