// Stand-in for a Google Mobile Ads interface.
package ads;

import java.util.Set;

public interface SetProvider {
    Set get();
}
