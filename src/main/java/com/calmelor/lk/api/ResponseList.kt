/*
 * Gson wrapper that reads a JSON "results" field into a nullable T.
 */
package com.calmelor.lk.api

import com.google.gson.annotations.SerializedName

data class ResponseList<T>(
    @SerializedName("results")
    var list: T? = null
)
