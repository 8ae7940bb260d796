/*
 * Implements xc0's a(Map): reads the string under "test_mode_enabled" and, when it is non-empty,
 * passes whether it equals "true" to deviceConfig.e.
 */
package d3;

import android.text.TextUtils;

import java.util.Map;

public final class TestModeHandler implements xc0 {

    public final cw0 deviceConfig;

    public TestModeHandler(cw0 deviceConfig) {
        this.deviceConfig = deviceConfig;
    }

    @Override
    public final void a(Map params) {
        // The cast means a non-String value under this key throws ClassCastException; a missing
        // key gives null.
        String testModeValue = (String) params.get("test_mode_enabled");
        // A missing or empty value leaves the setting untouched.
        if (TextUtils.isEmpty(testModeValue)) {
            return;
        }
        // Only the exact, case-sensitive "true" enables test mode. "TRUE" or "1" both pass false.
        this.deviceConfig.e(testModeValue.equals("true"));
    }
}
