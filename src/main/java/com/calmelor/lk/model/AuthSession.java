/*
 * Holds a session parsed by Gson, mapping each public field to the JSON key of the same uppercase
 * name. USER_ID is a boxed Integer, so an absent key leaves it null.
 */
package com.calmelor.lk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AuthSession {

    @SerializedName("TOKEN")
    @Expose
    public String TOKEN;
    @SerializedName("ACCESS_BEGIN")
    @Expose
    public String ACCESS_BEGIN;
    @SerializedName("ACCESS_END")
    @Expose
    public String ACCESS_END;
    @SerializedName("APP")
    @Expose
    public String APP;
    @SerializedName("USER_ID")
    @Expose
    public Integer USER_ID;
}
