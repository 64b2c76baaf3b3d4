/*
 * Moves the UiTvProgram navigation argument into and out of a Bundle or a SavedStateHandle under
 * the key "program". Each method checks by reflection whether UiTvProgram implements Parcelable
 * and then Serializable. It stores or reads the value the first way that fits and throws
 * UnsupportedOperationException if neither fits. Both readers throw IllegalArgumentException when
 * the key is missing or its value is null, so a built instance always holds a non-null program.
 * The key string must be the same in all four methods, or values written by one cannot be read by
 * another.
 */
package net.calmelor.feature.tv_impl.presentation.pages.program

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import net.calmelor.feature.tv_impl.data.UiTvProgram

data class TvProgramCardFragmentArgs(
    val program: UiTvProgram
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a class that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(UiTvProgram::class.java)) {
            result.putParcelable("program", this.program as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UiTvProgram::class.java)) {
            result.putSerializable("program", this.program as Serializable)
        } else {
            throw UnsupportedOperationException(UiTvProgram::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // The same type check and order as toBundle, so both forms hold the value the same way.
        if (Parcelable::class.java.isAssignableFrom(UiTvProgram::class.java)) {
            result.set("program", this.program as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UiTvProgram::class.java)) {
            result.set("program", this.program as Serializable)
        } else {
            throw UnsupportedOperationException(UiTvProgram::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TvProgramCardFragmentArgs {
            // The bundle needs this class loader to rebuild a UiTvProgram it reads from a parcel.
            // Without it, reading a custom Parcelable can fail.
            bundle.classLoader = TvProgramCardFragmentArgs::class.java.classLoader
            val __program : UiTvProgram?
            if (bundle.containsKey("program")) {
                if (Parcelable::class.java.isAssignableFrom(UiTvProgram::class.java) ||
                        Serializable::class.java.isAssignableFrom(UiTvProgram::class.java)) {
                    // A value stored under "program" with some other non-null type fails this cast
                    // with ClassCastException.
                    __program = bundle.get("program") as UiTvProgram?
                } else {
                    throw UnsupportedOperationException(UiTvProgram::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null gets a different message from a missing
                // key, though both throw IllegalArgumentException.
                if (__program == null) {
                    throw IllegalArgumentException("Argument \"program\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"program\" is missing and does not have an android:defaultValue")
            }
            return TvProgramCardFragmentArgs(__program)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TvProgramCardFragmentArgs {
            val __program : UiTvProgram?
            if (savedStateHandle.contains("program")) {
                if (Parcelable::class.java.isAssignableFrom(UiTvProgram::class.java) ||
                        Serializable::class.java.isAssignableFrom(UiTvProgram::class.java)) {
                    __program = savedStateHandle.get<UiTvProgram?>("program")
                } else {
                    throw UnsupportedOperationException(UiTvProgram::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__program == null) {
                    throw IllegalArgumentException("Argument \"program\" is marked as non-null but was passed a null value")
                }
            } else {
                // No default exists, so a handle without "program" cannot produce args.
                throw IllegalArgumentException("Required argument \"program\" is missing and does not have an android:defaultValue")
            }
            return TvProgramCardFragmentArgs(__program)
        }
    }
}
