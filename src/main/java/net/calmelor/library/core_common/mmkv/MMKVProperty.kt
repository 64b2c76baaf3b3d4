/*
 * Routes a delegated property's reads and writes through supplied decoder and encoder lambdas,
 * keyed by a stored string.
 */
package net.calmelor.library.core_common.mmkv

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class MMKVProperty<V : Any?>(
    private val decoder: (key: String) -> V,
    private val encoder: Pair<String, V>.() -> Boolean,
    var key: String? = null
) : ReadWriteProperty<IMMKVOwner, V> {

    override fun getValue(thisRef: IMMKVOwner, property: KProperty<*>): V {
        // A null key falls back to the property name, so a property named foo uses "foo".
        return decoder.invoke(key ?: property.name)
    }

    override fun setValue(thisRef: IMMKVOwner, property: KProperty<*>, value: V) {
        encoder.invoke((key ?: property.name) to value)
    }
}
