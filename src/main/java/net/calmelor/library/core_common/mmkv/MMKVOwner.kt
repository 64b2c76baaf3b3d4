/*
 * Opens the MMKV instance for mmapID lazily, the first time kv is read.
 */
package net.calmelor.library.core_common.mmkv

import com.tencent.mmkv.MMKV

open class MMKVOwner(override val mmapID: String) : IMMKVOwner {
    override val kv: MMKV by lazy { MMKV.mmkvWithID(mmapID) }
}
