package app.net;

import com.ironsource.sdk.utils.a.a_2;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens a stream for reading data from a URL.
 */
public final class UrlStreamOpener implements a_2 {

    // Instance for general access
    public static final UrlStreamOpener instance = new UrlStreamOpener();

    @Override
    public InputStream a(String url) throws IOException {
        // Open the stream directly through the URL
        Intrinsics.checkNotNullParameter(url, "url");
        // Opens a new connection on every call; the caller owns the returned stream and must close
        // it.
        InputStream stream = new URL(url).openStream();
        Intrinsics.checkNotNullExpressionValue(stream, "URL(url).openStream()");
        return stream;
    }
}
