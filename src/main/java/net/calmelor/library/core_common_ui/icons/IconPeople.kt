/*
 * Lazily builds and caches a filled white icon of two heads above two body shapes, all in one fill
 * path on a 24 by 24 viewport. A file-private field holds the built vector, and every read after
 * the first returns it.
 */
package net.calmelor.library.core_common_ui.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

val IconPeople: ImageVector
    get() {
        if (_IconPeople24 != null) return _IconPeople24!!
        // The builder's name differs from the property name; only the property is visible outside
        // this file.
        _IconPeople24 = ImageVector.Builder(
            name = "IconPeople24",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // Each close() ends one of four subpaths: a right head centred near x=16.4, a smaller
            // left head near x=6.7, a left body from x=0.5 to 10.323, and a right body from
            // x=9.298 to 23.5. Both bodies are traced in the same direction, so the default
            // nonzero fill rule paints every enclosed region solid.
            path(fill = SolidColor(Color(0xFFFFFFFF))) {
                moveTo(16.399f, 11.778f)
                curveTo(18.24f, 11.778f, 19.794f, 10.148f, 19.794f, 8.039f)
                curveTo(19.794f, 5.98f, 18.231f, 4.4f, 16.399f, 4.4f)
                curveTo(14.576f, 4.4f, 13.004f, 6.005f, 13.013f, 8.055f)
                curveTo(13.013f, 10.148f, 14.559f, 11.778f, 16.399f, 11.778f)
                close()
                moveTo(6.685f, 11.972f)
                curveTo(8.29f, 11.972f, 9.643f, 10.543f, 9.643f, 8.711f)
                curveTo(9.643f, 6.913f, 8.273f, 5.543f, 6.685f, 5.543f)
                curveTo(5.097f, 5.543f, 3.727f, 6.938f, 3.735f, 8.728f)
                curveTo(3.735f, 10.543f, 5.088f, 11.972f, 6.685f, 11.972f)
                close()
                moveTo(2.055f, 19.602f)
                horizontalLineTo(8.357f)
                // The left body's right edge bends up from (8.357,19.602) to (10.323,14.282), so
                // its outline follows the shape of the right figure instead of being a plain
                // rounded base.
                curveTo(7.458f, 18.316f, 8.424f, 15.778f, 10.323f, 14.282f)
                curveTo(9.399f, 13.686f, 8.197f, 13.249f, 6.685f, 13.249f)
                curveTo(2.929f, 13.249f, 0.5f, 16.014f, 0.5f, 18.291f)
                curveTo(0.5f, 19.123f, 0.920f, 19.602f, 2.055f, 19.602f)
                close()
                moveTo(11.164f, 19.593f)
                horizontalLineTo(21.635f)
                curveTo(23.021f, 19.593f, 23.5f, 19.173f, 23.5f, 18.4f)
                curveTo(23.5f, 16.240f, 20.752f, 13.266f, 16.399f, 13.266f)
                curveTo(12.038f, 13.266f, 9.298f, 16.240f, 9.298f, 18.4f)
                curveTo(9.298f, 19.173f, 9.777f, 19.593f, 11.164f, 19.593f)
                close()
            }
        }.build()
        return _IconPeople24!!
    }

private var _IconPeople24: ImageVector? = null
