/*
 * An immutable pair of a container view and an int slot, both final and set only in the
 * constructor.
 */
package com.photo.frame.model;

import android.view.ViewGroup;

/**
 * Remembers where a destroyed IronSource banner was shown: its container and slot.
 */
public class IronModel {
    public final ViewGroup container;
    public final int slot;

    public IronModel(ViewGroup container, int slot) {
        this.container = container;
        this.slot = slot;
    }
}
