/*
 * Holds one door record that Gson fills from upper-case JSON keys; toString returns just the
 * address, which is null when that key was absent.
 */
package com.calmelor.lk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Door {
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
