// Stand-in for an androidx.privacysandbox measurement internal.
package app.measurement;

public class DeletionParams {
}
