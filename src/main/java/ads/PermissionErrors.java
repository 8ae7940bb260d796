package ads;

import android.system.ErrnoException;
import android.system.OsConstants;

/**
 * Utility for permission-denied (EACCES) error detection.
 */
public final class PermissionErrors {

    /**
     * Determines if a throwable represents a permission-denied error (EACCES).
     *
     * @param throwable the exception to inspect
     * @return true if this is an ErrnoException with errno EACCES
     */
    public static boolean isPermissionDenied(Throwable throwable) {
        return hasEaccesErrno(throwable);
    }

    private static boolean hasEaccesErrno(Throwable throwable) {
        return throwable instanceof ErrnoException
                && ((ErrnoException) throwable).errno == OsConstants.EACCES;
    }
}
