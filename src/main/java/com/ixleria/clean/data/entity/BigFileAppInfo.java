package com.ixleria.clean.data.entity;

/**
 * A file over the big-file limit: its name, its path below the external storage root and its size.
 */
public class BigFileAppInfo {
    public String path;
    public String name;
    public long size;

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getSize() {
        return size;
    }

    public String getPath() {
        return path;
    }
}
