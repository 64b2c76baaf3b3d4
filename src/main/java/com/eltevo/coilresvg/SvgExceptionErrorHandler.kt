package com.eltevo.coilresvg

/**
 * Decodes a native error buffer into an SvgException through FfiConverterTypeSvgError.
 */
object SvgExceptionErrorHandler : UniffiRustCallStatusErrorHandler<SvgException> {
    override fun lift(errorBuf: RustBufferStruct.ByValue): SvgException = FfiConverterTypeSvgError.lift(errorBuf)
}
