package com.dravozo.jiami.bean;

/**
 * One gallery item offered for import: its file path, name, media type (1 image) and whether the
 * user has chosen it.
 */
public class MediaDetailsInfo {
    private String imgUrl;
    private String name;
    /**
     * This is 0 until set, which is not the image value 1.
     */
    private int mediaType;
    /**
     * This starts false and is the selection state the picker toggles.
     */
    private boolean choose;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getMediaType() {
        return mediaType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}
