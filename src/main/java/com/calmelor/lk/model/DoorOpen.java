/*
 * Mirrors Door's four Gson-mapped string fields in a separate type; toString returns only the
 * address, giving null if the JSON omitted ADDRESS.
 */
package com.calmelor.lk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DoorOpen {

	@Expose
	@SerializedName("ADDRESS")
	public String ADDRESS;
	@Expose
	@SerializedName("RELAY_ID")
	public String RELAY_ID;
	@Expose
	@SerializedName("STATUS_CODE")
	public String STATUS_CODE;
	@Expose
	@SerializedName("STATUS_TEXT")
	public String STATUS_TEXT;

	@Override
	public String toString() {
		return ADDRESS;
	}

}
