/*
 * Gson model holding the single flatString value from the matching JSON key.
 */
package com.calmelor.lk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserAddress {

    @SerializedName("flatString")
    @Expose
    public String flatString;

}
