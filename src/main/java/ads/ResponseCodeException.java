/*
 * Exception that keeps the numeric response code in a field and passes the superclass a message
 * made from "Response code: " and the code, with the cause, source, 2004 and 1.
 */
package ads;

import java.io.IOException;
import java.util.Map;

public final class ResponseCodeException extends dd2 {
    public final int responseCode;

    public ResponseCodeException(int code, String message, IOException cause, Map headers, z52 source, byte[] responseBody) {
        super(androidx.appcompat.widget.z_2.d("Response code: ", code), cause, source, 2004, 1);
        this.responseCode = code;
    }
}
