/*
 * A Comparable item that exposes a FieldKind factory, an integer priority and an enabled flag.
 */
package ads;

public interface PriorityItem extends Comparable {
    FieldKind getFactory();

    int getPriority();

    boolean isEnabled();
}
