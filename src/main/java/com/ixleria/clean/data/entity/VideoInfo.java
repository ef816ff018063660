package com.ixleria.clean.data.entity;

/**
 * A video file of the media store: path and size, and whether it is selected.
 */
public class VideoInfo {
    private final String path;
    private final long size;
    private boolean selected;

    public VideoInfo(String path, long size) {
        this.path = path;
        this.size = size;
    }

    public String getPath() {
        return path;
    }

    public long getSize() {
        return size;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
