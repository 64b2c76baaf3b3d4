/*
 * Room result pairing one WidgetEntity with the ButtonEntity rows whose widgetIdFk equals its
 * widgetId.
 */
package net.calmelor.feature.chat_impl.data.dto

import androidx.room.Embedded
import androidx.room.Relation

data class WidgetWithButtons(@Embedded val widgetEntity: WidgetEntity,
                             @Relation(parentColumn = "widgetId", entityColumn = "widgetIdFk") val buttonEntities: List<ButtonEntity>)
