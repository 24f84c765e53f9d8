package app.util.helper;

import common.util.AppUtils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import app.support.engine.ImageLoadEngine;

/**
 * 图片加载实现
 */
public class ImageLoaderImpl implements ImageLoadEngine {

    /**
     * Holder class, so the single instance is created on first use.
     */
    public static final class Holder {
        public static final ImageLoaderImpl INSTANCE = new ImageLoaderImpl();
    }

    /**
     * 加载图片
     *
     * @param context 上下文
     * @param url     地址
     * @param imageView   显示的imageview
     */
    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        // Loads are skipped for an invalid context, so Glide is not started on a finished screen.
        if (!AppUtils.isContextValid(context)) {
            return;
        }

        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
    }

    /**
     * 加载有size的图片
     *
     * @param context   上下文
     * @param imageView 显示的imageview
     * @param url       地址
     * @param width     宽
     * @param height    高
     */
    @Override
    public void loadImageSized(Context context, ImageView imageView, String url, int width, int height) {
        if (!AppUtils.isContextValid(context)) {
            return;
        }

        Glide.with(context).load(url).override(width, height).into(imageView);
    }
}
