/*
 * Gson fills this payment row from a JSON object, mapping its snake_case keys onto camelCase
 * properties.
 */
package net.calmelor.feature.pay_impl.data

import com.google.gson.annotations.SerializedName

data class AccountPay(
    @SerializedName("account_num")
    val accountNum: String,
    @SerializedName("need_pay")
    val needPay: Int,
    @SerializedName("fio")
    val fio: String
)
