/*
 * Holds a single static, mutable reference of its own type, which starts null.
 */
package app.ads;

public class AdManagerHolder {
	public static AdManagerHolder instance = null;
}
