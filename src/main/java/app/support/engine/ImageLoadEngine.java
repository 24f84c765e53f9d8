/*
 * Implementers supply two loaders, and the default methods route the picture selector's other
 * calls to them: the sized call goes to loadImageSized, album covers and grid cells go to the
 * three-argument loadImage, and pause and resume do nothing.
 */
package app.support.engine;

import android.content.Context;
import android.widget.ImageView;

import com.luck.picture.lib.engine.ImageEngine;

/**
 * Loads pictures into image views; it is also PictureSelector's image engine, whose other calls
 * fall back to these two.
 */
public interface ImageLoadEngine extends ImageEngine {
    void loadImage(Context context, String url, ImageView imageView);

    void loadImageSized(Context context, ImageView imageView, String url, int width, int height);

    /**
     * Only the argument order differs: the max width and height are handed on as the exact size.
     */
    @Override
    default void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        loadImageSized(context, imageView, url, maxWidth, maxHeight);
    }

    @Override
    default void loadAlbumCover(Context context, String url, ImageView imageView) {
        loadImage(context, url, imageView);
    }

    @Override
    default void loadGridImage(Context context, String url, ImageView imageView) {
        loadImage(context, url, imageView);
    }

    @Override
    default void pauseRequests(Context context) {
    }

    @Override
    default void resumeRequests(Context context) {
    }
}
