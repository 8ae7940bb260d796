/*
 * Checks that the app's own strings and library strings both resolve from the built resources. The
 * app name must read "Body Shape", and the appcompat string must give the same text through the
 * library's R and the app's R.
 */
package start;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import body.shape.beauty.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void appAndLibraryResourcesResolveFromTheBuiltApk() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("Body Shape", context.getString(R.string.app_name));
        // Two different R classes must reach the same resource text, so the library's string has
        // to be present in the app's resources.
        assertEquals(context.getResources().getString(androidx.appcompat.R.string.abc_action_mode_done),
                context.getString(body.shape.beauty.R.string.abc_action_mode_done));
    }
}
