package com.eltevo.coilresvg

import com.sun.jna.Structure

/**
 * JNA struct holding a [Float] return value together with its call status.
 */
@Structure.FieldOrder("returnValue", "callStatus")
open class UniffiForeignFutureStructF32Struct(
    @JvmField var returnValue: Float = 0.0f,
    @JvmField var callStatus: UniffiRustCallStatusStruct.ByValue = UniffiRustCallStatusHelper.allocValue()
): Structure() {
    /**
     * By-value variant, so JNA copies the struct rather than passing a pointer to it.
     */
    class UniffiByValue(
        returnValue: Float,
        callStatus: UniffiRustCallStatusStruct.ByValue
    ): UniffiForeignFutureStructF32Struct(returnValue, callStatus), Structure.ByValue
}
