/*
 * A holder with one public field pointing to the editor screen.
 */
package app.bodyshape.activity;

import com.renleno.bodyshape.set.model.pack.VelneViaActivity;

/** Holds the editor screen that FinishAction kind 0 closes. */
public class EditorActivity {
    public VelneViaActivity activity;
}
