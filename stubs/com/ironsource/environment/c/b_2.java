// Stand-in for a Google Mobile Ads internal.
package com.ironsource.environment.c;

import java.util.concurrent.atomic.AtomicBoolean;

public class b_2 {
    public AtomicBoolean b;

    public void b(String p0, Object p1) {
    }
}
