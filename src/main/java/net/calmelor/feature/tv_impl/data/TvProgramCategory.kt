/*
 * A Parcelable pair of title and colour for a program category, generated by Parcelize.
 */
package net.calmelor.feature.tv_impl.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TvProgramCategory(
        var title: String,
        var color: Int
) : Parcelable
