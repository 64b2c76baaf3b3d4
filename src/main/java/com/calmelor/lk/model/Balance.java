/*
 * Gson model carrying one string field read from the BALANCE_CURR JSON key.
 */
package com.calmelor.lk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Balance {

    @SerializedName("BALANCE_CURR")
    @Expose
    public String BALANCE_CURR;
}
