/*
 * Maps UInt onto a signed Int by reinterpreting its 32 bits, so values above Int.MAX_VALUE cross
 * as negatives and come back unchanged.
 */
package com.eltevo.coilresvg

public object FfiConverterUInt : FfiConverter<UInt, Int> {
    override fun lift(value: Int): UInt = value.toUInt()

    override fun read(buf: ByteBuffer): UInt = lift(buf.getInt())

    override fun lower(value: UInt): Int = value.toInt()

    override fun allocationSize(value: UInt) = 4UL

    override fun write(value: UInt, buf: ByteBuffer) {
        buf.putInt(value.toInt())
    }
}
