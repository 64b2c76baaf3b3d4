/*
 * Builds a Coil ImageLoader that can decode animated images.
 */
package com.calmelor.stories.utils

import android.content.Context
import android.os.Build
import coil3.ImageLoader
import coil3.gif.AnimatedImageDecoder
import coil3.gif.GifDecoder

fun rememberImageLoaderWithGif(context: Context): ImageLoader {
    return ImageLoader.Builder(context)
        .components {
            // API 28 and above use AnimatedImageDecoder; older versions use GifDecoder.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                add(AnimatedImageDecoder.Factory())
            } else {
                add(GifDecoder.Factory())
            }

        }
        .build()
}
