/*
 * The parts of the UniFFI-generated Kotlin binding of resvg_core (com.eltevo.coilresvg) that the
 * tree's partial copy uses but does not hold: the converters between Kotlin values and the
 * serialized RustBuffer form (big-endian, byte arrays and strings length-prefixed), the buffer
 * wrapper, the error handler interface and the record types.
 */
package com.eltevo.coilresvg

import java.nio.ByteOrder

/** A view of a RustBuffer's bytes, read and written from its current position. */
class ByteBuffer(private val inner: java.nio.ByteBuffer) {
    init {
        inner.order(ByteOrder.BIG_ENDIAN)
    }

    fun position(): Int = inner.position()
    fun get(length: Int): ByteArray = ByteArray(length).also { inner.get(it) }
    fun getInt(): Int = inner.getInt()
    fun getLong(): Long = inner.getLong()
    fun getFloat(): Float = inner.getFloat()
    fun put(bytes: ByteArray) { inner.put(bytes) }
    fun putInt(value: Int) { inner.putInt(value) }
    fun putLong(value: Long) { inner.putLong(value) }
    fun putFloat(value: Float) { inner.putFloat(value) }
}

interface Disposable : AutoCloseable {
    fun destroy()

    override fun close() = destroy()
}

/** Marks an object made without a native pointer. */
object NoPointer

data class SvgSize(var width: Float, var height: Float) {
    companion object
}

/** Pixel size to rasterize an SVG into. */
data class SvgRenderSize(val width: Int, val height: Int)

interface UniffiRustCallStatusErrorHandler<E> {
    fun lift(errorBuf: RustBufferStruct.ByValue): E
}

interface FfiConverter<KotlinType, FfiType> {
    fun lift(value: FfiType): KotlinType
    fun lower(value: KotlinType): FfiType
    fun read(buf: ByteBuffer): KotlinType
    fun allocationSize(value: KotlinType): ULong
    fun write(value: KotlinType, buf: ByteBuffer)

    /** Serializes value into a new RustBuffer, which the receiver then owns. */
    fun lowerIntoRustBuffer(value: KotlinType): RustBufferStruct.ByValue {
        val rbuf = RustBufferHelper.allocValue(allocationSize(value))
        val bbuf = rbuf.data!!.getByteBuffer(0, rbuf.capacity)
        write(value, ByteBuffer(bbuf))
        rbuf.len = bbuf.position().toLong()
        return rbuf
    }

    /** Reads the value out of rbuf, which must hold exactly one, and frees it. */
    fun liftFromRustBuffer(rbuf: RustBufferStruct.ByValue): KotlinType {
        val byteBuf = rbuf.asByteBuffer()!!
        try {
            val item = read(byteBuf)
            if (byteBuf.position() != rbuf.len.toInt()) {
                throw RuntimeException("junk remaining in buffer after lifting, something is very wrong!!")
            }
            return item
        } finally {
            RustBufferHelper.free(rbuf)
        }
    }
}

interface FfiConverterRustBuffer<KotlinType> : FfiConverter<KotlinType, RustBufferStruct.ByValue> {
    override fun lift(value: RustBufferStruct.ByValue) = liftFromRustBuffer(value)
    override fun lower(value: KotlinType) = lowerIntoRustBuffer(value)
}

object FfiConverterFloat : FfiConverter<Float, Float> {
    override fun lift(value: Float): Float = value
    override fun lower(value: Float): Float = value
    override fun read(buf: ByteBuffer): Float = buf.getFloat()
    override fun allocationSize(value: Float) = 4UL
    override fun write(value: Float, buf: ByteBuffer) = buf.putFloat(value)
}

/** A string as a whole RustBuffer of UTF-8 bytes; inside records, length-prefixed. */
object FfiConverterString : FfiConverter<String, RustBufferStruct.ByValue> {
    override fun lift(value: RustBufferStruct.ByValue): String {
        try {
            val bytes = value.asByteBuffer()?.get(value.len.toInt()) ?: ByteArray(0)
            return bytes.toString(Charsets.UTF_8)
        } finally {
            RustBufferHelper.free(value)
        }
    }

    override fun lower(value: String): RustBufferStruct.ByValue {
        val bytes = value.toByteArray(Charsets.UTF_8)
        val rbuf = RustBufferHelper.allocValue(bytes.size.toULong())
        rbuf.data!!.write(0, bytes, 0, bytes.size)
        rbuf.len = bytes.size.toLong()
        return rbuf
    }

    override fun read(buf: ByteBuffer): String = buf.get(buf.getInt()).toString(Charsets.UTF_8)

    override fun allocationSize(value: String) = 4UL + value.toByteArray(Charsets.UTF_8).size.toULong()

    override fun write(value: String, buf: ByteBuffer) {
        val bytes = value.toByteArray(Charsets.UTF_8)
        buf.putInt(bytes.size)
        buf.put(bytes)
    }
}

object FfiConverterByteArray : FfiConverterRustBuffer<ByteArray> {
    override fun read(buf: ByteBuffer): ByteArray = buf.get(buf.getInt())
    override fun allocationSize(value: ByteArray) = 4UL + value.size.toULong()
    override fun write(value: ByteArray, buf: ByteBuffer) {
        buf.putInt(value.size)
        buf.put(value)
    }
}

object FfiConverterTypeSvgRenderResult : FfiConverterRustBuffer<SvgRenderResult> {
    override fun read(buf: ByteBuffer): SvgRenderResult = SvgRenderResult(
        FfiConverterUInt.read(buf),
        FfiConverterUInt.read(buf),
        FfiConverterByteArray.read(buf),
    )

    override fun allocationSize(value: SvgRenderResult) = FfiConverterUInt.allocationSize(value.width) +
        FfiConverterUInt.allocationSize(value.height) + FfiConverterByteArray.allocationSize(value.pixels)

    override fun write(value: SvgRenderResult, buf: ByteBuffer) {
        FfiConverterUInt.write(value.width, buf)
        FfiConverterUInt.write(value.height, buf)
        FfiConverterByteArray.write(value.pixels, buf)
    }
}

/** SvgError as its variant number (1 parse, 2 render) followed by the message. */
object FfiConverterTypeSvgError : FfiConverterRustBuffer<SvgException> {
    override fun read(buf: ByteBuffer): SvgException = when (buf.getInt()) {
        1 -> SvgException.ParseException(FfiConverterString.read(buf))
        2 -> SvgException.RenderException(FfiConverterString.read(buf))
        else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
    }

    override fun allocationSize(value: SvgException): ULong = 4UL + when (value) {
        is SvgException.ParseException -> FfiConverterString.allocationSize(value.msg)
        is SvgException.RenderException -> FfiConverterString.allocationSize(value.msg)
    }

    override fun write(value: SvgException, buf: ByteBuffer) {
        when (value) {
            is SvgException.ParseException -> {
                buf.putInt(1)
                FfiConverterString.write(value.msg, buf)
            }
            is SvgException.RenderException -> {
                buf.putInt(2)
                FfiConverterString.write(value.msg, buf)
            }
        }
    }
}
