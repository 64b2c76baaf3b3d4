/*
 * Keeps one cached HomeChatUrl entry per key in a Preferences-backed store as JSON text. save
 * serializes with Gson, read parses the stored string back, and clear removes the key. All three
 * use the same key, and read and save share one generic Type.
 */
package net.calmelor.feature.home_chat_impl.data.source

import android.content.Context

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.calmelor.extensions.getString

import java.lang.reflect.Type

import javax.inject.Inject

import net.calmelor.common.data.LocalDataSource
import net.calmelor.common.data.cached.CacheEntry
import net.calmelor.feature.home_chat_impl.data.HomeChatUrl

internal class HomeChatLocalSource @Inject constructor(
    context: Context,
) : LocalDataSource.Preferences<CacheEntry<HomeChatUrl>>(context, PREF_NAME) {

    /**
     * TypeToken keeps the full generic type; a plain class token would drop the HomeChatUrl
     * argument and Gson would not rebuild it as HomeChatUrl.
     */
    private val type: Type = object : TypeToken<CacheEntry<HomeChatUrl>>() {}.type

    override suspend fun read(key: String): CacheEntry<HomeChatUrl>? {
        val string = this.prefs.getString(key)
        return Gson().fromJson(string, type)
    }

    override suspend fun save(key: String, data: CacheEntry<HomeChatUrl>) {
        val editor = this.prefs.edit()
        editor.putString(key, Gson().toJson(data, type))
        // apply updates the in-memory preferences at once and writes them to disk in the
        // background.
        editor.apply()
    }

    override suspend fun clear(key: String) {
        this.prefs.edit().remove(key).apply()
    }

    companion object {
        const val PREF_NAME: String = "home_chat_url"
    }

}
