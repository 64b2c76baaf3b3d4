/*
 * Builds a 24 by 24 dp line-art icon from one stroked path and caches it in a file-private field.
 * Only the first read of IconSport runs the builder. The path has no fill, so every segment shows
 * only as a 1.8-unit white stroke. Each moveTo starts a new open subpath, which lets one path hold
 * many unconnected segments.
 */
package net.calmelor.library.core_common_ui.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Cache for IconSport. It is null until the getter's first read and is returned as is afterwards.
 */
private var _sport: ImageVector? = null

/**
 * [ic] Sport
 */
public val IconSport: ImageVector
    get() {
        if (_sport != null) {
            return _sport!!
        }
        _sport = Builder(
            name = "Sport", defaultWidth = 24.0.dp, defaultHeight =
        24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f
        ).apply {
            // With fill set to null, the stroke alone draws the shape. The round join only affects
            // corners inside one subpath, such as the run that starts at (15.804, 10.764) and
            // turns at (14.351, 15.236).
            path(
                fill = null, fillAlpha = 1.0f, stroke = SolidColor(Color(0xFFFFFFFF)),
                strokeAlpha = 1.0f, strokeLineWidth = 1.8f, strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = StrokeJoin.Round, strokeLineMiter = 4.0f, pathFillType =
                    DefaultFillType
            ) {
                // These segments outline a pentagon with corners (12, 8), (15.804, 10.764),
                // (14.351, 15.236), (9.65, 15.236) and (8.196, 10.764). Each corner then gets
                // spokes drawn outward toward the rim.
                moveTo(12.0f, 8.0f)
                lineTo(15.804f, 10.764f)
                moveTo(12.0f, 8.0f)
                lineTo(8.196f, 10.764f)
                moveTo(12.0f, 8.0f)
                verticalLineTo(5.0f)
                moveTo(15.804f, 10.764f)
                lineTo(14.351f, 15.236f)
                horizontalLineTo(9.65f)
                moveTo(15.804f, 10.764f)
                lineTo(18.5f, 9.5f)
                moveTo(8.196f, 10.764f)
                lineTo(9.65f, 15.236f)
                moveTo(8.196f, 10.764f)
                lineTo(5.5f, 9.5f)
                moveTo(12.0f, 5.0f)
                lineTo(8.624f, 2.584f)
                moveTo(12.0f, 5.0f)
                lineTo(15.376f, 2.584f)
                moveTo(18.5f, 9.5f)
                lineTo(21.95f, 13.0f)
                moveTo(18.5f, 9.5f)
                lineTo(19.5f, 5.385f)
                moveTo(9.65f, 15.236f)
                lineTo(8.0f, 17.5f)
                moveTo(14.352f, 15.236f)
                lineTo(16.0f, 17.5f)
                moveTo(16.0f, 17.5f)
                lineTo(20.662f, 17.0f)
                moveTo(16.0f, 17.5f)
                lineTo(13.5f, 21.888f)
                moveTo(8.0f, 17.5f)
                lineTo(3.338f, 17.0f)
                moveTo(8.0f, 17.5f)
                lineTo(10.5f, 21.888f)
                moveTo(5.5f, 9.5f)
                lineTo(2.05f, 13.0f)
                moveTo(5.5f, 9.5f)
                lineTo(4.5f, 5.385f)
                // Four curves approximate a circle of radius 10 around (12, 12). Each control
                // point sits 5.523 from its endpoint, which is 10 times the usual 0.5523
                // quarter-circle factor. The 1.8 stroke extends to 10.9 from the center, leaving
                // 1.1 units of margin inside the viewport.
                moveTo(22.0f, 12.0f)
                curveTo(22.0f, 17.523f, 17.523f, 22.0f, 12.0f, 22.0f)
                curveTo(6.477f, 22.0f, 2.0f, 17.523f, 2.0f, 12.0f)
                curveTo(2.0f, 6.477f, 6.477f, 2.0f, 12.0f, 2.0f)
                curveTo(17.523f, 2.0f, 22.0f, 6.477f, 22.0f, 12.0f)
                // close ends only this last subpath, the circle, and all the spokes above stay
                // open.
                close()
            }
        }.build()
        return _sport!!
    }
