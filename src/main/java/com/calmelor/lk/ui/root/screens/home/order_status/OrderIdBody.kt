/*
 * Request body whose nullable orderId Gson writes under the JSON key id.
 */
package com.calmelor.lk.ui.root.screens.home.order_status

import com.google.gson.annotations.SerializedName

data class OrderIdBody(
    @SerializedName(value = "id")
    val orderId: Int?
)
