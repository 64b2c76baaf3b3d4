/*
 * Converts lists of PersonalizationUser to and from a JSON string column. fromList delegates to
 * toJson. toList parses the string as a JSON array and decodes each element with Gson, and any
 * failure is logged and gives an empty list instead of throwing.
 */
package net.calmelor.component.personalization_impl.data.localdb

import androidx.room3.ColumnTypeConverter as TypeConverter
import com.google.gson.Gson
import com.google.gson.JsonParser
import net.calmelor.component.personalization_api.data.PersonalizationUser
import net.calmelor.library.core_common.utils.toJson
import timber.log.Timber

class PersonalizationUsersTypeConverter {

    @TypeConverter
    fun fromList(users: List<PersonalizationUser>): String = toJson(users)

    @TypeConverter
    fun toList(users: String): List<PersonalizationUser> {
        // The try is an expression that yields null on failure, and orEmpty turns that null into
        // an empty list. For example, "{}" is not an array, so asJsonArray throws and the result
        // is empty.
        return try {
            val gson = Gson()
            val jsonElements = JsonParser().parse(users).asJsonArray
            jsonElements.map {
                // Each element is decoded against the concrete class, so no generic type token is
                // needed.
                gson.fromJson(it, PersonalizationUser::class.java)
            }
        } catch (e: Exception) {
            // The warning includes the raw input string.
            Timber.tag("Deserialization")
                .w(e, "Error on deserialization string: %s to list of %s", users,
                    PersonalizationUser::class.java.simpleName)
            null
        }.orEmpty()
    }
}
