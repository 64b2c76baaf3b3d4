package com.eltevo.coilresvg

import com.sun.jna.Structure

/**
 * JNA struct holding an [Int] return value together with its call status.
 */
@Structure.FieldOrder("returnValue", "callStatus")
open class UniffiForeignFutureStructI32Struct(
    @JvmField var returnValue: Int = 0,
    @JvmField var callStatus: UniffiRustCallStatusStruct.ByValue = UniffiRustCallStatusHelper.allocValue()
): Structure() {
    /**
     * By-value form; reordering FieldOrder would misread returnValue and callStatus across the
     * native boundary.
     */
    class UniffiByValue(
        returnValue: Int,
        callStatus: UniffiRustCallStatusStruct.ByValue
    ): UniffiForeignFutureStructI32Struct(returnValue, callStatus), Structure.ByValue
}
