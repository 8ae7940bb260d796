package compat;

import androidx.core.content.ContextCompat;

/**
 * The app's name for AndroidX's ContextCompat (getColor, checkSelfPermission, ...).
 */
public class ColorCompat extends ContextCompat {
}
