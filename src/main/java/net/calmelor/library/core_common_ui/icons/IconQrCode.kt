/*
 * Builds a 32 by 32 unit QR-style mark on first read: three rounded square rings, each with a
 * solid center, at the top-left, top-right and bottom-left, plus five small squares in the
 * bottom-right quarter. The public getter and the private nullable field form a lazy cache. The
 * first read builds the ImageVector and stores it, and every later read returns that same object.
 * All shapes are contours of one filled path, so the holes come from the direction each contour is
 * drawn in, not from separate paths.
 */
package net.calmelor.library.core_common_ui.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

public val IconQrCode: ImageVector
    get() {
        // The field is tested and then forced with !! because Kotlin does not smart-cast a mutable
        // top-level property, even right after a null check.
        if (_IconQrCode != null) {
            return _IconQrCode!!
        }
        // Viewport and default size are both 32, so at the default size one path unit is 1 dp; for
        // example, the rings' outer edge at x = 6 sits 6 dp from the left.
        _IconQrCode = ImageVector.Builder(
            name = "IconQrCode",
            defaultWidth = 32.0.dp,
            defaultHeight = 32.0.dp,
            viewportWidth = 32.0f,
            viewportHeight = 32.0f,
        ).apply {
            // This is a single solid fill. The stroke settings have no visible effect while stroke
            // is null. Under the default non-zero fill rule, a contour drawn opposite to the one
            // around it cancels to a hole, and one drawn the same way fills it again.
            path(
                fill = SolidColor(Color(0xFF1274FF)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType,
            ) {
                // This is the outer edge of the top-left ring, spanning 6 to 15.268 on both axes
                // with corners rounded by about 2.7 units. It is traced bottom, left, top, right,
                // which is clockwise on screen because y grows downward.
                moveTo(8.688f, 15.268f)
                curveTo(6.868f, 15.268f, 6.0f, 14.41f, 6.0f, 12.559f)
                verticalLineTo(8.72f)
                curveTo(6.0f, 6.868f, 6.868f, 6.0f, 8.688f, 6.0f)
                horizontalLineTo(12.58f)
                curveTo(14.4f, 6.0f, 15.268f, 6.868f, 15.268f, 8.72f)
                verticalLineTo(12.559f)
                curveTo(15.268f, 14.41f, 14.4f, 15.268f, 12.58f, 15.268f)
                horizontalLineTo(8.688f)
                close()
                // The top-right ring's outer edge is the same square moved right to span x 16.732
                // to 26, and it is also drawn clockwise.
                moveTo(19.42f, 15.268f)
                curveTo(17.6f, 15.268f, 16.732f, 14.41f, 16.732f, 12.559f)
                verticalLineTo(8.72f)
                curveTo(16.732f, 6.868f, 17.6f, 6.0f, 19.42f, 6.0f)
                horizontalLineTo(23.312f)
                curveTo(25.132f, 6.0f, 26.0f, 6.868f, 26.0f, 8.72f)
                verticalLineTo(12.559f)
                curveTo(26.0f, 14.41f, 25.132f, 15.268f, 23.312f, 15.268f)
                horizontalLineTo(19.42f)
                close()
                // The top-left ring's inner edge (7.967 to 13.301) runs the other way, so its
                // winding is 1 − 1 = 0 and it is cut out, leaving a band about 1.97 units wide.
                moveTo(8.552f, 13.301f)
                horizontalLineTo(12.715f)
                curveTo(13.113f, 13.301f, 13.301f, 13.113f, 13.301f, 12.705f)
                verticalLineTo(8.563f)
                curveTo(13.301f, 8.155f, 13.113f, 7.967f, 12.715f, 7.967f)
                horizontalLineTo(8.552f)
                curveTo(8.144f, 7.967f, 7.967f, 8.155f, 7.967f, 8.563f)
                verticalLineTo(12.705f)
                curveTo(7.967f, 13.113f, 8.144f, 13.301f, 8.552f, 13.301f)
                close()
                // This is the matching hole for the top-right ring; flipping its direction would
                // fill the ring solid.
                moveTo(19.285f, 13.301f)
                horizontalLineTo(23.448f)
                curveTo(23.856f, 13.301f, 24.034f, 13.113f, 24.034f, 12.705f)
                verticalLineTo(8.563f)
                curveTo(24.034f, 8.155f, 23.856f, 7.967f, 23.448f, 7.967f)
                horizontalLineTo(19.285f)
                curveTo(18.877f, 7.967f, 18.699f, 8.155f, 18.699f, 8.563f)
                verticalLineTo(12.705f)
                curveTo(18.699f, 13.113f, 18.877f, 13.301f, 19.285f, 13.301f)
                close()
                // The top-left ring's center (9.4 to 11.868) is drawn clockwise again, so the
                // winding there is 1 − 1 + 1 = 1 and it fills inside the hole.
                moveTo(9.63f, 11.868f)
                curveTo(9.452f, 11.868f, 9.4f, 11.805f, 9.4f, 11.596f)
                verticalLineTo(9.661f)
                curveTo(9.4f, 9.473f, 9.452f, 9.4f, 9.63f, 9.4f)
                horizontalLineTo(11.628f)
                curveTo(11.795f, 9.4f, 11.868f, 9.473f, 11.868f, 9.661f)
                verticalLineTo(11.596f)
                curveTo(11.868f, 11.805f, 11.795f, 11.868f, 11.628f, 11.868f)
                horizontalLineTo(9.63f)
                close()
                moveTo(20.393f, 11.868f)
                curveTo(20.226f, 11.868f, 20.163f, 11.805f, 20.163f, 11.596f)
                verticalLineTo(9.661f)
                curveTo(20.163f, 9.473f, 20.226f, 9.4f, 20.393f, 9.4f)
                horizontalLineTo(22.391f)
                curveTo(22.569f, 9.4f, 22.642f, 9.473f, 22.642f, 9.661f)
                verticalLineTo(11.596f)
                curveTo(22.642f, 11.805f, 22.569f, 11.868f, 22.391f, 11.868f)
                horizontalLineTo(20.393f)
                close()
                // The bottom-left ring's outer edge spans y 16.732 to 26. Its hole and center
                // appear later in the list. Because the fill rule sums windings per point across
                // the whole path, list order does not matter.
                moveTo(8.688f, 26.0f)
                curveTo(6.868f, 26.0f, 6.0f, 25.142f, 6.0f, 23.291f)
                verticalLineTo(19.452f)
                curveTo(6.0f, 17.6f, 6.868f, 16.732f, 8.688f, 16.732f)
                horizontalLineTo(12.58f)
                curveTo(14.4f, 16.732f, 15.268f, 17.6f, 15.268f, 19.452f)
                verticalLineTo(23.291f)
                curveTo(15.268f, 25.142f, 14.4f, 26.0f, 12.58f, 26.0f)
                horizontalLineTo(8.688f)
                close()
                // This is the first of five small squares, each about 2.48 units wide. They are
                // placed like the five on a die, at x 17.276 and 22.956, y 17.203 and 22.883, plus
                // one in the middle.
                moveTo(17.506f, 19.671f)
                curveTo(17.339f, 19.671f, 17.276f, 19.609f, 17.276f, 19.4f)
                verticalLineTo(17.464f)
                curveTo(17.276f, 17.276f, 17.339f, 17.203f, 17.506f, 17.203f)
                horizontalLineTo(19.504f)
                curveTo(19.682f, 17.203f, 19.755f, 17.276f, 19.755f, 17.464f)
                verticalLineTo(19.4f)
                curveTo(19.755f, 19.609f, 19.682f, 19.671f, 19.504f, 19.671f)
                horizontalLineTo(17.506f)
                close()
                moveTo(23.186f, 19.671f)
                curveTo(23.019f, 19.671f, 22.956f, 19.609f, 22.956f, 19.4f)
                verticalLineTo(17.464f)
                curveTo(22.956f, 17.276f, 23.019f, 17.203f, 23.186f, 17.203f)
                horizontalLineTo(25.184f)
                curveTo(25.362f, 17.203f, 25.425f, 17.276f, 25.425f, 17.464f)
                verticalLineTo(19.4f)
                curveTo(25.425f, 19.609f, 25.362f, 19.671f, 25.184f, 19.671f)
                horizontalLineTo(23.186f)
                close()
                // This is the hole of the bottom-left ring, spanning y 18.699 to 24.034, drawn
                // opposite to its outer edge.
                moveTo(8.552f, 24.034f)
                horizontalLineTo(12.715f)
                curveTo(13.113f, 24.034f, 13.301f, 23.845f, 13.301f, 23.448f)
                verticalLineTo(19.305f)
                curveTo(13.301f, 18.887f, 13.113f, 18.699f, 12.715f, 18.699f)
                horizontalLineTo(8.552f)
                curveTo(8.144f, 18.699f, 7.967f, 18.887f, 7.967f, 19.305f)
                verticalLineTo(23.448f)
                curveTo(7.967f, 23.845f, 8.144f, 24.034f, 8.552f, 24.034f)
                close()
                // This is the middle square of the five, spanning 20.142 to 22.621 in x and 20.038
                // to 22.517 in y.
                moveTo(20.372f, 22.517f)
                curveTo(20.205f, 22.517f, 20.142f, 22.444f, 20.142f, 22.245f)
                verticalLineTo(20.299f)
                curveTo(20.142f, 20.111f, 20.205f, 20.038f, 20.372f, 20.038f)
                horizontalLineTo(22.37f)
                curveTo(22.548f, 20.038f, 22.621f, 20.111f, 22.621f, 20.299f)
                verticalLineTo(22.245f)
                curveTo(22.621f, 22.444f, 22.548f, 22.517f, 22.37f, 22.517f)
                horizontalLineTo(20.372f)
                close()
                // This is the solid center of the bottom-left ring, spanning y 20.132 to 22.6.
                moveTo(9.63f, 22.6f)
                curveTo(9.452f, 22.6f, 9.4f, 22.538f, 9.4f, 22.329f)
                verticalLineTo(20.393f)
                curveTo(9.4f, 20.205f, 9.452f, 20.132f, 9.63f, 20.132f)
                horizontalLineTo(11.628f)
                curveTo(11.795f, 20.132f, 11.868f, 20.205f, 11.868f, 20.393f)
                verticalLineTo(22.329f)
                curveTo(11.868f, 22.538f, 11.795f, 22.6f, 11.628f, 22.6f)
                horizontalLineTo(9.63f)
                close()
                moveTo(17.506f, 25.351f)
                curveTo(17.339f, 25.351f, 17.276f, 25.278f, 17.276f, 25.08f)
                verticalLineTo(23.144f)
                curveTo(17.276f, 22.946f, 17.339f, 22.883f, 17.506f, 22.883f)
                horizontalLineTo(19.504f)
                curveTo(19.682f, 22.883f, 19.755f, 22.946f, 19.755f, 23.144f)
                verticalLineTo(25.08f)
                curveTo(19.755f, 25.278f, 19.682f, 25.351f, 19.504f, 25.351f)
                horizontalLineTo(17.506f)
                close()
                moveTo(23.186f, 25.351f)
                curveTo(23.019f, 25.351f, 22.956f, 25.278f, 22.956f, 25.08f)
                verticalLineTo(23.144f)
                curveTo(22.956f, 22.946f, 23.019f, 22.883f, 23.186f, 22.883f)
                horizontalLineTo(25.184f)
                curveTo(25.362f, 22.883f, 25.425f, 22.946f, 25.425f, 23.144f)
                verticalLineTo(25.08f)
                curveTo(25.425f, 25.278f, 25.362f, 25.351f, 25.184f, 25.351f)
                horizontalLineTo(23.186f)
                close()
            }
        }.build()

        return _IconQrCode!!
    }

/**
 * This is the cache behind IconQrCode. It stays null until the first read and is visible only in
 * this file.
 */
private var _IconQrCode: ImageVector? = null
