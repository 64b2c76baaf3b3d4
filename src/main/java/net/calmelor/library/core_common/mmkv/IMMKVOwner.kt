/*
 * Supplies an MMKV store and its id to the property delegates.
 */
package net.calmelor.library.core_common.mmkv

import com.tencent.mmkv.MMKV

interface IMMKVOwner {

    /**
     * MMKV的属性
     */
    val kv: MMKV

    /**
     * 使用另一个kv实例：`MMKV.mmkvWithID(String)`
     */
    val mmapID: String
}
