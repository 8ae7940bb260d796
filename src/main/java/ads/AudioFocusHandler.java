/*
 * Hands each audio focus change to the given Handler by posting a FocusChangeTask built from this
 * listener and the focus value, so the change is handled later on that Handler's looper thread.
 */
package ads;

import android.media.AudioManager;
import android.os.Handler;

/** Posts audio focus changes to the given handler. */
public final class AudioFocusHandler implements AudioManager.OnAudioFocusChangeListener {
   public final AudioFocusOwner owner;
   public final Handler handler;

   @Override
   public final void onAudioFocusChange(int focusChange) {
      FocusChangeTask task = new FocusChangeTask(this, focusChange);
      this.handler.post(task);
   }

   public AudioFocusHandler(AudioFocusOwner owner, Handler handler) {
      this.owner = owner;
      this.handler = handler;
   }
}
