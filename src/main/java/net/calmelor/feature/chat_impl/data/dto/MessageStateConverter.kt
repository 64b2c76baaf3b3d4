/*
 * Room type converter that stores MessageState.State as its enum name and reads it back.
 */
package net.calmelor.feature.chat_impl.data.dto

import androidx.room.TypeConverter

class MessageStateConverter {
    /**
     * valueOf throws IllegalArgumentException if a stored name matches no constant.
     */
    @TypeConverter
    internal fun toState(name: String): MessageState.State = MessageState.State.valueOf(name)

    @TypeConverter
    internal fun fromState(state: MessageState.State): String = state.name
}
