/*
 * Holds one appeal as shown in the UI. Being Parcelable, it can be passed through a Bundle, and
 * its address may be absent.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.main.composable.ui_data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import net.calmelor.feature.zhkh_api.data.AppealAddress
import net.calmelor.feature.zhkh_api.data.Category

@Parcelize
data class AppealUi(
    val id: Long,
    val category: Category,
    val status: AppealStatusUi,
    val createdTime: String,
    val address: AppealAddress?
) : Parcelable
