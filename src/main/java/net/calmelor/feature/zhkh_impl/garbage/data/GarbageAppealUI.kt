package net.calmelor.feature.zhkh_impl.garbage.data

import android.graphics.drawable.Drawable

/**
 * Модель данных для отображения обращения на экране
 */

data class GarbageAppealUI(
        val id: Long,
        val status: String,
        val createdTime: String,
        val category: String,
        val statusTextColor: Int,
        val statusIcon: Drawable?,
        val statusIconTintColor: Int
)
