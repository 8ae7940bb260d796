// Stand-in for Meta Audience Network's com.facebook.ads.Ad (no registry serves the SDK).
package com.facebook.ads;

/**
 * Empty here, while the SDK's Ad declares getPlacementId and destroy.
 */
public interface Ad {
}
