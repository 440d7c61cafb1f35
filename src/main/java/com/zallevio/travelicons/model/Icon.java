package com.zallevio.travelicons.model;

import java.io.Serializable;

/**
 * One travel icon: the name shown and searched for, the drawable name of its image, and the
 * category it is listed under. Serializable, because activities pass icons in the "Icons" extra.
 */
public class Icon implements Serializable {
    private String name;
    private String imageName;
    private String category;

    public Icon(String name, String imageName, String category) {
        this.name = name;
        this.imageName = imageName;
        this.category = category;
    }

    public String getName() {
        return name;
    }

    public String getImageName() {
        return imageName;
    }

    public String getCategory() {
        return category;
    }
}
