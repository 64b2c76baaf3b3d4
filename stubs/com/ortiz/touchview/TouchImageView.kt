// Stand-in for com.ortiz.touchview.TouchImageView (TouchImageView is not served here): an ImageView
// that zooms, built on the PhotoView stand-in — a pinch scales the picture and a double tap
// toggles the zoom. Only what the app uses (inflating from a layout, setImageBitmap) is needed.
package com.ortiz.touchview

import android.content.Context
import android.util.AttributeSet
import com.github.chrisbanes.photoview.PhotoView

open class TouchImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : PhotoView(context, attrs, defStyle)
