// Stand-in for an ironSource internal.
package com.ironsource.environment.thread;

public class IronSourceThreadManager {
    public static IronSourceThreadManager INSTANCE;
}
