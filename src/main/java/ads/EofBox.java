/*
 * Passes the tag "eof " to dc2 and overrides d(ByteBuffer) with an empty body.
 */
package ads;

import java.nio.ByteBuffer;

public final class EofBox extends dc2 {
    public EofBox() {
        super("eof ");
    }

    @Override
    public final void d(ByteBuffer byteBuffer) {
    }
}
