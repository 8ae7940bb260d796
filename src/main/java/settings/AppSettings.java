/*
 * Eagerly created singleton; get always returns the same instance, which carries no state.
 */
package settings;

/**
 * The app's settings holder; AdConfig only touches it, it holds no values yet.
 */
public class AppSettings {
    private static final AppSettings instance = new AppSettings();

    public static AppSettings get() {
        return instance;
    }
}
