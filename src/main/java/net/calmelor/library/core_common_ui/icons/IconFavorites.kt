/*
 * Builds a white heart outline once and caches it in a file-private variable, so every read after
 * the first returns the same ImageVector. A single filled path carries two subpaths, an outer
 * heart and an inner heart. The NonZero fill rule cuts the inner one out, leaving a ring.
 */
package net.calmelor.library.core_common_ui.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

public val iconFavorites: ImageVector
    get() {
        if (_Favorites != null) {
            return _Favorites!!
        }
        // The viewport is 51 by 50 units shown at 51 by 50 dp, so one unit is one dp and the icon
        // is not square.
        _Favorites = ImageVector.Builder(
            name = "FavoritesEmpty",
            defaultWidth = 51.dp,
            defaultHeight = 50.dp,
            viewportWidth = 51f,
            viewportHeight = 50f
        ).apply {
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                fillAlpha = 1f,
                strokeAlpha = 1f,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4f,
                pathFillType = NonZero
            ) {
                // The outer heart runs from the right side up over the right lobe to the notch at
                // (25.503, 7.207), over the left lobe, down to the tip near y 45.9 and back up the
                // right side. On screen, that is counterclockwise.
                moveTo(47.387f, 12.607f)
                curveTo(46.673f, 10.923f, 45.644f, 9.396f, 44.357f, 8.114f)
                curveTo(43.069f, 6.827f, 41.551f, 5.804f, 39.885f, 5.102f)
                curveTo(38.157f, 4.37f, 36.303f, 3.996f, 34.432f, 4f)
                curveTo(31.807f, 4f, 29.246f, 4.733f, 27.02f, 6.117f)
                curveTo(26.488f, 6.448f, 25.982f, 6.811f, 25.503f, 7.207f)
                curveTo(25.023f, 6.811f, 24.518f, 6.448f, 23.985f, 6.117f)
                curveTo(21.759f, 4.733f, 19.198f, 4f, 16.573f, 4f)
                curveTo(14.683f, 4f, 12.851f, 4.369f, 11.121f, 5.102f)
                curveTo(9.449f, 5.807f, 7.942f, 6.822f, 6.648f, 8.114f)
                curveTo(5.359f, 9.395f, 4.33f, 10.922f, 3.618f, 12.607f)
                curveTo(2.878f, 14.36f, 2.5f, 16.221f, 2.5f, 18.137f)
                curveTo(2.5f, 19.944f, 2.862f, 21.827f, 3.581f, 23.743f)
                curveTo(4.183f, 25.344f, 5.045f, 27.005f, 6.147f, 28.681f)
                curveTo(7.894f, 31.335f, 10.295f, 34.103f, 13.277f, 36.909f)
                curveTo(18.219f, 41.56f, 23.112f, 44.772f, 23.319f, 44.902f)
                lineTo(24.581f, 45.727f)
                curveTo(25.141f, 46.091f, 25.859f, 46.091f, 26.419f, 45.727f)
                lineTo(27.68f, 44.902f)
                curveTo(27.888f, 44.767f, 32.776f, 41.56f, 37.723f, 36.909f)
                curveTo(40.705f, 34.103f, 43.106f, 31.335f, 44.853f, 28.681f)
                curveTo(45.955f, 27.005f, 46.823f, 25.344f, 47.419f, 23.743f)
                curveTo(48.138f, 21.827f, 48.5f, 19.944f, 48.5f, 18.137f)
                curveTo(48.505f, 16.221f, 48.127f, 14.36f, 47.387f, 12.607f)
                close()
                // The inner heart is traced the other way: from its bottom point (25.503, 41.435)
                // up the left, over both lobes and down the right. Because the windings are
                // opposite, they cancel to zero inside it under NonZero, leaving a ring about 4
                // units thick (2.5 to 6.547 on the left, 4 to 8.124 at the top). Reversing either
                // subpath would fill the whole heart.
                moveTo(25.503f, 41.435f)
                curveTo(25.503f, 41.435f, 6.547f, 29.056f, 6.547f, 18.137f)
                curveTo(6.547f, 12.607f, 11.035f, 8.124f, 16.573f, 8.124f)
                curveTo(20.465f, 8.124f, 23.841f, 10.339f, 25.503f, 13.573f)
                curveTo(27.164f, 10.339f, 30.54f, 8.124f, 34.432f, 8.124f)
                curveTo(39.97f, 8.124f, 44.458f, 12.607f, 44.458f, 18.137f)
                curveTo(44.458f, 29.056f, 25.503f, 41.435f, 25.503f, 41.435f)
                close()
            }
        }.build()

        return _Favorites!!
    }

/**
 * Stays null until iconFavorites is first read and is visible only in this file.
 */
private var _Favorites: ImageVector? = null
