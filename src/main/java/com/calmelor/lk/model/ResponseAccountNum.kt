/*
 * Gson fills these nullable fields from the JSON keys account_num, need_pay and fio.
 */
package com.calmelor.lk.model

import com.google.gson.annotations.SerializedName

data class ResponseAccountNum(@SerializedName("account_num") val accountNum: String?, @SerializedName("need_pay") val needPay: Int?, val fio:String?)
