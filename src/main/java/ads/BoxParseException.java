package ads;

public final class BoxParseException
        extends CodedIOException {

    /**
     * Message, cause and code pass unchanged to CodedIOException.
     */
    public BoxParseException(String string, Throwable throwable, int i) {
        super(string, throwable, i);
    }

}
