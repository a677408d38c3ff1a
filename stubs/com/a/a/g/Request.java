/*
 * Stand-in for the image loader's request: shows the placeholder, reads the address off the main
 * thread, decodes it and hands the bitmap to the target on the main thread. A failed read leaves
 * the placeholder.
 */
package com.a.a.g;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.a.a.g.a.b;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class Request {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String address;
    private e options = new e();

    /** Asks for a bitmap, which is what every request of this stand-in decodes to. */
    public Request f() {
        return this;
    }

    public Request a(String address) {
        this.address = address;
        return this;
    }

    public Request a(e options) {
        this.options = options;
        return this;
    }

    public void a(ImageView view) {
        a(new b(view));
    }

    public void a(final b target) {
        target.onLoadStarted(options.placeholder);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try (InputStream in = new URL(address).openStream()) {
                    final Bitmap bitmap = BitmapFactory.decodeStream(in);
                    if (bitmap != null) {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                target.onResourceReady(bitmap);
                            }
                        });
                    }
                } catch (IOException e) {
                    // The placeholder stays.
                }
            }
        }).start();
    }
}
