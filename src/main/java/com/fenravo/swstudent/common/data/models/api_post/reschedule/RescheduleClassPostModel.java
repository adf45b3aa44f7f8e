/*
 * Request body for moving a booking from one slot to another.
 */
package com.fenravo.swstudent.common.data.models.api_post.reschedule;

import java.io.Serializable;

public class RescheduleClassPostModel implements Serializable {

    private String old_slot_id;
    private String new_slot_id;

    public RescheduleClassPostModel(String old_slot_id, String new_slot_id) {
        this.old_slot_id = old_slot_id;
        this.new_slot_id = new_slot_id;
    }
}
