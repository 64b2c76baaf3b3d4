/*
 * Gson model mapping the status and title JSON keys onto two public string fields.
 */
package com.calmelor.lk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServiceStatus {

    @SerializedName("status")
    @Expose
    public String status;
    @SerializedName("title")
    @Expose
    public String title;
}
