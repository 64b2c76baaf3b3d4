/*
 * Mirrors a native buffer record as a JNA structure; the ByValue and ByReference subclasses choose
 * whether it crosses the native boundary as a copied struct or as a pointer to one.
 */
package com.eltevo.coilresvg

import com.sun.jna.Pointer
import com.sun.jna.Structure

/**
 * JNA lays out fields in this listed order, so it must match the native record's layout.
 */
@Structure.FieldOrder("capacity", "len", "data")
open class RustBufferStruct(
    @JvmField var capacity: Long = 0,
    @JvmField var len: Long = 0,
    @JvmField var data: Pointer? = null,
) : Structure() {
    class ByValue(
        capacity: Long = 0,
        len: Long = 0,
        data: Pointer? = null,
    ) : RustBufferStruct(capacity, len, data), Structure.ByValue

    class ByReference(
        capacity: Long = 0,
        len: Long = 0,
        data: Pointer? = null,
    ) : RustBufferStruct(capacity, len, data), Structure.ByReference
}
