/*
 * Room row for a message widget, holding header, body, template id and active and used flags.
 */
package net.calmelor.feature.chat_impl.data.dto

import androidx.room.ColumnInfo
import androidx.room.PrimaryKey

data class WidgetEntity(@PrimaryKey val widgetId: Int, @ColumnInfo(index = true)val messageId: String, val isActive: Boolean, val isUsed: Boolean, val header: String, val body: String, val templateId: Int)
