/*
 * Moves a splash ad's video view into a small corner window with a shrink-and-slide animation. One
 * shared instance holds the geometry: attach records the video's size and picks the window size,
 * and moveIntoContainer reuses both, so attach has to run first. The view is animated inside the
 * container. Once the animation ends, it is re-parented into a new frame of the window size at the
 * same spot, and start and end are reported through SplashCallback.
 */
package ads.feed.render;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.dravozo.jiami.MyApplication;

import common.util.AppUtils;

import java.lang.ref.SoftReference;

/**
 * 开屏点睛效果：把开屏视频缩小并移动到容器角落
 */
public class SplashClickEye {
    public SoftReference<CSJSplashAd> adRef;
    public int[] anchorLocation = new int[2];
    /**
     * Size of the video view at attach time, used in place of the container's size when the
     * container still reports 0.
     */
    public int anchorWidth;
    public int anchorHeight;
    public boolean started = false;
    public int marginStart;
    public int marginTop;

    public int alignMode;
    public int animDuration;
    public int eyeWidth;
    public int eyeHeight;

    /** Set once the SDK says the current splash supports the click-eye view. */
    public boolean supportClickEye = false;
    /** The splash ad waiting to be shown as a click-eye, if any. */
    public CSJSplashAd cachedSplash;

    public SplashClickEye() {
        Context context = MyApplication.getInstance();
        // Margins are converted from dp once; marginTop is in effect the gap above the container's
        // bottom edge.
        marginStart = AppUtils.dp2px(context, 16.0F);
        marginTop = AppUtils.dp2px(context, 100.0F);

        alignMode = 1;
        animDuration = 300;
    }

    public static volatile SplashClickEye instance = null;

    /**
     * The volatile field plus the second null check inside the lock keep two threads from building
     * two instances.
     */
    public static SplashClickEye getInstance() {
        if (instance == null) {
            synchronized (SplashClickEye.class) {
                if (instance == null) {
                    instance = new SplashClickEye();
                }
            }
        }
        return instance;
    }

    public void attach(CSJSplashAd splashAd, View targetView, View videoView) {
        adRef = new SoftReference<>(splashAd);
        //记录原始控件的位置以及大小
        targetView.getLocationOnScreen(anchorLocation);
        anchorWidth = videoView.getWidth();
        anchorHeight = videoView.getHeight();

        Context context = MyApplication.getInstance();
        int smallerLen = Math.min(context.getResources().getDisplayMetrics().heightPixels, context.getResources().getDisplayMetrics().widthPixels);
        // The SDK's array is read as width at index 0 and height at index 1, in dp. Without it, a
        // shorter screen side of 1080 px gives a width of 324 and a height of 324 * 16 / 9f = 576.
        if (adRef != null && adRef.get() != null && adRef.get().getSplashClickEyeSizeToDp() != null) {
            //CSJ 后台配置的大小
            eyeWidth = AppUtils.dp2px(context, adRef.get().getSplashClickEyeSizeToDp()[0]);
            eyeHeight = AppUtils.dp2px(context, adRef.get().getSplashClickEyeSizeToDp()[1]);
        } else {
            eyeWidth = Math.round(smallerLen * 0.3f); // 局部的宽
            eyeHeight = Math.round(eyeWidth * 16 / 9f); // 局部的高
        }
    }

    public ViewGroup moveIntoContainer(final View videoView, final ViewGroup container, final SplashCallback callback) {
        if (videoView == null || container == null) {
            return null;
        }
        Context context = container.getContext();

        int w = videoView.getWidth();
        int h = videoView.getHeight();
        int containerW = container.getWidth();
        int containerH = container.getHeight();
        containerW = containerW == 0 ? anchorWidth : containerW;
        containerH = containerH == 0 ? anchorHeight : containerH;
        // Shrinks the current size to the window size, e.g. 1080 x 1920 to 324 x 576 gives 0.3 on
        // both axes; the view must already be laid out with a nonzero size.
        final float scaleX = (float) eyeWidth / w;
        final float scaleY = (float) eyeHeight / h;
        // alignMode 0 puts the window marginStart from the left, and any other value puts it
        // marginStart from the right: with container width 1080, margin 48 and window width 324, x
        // = 1080 - 48 - 324 = 708.
        final float x = alignMode == 0 ? marginStart : containerW - marginStart - eyeWidth;
        final float y = containerH - marginTop - eyeHeight;
        AppUtils.removeFromParent(videoView);
        container.addView(videoView, new FrameLayout.LayoutParams(w, h));
        final FrameLayout frameLayout = new FrameLayout(context);
        // A top-left pivot keeps the shrunk view's corner at the animated x and y, so it lands
        // inside the window rectangle instead of shrinking around its center.
        videoView.setPivotX(0);
        videoView.setPivotY(0);
        ViewPropertyAnimator animator = videoView.animate().scaleX(scaleX).scaleY(scaleY).x(x).y(y).setInterpolator(new OvershootInterpolator(0f)).setDuration(animDuration);
        animator.setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (callback != null) {
                    callback.onStart(animDuration);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Reset to full scale and zero position so the view fills the frame, which carries
                // the offset instead.
                AppUtils.removeFromParent(videoView);
                videoView.setScaleX(1f);
                videoView.setScaleY(1f);
                videoView.setX(0);
                videoView.setY(0);
                frameLayout.addView(videoView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                container.addView(frameLayout, new FrameLayout.LayoutParams(eyeWidth, eyeHeight));
                // The frame is added to the same container as the animated view, so it takes the
                // animated target as it is.
                frameLayout.setTranslationX(x);
                frameLayout.setTranslationY(y);
                if (callback != null) {
                    callback.onEnd();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        // Returned at once; the frame stays empty and detached until the animation ends.
        return frameLayout;
    }

    public interface SplashCallback {
        void onStart(int animDuration);

        void onEnd();
    }
}
