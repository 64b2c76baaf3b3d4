/*
 * Stand-in for the native part of coil-resvg: the resvg_core library, which the real UniffiLib
 * binds through JNA and which is built for Android devices only, so it can't load on a desktop
 * JVM. This object answers the same calls in Kotlin, with the same RustBuffer encoding: it reads
 * an SVG's intrinsic size from its root element (width/height, else the viewBox, else 100x100,
 * as resvg does) and "renders" a transparent RGBA image of the asked size. Data without an <svg>
 * root fails as resvg's parse error, a zero size as its render error. It draws no shapes.
 */
package com.eltevo.coilresvg

import com.sun.jna.Memory
import com.sun.jna.Pointer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

internal object UniffiLib {

    internal val CLEANER: UniffiCleaner by lazy { UniffiCleaner.create() }

    private val buffers = ConcurrentHashMap<Long, Memory>()
    private val renderers = ConcurrentHashMap<Long, Renderer>()
    private val nextHandle = AtomicLong(1)

    private class Renderer(val width: Float, val height: Float) {
        var refs = 1
    }

    fun ffi_resvg_core_rustbuffer_alloc(size: Long, uniffiCallStatus: UniffiRustCallStatusStruct.ByReference): RustBufferStruct.ByValue {
        val memory = Memory(maxOf(size, 1L))
        memory.clear()
        buffers[Pointer.nativeValue(memory)] = memory
        return RustBufferStruct.ByValue(size, size, memory)
    }

    fun ffi_resvg_core_rustbuffer_free(buf: RustBufferStruct.ByValue, uniffiCallStatus: UniffiRustCallStatusStruct.ByReference) {
        buf.data?.let { buffers.remove(Pointer.nativeValue(it))?.close() }
    }

    fun uniffi_resvg_core_fn_constructor_svgrenderer_from_data(
        svgData: RustBufferStruct.ByValue,
        uniffiCallStatus: UniffiRustCallStatusStruct.ByReference,
    ): Pointer? {
        val size = parse(takeBytes(svgData), uniffiCallStatus) ?: return null
        val handle = nextHandle.getAndIncrement()
        renderers[handle] = Renderer(size.width, size.height)
        return Pointer(handle)
    }

    fun uniffi_resvg_core_fn_clone_svgrenderer(ptr: Pointer, uniffiCallStatus: UniffiRustCallStatusStruct.ByReference): Pointer {
        renderers[Pointer.nativeValue(ptr)]?.let { synchronized(it) { it.refs++ } }
        return ptr
    }

    fun uniffi_resvg_core_fn_free_svgrenderer(ptr: Pointer, uniffiCallStatus: UniffiRustCallStatusStruct.ByReference) {
        val handle = Pointer.nativeValue(ptr)
        val renderer = renderers[handle] ?: return
        synchronized(renderer) { if (--renderer.refs == 0) renderers.remove(handle) }
    }

    fun uniffi_resvg_core_fn_method_svgrenderer_get_size(
        ptr: Pointer,
        uniffiCallStatus: UniffiRustCallStatusStruct.ByReference,
    ): RustBufferStruct.ByValue {
        val renderer = renderer(ptr)
        uniffi_resvg_core_fn_free_svgrenderer(ptr, uniffiCallStatus)
        return FfiConverterTypeSvgSize.lower(SvgSize(renderer.width, renderer.height))
    }

    fun uniffi_resvg_core_fn_method_svgrenderer_render(
        ptr: Pointer,
        width: Int,
        height: Int,
        uniffiCallStatus: UniffiRustCallStatusStruct.ByReference,
    ): RustBufferStruct.ByValue {
        renderer(ptr)
        uniffi_resvg_core_fn_free_svgrenderer(ptr, uniffiCallStatus)
        return render(width, height, uniffiCallStatus)
    }

    fun uniffi_resvg_core_fn_func_render_svg(
        svgData: RustBufferStruct.ByValue,
        width: Int,
        height: Int,
        uniffiCallStatus: UniffiRustCallStatusStruct.ByReference,
    ): RustBufferStruct.ByValue {
        parse(takeBytes(svgData), uniffiCallStatus) ?: return RustBufferStruct.ByValue()
        return render(width, height, uniffiCallStatus)
    }

    private fun renderer(ptr: Pointer): Renderer =
        renderers[Pointer.nativeValue(ptr)] ?: throw IllegalStateException("SvgRenderer already freed")

    /** The byte array an argument buffer carries; the buffer is freed, as the callee owns it. */
    private fun takeBytes(buf: RustBufferStruct.ByValue): ByteArray = FfiConverterByteArray.lift(buf)

    private fun render(width: Int, height: Int, status: UniffiRustCallStatusStruct.ByReference): RustBufferStruct.ByValue {
        val w = width.toUInt()
        val h = height.toUInt()
        if (w == 0u || h == 0u) {
            return fail(status, SvgException.RenderException("invalid size ${w}x$h"))
        }
        val pixels = ByteArray((w.toLong() * h.toLong() * 4).toInt())
        return FfiConverterTypeSvgRenderResult.lower(SvgRenderResult(w, h, pixels))
    }

    private fun parse(data: ByteArray, status: UniffiRustCallStatusStruct.ByReference): SvgSize? {
        val text = data.toString(Charsets.UTF_8)
        val root = SVG_ROOT.find(text)?.groupValues?.get(1)
        if (root == null) {
            fail(status, SvgException.ParseException("SVG data parsing failed cause the document does not have a root node"))
            return null
        }
        val attributes = ATTRIBUTE.findAll(root).associate { it.groupValues[1] to it.groupValues[3] }
        val viewBox = attributes["viewBox"]?.trim()?.split(Regex("[\\s,]+"))?.mapNotNull { it.toFloatOrNull() }
            ?.takeIf { it.size == 4 }
        val width = length(attributes["width"]) ?: viewBox?.get(2) ?: DEFAULT_SIZE
        val height = length(attributes["height"]) ?: viewBox?.get(3) ?: DEFAULT_SIZE
        return SvgSize(width, height)
    }

    /** A length in user units: a plain number or one in px; other units and percents count as absent. */
    private fun length(value: String?): Float? = value?.trim()?.removeSuffix("px")?.toFloatOrNull()

    private fun fail(status: UniffiRustCallStatusStruct.ByReference, error: SvgException): RustBufferStruct.ByValue {
        status.code = UNIFFI_CALL_ERROR
        status.errorBuf = FfiConverterTypeSvgError.lower(error)
        return RustBufferStruct.ByValue()
    }

    private const val DEFAULT_SIZE = 100f
    private val SVG_ROOT = Regex("<svg\\b([^>]*)>", RegexOption.IGNORE_CASE)
    private val ATTRIBUTE = Regex("([\\w:-]+)\\s*=\\s*([\"'])(.*?)\\2")
}
