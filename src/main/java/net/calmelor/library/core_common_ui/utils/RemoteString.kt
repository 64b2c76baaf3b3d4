package net.calmelor.library.core_common_ui.utils

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources

import androidx.annotation.AnyRes
import androidx.annotation.StringRes

import com.calmelor.extensions.empty

import net.calmelor.android.library.core_common_ui.R

import org.json.JSONObject

import timber.log.Timber

/**
 * Lets JSON override R.string texts. Overrides are kept in SharedPreferences under the resource
 * entry name, and the resource text is the fallback.
 */
class RemoteString(private val context: Context) {

    private val resourcesStringFields = R.string::class.java.fields
    private val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    /**
     * One editor serves every write; each apply() updates memory at once and writes to disk in the
     * background.
     */
    private val prefsEditor = prefs.edit()

    private fun getPrefsString(key: String, defaultValue: String): String =
        prefs.getString(key, defaultValue) ?: String.empty()

    /**
     * Возвращает все ID элементов определенных в [R.string] и их текстовые представления.
     * ID - генерируется сборкой, поэтому его стоит считать недетерминированным, однако в пределах
     * одной сборки оно всегда постоянное.
     */
    private fun getResourcesStringMap(): Map<Int, String> {
        // Only the names are used, to match JSON keys. Names that do not resolve get id 0, and
        // toMap keeps one name per id.
        return resourcesStringFields.map { field ->
            getResourcesStringIdentifier(field.name) to field.name
        }.toMap()
    }

    /**
     * Возвращает ID элемента из [R.string] или 0, если ресурс не определен.
     *
     * @param resKey текстовое представление элемента в [R.string]
     */
    @AnyRes
    private fun getResourcesStringIdentifier(resKey: String): Int {
        return context.resources.getIdentifier(resKey, RESOURCE_TYPE, context.packageName)
    }

    /**
     * Возвращает текстовое представление элемента из [R.string] или пустую строку если ресурс
     * не определен.
     *
     * @param resId идентификатор ресурса из [R.string]
     */
    private fun getResourcesStringKey(@StringRes resId: Int): String {
        return try {
            context.resources.getResourceEntryName(resId)
        } catch (e: Resources.NotFoundException) {
            Timber.w(e, "Missing resource key, resId=${resId}")
            String.empty()
        }
    }

    /**
     * Возвращает значение элемента из [R.string] или пустую строку если ресурс
     * не определен.
     *
     * @param resId идентификатор ресурса из [R.string]
     */
    private fun getResourcesStringValue(@StringRes resId: Int): String {
        return try {
            context.getString(resId)
        } catch (e: Resources.NotFoundException) {
            Timber.w(e, "Missing RemoteString default, resId=${resId}")
            String.empty()
        }
    }

    /**
     * Записывает строки [json] в эквивалентные ключи ресурсов [R.string] в [SharedPreferences]
     *
     * @param json - json содержащий значения в виде: {"txt_label_remote_string_sample": "Sample string", ...}
     * @throws JSONException если [json] не содержит необходимых данных
     */
    private fun setValues(json: String) {
        // The text is fully parsed before any write, so malformed JSON writes nothing; the
        // JSONException reaches update.
        val jsonObject = JSONObject(json)
        jsonObject.keys().forEach { key ->
            val value: String = jsonObject.getString(key)
            setValue(key, value)
        }
    }

    /**
     * Записывает [jsonValue] в ключ [SharedPreferences], равный ключу [R.string], значение из [jsonKey]
     *
     * @param jsonKey - ключ ресурсов из [R.string]
     * @param jsonValue - значение ресурсов из [R.string]
     */
    private fun setValue(jsonKey: String, jsonValue: String) {
        // The whole name map is rebuilt by reflection for each JSON entry. A JSON key that matches
        // no R.string name is skipped.
        val key = getResourcesStringMap().values.firstOrNull { it == jsonKey } ?: return
        try {
            prefsEditor.putString(key, jsonValue).apply()
        } catch (e: Exception) {
            Timber.e(e, "setValue: key=${key}, value=${jsonValue}")
        }
    }

    /**
     * Возвращает строку из [SharedPreferences] или строку по умолчанию из [R.string]
     *
     * @param resId ключ ресурса из [R.string]
     * @param formatArgs аргументы, которые подставляются в строку
     */
    fun getValue(@StringRes resId: Int, vararg formatArgs: Any): String {
        val default = getResourcesStringValue(resId)
        val result = getPrefsString(getResourcesStringKey(resId), default)
        // Override texts must keep the resource's placeholders: a placeholder with no matching
        // argument makes String.format throw. Without arguments the text is returned unformatted.
        return when {
            formatArgs.isEmpty() -> result
            result.isEmpty() -> context.getString(resId, *formatArgs)
            else -> String.format(result, *formatArgs)
        }
    }

    /**
     * Обновляет значения в [SharedPreferences]
     * В ключи вида txt_label_remote_string_sample записываются значения из полученного json
     * В случае неверного формата строки, никакие данные не записываются
     *
     * @param json - json содержащий значения в виде: {"txt_label_remote_string_sample": "Sample string", ...}
     */
    fun update(json: String) {
        // Empty input is ignored; failures are logged and never rethrown.
        if (json.isNotEmpty()) {
            try {
                setValues(json)
            } catch (e: Exception) {
                Timber.e(e, "Error updating RemoteString values")
            }
        }
    }

    /**
     * Обновляет значения в [SharedPreferences].
     * Все ранее записанные данные удаляются
     * См. описание [update]
     *
     * @param json - json содержащий значения в виде: {"txt_label_remote_string_sample": "Sample string", ...}
     */
    fun replaceAll(json: String) {
        // Clearing comes first. If the new JSON is malformed, the store stays empty and getValue
        // returns resource defaults.
        clearAll()
        update(json)
    }

    /**
     * Удаляет все записанные значения из [SharedPreferences]
     */
    fun clearAll() {
        prefsEditor
            .clear()
            .apply()
    }

    private companion object {
        private const val PREF_NAME = "remote_string"
        private const val RESOURCE_TYPE = "string"
    }

}
