/*
 * Home screen activity that turns picked images into openEditor calls. onActivityResult handles
 * only successful results. Codes 509 and 510 open a fixed temporary file, using the rotation read
 * from that file. Codes 100 to 199 look up the orientation column of the returned URI, and only
 * 104 and 107 then open the editor. onCreateExtra sets up logging, starts the config on a fresh
 * start, builds the HomeController delegate, and opens the editor at once when launched with the
 * editMore and imagePath extras that SaveAndShareActivity.onEditMore sets.
 */
package com.renleno.bodyshape.listener.program;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;

import java.io.File;
import java.io.IOException;

import app.bodyshape.activity.PhotoBaseActivity;

import app.album.util.AlbumUtils;

import io.buffer.LogMessageBuilder;

import home.HomeController;

public class StartHomeActivity extends PhotoBaseActivity
{
    /**
     * Hold the orientation and request code of the last picked-image result handled in the 100 to
     * 199 branch. feature is passed to openEditor and saved in onSaveInstanceState.
     */
    public int orientation = 0, requestCode = -1;
    public String feature = "";

    public StartHomeActivity delegate;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Stays -1 when the cursor does not hold exactly one row, and that -1 is then what reaches
        // openEditor.
        int rotation = -1;
        if (resultCode == RESULT_OK)
        {
            if (requestCode != 509 && requestCode != 510)
            {
                if (requestCode >= 100 && requestCode < 200 && data != null && data.getData() != null)
                {
                    Uri uri = data.getData();
                    // Queries only the orientation column; a null cursor is treated as no
                    // rotation.
                    Cursor cursor = getContentResolver().query(uri, new String[]{"orientation"}, null, null, null);
                    if (cursor == null)
                    {
                        rotation = 0;
                    }
                    else
                    {
                        if (cursor.getCount() == 1)
                        {
                            cursor.moveToFirst();
                            rotation = cursor.getInt(0);
                        }
                        cursor.close();
                    }
                    orientation = rotation;
                    this.requestCode = requestCode;
                    String path = (data.getData() != null ? data.getData() : null).toString();
                    int type = this.requestCode;
                    // For 101, 103 and 106, nothing happens after the fields are stored.
                    if (type != 103 && type != 106 && type != 101)
                    {
                        int editRotation;
                        boolean hairColor;
                        // Only 104 (hairColor true) and 107 (hairColor false) reach openEditor. Any other
                        // code returns here.
                        if (type == 104)
                        {
                            editRotation = orientation;
                            hairColor = true;
                        }
                        else
                        {
                            if (type == 105 || type != 107)
                            {
                                return;
                            }
                            editRotation = orientation;
                            hairColor = false;
                        }
                        openEditor(this, path, editRotation, hairColor, feature, false);
                    }
                }
            }
            else
            {
                // result written to the temporary picture file
                File file = AlbumUtils.getOutputFile("tmppic141218.jpg", this, "", "");
                int fileRotation;
                try
                {
                    // If the rotation cannot be read, it falls back to 0, so the editor still
                    // opens.
                    fileRotation = AlbumUtils.getRotation(file.getAbsolutePath());
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                    fileRotation = 0;
                }
                // Opens the temporary file with hairColor false and true as the last argument,
                // unlike the URI branch above.
                openEditor(this, file.getAbsolutePath(), fileRotation, false, feature, true);
            }
        }
    }

    @Override
    public void onCreateExtra(Bundle savedInstanceState)
    {
        LogMessageBuilder.init(this);
        // Runs only on a fresh start, not when the activity is recreated from saved state.
        if (savedInstanceState == null) ads.config.ConfigStarter.start(this);
        delegate = new HomeController(this);
        // Hands the saved state to the delegate; onSaveInstanceState stores feature under
        // defaultTitle.
        delegate.restoreState(savedInstanceState);
        Intent intent = getIntent();
        // SaveAndShareActivity.onEditMore sets these extras, passing its image URI string as
        // imagePath.
        if (intent != null && intent.getBooleanExtra("editMore", false))
        {
            String imagePath = intent.getStringExtra("imagePath");
            try
            {
                // If the rotation cannot be read, the exception is printed and no editor opens.
                delegate.openEditor(this, imagePath, AlbumUtils.getRotation(imagePath), false, "full", false);
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        }
    }

    public void restoreState(Bundle savedState)
    {

    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        outState.putString("defaultTitle", feature);
    }

    @Override
    public void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Returning false marks the menu item as not handled here.
        return false;
    }

}
