/*
 * Carries the arguments of the full-screen history dialog: one required history item and two
 * boolean flags, hasUdr and hasSubs, that default to false. An instance is written out to a Bundle
 * or a SavedStateHandle under the fixed keys "historyDataItem", "hasUdr" and "hasSubs". The
 * companion factories read those same keys back, so the key strings in the writers and the readers
 * must stay identical. Both readers reject a missing or null item, and both fill in false for a
 * flag whose key is absent.
 */
package net.calmelor.feature.history_call_impl.presenter.history.list.fullscreen

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import net.calmelor.feature.history_call_api.HistoryDataItem

/**
 * As a data class, two argument sets with an equal item and equal flags compare equal and can be
 * copied with one field changed.
 */
data class HistoryFullScreenDialogArgs(
  val historyDataItem: HistoryDataItem,
  val hasUdr: Boolean = false,
  val hasSubs: Boolean = false
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The storage method is chosen from the declared class of the item at runtime, not from the
    // instance. Parcelable wins when the type is both, and a type that is neither throws here
    // before any key is written.
    if (Parcelable::class.java.isAssignableFrom(HistoryDataItem::class.java)) {
      result.putParcelable("historyDataItem", this.historyDataItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(HistoryDataItem::class.java)) {
      result.putSerializable("historyDataItem", this.historyDataItem as Serializable)
    } else {
      throw UnsupportedOperationException(HistoryDataItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // The flags are always written, so a round trip through fromBundle returns the values given
    // here rather than the false default.
    result.putBoolean("hasUdr", this.hasUdr)
    result.putBoolean("hasSubs", this.hasSubs)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // This uses the same type dispatch as toBundle and stores under the same keys, so
    // fromSavedStateHandle can read them back.
    if (Parcelable::class.java.isAssignableFrom(HistoryDataItem::class.java)) {
      result.set("historyDataItem", this.historyDataItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(HistoryDataItem::class.java)) {
      result.set("historyDataItem", this.historyDataItem as Serializable)
    } else {
      throw UnsupportedOperationException(HistoryDataItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("hasUdr", this.hasUdr)
    result.set("hasSubs", this.hasSubs)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HistoryFullScreenDialogArgs {
      // Setting the class loader lets the Bundle unmarshal the item's class through this module's
      // loader when the value is read back.
      bundle.classLoader = HistoryFullScreenDialogArgs::class.java.classLoader
      val __historyDataItem : HistoryDataItem?
      if (bundle.containsKey("historyDataItem")) {
        if (Parcelable::class.java.isAssignableFrom(HistoryDataItem::class.java) ||
            Serializable::class.java.isAssignableFrom(HistoryDataItem::class.java)) {
          // The untyped get is cast to the item type, so a value of another type stored under this
          // key throws ClassCastException here.
          __historyDataItem = bundle.get("historyDataItem") as HistoryDataItem?
        } else {
          throw UnsupportedOperationException(HistoryDataItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__historyDataItem == null) {
          throw IllegalArgumentException("Argument \"historyDataItem\" is marked as non-null but was passed a null value.")
        }
      } else {
        // The item has no default, so a Bundle that lacks the key is rejected rather than filled
        // in.
        throw IllegalArgumentException("Required argument \"historyDataItem\" is missing and does not have an android:defaultValue")
      }
      val __hasUdr : Boolean
      // A missing flag becomes false, which matches the constructor default. For a present key,
      // getBoolean always yields a non-null value.
      if (bundle.containsKey("hasUdr")) {
        __hasUdr = bundle.getBoolean("hasUdr")
      } else {
        __hasUdr = false
      }
      val __hasSubs : Boolean
      if (bundle.containsKey("hasSubs")) {
        __hasSubs = bundle.getBoolean("hasSubs")
      } else {
        __hasSubs = false
      }
      return HistoryFullScreenDialogArgs(__historyDataItem, __hasUdr, __hasSubs)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HistoryFullScreenDialogArgs {
      val __historyDataItem : HistoryDataItem?
      if (savedStateHandle.contains("historyDataItem")) {
        if (Parcelable::class.java.isAssignableFrom(HistoryDataItem::class.java) ||
            Serializable::class.java.isAssignableFrom(HistoryDataItem::class.java)) {
          __historyDataItem = savedStateHandle.get<HistoryDataItem?>("historyDataItem")
        } else {
          throw UnsupportedOperationException(HistoryDataItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__historyDataItem == null) {
          throw IllegalArgumentException("Argument \"historyDataItem\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"historyDataItem\" is missing and does not have an android:defaultValue")
      }
      // Unlike the Bundle path, a handle can hold an explicit null under a key. A key that is
      // present but null throws instead of falling back to false, while an absent key gives false.
      val __hasUdr : Boolean?
      if (savedStateHandle.contains("hasUdr")) {
        __hasUdr = savedStateHandle["hasUdr"]
        if (__hasUdr == null) {
          throw IllegalArgumentException("Argument \"hasUdr\" of type boolean does not support null values")
        }
      } else {
        __hasUdr = false
      }
      val __hasSubs : Boolean?
      if (savedStateHandle.contains("hasSubs")) {
        __hasSubs = savedStateHandle["hasSubs"]
        if (__hasSubs == null) {
          throw IllegalArgumentException("Argument \"hasSubs\" of type boolean does not support null values")
        }
      } else {
        __hasSubs = false
      }
      return HistoryFullScreenDialogArgs(__historyDataItem, __hasUdr, __hasSubs)
    }
  }
}
