/*
 * Stores each widget's BalanceInfo as Gson JSON in the default SharedPreferences, under a fixed
 * prefix plus the widget id. saveData writes the JSON and returns it, getData reads it and parses
 * it back, and removeData drops the entry. A single editor created at construction is reused for
 * every write, and each write is committed with apply().
 */
package net.calmelor.feature.widget_impl.balance.data

import android.content.Context
import android.content.SharedPreferences

import androidx.preference.PreferenceManager

import com.google.gson.Gson

import net.calmelor.feature.widget_api.balance.BalanceInfo

class BalanceWidgetDataManager(context: Context) {
    private val sharedPrefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
    private val sharedPrefsEditor: SharedPreferences.Editor = sharedPrefs.edit()

    /**
     * Returns null when the stored value is empty or parsing throws. For example, id 7 reads the
     * key appwidget_balance_7.
     */
    fun getData(appWidgetId: Int): BalanceInfo? {
        val balanceData = getBalanceData(appWidgetId.toString())
        if (balanceData.isEmpty()) {
            return null
        }

        return try {
            Gson().fromJson(balanceData, BalanceInfo::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Returns the same JSON string that was passed to the editor.
     */
    internal fun saveData(appWidgetId: Int, balanceInfo: BalanceInfo): String {
        val balanceData = Gson().toJson(balanceInfo)
        sharedPrefsEditor.putString(PREF_PREFIX_BALANCE + appWidgetId, balanceData).apply()

        return balanceData
    }

    internal fun removeData(appWidgetId: Int) {
        sharedPrefsEditor.remove(PREF_PREFIX_BALANCE + appWidgetId).apply()
    }

    /**
     * Yields DEFAULT_VALUE both when the key is absent and when getString returns null.
     */
    private fun getBalanceData(appWidgetId: String): String {
        return sharedPrefs.getString(PREF_PREFIX_BALANCE + appWidgetId, DEFAULT_VALUE)
            ?: DEFAULT_VALUE
    }

    companion object {
        private const val PREF_PREFIX_BALANCE = "appwidget_balance_"
        const val DEFAULT_VALUE = ""
    }
}
