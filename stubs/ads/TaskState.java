// Stand-in for a Google Mobile Ads internal.
package ads;

public class TaskState {
    public Object builder;

    public void lock() {
    }
}
