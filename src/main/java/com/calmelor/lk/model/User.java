/*
 * Gson model holding the single shortFio string read from JSON.
 */
package com.calmelor.lk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class User {

    @SerializedName("shortFio")
    @Expose
    public String shortFio;
}
