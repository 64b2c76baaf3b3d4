/*
 * Renders SVG bytes to an Android Bitmap on Dispatchers.Default. It parses the data, sizes the
 * output with computeSvgRenderSize, and rasterizes at that size. It then repacks the RGBA bytes
 * into ARGB ints and wraps the bitmap as a Coil DecodeResult.
 */
package com.eltevo.coilresvg

import android.content.Context
import android.graphics.Bitmap
import coil3.asImage
import coil3.decode.DecodeResult
import coil3.request.Options
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal val Context.density: Float
    get() = resources.displayMetrics.density

internal suspend fun renderSvgImage(svgBytes: ByteArray, options: Options): DecodeResult = withContext(Dispatchers.Default) {
    val renderer = SvgRenderer.fromData(svgBytes)
    val size = renderer.getSize()
    val renderSize = computeSvgRenderSize(size.width, size.height, options)
    val rendered = renderer.render(renderSize.width.toUInt(), renderSize.height.toUInt())

    // The rendered pixels are RGBA bytes; Bitmap.setPixels expects ARGB ints, so repack each pixel.
    val pixelCount = renderSize.width * renderSize.height
    val intPixels = IntArray(pixelCount)
    for (i in 0 until pixelCount) {
        // Each pixel uses four consecutive bytes, so rendered.pixels must hold at least
        // width*height*4 bytes.
        val o = i * 4
        val r = rendered.pixels[o].toInt() and 0xFF
        val g = rendered.pixels[o + 1].toInt() and 0xFF
        val b = rendered.pixels[o + 2].toInt() and 0xFF
        val a = rendered.pixels[o + 3].toInt() and 0xFF
        // For example, bytes R=0x10, G=0x20, B=0x30, A=0xFF pack to 0xFF102030.
        intPixels[i] = (a shl 24) or (r shl 16) or (g shl 8) or b
    }

    val bitmap = Bitmap.createBitmap(renderSize.width, renderSize.height, Bitmap.Config.ARGB_8888)
    // With premultiplication off, setPixels stores the colors without multiplying them by alpha.
    // Turning it back on marks those stored values as already premultiplied.
    bitmap.isPremultiplied = false
    bitmap.setPixels(intPixels, 0, renderSize.width, 0, 0, renderSize.width, renderSize.height)
    bitmap.isPremultiplied = true

    DecodeResult(image = bitmap.asImage(), isSampled = true)
}
