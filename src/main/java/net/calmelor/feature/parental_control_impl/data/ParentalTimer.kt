/*
 * Gson model holding the timer's end as raw, nullable "dateEnd" text.
 */
package net.calmelor.feature.parental_control_impl.data

import com.google.gson.annotations.SerializedName

data class ParentalTimer(

    @SerializedName("dateEnd")
    val dateEnd: String?,
)
