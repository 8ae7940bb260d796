package app.suppress;

import android.os.Build;

import kotlin.internal.PlatformImplementations;

public class SuppressionReporter extends PlatformImplementations {


    @Override
    public void addSuppressed(Throwable exception, Throwable suppressed) {
        // The inherited handling is used only on a known SDK level below 19. Any other level, an
        // unknown one (null) included, attaches the suppressed exception to the primary one.
        Integer sdkInt = SdkVersion.sdkInt;
        if (sdkInt != null && sdkInt.intValue() < Build.VERSION_CODES.KITKAT) {
            super.addSuppressed(exception, suppressed);
        } else {
            exception.addSuppressed(suppressed);
        }



    }

    public static final class SdkVersion {
        public static final Integer sdkInt;

        static {
            Integer value = readSdkInt();
            // Missing and non-positive values both become null, meaning unknown.
            sdkInt = value != null && value.intValue() > 0 ? value : null;
        }



        private static Integer readSdkInt() {
            try {
                // Read by reflection so this class also loads off Android; any failure gives null.
                Object sdkVersion = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                if (!(sdkVersion instanceof Integer)) {
                    sdkVersion = null;
                }
                return (Integer) sdkVersion;
            } catch (Throwable e) {
                return null;
            }
        }
    }
}
