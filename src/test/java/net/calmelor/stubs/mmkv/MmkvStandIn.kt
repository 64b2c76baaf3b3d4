/*
 * Stand-in for MMKV's native store, whose library loads only on Android. Robolectric plays the
 * MMKV class with this shadow (robolectric.properties: shadows, instrumentedPackages): every MMKV
 * id gets an in-memory key-value map for the run, and MMKV's own Java API (encode/decode, the
 * SharedPreferences methods, contains, remove) works on it through the native calls shadowed here.
 */
package net.calmelor.stubs.mmkv

import android.content.Context
import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVConfig
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.util.concurrent.ConcurrentHashMap

@Implements(MMKV::class)
class MmkvStandIn {

    @RealObject
    private lateinit var real: MMKV

    private fun values(): MutableMap<String, Any> = stores.getValue(ReflectionHelpers.getField(real, "nativeHandle"))

    private fun values(handle: Long): MutableMap<String, Any> = stores.getValue(handle)

    companion object {
        private val handles = ConcurrentHashMap<String, Long>()
        private val stores = ConcurrentHashMap<Long, MutableMap<String, Any>>()
        private val instances = ConcurrentHashMap<String, MMKV>()

        private fun open(id: String): MMKV = instances.getOrPut(id) {
            val handle = handles.getOrPut(id) { handles.size + 1L }
            stores.getOrPut(handle) { ConcurrentHashMap() }
            ReflectionHelpers.callConstructor(MMKV::class.java, ClassParameter.from(Long::class.javaPrimitiveType, handle))
        }

        @JvmStatic @Implementation
        fun initialize(context: Context): String = context.filesDir.path + "/mmkv"

        @JvmStatic @Implementation
        fun mmkvWithID(id: String): MMKV = open(id)

        @JvmStatic @Implementation
        fun mmkvWithID(id: String, config: MMKVConfig): MMKV = open(id)

        @JvmStatic @Implementation
        fun mmkvWithID(id: String, mode: Int): MMKV = open(id)

        @JvmStatic @Implementation
        fun defaultMMKV(): MMKV = open("mmkv.default")
    }

    @Implementation fun encodeBool(handle: Long, key: String, value: Boolean): Boolean = put(handle, key, value)
    /**
     * Every _2 encoder drops its expire argument, and allKeys and count ignore filterExpire. A
     * value stored with a lifetime therefore never ages out here, unlike MMKV with auto key expiry
     * on, which drops it after that many seconds.
     */
    @Implementation fun encodeBool_2(handle: Long, key: String, value: Boolean, expire: Int): Boolean = put(handle, key, value)
    @Implementation fun decodeBool(handle: Long, key: String, default: Boolean): Boolean = values(handle)[key] as? Boolean ?: default
    @Implementation fun encodeInt(handle: Long, key: String, value: Int): Boolean = put(handle, key, value)
    @Implementation fun encodeInt_2(handle: Long, key: String, value: Int, expire: Int): Boolean = put(handle, key, value)
    @Implementation fun decodeInt(handle: Long, key: String, default: Int): Int = values(handle)[key] as? Int ?: default
    @Implementation fun encodeLong(handle: Long, key: String, value: Long): Boolean = put(handle, key, value)
    @Implementation fun encodeLong_2(handle: Long, key: String, value: Long, expire: Int): Boolean = put(handle, key, value)
    @Implementation fun decodeLong(handle: Long, key: String, default: Long): Long = values(handle)[key] as? Long ?: default
    @Implementation fun encodeFloat(handle: Long, key: String, value: Float): Boolean = put(handle, key, value)
    @Implementation fun encodeFloat_2(handle: Long, key: String, value: Float, expire: Int): Boolean = put(handle, key, value)
    @Implementation fun decodeFloat(handle: Long, key: String, default: Float): Float = values(handle)[key] as? Float ?: default
    @Implementation fun encodeDouble(handle: Long, key: String, value: Double): Boolean = put(handle, key, value)
    @Implementation fun encodeDouble_2(handle: Long, key: String, value: Double, expire: Int): Boolean = put(handle, key, value)
    @Implementation fun decodeDouble(handle: Long, key: String, default: Double): Double = values(handle)[key] as? Double ?: default
    @Implementation fun encodeString(handle: Long, key: String, value: String?): Boolean = put(handle, key, value)
    @Implementation fun encodeString_2(handle: Long, key: String, value: String?, expire: Int): Boolean = put(handle, key, value)
    @Implementation fun decodeString(handle: Long, key: String, default: String?): String? = values(handle)[key] as? String ?: default
    @Implementation fun encodeSet(handle: Long, key: String, value: Array<String>?): Boolean = put(handle, key, value?.copyOf())
    @Implementation fun encodeSet_2(handle: Long, key: String, value: Array<String>?, expire: Int): Boolean = put(handle, key, value?.copyOf())
    @Suppress("UNCHECKED_CAST")
    @Implementation fun decodeStringSet(handle: Long, key: String): Array<String>? = (values(handle)[key] as? Array<String>)?.copyOf()
    @Implementation fun encodeBytes(handle: Long, key: String, value: ByteArray?): Boolean = put(handle, key, value?.copyOf())
    @Implementation fun encodeBytes_2(handle: Long, key: String, value: ByteArray?, expire: Int): Boolean = put(handle, key, value?.copyOf())
    @Implementation fun decodeBytes(handle: Long, key: String): ByteArray? = (values(handle)[key] as? ByteArray)?.copyOf()
    @Implementation fun containsKey(handle: Long, key: String): Boolean = key in values(handle)
    @Implementation fun allKeys(handle: Long, filterExpire: Boolean): Array<String>? = values(handle).keys.toTypedArray().takeIf { it.isNotEmpty() }
    @Implementation fun count(handle: Long, filterExpire: Boolean): Long = values(handle).size.toLong()
    @Implementation fun removeValueForKey(handle: Long, key: String) { values(handle).remove(key) }
    @Implementation fun removeValuesForKeys(keys: Array<String>) { keys.forEach { values().remove(it) } }
    @Implementation fun clearAll() = values().clear()
    @Implementation fun sync(sync: Boolean) = Unit
    /**
     * Does nothing here, and open keeps handing out the same cached instance. In MMKV, close
     * releases the native instance, and it must not be used afterwards.
     */
    @Implementation fun close() = Unit

    /** A null value removes the key, as MMKV does. */
    private fun put(handle: Long, key: String, value: Any?): Boolean {
        if (value == null) values(handle).remove(key) else values(handle)[key] = value
        return true
    }
}
