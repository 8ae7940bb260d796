/*
 * Sets the gallery layout in onCreateExtra and places one AlbumFragment into its container.
 */
package com.renleno.bodyshape.tools.ui;

import android.os.Bundle;

import app.album.ui.AlbumFragment;
import app.bodyshape.core.BaseActivity;
import body.shape.beauty.R;

/** "My works": the pictures the app saved, listed by AlbumFragment. */
public class GalleryActivity extends BaseActivity {
    @Override
    public void onCreateExtra(Bundle savedInstanceState) {
        setContentView(R.layout.activity_gallery);
        // Only a fresh start adds the fragment. After recreation the fragment manager restores the
        // earlier one, and adding another would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fml_gallery_container, new AlbumFragment())
                    .commit();
        }
    }
}
