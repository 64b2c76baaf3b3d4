package com.calmelor.lk.model

import com.google.gson.annotations.SerializedName

/**
 * Maps the Gson keys url and number_of_symbols onto url and symbols.
 */
data class HintsWSInfo(
        @SerializedName("url")
        val url: String,
        @SerializedName("number_of_symbols")
        val symbols: Int
)
