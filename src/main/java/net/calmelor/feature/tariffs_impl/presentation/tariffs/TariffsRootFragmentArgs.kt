/*
 * Converts the tagId navigation argument between this data class and either a Bundle or a
 * SavedStateHandle, always under the key "tag_id". The writers store tagId as Parcelable if
 * TariffTags implements it, otherwise as Serializable. The readers check for the key, reject a
 * stored null and fall back to ACTION when the key is absent. Each writer pairs with the reader of
 * the same container, so a change to the key or the type check must be made on all four methods.
 */
package net.calmelor.feature.tariffs_impl.presentation.tariffs

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import net.calmelor.feature.tariffs_api.data.TariffTags

data class TariffsRootFragmentArgs(
    val tagId: TariffTags = TariffTags.ACTION
) : NavArgs {
    /**
     * If TariffTags is neither Parcelable nor Serializable, no branch runs and the Bundle comes
     * back empty, which fromBundle then reads as ACTION.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check tests the class, not the value, so the same branch is taken on every call.
        if (Parcelable::class.java.isAssignableFrom(TariffTags::class.java)) {
            result.putParcelable("tag_id", this.tagId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TariffTags::class.java)) {
            result.putSerializable("tag_id", this.tagId as Serializable)
        }
        return result
    }

    /**
     * This mirrors toBundle, using the same key and branch order, and is read back by
     * fromSavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(TariffTags::class.java)) {
            result.set("tag_id", this.tagId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TariffTags::class.java)) {
            result.set("tag_id", this.tagId as Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TariffsRootFragmentArgs {
            // This lets the Bundle unmarshal a Parcelable or Serializable value with this module's
            // class loader.
            bundle.classLoader = TariffsRootFragmentArgs::class.java.classLoader
            // Every path either assigns this once or throws, so the val is definitely assigned
            // before the return.
            val __tagId : TariffTags? 
            if (bundle.containsKey("tag_id")) {
                if (Parcelable::class.java.isAssignableFrom(TariffTags::class.java) ||
                        Serializable::class.java.isAssignableFrom(TariffTags::class.java)) {
                    // A key that is present but holds null is rejected, not defaulted. Only a
                    // missing key gives ACTION. A deep link gives the enum's name.
                    __tagId = bundle.get("tag_id").let { if (it is String) TariffTags.valueOf(it) else it as TariffTags? }
                    if (__tagId == null) {
                        throw IllegalArgumentException("Argument \"tag_id\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    // This is reached only when the key is present and TariffTags implements
                    // neither interface.
                    throw UnsupportedOperationException(TariffTags::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __tagId = TariffTags.ACTION
            }
            return TariffsRootFragmentArgs(__tagId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                TariffsRootFragmentArgs {
            val __tagId : TariffTags? 
            if (savedStateHandle.contains("tag_id")) {
                if (Parcelable::class.java.isAssignableFrom(TariffTags::class.java) ||
                        Serializable::class.java.isAssignableFrom(TariffTags::class.java)) {
                    // Unlike fromBundle, there is no String-to-name conversion here, so the stored
                    // value must already be a TariffTags.
                    __tagId = savedStateHandle["tag_id"]
                    if (__tagId == null) {
                        throw IllegalArgumentException("Argument \"tag_id\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(TariffTags::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // For example, an empty SavedStateHandle gives TariffsRootFragmentArgs(ACTION),
                // the same value as the constructor default.
                __tagId = TariffTags.ACTION
            }
            return TariffsRootFragmentArgs(__tagId)
        }
    }
}
