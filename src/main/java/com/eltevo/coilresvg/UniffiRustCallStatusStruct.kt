/*
 * Lays out the call status given to native calls as a JNA structure: a byte code, zero by default,
 * then an error buffer.
 */
package com.eltevo.coilresvg

import com.sun.jna.Structure

/**
 * JNA lays the fields out in this order, so it must match the native struct.
 */
@Structure.FieldOrder("code", "errorBuf")
open class UniffiRustCallStatusStruct(
    @JvmField var code: Byte = 0,
    @JvmField var errorBuf: RustBufferStruct.ByValue = RustBufferStruct.ByValue(),
) : Structure() {
    class ByReference(
        code: Byte = 0,
        errorBuf: RustBufferStruct.ByValue = RustBufferStruct.ByValue(),
    ): UniffiRustCallStatusStruct(code, errorBuf), Structure.ByReference

    class ByValue(
        code: Byte = 0,
        errorBuf: RustBufferStruct.ByValue = RustBufferStruct.ByValue(),
    ): UniffiRustCallStatusStruct(code, errorBuf), Structure.ByValue
}
