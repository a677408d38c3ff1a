package com.selmevio.greatleaders.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One child of "categories". The leadernames index is the position used by countView and stored
 * in the search table.
 */
public class Category implements Serializable {

    @SerializedName("cat_name")
    @Expose
    private String cat_name;
    @SerializedName("leadernames")
    @Expose
    private List<Leader> leadernames = null;

    public String getCat_name() {
        return cat_name;
    }

    public void setCat_name(String cat_name) {
        this.cat_name = cat_name;
    }

    public List<Leader> getLeadernames() {
        return leadernames;
    }

    public void setLeadernames(List<Leader> leadernames) {
        this.leadernames = leadernames;
    }

}
