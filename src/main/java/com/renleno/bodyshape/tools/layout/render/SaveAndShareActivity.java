/*
 * Shows a saved image, with buttons that send it to other apps, return home or reopen it for
 * editing. initViews reads the image URI string from the KEY_CHOOSE extra and finishes at once
 * when it is absent. Otherwise it sizes and fills the preview, builds the share and hashtag texts,
 * and places a native ad that is hidden if it fails to load. Most app buttons call shareToApp,
 * which checks that the target package is installed and sends an ACTION_SEND intent with the image
 * and optional text. onTwitter does its own lookup for a composer activity, onShare opens a
 * general chooser, and onEditMore hands the image back to StartHomeActivity.
 */
package com.renleno.bodyshape.tools.layout.render;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import body.shape.beauty.R;

import com.airbnb.lottie.LottieAnimationView;
import com.renleno.bodyshape.listener.program.StartHomeActivity;

import java.util.List;

import app.bodyshape.activity.FinishAction;
import app.bodyshape.activity.LayoutActivity;

import ads.nativead.NativeAdFragment;

import app.ads.AdLoader;


import io.buffer.LogMessageBuilder;

import imaging.BitmapUtils;

import androidx.core.content.ContextCompat;

public class SaveAndShareActivity extends LayoutActivity
{
    /**
     * Read from the fromAct extra, -1 if missing; onEditMore reopens the editor only when it is 1.
     */
    public int sourceType;

    /**
     * Parsed from KEY_CHOOSE in initViews; every share method attaches it as EXTRA_STREAM.
     */
    public Uri imageUri;
    public ImageView imageView;

    /**
     * shareText is sent by two buttons and hashtagText by two others; both are built in initViews.
     */
    public String shareText;
    public String hashtagText;

    /**
     * Each package name is checked with getPackageInfo before sharing, so a package that is not
     * installed only produces the not-installed toast.
     */
    public String messengerPackage = "com.facebook.orca";
    public String instagramPackage = "com.instagram.android";
    public String whatsappPackage = "com.whatsapp";
    public String twitterPackage = "com.twitter.android";
    public String facebookPackage = "com.facebook.katana";
    public String snapchatPackage = "com.snapchat.android";

    /**
     * Hidden when the native ad fails to load.
     */
    public View sponsoredView;

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_share;
    }

    /**
     * Share app using known package
     *
     * @param packageName    --- package name of target app
     * @param textShare      --- text to share
     * @param socialName---- name of Social network
     */
    public final void shareToApp(String packageName, String textShare, String socialName)
    {
        PackageManager manager = getPackageManager();
        boolean checkInstalled = true;
        try
        {
            // Throws NameNotFoundException when the package is not installed, which leads to the
            // toast in the else branch.
            manager.getPackageInfo(packageName, 0);
        }
        catch (PackageManager.NameNotFoundException e)
        {
            checkInstalled = false;

        }
        if (checkInstalled)
        {

            try
            {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/*");

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                {
                    // The read grant lets the receiving app open the image URI on N and later.
                    shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }

                shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                if (!TextUtils.isEmpty(textShare))
                {
                    shareIntent.putExtra(Intent.EXTRA_TEXT, textShare);
                }
                // setPackage limits the intent to the target app, so no chooser is shown. If that
                // app has no matching activity, startActivity throws and the centred toast below
                // appears.
                shareIntent.setPackage(packageName);
                startActivity(shareIntent);

            }
            catch (Exception ex)
            {

                Toast toast = Toast.makeText(this, getString(R.string.no_app_install), Toast.LENGTH_LONG);
                // Centres the toast and halves its default offsets.
                toast.setGravity(Gravity.CENTER, toast.getXOffset() / 2, toast.getYOffset() / 2);
                toast.show();
            }
        }
        else
        {
            // Formats the social name into the not-installed message.
            Toast.makeText(this, String.format(getString(R.string.no_messager_app), socialName), Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public int getMode()
    {
        return 1;
    }

    @Override
    public void initViews()
    {
        LogMessageBuilder.init(this);
        String uri = null;
        if (getIntent() != null)
        {
            uri = getIntent().getStringExtra("KEY_CHOOSE");
            getIntent().getStringExtra("param_title");
            getIntent().getBooleanExtra("IsShow", false);
            sourceType = getIntent().getIntExtra("fromAct", -1);
        }

        // Without a KEY_CHOOSE value, nothing is set up and the activity finishes.
        if (uri != null)
        {
            imageUri = Uri.parse(uri);

            imageView = findViewById(R.id.img_choose);

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
            // Makes the preview square, with a margin of one fifteenth of the screen width on
            // every side, using integer division. For example, a 1080 px screen gives margins of
            // 72 and a side of 1080 − 144 = 936 px.
            layoutParams.width = layoutParams.height = LogMessageBuilder.screenWidth - (LogMessageBuilder.screenWidth / 15) * 2;
            layoutParams.setMargins(LogMessageBuilder.screenWidth / 15, LogMessageBuilder.screenWidth / 15, LogMessageBuilder.screenWidth / 15, LogMessageBuilder.screenWidth / 15);
            imageView.setLayoutParams(layoutParams);

            final LayoutInflater inflater = this.getLayoutInflater();
            final AlertDialog.Builder builder = new AlertDialog.Builder(this);

            View view = inflater.inflate(R.layout.layout_dialog_loading, null);
            builder.setView(view);
            LottieAnimationView animationView = view.findViewById(R.id.animation_view);
            animationView.setVisibility(View.VISIBLE);
            animationView.setAnimation("90464-loading.json");
            builder.setCancelable(false);
            final AlertDialog dialog = builder.create();

            // Blank lines, the saved-image caption, the app's label, and a store link that ends in
            // this package name.
            shareText = new StringBuilder("\n\n").append(getString(R.string.save_image_created)).append(" ").append(getString(getApplicationInfo().labelRes)).append(".\n\n https://play.google.com/store/apps/details?id=").append(getPackageName()).toString();

            hashtagText = getString(R.string.hashtag_twitter) + " ";

            //show image
            Bitmap bitmap = BitmapUtils.decodeUri(this, imageUri, 0, 2000);

            // A failed decode leaves a placeholder colour in the preview instead of an image.
            if (bitmap != null)
            {
                imageView.setImageBitmap(bitmap);
            }
            else
            {
                imageView.setBackgroundColor(ContextCompat.getColor(this, R.color.place_holder_even));
            }

            //--------ADS----------//
            sponsoredView = findViewById(R.id.fml_save_sponsored);
            NativeAdFragment adFragment = NativeAdFragment.newInstance(R.layout.ads_home4_fragment, "", R.layout.layout_native_home, false);
            // Only failure is handled: the sponsored container is set to GONE, so it takes no
            // space in the layout.
            adFragment.callback = new NativeAdFragment.AdCallback()
            {
                @Override
                public void onSuccess()
                {

                }

                @Override
                public void onFailure()
                {
                    sponsoredView.setVisibility(View.GONE);
                }
            };

            // Places the ad fragment into the fml_save_sponsored container.
            NativeAdFragment.switchAdContainer(adFragment, false, 0, R.id.fml_save_sponsored, -1, this);
            //--------END ADS----------//
        }
        else
        {
            finish();

        }


    }

    @Override
    public void loadData()
    {
             titleText.setText("Save & share");
    }


    @Override
    public void getDataIntent()
    {

    }


    public void onHomeClick(View view)
    {
        AdLoader.showInterstitial(this, new FinishAction(this, 1), false, false);
    }

    public void onEditMore(View view)
    {

        // sourceType is copied into a local before finish() and then decides whether home is
        // relaunched.
        int sourceTypeTemp = sourceType;
        finish();
        if (sourceTypeTemp == 1)
        {
            Intent intent = new Intent(getApplicationContext(), StartHomeActivity.class);
            intent.putExtra("editMore", true);
            // StartHomeActivity.onCreateExtra reads these two extras and calls openEditor with the
            // rotation read from this path string.
            intent.putExtra("imagePath", imageUri.toString());
            // CLEAR_TOP removes any activities above an existing StartHomeActivity in the task.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }

    }

    public void onMessenger(View view)
    {
        // Null text means shareToApp adds no EXTRA_TEXT, so only the image is sent.
        shareToApp(messengerPackage, null, "Messenger");


    }

    public void onInstagram(View view)
    {
        shareToApp(instagramPackage, hashtagText, "Instagram");
    }

    public void onFacebook(View view)
    {
        shareToApp(facebookPackage, null, "Facebook");

    }

    /**
     * Uses the same install check as shareToApp, but the intent is not bound to a package. It
     * targets a matching composer activity if one is found and otherwise shows a chooser.
     */
    public void onTwitter(View view)
    {
        String packageName = twitterPackage;
        String socialName = "Twitter";
        PackageManager manager = getPackageManager();
        boolean checkInstalled = true;
        try
        {
            manager.getPackageInfo(packageName, 0);
        }
        catch (PackageManager.NameNotFoundException e)
        {
            checkInstalled = false;

        }

        if (checkInstalled)
        {
            // With no image URI, nothing happens and no message is shown.
            if (imageUri != null)
            {
                try
                {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    shareIntent.setType("image/jpeg");
                    //hashtag
                    shareIntent.putExtra(Intent.EXTRA_TEXT, hashtagText);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    {
                        shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }

                    shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);

                    boolean found = false;
                    // Search for the Twitter composer activity
                    List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(shareIntent, PackageManager.MATCH_DEFAULT_ONLY);
                    for (ResolveInfo resolveInfo : resInfoList)
                    {
                        if (resolveInfo.activityInfo.name.contains("twitter.composer.ComposerActivity"))
                        {
                            shareIntent.setClassName(
                                    resolveInfo.activityInfo.packageName,
                                    resolveInfo.activityInfo.name);
                            found = true;
                            break;
                        }
                    }

                    // With no composer match, the user picks from a chooser of every app that
                    // accepts the image share.
                    startActivity(!found ? Intent.createChooser(shareIntent, "Choose one") : shareIntent);
                }
                catch (Exception ex)
                {

                    Toast toast = Toast.makeText(this, getString(R.string.save_image_no_twitter_app), Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, toast.getXOffset() / 2, toast.getYOffset() / 2);
                    toast.show();
                }
            }

        }
        else
        {
            Toast.makeText(this, String.format(getString(R.string.no_messager_app), socialName), Toast.LENGTH_SHORT).show();

        }

    }


    /**
     * Sends only the image, with no text, through a chooser of every app that takes image/jpeg.
     */
    public void onShare(View view)
    {
        try
        {
            Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            shareIntent.setType("image/jpeg");

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            {
                shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);

            startActivity(Intent.createChooser(shareIntent, "Share"));
        }
        catch (Exception ex)
        {

            // A failure shows the no_email_intent message, centred.
            Toast toast = Toast.makeText(this, getString(R.string.no_email_intent), Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, toast.getXOffset() / 2, toast.getYOffset() / 2);
            toast.show();
        }
    }

    public void onSetWallpaper(View view)
    {
    }

    public void onWhatsapp(View view)
    {
        // shareText carries the caption and store link along with the image.
        shareToApp(whatsappPackage, shareText, "Whatsapp");

    }

    public void onSnapchat(View view)
    {
        shareToApp(snapchatPackage, shareText, "Snapchat");
    }
}
