package com.svkj.lib_dravenex.bean;

/**
 * Envelope of every tracking-server answer: code 100 means success, content holds the data.
 */
public class BaseTrackResponse<T> {
    /**
     * The fields have no setters, so only parsing of the answer fills them.
     */
    private int code;
    private String message;
    private T content;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getContent() {
        return content;
    }

    @Override
    public String toString() {
        return "BaseTrackResponse{code=" + code + ", message='" + message + "', content=" + content + "}";
    }
}
