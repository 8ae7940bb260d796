// Stand-in for kotlinx-coroutines' Unconfined dispatcher object as app/coroutines/Dispatchers reads it.
package app.coroutines;

public final class SystemPropsHolder {
    public static final SystemPropsHolder instance = new SystemPropsHolder();
}
