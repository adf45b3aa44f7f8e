/*
 * Request body for rating a class slot, set once by the constructor and with no getters.
 */
package com.fenravo.swstudent.common.data.models.api_post.class_rating;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ClassRatingPostModel implements Serializable {
    @Expose
    private int slot_id;
    @SerializedName("rating")
    @Expose
    private int rating;
    @SerializedName("comment")
    @Expose
    private String comment;

    public ClassRatingPostModel(int slot_id, int rating, String comment) {
        this.slot_id = slot_id;
        this.rating = rating;
        this.comment = comment;
    }
}
