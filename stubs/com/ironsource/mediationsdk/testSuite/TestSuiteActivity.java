// Stand-in for an ironSource interface.
package com.ironsource.mediationsdk.testSuite;

import android.widget.RelativeLayout;

public interface TestSuiteActivity {
    RelativeLayout getContainer();
}
