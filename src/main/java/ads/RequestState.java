/*
 * Mutable record for one request, tied to a required non-null owner. pending, timestamp and state
 * start as null, 0 and 0.
 */
package ads;

import java.util.Objects;

public final class RequestState {
    public final RequestOwner owner;
    public Object pending;
    public long timestamp;
    public int state;

    public RequestState(RequestOwner owner) {
        Objects.requireNonNull(owner);
        this.owner = owner;
    }
}
