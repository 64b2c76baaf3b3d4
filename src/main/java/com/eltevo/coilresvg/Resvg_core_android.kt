/*
 * Bridges Kotlin to a native Rust library over JNA by converting between pointers and longs,
 * wrapping native buffers, and running each native call with a status struct that is checked
 * afterwards. Outgoing calls go through uniffiRustCall or uniffiRustCallWithError. Each hands a
 * status reference to the callback, then reads its code to return the value, lift a declared error
 * or throw InternalException. In the reverse direction, Kotlin code invoked from Rust records
 * exceptions in the caller's status struct instead of throwing. renderSvg lowers the SVG bytes and
 * sizes, calls the native render function and lifts the result.
 */
package com.eltevo.coilresvg

import android.os.Build
import com.sun.jna.Pointer

/**
 * Codes written into the call status struct: 0 is success, 1 is a declared error whose buffer
 * holds a serialized error, and 2 is a panic or other unexpected failure.
 */
internal const val UNIFFI_CALL_SUCCESS = 0.toByte() 
internal const val UNIFFI_CALL_ERROR = 1.toByte() 
internal const val UNIFFI_CALL_UNEXPECTED_ERROR = 2.toByte() 

val NullPointer: Pointer? = Pointer.NULL

/**
 * Returns the raw native address, the reverse of Long.toPointer, so a pointer can round-trip
 * through a Long handle.
 */
fun Pointer.toLong(): Long = Pointer.nativeValue(this)

fun Long.toPointer() = Pointer(this)

// Copies the raw buffer fields from a by-value RustBuffer into this struct
fun RustBufferStruct.setValue(array: RustBufferStruct.ByValue) {
    this.data = array.data
    this.len = array.len
    this.capacity = array.capacity
}

/**
 * Returns null when data is null rather than an empty view. The length check runs first because a
 * Java byte buffer's capacity is an Int. For example, len 3_000_000_000 fails the require with
 * IllegalArgumentException before any native memory is read.
 */
fun RustBufferStruct.asByteBuffer(): ByteBuffer? {
    require(this.len <= Int.MAX_VALUE) {
        "cannot handle RustBuffer longer than Int.MAX_VALUE bytes: length is ${this.len}"
    }
    return this.data?.getByteBuffer(0L, this.len)?.let { ByteBuffer(it) }
}

/**
 * Same conversion for the by-value struct, with the same null result and length limit.
 */
fun RustBufferStruct.ByValue.asByteBuffer(): ByteBuffer? {
    require(this.len <= Int.MAX_VALUE) {
        "cannot handle RustBuffer longer than Int.MAX_VALUE bytes: length is ${this.len}"
    }
    return this.data?.getByteBuffer(0L, this.len)?.let { ByteBuffer(it) }
}

/**
 * The status predicates compare only the code field. A code outside 0..2 makes all three false,
 * which uniffiCheckCallStatus reports as an unknown status.
 */
internal fun UniffiRustCallStatusStruct.ByReference.isSuccess(): Boolean = code == UNIFFI_CALL_SUCCESS

internal fun UniffiRustCallStatusStruct.ByReference.isError(): Boolean = code == UNIFFI_CALL_ERROR

internal fun UniffiRustCallStatusStruct.ByReference.isPanic(): Boolean = code == UNIFFI_CALL_UNEXPECTED_ERROR

/**
 * By-value versions of the same three checks.
 */
internal fun UniffiRustCallStatusStruct.ByValue.isSuccess(): Boolean = code == UNIFFI_CALL_SUCCESS

internal fun UniffiRustCallStatusStruct.ByValue.isError(): Boolean = code == UNIFFI_CALL_ERROR

internal fun UniffiRustCallStatusStruct.ByValue.isPanic(): Boolean = code == UNIFFI_CALL_UNEXPECTED_ERROR

// Call the rust function with the error handling monad, automatically handling errors and liftining the return value.
internal inline fun <U, E: kotlin.Exception> uniffiRustCallWithError(errorHandler: UniffiRustCallStatusErrorHandler<E>, crossinline callback: (UniffiRustCallStatusStruct.ByReference) -> U): U {
    // The callback runs first and its result is held. The status is checked only after the
    // callback returns, so on failure the check throws and returnedVal is discarded unused.
    return UniffiRustCallStatusHelper.withReference { status -> 
        val returnedVal = callback(status)
        uniffiCheckCallStatus(errorHandler, status)
        returnedVal
    }
}

// Check UniffiRustCallStatus and throw an error if the call wasn't successful
internal fun<E: kotlin.Exception>uniffiCheckCallStatus(errorHandler: UniffiRustCallStatusErrorHandler<E>, status: UniffiRustCallStatusStruct.ByReference) {
    if (status.isSuccess()) {
        return
    } else if (status.isError()) {
        // errorHandler turns the serialized error buffer into the declared exception type E, which
        // is then thrown rather than returned.
        throw errorHandler.lift(status.errorBuf)
    } else if (status.isPanic()) {
        // when the rust code sees a panic, it tries to construct a RustBuffer
        // with the message.  But if that code panics, then it just sends back
        // an empty buffer.
        if (status.errorBuf.len > 0) {
            throw InternalException(FfiConverterString.lift(status.errorBuf))
        } else {
            throw InternalException("Rust panic")
        }
    } else {
        // Reached for any code other than 0, 1 or 2.
        throw InternalException("Unknown rust call status: ${status.code}")
    }
}

// Call a rust function that returns a plain value
internal inline fun <U> uniffiRustCall(crossinline callback: (UniffiRustCallStatusStruct.ByReference) -> U): U {
    // Plain functions declare no error type, so they still go through the same status check but
    // with the null handler.
    return uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler, callback)
}

// Runs a foreign trait method; any exception is reported to Rust as an unexpected error
internal inline fun <T> uniffiTraitInterfaceCall(
    callStatus: UniffiRustCallStatusStruct.ByReference,
    makeCall: () -> T,
    writeReturn: (T) -> Unit,
) {
    try {
        // writeReturn runs inside the try, so an exception thrown while writing the result is
        // reported as well. On success, callStatus is left untouched.
        writeReturn(makeCall())
    } catch (e: kotlin.Exception) {
        // The exception is caught and not rethrown, so it never unwinds into native code. Rust
        // sees code 2 along with the exception's string form.
        callStatus.code = UNIFFI_CALL_UNEXPECTED_ERROR
        callStatus.errorBuf = FfiConverterString.lower(e.toString())
    }
}

// Like uniffiTraitInterfaceCall, but exceptions of type E are lowered as declared errors
internal inline fun <T, reified E: Throwable> uniffiTraitInterfaceCallWithError(
    callStatus: UniffiRustCallStatusStruct.ByReference,
    makeCall: () -> T,
    writeReturn: (T) -> Unit,
    lowerError: (E) -> RustBufferStruct.ByValue,
) {
    try {
        writeReturn(makeCall())
    } catch (e: kotlin.Exception) {
        // Reified E makes this runtime type check possible. A matching exception is lowered with
        // lowerError under code 1. Any other exception gets code 2 and its string form, as in
        // uniffiTraitInterfaceCall.
        if (e is E) {
            callStatus.code = UNIFFI_CALL_ERROR
            callStatus.errorBuf = lowerError(e)
        } else {
            callStatus.code = UNIFFI_CALL_UNEXPECTED_ERROR
            callStatus.errorBuf = FfiConverterString.lower(e.toString())
        }
    }
}

/**
 * Copies the fields one by one into this struct. The overloads below do the same for each return
 * type, copying returnValue and callStatus; the Void variant has only callStatus.
 */
internal fun UniffiForeignFutureStruct.uniffiSetValue(other: UniffiForeignFutureStruct) {
    handle = other.handle
    free = other.free
}

/**
 * Same copy, taken from the by-value form.
 */
internal fun UniffiForeignFutureStruct.uniffiSetValue(other: UniffiForeignFutureStruct.UniffiByValue) {
    handle = other.handle
    free = other.free
}

internal fun UniffiForeignFutureStructU8Struct.uniffiSetValue(other: UniffiForeignFutureStructU8Struct) {
    returnValue = other.returnValue
    callStatus = other.callStatus
}

internal fun UniffiForeignFutureStructU8Struct.uniffiSetValue(other: UniffiForeignFutureStructU8Struct.UniffiByValue) {
    returnValue = other.returnValue
    callStatus = other.callStatus
}

internal fun UniffiForeignFutureStructI8Struct.uniffiSetValue(other: UniffiForeignFutureStructI8Struct) {
    returnValue = other.returnValue
    callStatus = other.callStatus
}

internal fun UniffiForeignFutureStructI8Struct.uniffiSetValue(other: UniffiForeignFutureStructI8Struct.UniffiByValue) {
    returnValue = other.returnValue
    callStatus = other.callStatus
}

internal fun UniffiForeignFutureStructU16Struct.uniffiSetValue(other: UniffiForeignFutureStructU16Struct) {
    returnValue = other.returnValue
    callStatus = other.callStatus
}

internal fun UniffiForeignFutureStructU16Struct.uniffiSetValue(other: UniffiForeignFutureStructU16Struct.UniffiByValue) {
    returnValue = other.returnValue
    callStatus = other.callStatus
}

internal fun UniffiForeignFutureStructI16Struct.uniffiSetValue(other: UniffiForeignFutureStructI16Struct) {
    returnValue = other.returnValue
    callStatus = other.callStatus
}

internal fun UniffiForeignFutureStructI16Struct.uniffiSetValue(other: UniffiForeignFutureStructI16Struct.UniffiByValue) {
    returnValue = other.returnValue
    callStatus = other.callStatus
}

internal fun UniffiForeignFutureStructU32Struct.uniffiSetValue(other: UniffiForeignFutureStructU32Struct) {
    returnValue = other.returnValue
    callStatus = other.callStatus
}

internal fun UniffiForeignFutureStructU32Struct.uniffiSetValue(other: UniffiForeignFutureStructU32Struct.UniffiByValue) {
    returnValue = other.returnValue
    callStatus = other.callStatus
}

internal fun UniffiForeignFutureStructI32Struct.uniffiSetValue(other: UniffiForeignFutureStructI32Struct) {
    returnValue = other.returnValue
    callStatus = other.callStatus
}

internal fun UniffiForeignFutureStructI32Struct.uniffiSetValue(other: UniffiForeignFutureStructI32Struct.UniffiByValue) {
    returnValue = other.returnValue
    callStatus = other.callStatus
}

internal fun UniffiForeignFutureStructU64Struct.uniffiSetValue(other: UniffiForeignFutureStructU64Struct) {
    returnValue = other.returnValue
    callStatus = other.callStatus
}

internal fun UniffiForeignFutureStructU64Struct.uniffiSetValue(other: UniffiForeignFutureStructU64Struct.UniffiByValue) {
    returnValue = other.returnValue
    callStatus = other.callStatus
}

internal fun UniffiForeignFutureStructI64Struct.uniffiSetValue(other: UniffiForeignFutureStructI64Struct) {
    returnValue = other.returnValue
    callStatus = other.callStatus
}

internal fun UniffiForeignFutureStructI64Struct.uniffiSetValue(other: UniffiForeignFutureStructI64Struct.UniffiByValue) {
    returnValue = other.returnValue
    callStatus = other.callStatus
}

internal fun UniffiForeignFutureStructF32Struct.uniffiSetValue(other: UniffiForeignFutureStructF32Struct) {
    returnValue = other.returnValue
    callStatus = other.callStatus
}

internal fun UniffiForeignFutureStructF32Struct.uniffiSetValue(other: UniffiForeignFutureStructF32Struct.UniffiByValue) {
    returnValue = other.returnValue
    callStatus = other.callStatus
}

internal fun UniffiForeignFutureStructF64Struct.uniffiSetValue(other: UniffiForeignFutureStructF64Struct) {
    returnValue = other.returnValue
    callStatus = other.callStatus
}

internal fun UniffiForeignFutureStructF64Struct.uniffiSetValue(other: UniffiForeignFutureStructF64Struct.UniffiByValue) {
    returnValue = other.returnValue
    callStatus = other.callStatus
}

internal fun UniffiForeignFutureStructPointerStruct.uniffiSetValue(other: UniffiForeignFutureStructPointerStruct) {
    returnValue = other.returnValue
    callStatus = other.callStatus
}

internal fun UniffiForeignFutureStructPointerStruct.uniffiSetValue(other: UniffiForeignFutureStructPointerStruct.UniffiByValue) {
    returnValue = other.returnValue
    callStatus = other.callStatus
}

internal fun UniffiForeignFutureStructRustBufferStruct.uniffiSetValue(other: UniffiForeignFutureStructRustBufferStruct) {
    returnValue = other.returnValue
    callStatus = other.callStatus
}

internal fun UniffiForeignFutureStructRustBufferStruct.uniffiSetValue(other: UniffiForeignFutureStructRustBufferStruct.UniffiByValue) {
    returnValue = other.returnValue
    callStatus = other.callStatus
}

internal fun UniffiForeignFutureStructVoidStruct.uniffiSetValue(other: UniffiForeignFutureStructVoidStruct) {
    callStatus = other.callStatus
}

internal fun UniffiForeignFutureStructVoidStruct.uniffiSetValue(other: UniffiForeignFutureStructVoidStruct.UniffiByValue) {
    callStatus = other.callStatus
}

// The native library name can be overridden through a system property
@Synchronized
internal fun findLibraryName(componentName: String): String {
    // For a component name x the key is uniffi.component.x.libraryOverride. When that property is
    // set, its value is returned unchanged.
    val libOverride = System.getProperty("uniffi.component.$componentName.libraryOverride")
    if (libOverride != null) {
        return libOverride
    }
    // Without an override, this fixed name is returned whatever componentName is.
    return "resvg_core"
}

/**
 * Calling this is optional, because any other use of UniffiLib triggers the same one-time object
 * initialization. Calling it early makes a load failure surface here instead of at the first
 * native call.
 */
public fun uniffiEnsureInitialized() {
    // Touching the object loads the native library
    UniffiLib
}

// Prefers the platform cleaner on Android 14+, falling back to the JNA cleaner
internal fun UniffiCleaner.Companion.create(): UniffiCleaner {
    if (Build.VERSION.SDK_INT >= 34) {
        // If AndroidSystemCleaner's constructor throws IllegalAccessError, the catch swallows it
        // and execution falls through to the JNA cleaner. Any other exception propagates.
        try {
            return AndroidSystemCleaner()
        } catch (e: IllegalAccessError) {
            // Fall back to the JNA cleaner below.
        }
    }
    return UniffiJnaCleaner()
}

/**
 * SvgException is thrown when the native call reports code 1, through SvgExceptionErrorHandler. A
 * panic throws InternalException instead.
 */
@Throws(SvgException::class)
fun renderSvg(svgData: ByteArray, width: UInt, height: UInt): SvgRenderResult {
    // The arguments are lowered inside the callback, the native call fills status, and the status
    // is checked. lift runs only when the check passes, so a failed render never reaches
    // FfiConverterTypeSvgRenderResult.
    return FfiConverterTypeSvgRenderResult.lift(
        uniffiRustCallWithError(SvgExceptionErrorHandler) { status ->
            UniffiLib.uniffi_resvg_core_fn_func_render_svg(
                FfiConverterByteArray.lower(svgData),
                FfiConverterUInt.lower(width),
                FfiConverterUInt.lower(height),
                status,
            )
        }
    )
}
