/*
 * Abstract qc2 base holding an unmodifiable view of the supplied map.
 */
package d3;

import java.util.Collections;
import java.util.Map;

public abstract class nc2 implements qc2 {
    public final Map a;

    public nc2(Map entries) {
        this.a = Collections.unmodifiableMap(entries);
    }
}
