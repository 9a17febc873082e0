package com.mu.gymtrain.Widget.PicChosePackage;

/**
 * One picture of the picker grid. Id 0 stands for the camera cell.
 */
public class Image {
    private final int id;
    private final String path;
    private final boolean select;

    public Image(int id, String path, boolean select) {
        this.id = id;
        this.path = path;
        this.select = select;
    }

    public int getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    public boolean isSelect() {
        return select;
    }
}
