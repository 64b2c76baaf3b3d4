/*
 * Carries the screen editor's two navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "editorType" and "editorAnalyticsType". On write, a runtime
 * check of which interface the declared type implements picks the Parcelable or Serializable form.
 * On read, the same check runs and the stored value is cast back. editorType is required on every
 * read path, while a missing editorAnalyticsType falls back to BLANK, matching the constructor
 * default. The key strings must match across all four methods, or a round trip loses the value.
 */
package net.calmelor.component.customization_impl.presentation.editor

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import net.calmelor.component.customization_api.data.EditorAnalyticsType
import net.calmelor.component.customization_api.data.EditorType

data class ScreenEditorFragmentArgs(
        val editorType: EditorType,
        val editorAnalyticsType: EditorAnalyticsType = EditorAnalyticsType.BLANK,
    ) : NavArgs {
  /**
   * Each value is stored under its key name. A Java enum implements Serializable, so an enum type
   * takes the second branch. If EditorType implements neither interface, the call throws before a
   * Bundle is returned.
   */
  fun toBundle(): Bundle {
    val __result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(EditorType::class.java)) {
      __result.putParcelable("editorType", this.editorType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(EditorType::class.java)) {
      __result.putSerializable("editorType", this.editorType as Serializable)
    } else {
      throw UnsupportedOperationException(EditorType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // This check has no else branch, so if EditorAnalyticsType implements neither interface the
    // value is not stored and a later fromBundle yields BLANK.
    if (Parcelable::class.java.isAssignableFrom(EditorAnalyticsType::class.java)) {
      __result.putParcelable("editorAnalyticsType", this.editorAnalyticsType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(EditorAnalyticsType::class.java)) {
      __result.putSerializable("editorAnalyticsType", this.editorAnalyticsType as Serializable)
    }
    return __result
  }

  /**
   * Mirrors toBundle key for key, so fromSavedStateHandle reads exactly what this writes, with the
   * same type checks choosing the cast.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val __result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(EditorType::class.java)) {
      __result.set("editorType", this.editorType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(EditorType::class.java)) {
      __result.set("editorType", this.editorType as Serializable)
    } else {
      throw UnsupportedOperationException(EditorType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(EditorAnalyticsType::class.java)) {
      __result.set("editorAnalyticsType", this.editorAnalyticsType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(EditorAnalyticsType::class.java)) {
      __result.set("editorAnalyticsType", this.editorAnalyticsType as Serializable)
    }
    return __result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ScreenEditorFragmentArgs {
      // The class loader is set before any get call so that Parcelable or Serializable classes
      // from this module can be unmarshalled from the bundle.
      bundle.setClassLoader(ScreenEditorFragmentArgs::class.java.classLoader)
      val __editorType : EditorType
      // A missing key and a null value are checked separately. An absent key throws the "is
      // missing" error, while a key mapped to null throws the "non-null but was passed a null
      // value" error.
      if (bundle.containsKey("editorType")) {
        if (Parcelable::class.java.isAssignableFrom(EditorType::class.java) ||
            Serializable::class.java.isAssignableFrom(EditorType::class.java)) {
          __editorType = bundle.get("editorType") as EditorType?
              ?: throw IllegalArgumentException("Argument \"editorType\" is marked as non-null but was passed a null value.")
        } else {
          throw UnsupportedOperationException(EditorType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"editorType\" is missing and does not have an android:defaultValue")
      }
      val __editorAnalyticsType : EditorAnalyticsType
      // Example: a bundle holding only editorType yields args whose editorAnalyticsType is BLANK.
      // A stored value of some other type makes the cast throw ClassCastException.
      if (bundle.containsKey("editorAnalyticsType")) {
        if (Parcelable::class.java.isAssignableFrom(EditorAnalyticsType::class.java) ||
            Serializable::class.java.isAssignableFrom(EditorAnalyticsType::class.java)) {
          __editorAnalyticsType = bundle.get("editorAnalyticsType") as EditorAnalyticsType?
              ?: throw IllegalArgumentException("Argument \"editorAnalyticsType\" is marked as non-null but was passed a null value.")
        } else {
          throw UnsupportedOperationException(EditorAnalyticsType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __editorAnalyticsType = EditorAnalyticsType.BLANK
      }
      return ScreenEditorFragmentArgs(__editorType, __editorAnalyticsType)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ScreenEditorFragmentArgs {
      val __editorType : EditorType
      if (savedStateHandle.contains("editorType")) {
        if (Parcelable::class.java.isAssignableFrom(EditorType::class.java) ||
            Serializable::class.java.isAssignableFrom(EditorType::class.java)) {
          __editorType = savedStateHandle.get<Any?>("editorType") as EditorType?
              ?: throw IllegalArgumentException("Argument \"editorType\" is marked as non-null but was passed a null value")
        } else {
          throw UnsupportedOperationException(EditorType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"editorType\" is missing and does not have an android:defaultValue")
      }
      val __editorAnalyticsType : EditorAnalyticsType
      if (savedStateHandle.contains("editorAnalyticsType")) {
        if (Parcelable::class.java.isAssignableFrom(EditorAnalyticsType::class.java) ||
            Serializable::class.java.isAssignableFrom(EditorAnalyticsType::class.java)) {
          __editorAnalyticsType = savedStateHandle.get<Any?>("editorAnalyticsType") as EditorAnalyticsType?
              ?: throw IllegalArgumentException("Argument \"editorAnalyticsType\" is marked as non-null but was passed a null value")
        } else {
          throw UnsupportedOperationException(EditorAnalyticsType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __editorAnalyticsType = EditorAnalyticsType.BLANK
      }
      return ScreenEditorFragmentArgs(__editorType, __editorAnalyticsType)
    }
  }
}
