/*
 * Wraps the native buffer allocate and free entry points, passing each through
 * uniffiRustCallWithError with the null-error status handler so the call status is checked before
 * control returns.
 */
package com.eltevo.coilresvg

object RustBufferHelper {
    // Allocates a buffer of the given size on the Rust side.
    internal fun allocValue(size: ULong = 0UL): RustBufferStruct.ByValue =
        uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { status ->
            UniffiLib.ffi_resvg_core_rustbuffer_alloc(size.toLong(), status)
        }.also {
            // The check runs for every size, zero included, so an allocation that yields no data
            // pointer fails here instead of reaching callers.
            if(it.data == null) {
                throw RuntimeException("RustBuffer.alloc() returned null data pointer (size=${size})")
            }
        }

    /**
     * Takes the struct by value, so the native side receives its current capacity, len and data
     * fields.
     */
    internal fun free(buf: RustBufferStruct.ByValue) =
        uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { status ->
            UniffiLib.ffi_resvg_core_rustbuffer_free(buf, status)
        }
}
