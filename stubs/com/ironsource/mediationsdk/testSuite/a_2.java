// Stand-in for an ironSource internal.
package com.ironsource.mediationsdk.testSuite;

import android.widget.RelativeLayout;

public class a_2 {
    public RelativeLayout c;

    public TestSuiteActivity b() {
        return null;
    }
}
