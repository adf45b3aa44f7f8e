/*
 * One activity entry in a course reply: its id and title, category and level ids, level name, and
 * two embed link strings.
 */
package com.fenravo.swstudent.common.data.models.api_get.h5p_activity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class H5PCourseResponseModel implements Serializable {

    /**
     * All ids are strings, so compare them with equals rather than ==.
     */
    @Expose
    @SerializedName("cat_id")
    private String catId;
    /**
     * Both embed_link and embed_link_new are kept side by side. Nothing here chooses between them,
     * so callers decide which one to load.
     */
    @Expose
    @SerializedName("embed_link")
    private String embedLink;
    @Expose
    @SerializedName("embed_link_new")
    private String embed_link_new;
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("level_id")
    private String levelId;
    @Expose
    @SerializedName("level_name")
    private String levelName;
    @Expose
    @SerializedName("title")
    private String title;

    public String getCatId() {
        return catId;
    }

    public String getEmbedLink() {
        return embedLink;
    }

    public String getEmbed_link_new() {
        return embed_link_new;
    }

    public String getId() {
        return id;
    }

    public String getLevelId() {
        return levelId;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getTitle() {
        return title;
    }
}
