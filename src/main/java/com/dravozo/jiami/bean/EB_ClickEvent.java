package com.dravozo.jiami.bean;

/**
 * Bus event for a click that the main screen should answer; MainActivity acts on it only when both
 * flags are set.
 */
public class EB_ClickEvent {
    /**
     * One flag alone is ignored. Both must be true for the main screen to act.
     */
    public final boolean clickEvent;
    public final boolean clickFromAdd;

    public EB_ClickEvent(boolean clickEvent, boolean clickFromAdd) {
        this.clickEvent = clickEvent;
        this.clickFromAdd = clickFromAdd;
    }
}
