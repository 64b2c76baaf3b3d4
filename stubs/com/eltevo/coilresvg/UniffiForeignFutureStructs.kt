/*
 * The foreign-future structs of the UniFFI-generated resvg_core binding (com.eltevo.coilresvg)
 * that the tree's copy names in its uniffiSetValue helpers: a handle with its free callback, and
 * one result struct per return type, each a value and its call status.
 */
package com.eltevo.coilresvg

import com.sun.jna.Callback
import com.sun.jna.Pointer
import com.sun.jna.Structure

interface UniffiForeignFutureFree : Callback {
    fun callback(handle: Long)
}

@Structure.FieldOrder("handle", "free")
open class UniffiForeignFutureStruct(
    @JvmField var handle: Long = 0.toLong(),
    @JvmField var free: UniffiForeignFutureFree? = null,
) : Structure() {
    class UniffiByValue(handle: Long = 0.toLong(), free: UniffiForeignFutureFree? = null) :
        UniffiForeignFutureStruct(handle, free), Structure.ByValue
}

@Structure.FieldOrder("returnValue", "callStatus")
open class UniffiForeignFutureStructU8Struct(
    @JvmField var returnValue: Byte = 0.toByte(),
    @JvmField var callStatus: UniffiRustCallStatusStruct.ByValue = UniffiRustCallStatusHelper.allocValue(),
) : Structure() {
    class UniffiByValue(returnValue: Byte, callStatus: UniffiRustCallStatusStruct.ByValue) :
        UniffiForeignFutureStructU8Struct(returnValue, callStatus), Structure.ByValue
}

@Structure.FieldOrder("returnValue", "callStatus")
open class UniffiForeignFutureStructI8Struct(
    @JvmField var returnValue: Byte = 0.toByte(),
    @JvmField var callStatus: UniffiRustCallStatusStruct.ByValue = UniffiRustCallStatusHelper.allocValue(),
) : Structure() {
    class UniffiByValue(returnValue: Byte, callStatus: UniffiRustCallStatusStruct.ByValue) :
        UniffiForeignFutureStructI8Struct(returnValue, callStatus), Structure.ByValue
}

@Structure.FieldOrder("returnValue", "callStatus")
open class UniffiForeignFutureStructU16Struct(
    @JvmField var returnValue: Short = 0.toShort(),
    @JvmField var callStatus: UniffiRustCallStatusStruct.ByValue = UniffiRustCallStatusHelper.allocValue(),
) : Structure() {
    class UniffiByValue(returnValue: Short, callStatus: UniffiRustCallStatusStruct.ByValue) :
        UniffiForeignFutureStructU16Struct(returnValue, callStatus), Structure.ByValue
}

@Structure.FieldOrder("returnValue", "callStatus")
open class UniffiForeignFutureStructU32Struct(
    @JvmField var returnValue: Int = 0,
    @JvmField var callStatus: UniffiRustCallStatusStruct.ByValue = UniffiRustCallStatusHelper.allocValue(),
) : Structure() {
    class UniffiByValue(returnValue: Int, callStatus: UniffiRustCallStatusStruct.ByValue) :
        UniffiForeignFutureStructU32Struct(returnValue, callStatus), Structure.ByValue
}

@Structure.FieldOrder("returnValue", "callStatus")
open class UniffiForeignFutureStructU64Struct(
    @JvmField var returnValue: Long = 0.toLong(),
    @JvmField var callStatus: UniffiRustCallStatusStruct.ByValue = UniffiRustCallStatusHelper.allocValue(),
) : Structure() {
    class UniffiByValue(returnValue: Long, callStatus: UniffiRustCallStatusStruct.ByValue) :
        UniffiForeignFutureStructU64Struct(returnValue, callStatus), Structure.ByValue
}

@Structure.FieldOrder("returnValue", "callStatus")
open class UniffiForeignFutureStructI64Struct(
    @JvmField var returnValue: Long = 0.toLong(),
    @JvmField var callStatus: UniffiRustCallStatusStruct.ByValue = UniffiRustCallStatusHelper.allocValue(),
) : Structure() {
    class UniffiByValue(returnValue: Long, callStatus: UniffiRustCallStatusStruct.ByValue) :
        UniffiForeignFutureStructI64Struct(returnValue, callStatus), Structure.ByValue
}

@Structure.FieldOrder("returnValue", "callStatus")
open class UniffiForeignFutureStructPointerStruct(
    @JvmField var returnValue: Pointer? = null,
    @JvmField var callStatus: UniffiRustCallStatusStruct.ByValue = UniffiRustCallStatusHelper.allocValue(),
) : Structure() {
    class UniffiByValue(returnValue: Pointer?, callStatus: UniffiRustCallStatusStruct.ByValue) :
        UniffiForeignFutureStructPointerStruct(returnValue, callStatus), Structure.ByValue
}

@Structure.FieldOrder("returnValue", "callStatus")
open class UniffiForeignFutureStructRustBufferStruct(
    @JvmField var returnValue: RustBufferStruct.ByValue = RustBufferStruct.ByValue(),
    @JvmField var callStatus: UniffiRustCallStatusStruct.ByValue = UniffiRustCallStatusHelper.allocValue(),
) : Structure() {
    class UniffiByValue(returnValue: RustBufferStruct.ByValue, callStatus: UniffiRustCallStatusStruct.ByValue) :
        UniffiForeignFutureStructRustBufferStruct(returnValue, callStatus), Structure.ByValue
}

@Structure.FieldOrder("callStatus")
open class UniffiForeignFutureStructVoidStruct(
    @JvmField var callStatus: UniffiRustCallStatusStruct.ByValue = UniffiRustCallStatusHelper.allocValue(),
) : Structure() {
    class UniffiByValue(callStatus: UniffiRustCallStatusStruct.ByValue) :
        UniffiForeignFutureStructVoidStruct(callStatus), Structure.ByValue
}
