/*
 * Hands every error buffer to RustBufferHelper.free, then returns an InternalException that
 * ignores its contents.
 */
package com.eltevo.coilresvg

object UniffiNullRustCallStatusErrorHandler : UniffiRustCallStatusErrorHandler<InternalException> {
    override fun lift(errorBuf: RustBufferStruct.ByValue): InternalException {
        RustBufferHelper.free(errorBuf)
        return InternalException("Unexpected CALL_ERROR")
    }
}
