/*
 * Shows each listed asset image full screen in turn and closes itself after the last one. show()
 * draws the first image at once, and each run then posts itself again on the main looper after
 * millis. For example, two paths at 1000 ms show the first image at once and the second after 1000
 * ms, then close after 2000 ms. An empty list closes the dialog straight away.
 */
package com.zenravex.sdkall.frame.splash;

import android.app.Dialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.zenravex.sdkall.frame.util.LogUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Full-screen dialog that shows the splash images of the assets in turn, each for millis, and then
 * closes itself.
 */
public class SplashDialog extends Dialog implements Runnable {
    final List<String> paths;

    final int millis;

    final ImageView image;

    final Handler handler = new Handler(Looper.getMainLooper());

    int next;

    public SplashDialog(Context context, List<String> paths, int millis) {
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.paths = paths;
        this.millis = millis;
        image = new ImageView(context);
        image.setBackgroundColor(Color.BLACK);
        setContentView(image);
        // Not cancelable, so back cannot close it before its images are done.
        setCancelable(false);
    }

    @Override
    public void show() {
        super.show();
        run();
    }

    /**
     * Shows the next image, or closes the dialog when all have been shown.
     */
    @Override
    public void run() {
        if (next >= paths.size()) {
            dismiss();
            return;
        }
        String path = paths.get(next++);
        try (InputStream in = getContext().getAssets().open(path)) {
            image.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            // A missing image is logged and skipped, but its turn still waits millis.
            LogUtil.log("splash image missing", path);
        }
        handler.postDelayed(this, millis);
    }
}
