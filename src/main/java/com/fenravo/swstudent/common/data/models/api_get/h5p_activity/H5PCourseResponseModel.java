package com.fenravo.swstudent.common.data.models.api_get.h5p_activity;

import d.c.b.y.a;
import d.c.b.y.c_2;

import java.io.Serializable;

public class H5PCourseResponseModel implements Serializable {

    @a
    @c_2("cat_id")
    private String catId;
    /**
     * embedLink and embed_link_new are separate fields, and nothing here falls back from one to
     * the other.
     */
    @a
    @c_2("embed_link")
    private String embedLink;
    @a
    @c_2("embed_link_new")
    private String embed_link_new;
    /**
     * Ids are strings, so compare them with equals, not ==.
     */
    @a
    @c_2("id")
    private String id;
    @a
    @c_2("level_id")
    private String levelId;
    @a
    @c_2("level_name")
    private String levelName;
    @a
    @c_2("title")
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
