package com.fenravo.swstudent.common.data.models.api_get.my_schedule;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Maps one day of the my_schedule response: the date with its course and event slots.
 * The properties of this class are mapped with @SerializedName of GSON
 */
public class MyScheduleDataItem {

	@SerializedName("date")
	private String date;

	/**
	 * Null, not empty, when the key is absent or JSON null. Check before iterating.
	 */
	@SerializedName("course_slots")
	private List<CourseSlotsItem> courseSlots;

	/**
	 * Parsed as CourseSlotsItem, so each event slot exposes only slot_text and start_time.
	 */
	@SerializedName("event_slots")
	private List<CourseSlotsItem> eventSlots;

	public List<CourseSlotsItem> getCourseSlots() {
		return courseSlots;
	}

	public String getDate() {
		return date;
	}

	public List<CourseSlotsItem> getEventSlots() {
		return eventSlots;
	}

	public void setCourseSlots(List<CourseSlotsItem> courseSlots){
		this.courseSlots = courseSlots;
	}

	public void setDate(String date){
		this.date = date;
	}

	public void setEventSlots(List<CourseSlotsItem> eventSlots){
		this.eventSlots = eventSlots;
	}

	@Override
 	public String toString(){
		return 
			"MyScheduleDataItem{" + 
			"date = '" + date + '\'' + 
			",course_slots = '" + courseSlots + '\'' + 
			",event_slots = '" + eventSlots + '\'' + 
			"}";
		}
}
