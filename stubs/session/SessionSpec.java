// Stand-in for a Google Mobile Ads internal.
package session;

public class SessionSpec {
}
