// Stand-in for an ironSource internal.
package com.ironsource.environment;

import android.content.Context;

public class ContextProvider {
    public Context getApplicationContext() {
        return null;
    }

    public static ContextProvider getInstance() {
        return null;
    }
}
