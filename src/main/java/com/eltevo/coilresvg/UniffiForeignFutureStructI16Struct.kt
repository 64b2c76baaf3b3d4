package com.eltevo.coilresvg

import com.sun.jna.Structure

/**
 * JNA struct holding a [Short] return value together with its call status.
 */
@Structure.FieldOrder("returnValue", "callStatus")
open class UniffiForeignFutureStructI16Struct(
    @JvmField var returnValue: Short = 0.toShort(),
    @JvmField var callStatus: UniffiRustCallStatusStruct.ByValue = UniffiRustCallStatusHelper.allocValue()
): Structure() {
    /**
     * By-value form of the Short result struct; returnValue precedes callStatus in memory.
     */
    class UniffiByValue(
        returnValue: Short,
        callStatus: UniffiRustCallStatusStruct.ByValue
    ): UniffiForeignFutureStructI16Struct(returnValue, callStatus), Structure.ByValue
}
