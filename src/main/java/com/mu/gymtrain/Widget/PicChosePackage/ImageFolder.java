package com.mu.gymtrain.Widget.PicChosePackage;

import java.util.List;

/**
 * A photo album: its name, its pictures and the path of the cover picture.
 */
public class ImageFolder {
    private final String name;
    private final String albumPath;
    private final List<Image> images;

    public ImageFolder(String name, String albumPath, List<Image> images) {
        this.name = name;
        this.albumPath = albumPath;
        this.images = images;
    }

    public String getName() {
        return name;
    }

    public String getAlbumPath() {
        return albumPath;
    }

    public List<Image> getImages() {
        return images;
    }
}
