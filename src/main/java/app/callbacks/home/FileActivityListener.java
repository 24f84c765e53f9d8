package app.callbacks.home;

import com.dravozo.jiami.ui.home.FileActivity;

/**
 * Registered by FileActivity; the shown body holds no state and ignores the activity passed in.
 */
public class FileActivityListener implements g.p.a.a.v0.c {
    public FileActivityListener(FileActivity fileActivity) {
    }
}
