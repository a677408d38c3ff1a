/*
 * One entry read from a child of "videos": a leadername, a bestline, a YouTube id, an image URL
 * and a description, exposed through getters and setters for the database and Gson mappings.
 */
package com.selmevio.greatleaders.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Video implements Serializable {

    @SerializedName("leadername")
    @Expose
    private String leadername;
    @SerializedName("bestline")
    @Expose
    private String bestline;
    /**
     * Database property names come from the getters, e.g. getImageurl maps to "imageurl", matching
     * the SerializedName keys; renaming a getter changes the key read.
     */
    @SerializedName("youtubeid")
    @Expose
    private String youtubeid;
    @SerializedName("imageurl")
    @Expose
    private String imageurl;
    @SerializedName("description")
    @Expose
    private String description;

    public String getBestline() {
        return bestline;
    }

    public String getDescription() {
        return description;
    }

    public String getImageurl() {
        return imageurl;
    }

    public String getLeadername() {
        return leadername;
    }

    public String getYoutubeid() {
        return youtubeid;
    }

    public void setBestline(String bestline) {
        this.bestline = bestline;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public void setLeadername(String leadername) {
        this.leadername = leadername;
    }

    public void setYoutubeid(String youtubeid) {
        this.youtubeid = youtubeid;
    }

}
