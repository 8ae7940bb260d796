/*
 * Single-method interface, so a lambda can supply the action.
 */
package app.bodyshape.permission;

/** Runs once the permissions of a request were all granted. */
public interface PermissionCallback {
    void onGranted();
}
