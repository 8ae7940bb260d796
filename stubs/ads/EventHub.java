// Stand-in for a Google Mobile Ads interface.
package ads;

public interface EventHub {
    EventEmitters getEmitters();
}
