/*
 * Parse exception type that passes a message, cause and integer error code straight to
 * CodedIOException.
 */
package ads;

public final class BoxParseException
        extends CodedIOException {

    public BoxParseException(String message, Throwable cause, int errorCode) {
        super(message, cause, errorCode);
    }

}
