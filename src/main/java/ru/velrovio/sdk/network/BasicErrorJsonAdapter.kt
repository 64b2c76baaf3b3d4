/*
 * Reads and writes BasicError as a JSON object with the keys code, errors, succeed and
 * validationErrors, passing each value to an adapter obtained from the given Moshi instance.
 * fromJson gathers values into locals and builds the BasicError only after the object ends, so
 * keys may arrive in any order and absent keys keep the class defaults. toJson writes the four
 * keys in a fixed order.
 */
package ru.velrovio.sdk.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class BasicErrorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BasicError>() {
    /**
     * The index of each name here is what selectName returns, and the when branches in fromJson
     * match on those indexes.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("code", "errors", "succeed", "validationErrors")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                String::class.java
            ), emptySet(), "errors"
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "succeed")

    private val nullableValidationErrorsAdapter: JsonAdapter<ValidationErrors?> =
        moshi.adapter(
            ValidationErrors::class.java, emptySet(),
            "validationErrors"
        )

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("BasicError").append(')')
    }

    override fun fromJson(reader: JsonReader): BasicError? {
        var code: Int? = null
        var errors: List<String>? = null
        // The _set flags tell an explicit JSON null apart from an absent key: "errors": null
        // yields a null list, while a missing key keeps the empty-list default.
        var errors_set = false
        var succeed: Boolean? = null
        var validationErrors: ValidationErrors? = null
        var validationErrors_set = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = intAdapter.fromJson(reader)
                    // code and succeed are non-null in BasicError, so a JSON null here fails with
                    // a JsonDataException naming the field.
                    if (code == null) {
                        throw Util.unexpectedNull("code", "code", reader)
                    }
                }
                1 -> {
                    errors = nullableListOfStringAdapter.fromJson(reader)
                    errors_set = true
                }
                2 -> {
                    succeed = booleanAdapter.fromJson(reader)
                    if (succeed == null) {
                        throw Util.unexpectedNull("succeed", "succeed", reader)
                    }
                }
                3 -> {
                    validationErrors = nullableValidationErrorsAdapter.fromJson(reader)
                    validationErrors_set = true
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BasicError().apply {
            // A missing code keeps the default 0, and a missing succeed keeps false.
            this.code = code ?: this.code
            if (errors_set) {
                this.errors = errors
            }
            this.succeed = succeed ?: this.succeed
            if (validationErrors_set) {
                this.validationErrors = validationErrors
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: BasicError?
    ) {
        // A null value is rejected here; nullSafe() wraps the adapter to handle it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, value_.code)
        writer.name("errors")
        nullableListOfStringAdapter.toJson(writer, value_.errors)
        writer.name("succeed")
        booleanAdapter.toJson(writer, value_.succeed)
        writer.name("validationErrors")
        nullableValidationErrorsAdapter.toJson(writer, value_.validationErrors)
        writer.endObject()
    }
}
