// Stand-in for an ironSource interface.
package com.ironsource.mediationsdk;

public interface k_2 {
    Object j();
}
