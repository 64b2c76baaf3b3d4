/*
 * Binds the resvg_core native library through JNA direct mapping, so each external function below
 * calls straight into native code once the init block has registered the class on first access to
 * UniffiLib. The functions form three groups: future operations per result type (poll, complete,
 * cancel, free) keyed by a Long handle, RustBufferStruct management, and svgrenderer calls that
 * pass an opaque Pointer. Every function except the future cancel, free and poll ones takes a
 * UniffiRustCallStatusStruct.ByReference, which JNA reads back after the call, so the outcome
 * reaches the caller in that struct beside the return value.
 */
package com.eltevo.coilresvg

import com.sun.jna.Library
import com.sun.jna.Native
import com.sun.jna.Pointer
import kotlin.jvm.JvmStatic

// The Public Interface to the Rust part of the UniFFI logic
// This class wraps the actual Rust library functions.
internal object UniffiLib : Library {
    /**
     * Runs once, on first access; if anything here throws, the JVM marks the object as failed to
     * initialize and every later access to UniffiLib throws as well.
     */
    init {
        // Touch the integrity-checking library first so its checks run before registration.
        IntegrityCheckingUniffiLib
        // Binds each @JvmStatic external method to the same-named symbol in the library that
        // findLibraryName yields for resvg_core; a Kotlin name with no matching export makes
        // registration throw, while a mismatched parameter or return type is not checked here and
        // goes wrong only at call time.
        Native.register(UniffiLib::class.java, findLibraryName(componentName = "resvg_core"))
    }

    /**
     * Built on first use rather than during init, and Kotlin's default lazy is synchronized, so
     * UniffiCleaner.create() runs only once even when several threads reach it together.
     */
    internal val CLEANER: UniffiCleaner by lazy { UniffiCleaner.create() }

    @JvmStatic external fun ffi_resvg_core_rust_future_cancel_f32(`handle`: Long): Unit
    @JvmStatic external fun ffi_resvg_core_rust_future_cancel_f64(`handle`: Long): Unit
    @JvmStatic external fun ffi_resvg_core_rust_future_cancel_i16(`handle`: Long): Unit
    @JvmStatic external fun ffi_resvg_core_rust_future_cancel_i32(`handle`: Long): Unit
    @JvmStatic external fun ffi_resvg_core_rust_future_cancel_i64(`handle`: Long): Unit
    @JvmStatic external fun ffi_resvg_core_rust_future_cancel_i8(`handle`: Long): Unit
    @JvmStatic external fun ffi_resvg_core_rust_future_cancel_pointer(`handle`: Long): Unit
    @JvmStatic external fun ffi_resvg_core_rust_future_cancel_rust_buffer(`handle`: Long): Unit
    @JvmStatic external fun ffi_resvg_core_rust_future_cancel_u16(`handle`: Long): Unit
    @JvmStatic external fun ffi_resvg_core_rust_future_cancel_u32(`handle`: Long): Unit
    @JvmStatic external fun ffi_resvg_core_rust_future_cancel_u64(`handle`: Long): Unit
    @JvmStatic external fun ffi_resvg_core_rust_future_cancel_u8(`handle`: Long): Unit
    @JvmStatic external fun ffi_resvg_core_rust_future_cancel_void(`handle`: Long): Unit
    /**
     * The complete variants return the result as that type's value and report the outcome through
     * the status struct, which JNA reads back once the native call returns.
     */
    @JvmStatic external fun ffi_resvg_core_rust_future_complete_f32(`handle`: Long,
    uniffiCallStatus: UniffiRustCallStatusStruct.ByReference
    ): Float
    @JvmStatic external fun ffi_resvg_core_rust_future_complete_f64(`handle`: Long,
    uniffiCallStatus: UniffiRustCallStatusStruct.ByReference
    ): Double
    @JvmStatic external fun ffi_resvg_core_rust_future_complete_i16(`handle`: Long,
    uniffiCallStatus: UniffiRustCallStatusStruct.ByReference
    ): Short
    @JvmStatic external fun ffi_resvg_core_rust_future_complete_i32(`handle`: Long,
    uniffiCallStatus: UniffiRustCallStatusStruct.ByReference
    ): Int
    @JvmStatic external fun ffi_resvg_core_rust_future_complete_i64(`handle`: Long,
    uniffiCallStatus: UniffiRustCallStatusStruct.ByReference
    ): Long
    @JvmStatic external fun ffi_resvg_core_rust_future_complete_i8(`handle`: Long,
    uniffiCallStatus: UniffiRustCallStatusStruct.ByReference
    ): Byte
    @JvmStatic external fun ffi_resvg_core_rust_future_complete_pointer(`handle`: Long,
    uniffiCallStatus: UniffiRustCallStatusStruct.ByReference
    ): Pointer
    @JvmStatic external fun ffi_resvg_core_rust_future_complete_rust_buffer(`handle`: Long,
    uniffiCallStatus: UniffiRustCallStatusStruct.ByReference
    ): RustBufferStruct.ByValue
    /**
     * Unsigned results arrive in the signed Kotlin type of the same width: a u16 of 65535 reads
     * here as Short -1, so callers reinterpret the bits, for example with toUShort(), before using
     * the number.
     */
    @JvmStatic external fun ffi_resvg_core_rust_future_complete_u16(`handle`: Long,
    uniffiCallStatus: UniffiRustCallStatusStruct.ByReference
    ): Short
    @JvmStatic external fun ffi_resvg_core_rust_future_complete_u32(`handle`: Long,
    uniffiCallStatus: UniffiRustCallStatusStruct.ByReference
    ): Int
    @JvmStatic external fun ffi_resvg_core_rust_future_complete_u64(`handle`: Long,
    uniffiCallStatus: UniffiRustCallStatusStruct.ByReference
    ): Long
    @JvmStatic external fun ffi_resvg_core_rust_future_complete_u8(`handle`: Long,
    uniffiCallStatus: UniffiRustCallStatusStruct.ByReference
    ): Byte
    @JvmStatic external fun ffi_resvg_core_rust_future_complete_void(`handle`: Long,
    uniffiCallStatus: UniffiRustCallStatusStruct.ByReference
    ): Unit
    /**
     * The free variants take no status struct, so nothing they do can be reported back to the
     * caller.
     */
    @JvmStatic external fun ffi_resvg_core_rust_future_free_f32(`handle`: Long): Unit
    @JvmStatic external fun ffi_resvg_core_rust_future_free_f64(`handle`: Long): Unit
    @JvmStatic external fun ffi_resvg_core_rust_future_free_i16(`handle`: Long): Unit
    @JvmStatic external fun ffi_resvg_core_rust_future_free_i32(`handle`: Long): Unit
    @JvmStatic external fun ffi_resvg_core_rust_future_free_i64(`handle`: Long): Unit
    @JvmStatic external fun ffi_resvg_core_rust_future_free_i8(`handle`: Long): Unit
    @JvmStatic external fun ffi_resvg_core_rust_future_free_pointer(`handle`: Long): Unit
    @JvmStatic external fun ffi_resvg_core_rust_future_free_rust_buffer(`handle`: Long): Unit
    @JvmStatic external fun ffi_resvg_core_rust_future_free_u16(`handle`: Long): Unit
    @JvmStatic external fun ffi_resvg_core_rust_future_free_u32(`handle`: Long): Unit
    @JvmStatic external fun ffi_resvg_core_rust_future_free_u64(`handle`: Long): Unit
    @JvmStatic external fun ffi_resvg_core_rust_future_free_u8(`handle`: Long): Unit
    @JvmStatic external fun ffi_resvg_core_rust_future_free_void(`handle`: Long): Unit
    /**
     * callbackData is a plain Long, so whatever the caller needs to find again from it must be
     * looked up by that number rather than passed as an object.
     */
    @JvmStatic external fun ffi_resvg_core_rust_future_poll_f32(`handle`: Long, `callback`: UniffiRustFutureContinuationCallback, `callbackData`: Long
    ): Unit
    @JvmStatic external fun ffi_resvg_core_rust_future_poll_f64(`handle`: Long, `callback`: UniffiRustFutureContinuationCallback, `callbackData`: Long
    ): Unit
    @JvmStatic external fun ffi_resvg_core_rust_future_poll_i16(`handle`: Long, `callback`: UniffiRustFutureContinuationCallback, `callbackData`: Long
    ): Unit
    @JvmStatic external fun ffi_resvg_core_rust_future_poll_i32(`handle`: Long, `callback`: UniffiRustFutureContinuationCallback, `callbackData`: Long
    ): Unit
    @JvmStatic external fun ffi_resvg_core_rust_future_poll_i64(`handle`: Long, `callback`: UniffiRustFutureContinuationCallback, `callbackData`: Long
    ): Unit
    @JvmStatic external fun ffi_resvg_core_rust_future_poll_i8(`handle`: Long, `callback`: UniffiRustFutureContinuationCallback, `callbackData`: Long
    ): Unit
    @JvmStatic external fun ffi_resvg_core_rust_future_poll_pointer(`handle`: Long, `callback`: UniffiRustFutureContinuationCallback, `callbackData`: Long
    ): Unit
    @JvmStatic external fun ffi_resvg_core_rust_future_poll_rust_buffer(`handle`: Long, `callback`: UniffiRustFutureContinuationCallback, `callbackData`: Long
    ): Unit
    @JvmStatic external fun ffi_resvg_core_rust_future_poll_u16(`handle`: Long, `callback`: UniffiRustFutureContinuationCallback, `callbackData`: Long
    ): Unit
    @JvmStatic external fun ffi_resvg_core_rust_future_poll_u32(`handle`: Long, `callback`: UniffiRustFutureContinuationCallback, `callbackData`: Long
    ): Unit
    @JvmStatic external fun ffi_resvg_core_rust_future_poll_u64(`handle`: Long, `callback`: UniffiRustFutureContinuationCallback, `callbackData`: Long
    ): Unit
    @JvmStatic external fun ffi_resvg_core_rust_future_poll_u8(`handle`: Long, `callback`: UniffiRustFutureContinuationCallback, `callbackData`: Long
    ): Unit
    @JvmStatic external fun ffi_resvg_core_rust_future_poll_void(`handle`: Long, `callback`: UniffiRustFutureContinuationCallback, `callbackData`: Long
    ): Unit
    /**
     * size is a Long, so the request reaches native code at full 64-bit width; the new buffer
     * comes back by value.
     */
    @JvmStatic external fun ffi_resvg_core_rustbuffer_alloc(`size`: Long,
    uniffiCallStatus: UniffiRustCallStatusStruct.ByReference
    ): RustBufferStruct.ByValue
    /**
     * The buffer goes in by value, so JNA passes a copy of its fields and the caller's struct is
     * left as it was.
     */
    @JvmStatic external fun ffi_resvg_core_rustbuffer_free(`buf`: RustBufferStruct.ByValue,
    uniffiCallStatus: UniffiRustCallStatusStruct.ByReference
    ): Unit
    @JvmStatic external fun ffi_resvg_core_rustbuffer_from_bytes(`bytes`: ForeignBytesStruct.ByValue,
    uniffiCallStatus: UniffiRustCallStatusStruct.ByReference
    ): RustBufferStruct.ByValue
    /**
     * Callers continue with the returned struct, since the one passed in by value is never updated
     * by the call.
     */
    @JvmStatic external fun ffi_resvg_core_rustbuffer_reserve(`buf`: RustBufferStruct.ByValue,`additional`: Long,
    uniffiCallStatus: UniffiRustCallStatusStruct.ByReference
    ): RustBufferStruct.ByValue
    @JvmStatic external fun uniffi_resvg_core_fn_clone_svgrenderer(`ptr`: Pointer,
    uniffiCallStatus: UniffiRustCallStatusStruct.ByReference
    ): Pointer
    @JvmStatic external fun uniffi_resvg_core_fn_constructor_svgrenderer_from_data(`svgData`: RustBufferStruct.ByValue,
    uniffiCallStatus: UniffiRustCallStatusStruct.ByReference
    ): Pointer
    @JvmStatic external fun uniffi_resvg_core_fn_free_svgrenderer(`ptr`: Pointer,
    uniffiCallStatus: UniffiRustCallStatusStruct.ByReference
    ): Unit
    @JvmStatic external fun uniffi_resvg_core_fn_func_render_svg(`svgData`: RustBufferStruct.ByValue,`width`: Int,`height`: Int,
    uniffiCallStatus: UniffiRustCallStatusStruct.ByReference
    ): RustBufferStruct.ByValue
    @JvmStatic external fun uniffi_resvg_core_fn_method_svgrenderer_get_size(`ptr`: Pointer,
    uniffiCallStatus: UniffiRustCallStatusStruct.ByReference
    ): RustBufferStruct.ByValue
    /**
     * Same width and height as the render_svg function, but takes the renderer Pointer in place of
     * svgData; the result comes back in a RustBuffer to be decoded.
     */
    @JvmStatic external fun uniffi_resvg_core_fn_method_svgrenderer_render(`ptr`: Pointer,`width`: Int,`height`: Int,
    uniffiCallStatus: UniffiRustCallStatusStruct.ByReference
    ): RustBufferStruct.ByValue
    
}
