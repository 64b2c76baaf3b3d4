/*
 * Converts the effect column between StoryEffect objects and JSON text, using one Gson instance.
 */
package com.calmelor.stories.database

import androidx.room3.ColumnTypeConverter as TypeConverter
import com.google.gson.Gson
import com.calmelor.stories.data.StoryEffect

@Suppress("unused")
internal class StoryEffectConverter {
    private val gson = Gson()

    /**
     * A null effect is written as the text null, which toStoryEffect reads back as null.
     */
    @TypeConverter
    fun fromStoryEffect(body: StoryEffect?): String? = gson.toJson(body)

    @TypeConverter
    fun toStoryEffect(json: String?): StoryEffect? = gson.fromJson(json, StoryEffect::class.java)
}
