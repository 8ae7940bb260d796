/*
 * Chooses a set type by expected size: an ArraySet up to a threshold, a HashSet above it.
 */
package common;

import java.util.HashSet;
import java.util.Set;

import androidx.collection.ArraySet;

public final class SetFactory {
  public static Set createSet(int capacity, boolean preferSmall) {
    // For example, capacity 200 with preferSmall true exceeds 128 and gives a HashSet with load
    // factor 0.75. With preferSmall false it stays within 256 and gets an ArraySet.
    return capacity <= (preferSmall ? 128 : 256) ? new ArraySet<>(capacity) : new HashSet<>(
        capacity,
        preferSmall ? 0.75F : 1.0F
    );
  }
}
