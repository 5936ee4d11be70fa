/*
 * Describes one release as the list request sends it. It is Serializable, so it can travel as an
 * Intent extra, which the tests pass under "Release". Only favourite can change after parsing,
 * through setFavourite.
 */
package com.bralator.bralator.model;

import java.io.Serializable;

public class Release implements Serializable {

    private int id;
    private String title;
    private String image;
    /**
     * A ready-formatted string such as "$180" rather than a number, so it is shown as given.
     */
    private String price;
    private String color;
    private String releaseDate;
    private String styleCode;
    private int shareCount;
    private boolean favourite;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getPrice() {
        return price;
    }

    public String getColor() {
        return color;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public String getStyleCode() {
        return styleCode;
    }

    public int getShareCount() {
        return shareCount;
    }

    public boolean isFavourite() {
        return favourite;
    }

    public void setFavourite(boolean favourite) {
        this.favourite = favourite;
    }
}
