/*
 * Process-wide tracker for service bindings. bindServiceTracked refuses packages in the stopped
 * state, records each ordinary ServiceConnection in a map keyed by itself, binds with an Executor
 * where the platform allows, and drops the record if binding fails. unbindService unbinds the
 * recorded connection and removes its record. GuardedServiceConnection instances bypass the map in
 * both directions, and the map is concurrent so calls may come from several threads.
 */
package app.connection;

import wrappers.PackageWrappers;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import common.Checks;
import common.GuardedServiceConnection;

public class ConnectionTracker {
    public static final Object lock = new Object();
    /**
     * volatile so the double-checked creation in getInstance publishes a fully built tracker to
     * other threads.
     */
    public static volatile ConnectionTracker instance = null;

    /**
     * Maps each tracked connection to the instance first registered for it; putIfAbsent keeps the
     * earliest.
     */
    public final ConcurrentHashMap connections = new ConcurrentHashMap();

    public static final boolean bindService(Context context, Intent intent,
                                             ServiceConnection connection, int flags, Executor executor) {
        // The Executor overload of bindService exists from API 29 (Q); below that, or with a null
        // executor, the plain overload is used.
        final boolean hasExecutor = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && executor != null;
        return hasExecutor
                ? context.bindService(intent, flags, executor, connection)
                : context.bindService(intent, connection, flags);
    }

    public static ConnectionTracker getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ConnectionTracker();
                }
            }
        }
        ConnectionTracker tracker = instance;
        Checks.checkNotNull(tracker);
        return tracker;
    }

    // Unbind service, removing binding info from internal map
    public void unbindService(Context context, ServiceConnection connection) {
        // Only tracked, non-guarded connections take this branch, and the stored value rather than
        // the argument is unbound.
        if (!(connection instanceof GuardedServiceConnection)
                && connections.containsKey(connection)) {
            try {
                ServiceConnection previousConnection = (ServiceConnection) connections.get(connection);
                try {
                    context.unbindService(previousConnection);
                } catch (IllegalArgumentException ignored) {
                } catch (IllegalStateException ignored) {
                } catch (NoSuchElementException ignored) {
                }
                // The finally block still removes the entry before this return takes effect.
                return;
            } finally {
                connections.remove(connection);
            }
        }

        try {
            // Untracked or guarded connections are unbound directly; unbinding an unregistered
            // connection raises IllegalArgumentException, which is ignored.
            context.unbindService(connection);
        } catch (IllegalArgumentException ignored) {
        } catch (IllegalStateException ignored) {
        } catch (NoSuchElementException ignored) {
        }
        return;
    }

    public final boolean bindServiceTracked(Context context, String callerName,
                                             Intent intent, ServiceConnection connection, int flags, boolean inBackground,
                                             Executor executor) {
        ComponentName componentName = intent.getComponent();

        if (componentName != null) {
            String packageName = componentName.getPackageName();
            "com.google.android.gms".equals(packageName);

            // A missing package throws NameNotFoundException, which is ignored so binding goes
            // ahead; an intent with no component skips this check entirely.
            try {
                // Refuse to bind to services of packages in the stopped state
                if ((PackageWrappers.packageManager(context).getApplicationInfo(packageName, 0).flags
                        & ApplicationInfo.FLAG_STOPPED) != 0) {
                    Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                    return false;
                }
            } catch (PackageManager.NameNotFoundException e) {
            }
        }

        boolean res;
        if (!(connection instanceof GuardedServiceConnection)) {
            // putIfAbsent returns the earlier value or null; a warning is logged only when an
            // equal but distinct object was already registered, and the new binding still
            // proceeds.
            ServiceConnection serviceConnection = (ServiceConnection) connections.putIfAbsent(connection, connection);
            if (serviceConnection != null && connection != serviceConnection) {
                Log.w("ConnectionTracker", String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", connection, callerName, intent.getAction()));
            }
            try {
                res = bindService(context, intent, connection, flags, executor);
            } catch (Throwable t) {
                // Conditional remove clears the entry only while it maps to this connection, then
                // the original failure is rethrown.
                connections.remove(connection, connection);
                throw t;
            }
            if (!res) {
                connections.remove(connection, connection);
                return false;
            }
        } else {
            res = bindService(context, intent, connection, flags, executor);
        }
        return res;
    }
}
