/*
 * Converts a ChainEntity to and from a JSON string with Gson, so Room can store it as a single
 * text value.
 */
package net.calmelor.component.address_impl.data.models

import androidx.room.TypeConverter

import com.google.gson.Gson

import net.calmelor.component.address_impl.data.local.ChainEntity

class ChainConverters {

    @TypeConverter
    fun chainToJson(chain: ChainEntity): String {
        return Gson().toJson(chain)
    }

    @TypeConverter
    fun jsonToChain(value: String): ChainEntity {
        return Gson().fromJson(value, ChainEntity::class.java)
    }
}
