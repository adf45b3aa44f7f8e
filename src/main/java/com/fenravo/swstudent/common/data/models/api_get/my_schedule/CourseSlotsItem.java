package com.fenravo.swstudent.common.data.models.api_get.my_schedule;

import com.google.gson.annotations.SerializedName;

/**
 * Maps a single COURSE_SLOT of the my_schedule response.
 * The properties of this class are mapped with @SerializedName of GSON
 */
public class CourseSlotsItem {

	@SerializedName("slot_text")
	private String slotText;

	/**
	 * Kept as the raw string sent. This class neither parses nor validates the time, so comparing
	 * or sorting must parse it first.
	 */
	@SerializedName("start_time")
	private String startTime;

	public String getSlotText() {
		return slotText;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setSlotText(String slotText){
		this.slotText = slotText;
	}

	public void setStartTime(String startTime){
		this.startTime = startTime;
	}

	@Override
 	public String toString(){
		return 
			"CourseSlotsItem{" + 
			"start_time = '" + startTime + '\'' + 
			",slot_text = '" + slotText + '\'' +
			"}";
		}
}
