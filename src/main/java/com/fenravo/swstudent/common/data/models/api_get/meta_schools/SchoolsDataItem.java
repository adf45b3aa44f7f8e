/*
 * Carries one school record as Gson reads it, with setters so code can also build or edit an
 * instance by hand; toString prints every field for logging.
 */
package com.fenravo.swstudent.common.data.models.api_get.meta_schools;

import com.google.gson.annotations.SerializedName;

/**
 * Maps a single SCHOOL entry of an API response.
 * The properties of this class are mapped with @SerializedName of GSON
 */
public class SchoolsDataItem {

	@SerializedName("country_id")
	private String countryId;

	@SerializedName("created_by")
	private String createdBy;

	@SerializedName("created_on")
	private String createdOn;

	@SerializedName("id")
	private String id;

	/**
	 * Coordinates stay as text; any caller that needs numbers must parse them, and a missing key
	 * leaves null rather than zero.
	 */
	@SerializedName("latitude")
	private String latitude;

	@SerializedName("local_address")
	private String localAddress;

	@SerializedName("longitude")
	private String longitude;

	@SerializedName("name")
	private String name;

	@SerializedName("physical_address")
	private String physicalAddress;

	/**
	 * Typed as Object so Gson accepts any JSON here: null stays null, a string becomes String, a
	 * number Double and an object a map.
	 */
	@SerializedName("updated_by")
	private Object updatedBy;

	@SerializedName("updated_on")
	private Object updatedOn;

	@SerializedName("user_id")
	private String userId;

	public String getCountryId() {
		return countryId;
	}

	public String getCreatedBy() {
		return createdBy;
	}

	public String getCreatedOn() {
		return createdOn;
	}

	/**
	 * The id is kept as a String, so comparisons between schools must use equals, not ==.
	 */
	public String getId() {
		return id;
	}

	public String getLatitude() {
		return latitude;
	}

	public String getLocalAddress() {
		return localAddress;
	}

	public String getLongitude() {
		return longitude;
	}

	public String getName() {
		return name;
	}

	public String getPhysicalAddress() {
		return physicalAddress;
	}

	public Object getUpdatedBy() {
		return updatedBy;
	}

	public Object getUpdatedOn() {
		return updatedOn;
	}

	public String getUserId() {
		return userId;
	}

	/**
	 * Setters store the value as given, with no checks, including null.
	 */
	public void setCountryId(String countryId){
		this.countryId = countryId;
	}

	public void setCreatedBy(String createdBy){
		this.createdBy = createdBy;
	}

	public void setCreatedOn(String createdOn){
		this.createdOn = createdOn;
	}

	public void setId(String id){
		this.id = id;
	}

	public void setLatitude(String latitude){
		this.latitude = latitude;
	}

	public void setLocalAddress(String localAddress){
		this.localAddress = localAddress;
	}

	public void setLongitude(String longitude){
		this.longitude = longitude;
	}

	public void setName(String name){
		this.name = name;
	}

	public void setPhysicalAddress(String physicalAddress){
		this.physicalAddress = physicalAddress;
	}

	public void setUpdatedBy(Object updatedBy){
		this.updatedBy = updatedBy;
	}

	public void setUpdatedOn(Object updatedOn){
		this.updatedOn = updatedOn;
	}

	public void setUserId(String userId){
		this.userId = userId;
	}

	@Override
 	public String toString(){
		// Keys appear in a different order than the fields, and a null field prints as the word
		// null inside quotes, e.g. name = 'null'.
		return 
			"SchoolsDataItem{" + 
			"updated_on = '" + updatedOn + '\'' + 
			",physical_address = '" + physicalAddress + '\'' + 
			",created_on = '" + createdOn + '\'' + 
			",user_id = '" + userId + '\'' + 
			",latitude = '" + latitude + '\'' + 
			",updated_by = '" + updatedBy + '\'' + 
			",name = '" + name + '\'' + 
			",local_address = '" + localAddress + '\'' + 
			",id = '" + id + '\'' + 
			",created_by = '" + createdBy + '\'' + 
			",country_id = '" + countryId + '\'' + 
			",longitude = '" + longitude + '\'' + 
			"}";
		}
}
