/*
 * One bank entry parsed by Gson, where JSON package_name fills packageName. Implementing Item lets
 * entries be used as shared RecyclerView items.
 */
package net.calmelor.feature.pay_impl.data.sbp

import com.google.gson.annotations.SerializedName
import net.calmelor.library.core_common.recyclerview.Item

data class SbpBank(
    val bankName: String,
    val logoURL: String,
    val schema: String,
    @SerializedName(value = "package_name")
    val packageName: String
) : Item
