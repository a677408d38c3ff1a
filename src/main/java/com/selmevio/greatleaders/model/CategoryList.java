/*
 * Serializable wrapper holding the category list under the "categories" key; the list is null
 * until set, and leaderExtras indexes into it by categoryIndex.
 */
package com.selmevio.greatleaders.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CategoryList implements Serializable {

    @SerializedName("categories")
    @Expose
    private List<Category> categories = null;

    public List<Category> getCategories() {
        return categories;
    }

    public void setCategories(List<Category> categories) {
        this.categories = categories;
    }

}
