/*
 * Builds MMKVProperty delegates backed by the owner's kv store and adapts them to LiveData. Each
 * factory pairs a decoder, which reads a key and falls back to a default, with an encoder that
 * writes first as the key and second as the value. The nullable string, set and byte-array
 * variants return null for a missing key, while their overloads that take a default return the
 * default instead.
 */
package net.calmelor.library.core_common.mmkv

import androidx.lifecycle.MutableLiveData
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A key that has no stored value reads as default, so a new store gives 0 here unless another
 * default is passed.
 */
fun IMMKVOwner.mmkvInt(default: Int = 0): MMKVProperty<Int> {
    return MMKVProperty(
        decoder = { key -> kv.decodeInt(key, default) },
        encoder = { kv.encode(first, second) }
    )
}

fun IMMKVOwner.mmkvLong(default: Long = 0L): MMKVProperty<Long> {
    return MMKVProperty(
        decoder = { key -> kv.decodeLong(key, default) },
        encoder = { kv.encode(first, second) }
    )
}

fun IMMKVOwner.mmkvBool(default: Boolean = false): MMKVProperty<Boolean> {
    return MMKVProperty(
        decoder = { key -> kv.decodeBool(key, default) },
        encoder = { kv.encode(first, second) }
    )
}

fun IMMKVOwner.mmkvFloat(default: Float = 0f): MMKVProperty<Float> {
    return MMKVProperty(
        decoder = { key -> kv.decodeFloat(key, default) },
        encoder = { kv.encode(first, second) }
    )
}

fun IMMKVOwner.mmkvDouble(default: Double = 0.0): MMKVProperty<Double> {
    return MMKVProperty(
        decoder = { key -> kv.decodeDouble(key, default) },
        encoder = { kv.encode(first, second) }
    )
}

fun IMMKVOwner.mmkvString(): MMKVProperty<String?> {
    return MMKVProperty(
        decoder = { key -> kv.decodeString(key) },
        encoder = { kv.encode(first, second) }
    )
}

/**
 * The Elvis fallback runs on every read, so a missing key gives default without writing it to the
 * store.
 */
fun IMMKVOwner.mmkvString(default: String): MMKVProperty<String> {
    return MMKVProperty(
        decoder = { key -> kv.decodeString(key) ?: default },
        encoder = { kv.encode(first, second) }
    )
}

fun IMMKVOwner.mmkvStringSet(): MMKVProperty<Set<String>?> {
    return MMKVProperty(
        decoder = { key -> kv.decodeStringSet(key) },
        encoder = { kv.encode(first, second) }
    )
}

fun IMMKVOwner.mmkvStringSet(default: Set<String>): MMKVProperty<Set<String>> {
    return MMKVProperty(
        decoder = { key -> kv.decodeStringSet(key) ?: default },
        encoder = { kv.encode(first, second) }
    )
}

fun IMMKVOwner.mmkvBytes(): MMKVProperty<ByteArray?> {
    return MMKVProperty(
        decoder = { key -> kv.decodeBytes(key) },
        encoder = { kv.encode(first, second) }
    )
}

fun IMMKVOwner.mmkvBytes(default: ByteArray): MMKVProperty<ByteArray> {
    return MMKVProperty(
        decoder = { key -> kv.decodeBytes(key) ?: default },
        encoder = { kv.encode(first, second) }
    )
}

/**
 * 将 MMKV 的属性委托代理给 `LiveData`，并且可读可写
 */
fun <V : Any?> MMKVProperty<V>.asLiveData(): ReadOnlyProperty<IMMKVOwner, MutableLiveData<V>> {
    return object : ReadOnlyProperty<IMMKVOwner, MutableLiveData<V>> {
        /**
         * Each call to asLiveData makes its own delegate, and cache keeps that delegate's single
         * MutableLiveData so every read of the property returns the same observable.
         */
        private var cache: MutableLiveData<V>? = null

        override fun getValue(thisRef: IMMKVOwner, property: KProperty<*>): MutableLiveData<V> {
            if (cache == null) {
                cache = object : MutableLiveData<V>() {
                    override fun setValue(value: V) {
                        // Setting a value equal to the LiveData's last value skips both the store
                        // write and the notification to observers.
                        if (super.getValue() == value) return
                        // The write goes to MMKV before observers are notified, so an observer
                        // that reads the property sees the new value.
                        this@asLiveData.setValue(thisRef, property, value)
                        super.setValue(value)
                    }

                    // Reads always come from the store, so they also reflect writes made through
                    // the plain MMKV property.
                    override fun getValue(): V {
                        return this@asLiveData.getValue(thisRef, property)
                    }

                    override fun onActive() {
                        // When the LiveData becomes active, the value read from the store is
                        // pushed in without another write, so new observers get the current stored
                        // value.
                        super.setValue(value)
                    }
                }
            }
            return cache!!
        }
    }
}
