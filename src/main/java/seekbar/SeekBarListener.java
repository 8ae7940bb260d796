/*
 * Callback pair for a StartPointSeekBar drag; each call receives the bar being dragged.
 */
package seekbar;

import com.photo.editor.velnevia.StartPointSeekBar;

/** Told when the user starts and stops dragging a tool's slider. */
public interface SeekBarListener {
    void onStartTracking(StartPointSeekBar seekBar);

    void onStopTracking(StartPointSeekBar seekBar);
}
