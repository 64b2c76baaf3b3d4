package com.eltevo.coilresvg

import com.sun.jna.Structure

/**
 * JNA struct holding a [Double] return value together with its call status.
 */
@Structure.FieldOrder("returnValue", "callStatus")
open class UniffiForeignFutureStructF64Struct(
    @JvmField var returnValue: Double = 0.0.toDouble(),
    @JvmField var callStatus: UniffiRustCallStatusStruct.ByValue = UniffiRustCallStatusHelper.allocValue()
): Structure() {
    /**
     * Passed by value; field order above fixes the memory layout JNA maps to native code.
     */
    class UniffiByValue(
        returnValue: Double,
        callStatus: UniffiRustCallStatusStruct.ByValue
    ): UniffiForeignFutureStructF64Struct(returnValue, callStatus), Structure.ByValue
}
