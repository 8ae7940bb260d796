// Stand-in for an ironSource interface.
package com.ironsource.sdk.utils.a;

import java.io.IOException;
import java.io.InputStream;

public interface a_2 {
    InputStream a(String p0) throws IOException;
}
