/*
 * Holds the four navigation arguments of the chat content screen and converts them to and from a
 * Bundle or a SavedStateHandle under the keys chatQid, startBlockId, chatType and flatId. The
 * to-methods write every key, null strings included. The from-methods give a missing key its
 * default, so a round trip keeps all values as long as ChatType passes the Parcelable or
 * Serializable check. Only chatType is non-null: a missing key falls back to CHAT_TYPE_NORMAL,
 * while a stored null is rejected with IllegalArgumentException.
 */
package net.calmelor.feature.chat_impl.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import net.calmelor.feature.chat_impl.data.ChatType

/**
 * With these defaults the screen can open with no arguments at all: three null ids and a normal
 * chat type.
 */
data class ChatContentFragmentArgs(
    val chatQid: String? = null,
    val startBlockId: String? = null,
    val chatType: ChatType = ChatType.CHAT_TYPE_NORMAL,
    val flatId: String? = null
) : NavArgs {
    /**
     * Null strings are still written as keys, so containsKey is true for them on the way back and
     * fromBundle reads them as null again.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("chatQid", this.chatQid)
        result.putString("startBlockId", this.startBlockId)
        // The runtime check picks the Bundle slot that ChatType fits; if it is neither Parcelable
        // nor Serializable, chatType is left out and fromBundle falls back to CHAT_TYPE_NORMAL.
        if (Parcelable::class.java.isAssignableFrom(ChatType::class.java)) {
            @Suppress("UNCHECKED_CAST") result.putParcelable("chatType", this.chatType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChatType::class.java)) {
            result.putSerializable("chatType", this.chatType as Serializable)
        }
        result.putString("flatId", this.flatId)
        return result
    }

    /**
     * Uses the same keys and the same chatType rule as toBundle, so fromSavedStateHandle reads
     * either form back identically.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("chatQid", this.chatQid)
        result.set("startBlockId", this.startBlockId)
        if (Parcelable::class.java.isAssignableFrom(ChatType::class.java)) {
            @Suppress("UNCHECKED_CAST")
            result.set("chatType", this.chatType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChatType::class.java)) {
            result.set("chatType", this.chatType as Serializable)
        }
        result.set("flatId", this.flatId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChatContentFragmentArgs {
            // Sets the Bundle to this class's loader so that a Parcelable or Serializable chatType
            // can be resolved when the values are unparceled.
            bundle.classLoader = ChatContentFragmentArgs::class.java.classLoader
            val __chatQid : String?
            if (bundle.containsKey("chatQid")) {
                __chatQid = bundle.getString("chatQid")
            } else {
                __chatQid = null
            }
            val __startBlockId : String?
            if (bundle.containsKey("startBlockId")) {
                __startBlockId = bundle.getString("startBlockId")
            } else {
                __startBlockId = null
            }
            val __chatType : ChatType
            // An absent key yields CHAT_TYPE_NORMAL, while a present key must hold a non-null
            // ChatType.
            if (bundle.containsKey("chatType")) {
                if (Parcelable::class.java.isAssignableFrom(ChatType::class.java) ||
                        Serializable::class.java.isAssignableFrom(ChatType::class.java)) {
                    // A stored null reaches the elvis and throws, while a value of another type
                    // fails the cast with ClassCastException.
                    __chatType = bundle.get("chatType") as ChatType? ?: throw
                            IllegalArgumentException("Argument \"chatType\" is marked as non-null " +
                                    "but was passed a null value.")
                } else {
                    // Reached only when the key is present but ChatType is neither Parcelable nor
                    // Serializable.
                    throw UnsupportedOperationException(ChatType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __chatType = ChatType.CHAT_TYPE_NORMAL
            }
            val __flatId : String?
            if (bundle.containsKey("flatId")) {
                __flatId = bundle.getString("flatId")
            } else {
                __flatId = null
            }
            return ChatContentFragmentArgs(__chatQid, __startBlockId, __chatType, __flatId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChatContentFragmentArgs {
            val __chatQid : String?
            if (savedStateHandle.contains("chatQid")) {
                __chatQid = savedStateHandle["chatQid"]
            } else {
                __chatQid = null
            }
            val __startBlockId : String?
            if (savedStateHandle.contains("startBlockId")) {
                __startBlockId = savedStateHandle["startBlockId"]
            } else {
                __startBlockId = null
            }
            // Declared nullable so the lookup can be null-checked explicitly; after the check
            // Kotlin smart-casts it, letting the constructor call take it as non-null.
            val __chatType : ChatType?
            if (savedStateHandle.contains("chatType")) {
                if (Parcelable::class.java.isAssignableFrom(ChatType::class.java) ||
                        Serializable::class.java.isAssignableFrom(ChatType::class.java)) {
                    __chatType = savedStateHandle["chatType"]
                    if (__chatType == null) {
                        throw IllegalArgumentException("Argument \"chatType\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(ChatType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __chatType = ChatType.CHAT_TYPE_NORMAL
            }
            val __flatId : String?
            if (savedStateHandle.contains("flatId")) {
                __flatId = savedStateHandle["flatId"]
            } else {
                __flatId = null
            }
            // Matches fromBundle for the same stored values, e.g. a handle holding only chatQid
            // "a" gives ChatContentFragmentArgs("a", null, CHAT_TYPE_NORMAL, null).
            return ChatContentFragmentArgs(__chatQid, __startBlockId, __chatType, __flatId)
        }
    }
}
