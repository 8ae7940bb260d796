// Stand-in for a Google Mobile Ads internal.
package listener;

public class ListenerRegistry {
}
