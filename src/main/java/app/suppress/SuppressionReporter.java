package app.suppress;

import o7.a_2;

public class SuppressionReporter extends a_2 {


    @Override
    public void a(Throwable exception, Throwable suppressed) {
        // The inherited handling is used only on a known SDK level below 19. Any other level, an
        // unknown one (null) included, attaches the suppressed exception to the primary one.
        Integer sdkInt = SdkVersion.sdkInt;
        if (sdkInt != null && sdkInt.intValue() < 19) {
            super.a(exception, suppressed);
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
                Object sdkVersion = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get((Object) null);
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
