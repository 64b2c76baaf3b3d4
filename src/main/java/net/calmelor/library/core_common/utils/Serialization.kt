/*
 * Converts between JSON text and Kotlin objects, using a new Gson instance on each call. Failures
 * are logged through Timber and do not throw: decoding gives null, and encoding gives an empty
 * string.
 */
package net.calmelor.library.core_common.utils

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.internal.LinkedTreeMap
import com.calmelor.extensions.empty
import timber.log.Timber

/**
 * The reified T supplies the runtime class, so a call like fromJson<User>(text) needs no class
 * argument.
 */
inline fun <reified T> fromJson(jsonString: String): T? = try {
    Gson().fromJson(jsonString, T::class.java)
} catch (e: Exception) {
    Timber.tag("Deserialization").w(
        e, "Error on deserialization string: %s to object of %s", jsonString, T::class.java.simpleName
    )
    null
}

inline fun <reified T> listFromJson(jsonString: String): List<T>? = try {
    val gson = Gson()
    // The text must be a JSON array, and each element is decoded on its own. Any other input, such
    // as a JSON object, throws here and results in null.
    JsonParser().parse(jsonString).asJsonArray.map { gson.fromJson(it, T::class.java) }
} catch (e: Exception) {
    Timber.tag("Deserialization").w(
        e, "Error on deserialization string: %s to list of %s", jsonString, T::class.java.simpleName
    )
    null
}


/**
 * Always decodes through the raw Map class, so Gson's own default types are used for keys and
 * values, and K and V are never checked.
 */
fun <K, V> mapFromJson(jsonString: String): Map<K, V>? = try {
    try {
        Gson().fromJson(jsonString, Map::class.java)
    } catch (e: Exception) {
        Timber.tag("Deserialization").w(
            e,
            "Error on deserialization string: %s to object of %s",
            jsonString,
            Map::class.java.simpleName
        )
        null
    }?.let {
        (it as? LinkedTreeMap<K, V>)?.let { map -> HashMap(map).toMap() }
    }
} catch (e: Exception) {
    // A failure during the cast or the copy also gives null, but it is not logged.
    null
}

fun toJson(any: Any): String = try {
    Gson().toJson(any)
} catch (e: Exception) {
    Timber.tag("Serialization").w(e, "Error on serialization object: %s", any.toString())
    String.empty()
}
