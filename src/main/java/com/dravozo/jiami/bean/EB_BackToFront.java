package com.dravozo.jiami.bean;

/**
 * Posted when a splash opened by another screen is done; carries that screen's launcher type.
 */
public class EB_BackToFront {
    /**
     * This is set once, and every subscriber reads the same launcher type.
     */
    public final int launcherType;

    public EB_BackToFront(int launcherType) {
        this.launcherType = launcherType;
    }
}
