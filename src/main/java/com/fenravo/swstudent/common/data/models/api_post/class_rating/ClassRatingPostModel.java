package com.fenravo.swstudent.common.data.models.api_post.class_rating;

import d.c.b.y.a;
import d.c.b.y.c_2;

import java.io.Serializable;

/**
 * No getters, and every value is fixed at construction.
 */
public class ClassRatingPostModel implements Serializable {
    @a
    private int slot_id;
    @c_2("rating")
    @a
    private int rating;
    @c_2("comment")
    @a
    private String comment;

    /**
     * rating is stored as given, with no range check.
     */
    public ClassRatingPostModel(int slot_id, int rating, String comment) {
        this.slot_id = slot_id;
        this.rating = rating;
        this.comment = comment;
    }
}
