package app.support.engine;

import android.content.Context;
import android.widget.ImageView;

/**
 * Loads pictures into image views.
 */
public interface ImageLoadEngine {
    void loadImage(Context context, String url, ImageView imageView);

    void loadImageSized(Context context, ImageView imageView, String url, int width, int height);
}
