// Stand-in for a Play services basement internal.
package common;

public class GuardedServiceConnection {
}
