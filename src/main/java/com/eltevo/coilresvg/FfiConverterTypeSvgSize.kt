/*
 * Serializes SvgSize as two floats, width then height, through FfiConverterFloat; read must take
 * the fields in the same order that write emits them.
 */
package com.eltevo.coilresvg

public object FfiConverterTypeSvgSize : FfiConverterRustBuffer<SvgSize> {
    override fun read(buf: ByteBuffer): SvgSize =
        SvgSize(
            FfiConverterFloat.read(buf),
            FfiConverterFloat.read(buf),
        )

    override fun allocationSize(value: SvgSize) = (
        FfiConverterFloat.allocationSize(value.`width`) +
            FfiConverterFloat.allocationSize(value.`height`)
    )

    override fun write(value: SvgSize, buf: ByteBuffer) {
        FfiConverterFloat.write(value.`width`, buf)
        FfiConverterFloat.write(value.`height`, buf)
    }
}
