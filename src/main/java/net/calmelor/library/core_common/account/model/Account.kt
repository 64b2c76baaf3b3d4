/*
 * Gson-mapped account row: the account_num and need_pay keys fill accountNum and needPay, while
 * fio matches by name.
 */
package net.calmelor.library.core_common.account.model

import com.google.gson.annotations.SerializedName

data class Account(
    @SerializedName("account_num") val accountNum: String?,
    @SerializedName("need_pay") val needPay: Int?,
    val fio: String?
)
