/*
 * Empty marker interface; it declares no methods for implementers to provide.
 */
package ads;

public interface SignalMarker {
}
