/*
 * Picks the pixel size for rasterizing an SVG from its intrinsic size and Coil's request options.
 * For original-size requests the intrinsic size is first scaled by screen density. A non-positive
 * side falls back to 512 when Coil computes the destination size. Each positive side is then
 * scaled by Coil's size multiplier, or, if only one side is positive, left unscaled.
 */
@file:JvmName("ResvgDecoderKt")

package com.eltevo.coilresvg

import coil3.decode.DecodeUtils
import coil3.request.Options
import coil3.request.maxBitmapSize
import coil3.size.isOriginal
import kotlin.math.roundToInt

private const val SVG_DEFAULT_SIZE = 512

/** Compute the pixel dimensions to rasterize an SVG into given its intrinsic size and requested [options]. */
internal fun computeSvgRenderSize(svgWidth: Float, svgHeight: Float, options: Options): SvgRenderSize {
    var width = svgWidth
    var height = svgHeight

    if (options.size.isOriginal) {
        val density = options.context.density
        // Non-positive sides are left unchanged, so the checks below still treat them as missing.
        if (width > 0) width *= density
        if (height > 0) height *= density
    }

    val dstSize = DecodeUtils.computeDstSize(
        srcWidth = if (width > 0) width.roundToInt() else SVG_DEFAULT_SIZE,
        srcHeight = if (height > 0) height.roundToInt() else SVG_DEFAULT_SIZE,
        targetSize = options.size,
        scale = options.scale,
        maxSize = options.maxBitmapSize,
    )
    val dstWidth = dstSize.first
    val dstHeight = dstSize.second

    // The multiplier is applied only when both sides are known; otherwise it stays 1.
    val multiplier = if (width > 0 && height > 0) {
        DecodeUtils.computeSizeMultiplier(width, height, dstWidth.toFloat(), dstHeight.toFloat(), options.scale)
    } else {
        1.0f
    }

    // A positive side is scaled and truncated, so a 100x50 SVG with multiplier 2 renders at
    // 200x100; a missing side takes the destination size.
    return SvgRenderSize(
        width = if (width > 0) (width * multiplier).toInt() else dstWidth,
        height = if (height > 0) (height * multiplier).toInt() else dstHeight,
    )
}
