/*
 * Checked exception with an empty form and one wrapping a cause.
 */
package ads;

public final class WrappedException extends Exception {
    public WrappedException() {}
    public WrappedException(Throwable throwable) {
        super(throwable);
    }
}
