/*
 * Carries the single optional yardMainSectionParam navigation argument and converts it to and from
 * a Bundle or a SavedStateHandle under the same key. Both readers fall back to the same default as
 * the constructor when the key is absent, so a round trip through either container keeps the
 * value.
 */
package net.calmelor.feature.yard_impl.presentation.main

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class YardMainFragmentArgs(
    val yardMainSectionParam: String? = "null"
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("yardMainSectionParam", this.yardMainSectionParam)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("yardMainSectionParam", this.yardMainSectionParam)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): YardMainFragmentArgs {
            bundle.setClassLoader(YardMainFragmentArgs::class.java.classLoader)
            // A missing key gives the four-letter string "null", while a key stored with a null
            // value gives a real null, so callers cannot treat the two alike.
            val __yardMainSectionParam : String?
            if (bundle.containsKey("yardMainSectionParam")) {
                __yardMainSectionParam = bundle.getString("yardMainSectionParam")
            } else {
                __yardMainSectionParam = "null"
            }
            return YardMainFragmentArgs(__yardMainSectionParam)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): YardMainFragmentArgs {
            val __yardMainSectionParam : String?
            if (savedStateHandle.contains("yardMainSectionParam")) {
                __yardMainSectionParam = savedStateHandle["yardMainSectionParam"]
            } else {
                __yardMainSectionParam = "null"
            }
            return YardMainFragmentArgs(__yardMainSectionParam)
        }
    }
}
