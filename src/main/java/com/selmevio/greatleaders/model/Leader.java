/*
 * One leader's record: six text fields plus a view count, with getters and setters that let the
 * database map each child under leadernames onto an instance through its implicit no-argument
 * constructor.
 */
package com.selmevio.greatleaders.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable because whole Category objects, and with them their leaders, are put into a Bundle
 * by leaderExtras.
 */
public class Leader implements Serializable {

    /**
     * Each SerializedName value equals its field name, so Gson and the database use the same keys.
     */
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("shortDescription")
    @Expose
    private String shortDescription;
    @SerializedName("nationality")
    @Expose
    private String nationality;
    @SerializedName("birthDate")
    @Expose
    private String birthDate;
    @SerializedName("imageUrl")
    @Expose
    private String imageUrl;
    /**
     * Raised by one per countView transaction; 0 when the stored record has no views.
     */
    @SerializedName("views")
    @Expose
    private int views;

    public String getBirthDate() {
        return birthDate;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public String getNationality() {
        return nationality;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public int getViews() {
        return views;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public void setViews(int views) {
        this.views = views;
    }
}
