/*
 * Lazily builds and caches a white outlined news-sheet icon from two stroked paths on a 24 by 24
 * viewport. Every read after the first returns the same instance.
 */
package net.calmelor.library.core_common_ui.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

val IconNews: ImageVector
    get() {
        if (_News != null) {
            return _News!!
        }
        _News = ImageVector.Builder(
            name = "News",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            // The outer page runs from (3,4) down to y=18, then two cubics reach (5,20), a corner
            // of radius 2. It runs along the bottom to x=19, turns a matching corner up to
            // (21,18), rises to y=8 and ends at x=17. Round caps soften both open ends.
            path(
                stroke = SolidColor(Color(0xFFFFFFFF)),
                strokeLineWidth = 1.8f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4.0f
            ) {
                moveTo(3.0f, 4.0f)
                verticalLineTo(18.0f)
                curveTo(3.0f, 18.53f, 3.211f, 19.039f, 3.586f, 19.414f)
                curveTo(3.961f, 19.789f, 4.47f, 20.0f, 5.0f, 20.0f)
                horizontalLineTo(19.0f)
                curveTo(19.53f, 20.0f, 20.039f, 19.789f, 20.414f, 19.414f)
                curveTo(20.789f, 19.039f, 21.0f, 18.53f, 21.0f, 18.0f)
                verticalLineTo(8.0f)
                horizontalLineTo(17.0f)
            }
            // No cap is set here, so the text lines end flat: the first spans x=7 to 13 at y=8 and
            // the second spans x=9 to 13 at y=12. The inner page's lower corner ends at (19,20),
            // where the outer path's bottom edge also turns.
            path(
                stroke = SolidColor(Color(0xFFFFFFFF)),
                strokeLineWidth = 1.8f,
                strokeLineJoin = StrokeJoin.Companion.Round,
                strokeLineMiter = 4.0f
            ) {
                moveTo(3.0f, 4.0f)
                horizontalLineTo(17.0f)
                verticalLineTo(18.0f)
                curveTo(17.0f, 18.53f, 17.211f, 19.039f, 17.586f, 19.414f)
                curveTo(17.961f, 19.789f, 18.47f, 20.0f, 19.0f, 20.0f)
                moveTo(13.0f, 8.0f)
                horizontalLineTo(7.0f)
                moveTo(13.0f, 12.0f)
                horizontalLineTo(9.0f)
            }
        }.build()
        return _News!!
    }

private var _News: ImageVector? = null
