/*
 * Describes a web service entry; Gson maps the JSON field "label" onto serviceLabel and reads the
 * other fields by their own names.
 */
package net.calmelor.library.core_navigation.section.webservice

import com.google.gson.annotations.SerializedName
import com.calmelor.extensions.empty

data class WebService(
    val url: String = String.empty(),
    @SerializedName("label") var serviceLabel: String,
    val serviceName: String = String.empty(),
    val trackOnClickFirebase: String? = null,
    val trackOnClickClickHouse: String? = null,
)
