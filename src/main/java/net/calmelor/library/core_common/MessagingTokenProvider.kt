package net.calmelor.library.core_common

import android.content.Context
import android.content.SharedPreferences

/**
 * Хранит последний полученный push-токен устройства в SharedPreferences (их же читает экран
 * разработчика).
 */
object MessagingTokenProvider {

    private const val PREFS_NAME = "_"
    private const val KEY_TOKEN = "token"

    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * Сохранённый токен или null, если его ещё нет или он был сброшен.
     */
    fun getSharedToken(context: Context): String? = prefs(context).getString(KEY_TOKEN, null)

    fun saveActualToken(context: Context, token: String) {
        prefs(context).edit().putString(KEY_TOKEN, token).apply()
    }

    fun clearToken(context: Context) {
        prefs(context).edit().remove(KEY_TOKEN).apply()
    }
}
