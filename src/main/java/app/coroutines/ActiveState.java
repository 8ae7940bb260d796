/*
 * Stateless JobState singleton whose only behaviour is printing itself as Active.
 */
package app.coroutines;

public final class ActiveState implements JobState {
    public static final ActiveState instance = new ActiveState();

    @Override
    public String toString() {
        return "Active";
    }
}
