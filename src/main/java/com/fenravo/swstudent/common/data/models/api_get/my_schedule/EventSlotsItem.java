/*
 * Holds one time slot with its display text and start time as Gson reads them, both kept as
 * unparsed strings; setters allow building one by hand and toString prints both for logging.
 */
package com.fenravo.swstudent.common.data.models.api_get.my_schedule;

import com.google.gson.annotations.SerializedName;

public class EventSlotsItem {
	@SerializedName("slot_text")
	private String slotText;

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
			"EventSlotsItem{" + 
			"start_time = '" + startTime + '\'' + 
			",slot_text = '" + slotText + '\'' + 
			"}";
		}
}
