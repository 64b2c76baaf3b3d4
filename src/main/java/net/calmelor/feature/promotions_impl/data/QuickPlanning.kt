/*
 * Gson model of one quick-planning block with its title, text, icon and buttons; componentName
 * maps from component_name.
 */
package net.calmelor.feature.promotions_impl.data

import com.google.gson.annotations.SerializedName

data class QuickPlanning(

    @SerializedName("buttons")
    val buttons : List<Button>,

    @SerializedName("component_name")
    val componentName : String,

    @SerializedName("icon")
    val icon : String,

    @SerializedName("text")
    val text : String,

    @SerializedName("title")
    val title : String

)
