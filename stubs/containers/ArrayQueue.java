// Stand-in for kotlinx-coroutines' ArrayQueue (renamed internals); the JDK's ArrayDeque does the work.
package containers;

import java.util.ArrayDeque;

/**
 * Unlike kotlinx's ArrayQueue, removeFirst throws when empty; pollFirst returns null.
 */
public class ArrayQueue<T> extends ArrayDeque<T> {
}
