/*
 * Adds SVG rasterization to Coil. The Factory accepts a fetched source when its MIME type or its
 * leading bytes look like SVG. The decoder reads the whole source into memory and hands the bytes,
 * with the request options, to renderSvgImage.
 */
package com.eltevo.coilresvg

import coil3.ImageLoader
import coil3.decode.DecodeResult
import coil3.decode.Decoder
import coil3.decode.ImageSource
import coil3.fetch.SourceFetchResult
import coil3.request.Options
import kotlin.io.use
import okio.BufferedSource
import okio.ByteString
import okio.ByteString.Companion.encodeUtf8

internal class ResvgDecoder(
    private val source: ImageSource,
    private val options: Options,
) : Decoder {

    override suspend fun decode(): DecodeResult {
        // use closes the source even if reading throws; the whole document is buffered because
        // rendering needs every byte.
        val svgBytes = source.source().use { it.readByteArray() }
        return renderSvgImage(svgBytes, options)
    }

    class Factory : Decoder.Factory {
        override fun create(
            result: SourceFetchResult,
            options: Options,
            imageLoader: ImageLoader,
        ): Decoder? {
            // Returning null leaves the source for other decoders.
            if (!isSvg(result.source.source(), result.mimeType)) return null
            return ResvgDecoder(result.source, options)
        }

        private fun isSvg(source: BufferedSource, mimeType: String?): Boolean {
            // Either MIME type is enough on its own. Otherwise the data must start with '<' and
            // have '<svg' start within the first 1024 bytes. Both probes only buffer bytes,
            // without consuming them, so decode still reads from the beginning.
            return mimeType == MIME_TYPE_SVG ||
                mimeType == MIME_TYPE_XML ||
                (source.rangeEquals(0, LEFT_ANGLE_BRACKET) && source.indexOf(SVG_TAG, 0, SVG_DETECT_BUFFER_SIZE) != -1L)
        }

        private companion object {
            const val MIME_TYPE_SVG = "image/svg+xml"
            const val MIME_TYPE_XML = "text/xml"
            const val SVG_DETECT_BUFFER_SIZE = 1024L
            val SVG_TAG: ByteString = "<svg".encodeUtf8()
            val LEFT_ANGLE_BRACKET: ByteString = "<".encodeUtf8()
        }
    }
}
