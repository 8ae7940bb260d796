// Stand-in for a WorkManager internal.
package futures;

public class SettableResult {
}
