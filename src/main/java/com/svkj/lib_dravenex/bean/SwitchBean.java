package com.svkj.lib_dravenex.bean;

/**
 * One server switch: a key and its value.
 */
public class SwitchBean {
    public String fieldKey;
    /**
     * The value is text; a number or flag must be parsed from it.
     */
    public String fieldValue;
}
