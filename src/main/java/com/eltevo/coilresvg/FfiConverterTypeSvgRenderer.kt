/*
 * Converts SvgRenderer objects to and from native pointers, passing them through buffers as a
 * single 8-byte long.
 */
package com.eltevo.coilresvg

import com.sun.jna.Pointer

public object FfiConverterTypeSvgRenderer : FfiConverter<SvgRenderer, Pointer> {
    override fun lower(value: SvgRenderer): Pointer = value.uniffiClonePointer()

    override fun lift(value: Pointer): SvgRenderer = SvgRenderer(value)

    override fun read(buf: ByteBuffer): SvgRenderer = lift(buf.getLong().toPointer())

    /**
     * Eight bytes because write stores the pointer as one long.
     */
    override fun allocationSize(value: SvgRenderer) = 8UL

    override fun write(value: SvgRenderer, buf: ByteBuffer) {
        buf.putLong(lower(value).toLong())
    }
}
