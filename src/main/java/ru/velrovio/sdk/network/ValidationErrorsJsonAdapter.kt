/*
 * Reads and writes ValidationErrors as JSON for Moshi. fromJson walks one object, keeps only the
 * PhoneNumber key and skips every other key. toJson always writes that single field back, even
 * when its value is null.
 */
package ru.velrovio.sdk.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ValidationErrorsJsonAdapter(moshi: Moshi) : JsonAdapter<ValidationErrors>() {
    /**
     * In selectName, index 0 is PhoneNumber and any other key yields -1.
     */
    private val options = JsonReader.Options.of("PhoneNumber")
    private val nullableListOfStringAdapter = moshi.adapter<List<String>?>(
            Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "PhoneNumber")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ValidationErrors").append(')')
    }

    override fun fromJson(reader: JsonReader): ValidationErrors {
        reader.beginObject()
        // This stays null when the key is absent, so errors on the result is then an empty list.
        var PhoneNumber: List<String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    PhoneNumber = nullableListOfStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // The unknown key's name and value are both skipped, which keeps the reader
                    // positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ValidationErrors(
                PhoneNumber
        )
    }

    override fun toJson(writer: JsonWriter, value_: ValidationErrors?) {
        // A top-level null is rejected here, and wrapping the adapter with nullSafe() handles that
        // case instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("PhoneNumber")
        nullableListOfStringAdapter.toJson(writer, value_.PhoneNumber)
        writer.endObject()
    }
}
