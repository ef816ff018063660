package com.ixleria.clean.data.entity;

/**
 * An audio file of the media store: title, artist, path and size, and whether it is selected.
 */
public class MusicInfo {
    private final String title;
    private final String artist;
    private final String url;
    private final long size;
    private boolean selected;

    public MusicInfo(String title, String artist, String url, long size) {
        this.title = title;
        this.artist = artist;
        this.url = url;
        this.size = size;
    }

    public String getTitle() {
        return title;
    }

    public String getArtist() {
        return artist;
    }

    public String getUrl() {
        return url;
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
