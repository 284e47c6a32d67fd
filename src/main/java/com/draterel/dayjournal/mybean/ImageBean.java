package com.draterel.dayjournal.mybean;

import java.io.Serializable;

/**
 * An image in a diary: its file path and the tag (the img alt name) that finds it in the content.
 */
public class ImageBean implements Serializable {
    private String imagePath;
    /**
     * This must match the img alt name in the content, or the image is not found there.
     */
    private String imageTag;

    public ImageBean(String imagePath, String imageTag) {
        this.imagePath = imagePath;
        this.imageTag = imageTag;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getImageTag() {
        return imageTag;
    }
}
