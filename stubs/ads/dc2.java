// Stand-in for a Google Mobile Ads internal.
package ads;

import java.nio.ByteBuffer;

public abstract class dc2 {
    public dc2(String p0) {
    }

    public abstract void d(ByteBuffer p0);
}
