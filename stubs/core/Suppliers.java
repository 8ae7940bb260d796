// Stand-in for a Google Mobile Ads internal.
package core;

public class Suppliers {
    public static Object consentSupplier;
    public static Object listSupplier;
    public static Object signalSupplier;
    public static Object stateSupplier;
    public static Object viewSupplier;
}
