package app.callbacks;

import com.dravozo.jiami.MyApplication;
import com.dravozo.jiami.ui.HomeSplashActivity;

/**
 * Push init continues whether or not token retrieval succeeds; only success saves the token.
 */
public class HomeSplashCallback implements g.h.b.a.c {
    public final HomeSplashActivity activity;

    public HomeSplashCallback(HomeSplashActivity homeSplashActivity) {
        this.activity = homeSplashActivity;
    }

    @Override
    public void a(String str) {
        MyApplication.token = str;
        HomeSplashActivity.initVivoPush(this.activity);
    }

    @Override
    public void b(Exception exc) {
        HomeSplashActivity.initVivoPush(this.activity);
    }
}
