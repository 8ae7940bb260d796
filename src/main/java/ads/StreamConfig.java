/*
 * Immutable holder of a count, a level and an enabled flag. The constructor takes enabled second
 * and level last.
 */
package ads;

public final class StreamConfig {
    public final int count;
    public final int level;
    public final boolean enabled;

    public StreamConfig(int count, boolean enabled, int level) {
        this.count = count;
        this.enabled = enabled;
        this.level = level;
    }
}
