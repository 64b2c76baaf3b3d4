/*
 * Builds a 229 by 146 vector illustration on first read and keeps it in a file-private nullable
 * property, so later reads of the public getter return the same ImageVector. When nothing is
 * stored, the getter runs ImageVector.Builder, and its path and group calls are painted in the
 * order they are declared. Where shapes overlap, each later shape covers the earlier ones. The
 * shapes form a wide ellipse, a central stack of three rounded rectangles with strips, pills and
 * dots, two smaller stacks at the sides, a stroked rounded triangle holding a bar and a dot, and
 * three irregular polygons. Every group carries a clip path, so its children show only inside that
 * outline.
 */
package net.calmelor.feature.search_impl.presentation.compose_ui.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Read-only top-level property with a custom getter, so callers read it like a constant while the
 * getter decides whether to return the stored vector or build one. It takes no parameters, so once
 * a vector has been stored every caller gets that same instance back.
 */
val IconSearchServerError: ImageVector
    get() {
        // Fast path for every read after a build. The `!!` is required because the backing value
        // is a mutable top-level var, which Kotlin will not smart-cast after a null check; the
        // check on this same line has already ruled out null.
        if (_IconServerError != null) return _IconServerError!!
        // defaultWidth and defaultHeight give the intrinsic size in dp, and viewportWidth and
        // viewportHeight give the coordinate space that every command below uses. Both pairs are
        // 229 by 146, so at the intrinsic size one unit is one dp; drawn at 458 by 292 dp, each
        // unit becomes 2 dp. Every coordinate and Bezier control point below stays within 0..229
        // horizontally and 0..146 vertically, so a change to the viewport must be matched by
        // rescaling all of them.
        _IconServerError = ImageVector.Builder(
            name = "IconServerError",
            defaultWidth = 229.0.dp,
            defaultHeight = 146.0.dp,
            viewportWidth = 229f,
            viewportHeight = 146f
        ).apply {
            // Fill-only path, a pattern that every filled path below repeats. The fill is a
            // SolidColor whose top byte FF in the 0xAARRGGBB value makes it fully opaque, and
            // strokeLineWidth is 0 with no stroke brush, so no outline is drawn. DefaultFillType
            // is NonZero. The value 0xFFB1D2F5 recurs for the bands, the dots and the triangle
            // outline, so changing that shade consistently means editing each occurrence.
            path(
                fill = SolidColor(Color(0xFFB1D2F5)),
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                pathFillType = DefaultFillType
            ) {
                // Ellipse made from two relative arcs with radii 114.5 by 7: the first runs from
                // (0, 138.56) right to (229, 138.56), and the second runs back. The endpoints are
                // exactly one diameter apart, so each arc is a half whatever isMoreThanHalf says.
                // Reversing direction with the same isPositiveArc = false sends the second half
                // round the other side. The result is centred at (114.5, 138.56) and spans y
                // 131.56 to 145.56, just inside the 146 height.
                moveTo(0f, 138.56f)
                arcToRelative(114.5f, 7f, 0f, isMoreThanHalf = true, isPositiveArc = false, 229f, 0f)
                arcToRelative(114.5f, 7f, 0f, isMoreThanHalf = true, isPositiveArc = false, -229f, 0f)
                close()
            }
            // Block 41 wide and 38 tall in 0xFFB9D9F9, declared before the central rounded
            // rectangles so that any of them that overlap it paint on top.
            path(
                fill = SolidColor(Color(0xFFB9D9F9)),
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                pathFillType = DefaultFillType
            ) {
                // Relative steps trace it clockwise from (95, 88.56): right 41 to x 136, down 38
                // to y 126.56, then left 41 back to x 95; close() draws the last edge up to the
                // start.
                moveTo(95f, 88.56f)
                horizontalLineToRelative(41f)
                verticalLineToRelative(38f)
                horizontalLineToRelative(-41f)
                close()
            }
            // Band across the top of the block, with the same x range and 5 units tall (y 88.56 to
            // 93.56); it is declared after the block, so it paints over it.
            path(
                fill = SolidColor(Color(0xFFB1D2F5)),
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                pathFillType = DefaultFillType
            ) {
                moveTo(95f, 88.56f)
                horizontalLineToRelative(41f)
                verticalLineToRelative(5f)
                horizontalLineToRelative(-41f)
                close()
            }
            // Matching band 23 units lower, at y 111.56 to 116.56. 23 is also the step between the
            // tops of the three central rounded rectangles at 73.56, 96.56 and 119.56.
            path(
                fill = SolidColor(Color(0xFFB1D2F5)),
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                pathFillType = DefaultFillType
            ) {
                moveTo(95f, 111.56f)
                horizontalLineToRelative(41f)
                verticalLineToRelative(5f)
                horizontalLineToRelative(-41f)
                close()
            }
            // First central rounded rectangle, in 0xFFE9F3FC. Its straight edges span x 94 to 136
            // and y 76.56 to 88.56, and the four radius-3 corner arcs push the outer bounds to x
            // 91..139 and y 73.56..91.56. That makes it 48 by 18, and it overlaps the top 3 units
            // of the block.
            path(
                fill = SolidColor(Color(0xFFE9F3FC)),
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                pathFillType = DefaultFillType
            ) {
                moveTo(94f, 73.56f)
                lineTo(136f, 73.56f)
                // Corner arc: equal radii of 3 and an end point 3 right and 3 down give a quarter
                // circle. isMoreThanHalf = false keeps the short arc, and isPositiveArc = true,
                // with the path running clockwise on screen, bulges the corner outward. Flipping
                // that flag would move the arc centre to (139, 73.56) and make the corner concave.
                arcTo(3f, 3f, 0f, isMoreThanHalf = false, isPositiveArc = true, 139f, 76.56f)
                lineTo(139f, 88.56f)
                arcTo(3f, 3f, 0f, isMoreThanHalf = false, isPositiveArc = true, 136f, 91.56f)
                lineTo(94f, 91.56f)
                arcTo(3f, 3f, 0f, isMoreThanHalf = false, isPositiveArc = true, 91f, 88.56f)
                lineTo(91f, 76.56f)
                arcTo(3f, 3f, 0f, isMoreThanHalf = false, isPositiveArc = true, 94f, 73.56f)
                close()
            }
            // Clip group. clipPathData repeats the rounded rectangle just drawn, command for
            // command, so each child is cut to that outline. The two copies must change together,
            // or the clip and the visible shape drift apart; a child is drawn only where it falls
            // inside the clip.
            group(
                clipPathData = PathData {
                    moveTo(94f, 73.56f)
                    lineTo(136f, 73.56f)
                    arcTo(3f, 3f, 0f, isMoreThanHalf = false, isPositiveArc = true, 139f, 76.56f)
                    lineTo(139f, 88.56f)
                    arcTo(3f, 3f, 0f, isMoreThanHalf = false, isPositiveArc = true, 136f, 91.56f)
                    lineTo(94f, 91.56f)
                    arcTo(3f, 3f, 0f, isMoreThanHalf = false, isPositiveArc = true, 91f, 88.56f)
                    lineTo(91f, 76.56f)
                    arcTo(3f, 3f, 0f, isMoreThanHalf = false, isPositiveArc = true, 94f, 73.56f)
                    close()
                }
            ) {
                // Edge strip in 0xFFD2E7FA, 8 by 21 at x 90..98 and y 72.56..93.56. It overhangs
                // the clip by 1 unit on the left, 1 above and 2 below, so only x 91..98 shows. The
                // clip also rounds the strip's outer corners to the same radius-3 curve as the
                // rectangle.
                path(
                    fill = SolidColor(Color(0xFFD2E7FA)),
                    strokeLineWidth = 0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    pathFillType = DefaultFillType
                ) {
                    moveTo(90f, 72.56f)
                    horizontalLineToRelative(8f)
                    verticalLineToRelative(21f)
                    horizontalLineToRelative(-8f)
                    close()
                }
                // Long pill: a 3-unit-tall body with radius-1.5 ends, spanning x 106..120 and y
                // 74.56..77.56, centred on y 76.06. A lineTo to the point the previous arc just
                // reached, such as (120, 76.06), is a zero-length segment and leaves the outline
                // unchanged.
                path(
                    fill = SolidColor(Color(0xFFFFFFFF)),
                    strokeLineWidth = 0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    pathFillType = DefaultFillType
                ) {
                    moveTo(107.5f, 74.56f)
                    lineTo(118.5f, 74.56f)
                    arcTo(1.5f, 1.5f, 0f, isMoreThanHalf = false, isPositiveArc = true, 120f, 76.06f)
                    lineTo(120f, 76.06f)
                    arcTo(1.5f, 1.5f, 0f, isMoreThanHalf = false, isPositiveArc = true, 118.5f, 77.56f)
                    lineTo(107.5f, 77.56f)
                    arcTo(1.5f, 1.5f, 0f, isMoreThanHalf = false, isPositiveArc = true, 106f, 76.06f)
                    lineTo(106f, 76.06f)
                    arcTo(1.5f, 1.5f, 0f, isMoreThanHalf = false, isPositiveArc = true, 107.5f, 74.56f)
                    close()
                }
                // Short pill with the same height and centre line, spanning x 121..126; the 1-unit
                // gap after the long pill ends at x 120 keeps the two shapes apart.
                path(
                    fill = SolidColor(Color(0xFFFFFFFF)),
                    strokeLineWidth = 0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    pathFillType = DefaultFillType
                ) {
                    moveTo(122.5f, 74.56f)
                    lineTo(124.5f, 74.56f)
                    arcTo(1.5f, 1.5f, 0f, isMoreThanHalf = false, isPositiveArc = true, 126f, 76.06f)
                    lineTo(126f, 76.06f)
                    arcTo(1.5f, 1.5f, 0f, isMoreThanHalf = false, isPositiveArc = true, 124.5f, 77.56f)
                    lineTo(122.5f, 77.56f)
                    arcTo(1.5f, 1.5f, 0f, isMoreThanHalf = false, isPositiveArc = true, 121f, 76.06f)
                    lineTo(121f, 76.06f)
                    arcTo(1.5f, 1.5f, 0f, isMoreThanHalf = false, isPositiveArc = true, 122.5f, 74.56f)
                    close()
                }
                // Dot of radius 1.5 centred at (129.5, 76.06). moveTo marks the centre,
                // moveToRelative steps left by the radius to (128, 76.06), and relative arcs of +3
                // and -3 each cover one half. No close() is issued; filling treats the open
                // outline as closed, and the second arc already ends where the first began.
                path(
                    fill = SolidColor(Color(0xFFB1D2F5)),
                    strokeLineWidth = 0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    pathFillType = DefaultFillType
                ) {
                    moveTo(129.5f, 76.06f)
                    moveToRelative(-1.5f, 0f)
                    arcToRelative(1.5f, 1.5f, 0f, isMoreThanHalf = true, isPositiveArc = true, 3f, 0f)
                    arcToRelative(1.5f, 1.5f, 0f, isMoreThanHalf = true, isPositiveArc = true, -3f, 0f)
                }
                // Second dot, 5 units to the right and centred at (134.5, 76.06). It spans x
                // 133..136, ending level with the straight top edge at x 136 and 3 units short of
                // the outline's right side at 139.
                path(
                    fill = SolidColor(Color(0xFFB1D2F5)),
                    strokeLineWidth = 0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    pathFillType = DefaultFillType
                ) {
                    moveTo(134.5f, 76.06f)
                    moveToRelative(-1.5f, 0f)
                    arcToRelative(1.5f, 1.5f, 0f, isMoreThanHalf = true, isPositiveArc = true, 3f, 0f)
                    arcToRelative(1.5f, 1.5f, 0f, isMoreThanHalf = true, isPositiveArc = true, -3f, 0f)
                }
                // Second central rounded rectangle: the first moved down by 23, with straight
                // edges at y 99.56 and 111.56 and outer bounds y 96.56..114.56. The x range and
                // radius are the same.
                path(
                    fill = SolidColor(Color(0xFFE9F3FC)),
                    strokeLineWidth = 0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    pathFillType = DefaultFillType
                ) {
                    moveTo(94f, 96.56f)
                    lineTo(136f, 96.56f)
                    arcTo(3f, 3f, 0f, isMoreThanHalf = false, isPositiveArc = true, 139f, 99.56f)
                    lineTo(139f, 111.56f)
                    arcTo(3f, 3f, 0f, isMoreThanHalf = false, isPositiveArc = true, 136f, 114.56f)
                    lineTo(94f, 114.56f)
                    arcTo(3f, 3f, 0f, isMoreThanHalf = false, isPositiveArc = true, 91f, 111.56f)
                    lineTo(91f, 99.56f)
                    arcTo(3f, 3f, 0f, isMoreThanHalf = false, isPositiveArc = true, 94f, 96.56f)
                    close()
                }
            }
            // Clip group for the second rounded rectangle, again an exact copy of its outline. Its
            // children repeat the first group's strip, pills and dots 23 units lower.
            group(
                clipPathData = PathData {
                    moveTo(94f, 96.56f)
                    lineTo(136f, 96.56f)
                    arcTo(3f, 3f, 0f, isMoreThanHalf = false, isPositiveArc = true, 139f, 99.56f)
                    lineTo(139f, 111.56f)
                    arcTo(3f, 3f, 0f, isMoreThanHalf = false, isPositiveArc = true, 136f, 114.56f)
                    lineTo(94f, 114.56f)
                    arcTo(3f, 3f, 0f, isMoreThanHalf = false, isPositiveArc = true, 91f, 111.56f)
                    lineTo(91f, 99.56f)
                    arcTo(3f, 3f, 0f, isMoreThanHalf = false, isPositiveArc = true, 94f, 96.56f)
                    close()
                }
            ) {
                // Edge strip at y 95.56..116.56, which is the first strip plus 23. It has the same
                // 1-unit overhang to the left of and above the clip outline.
                path(
                    fill = SolidColor(Color(0xFFD2E7FA)),
                    strokeLineWidth = 0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    pathFillType = DefaultFillType
                ) {
                    moveTo(90f, 95.56f)
                    horizontalLineToRelative(8f)
                    verticalLineToRelative(21f)
                    horizontalLineToRelative(-8f)
                    close()
                }
                // Long pill for the second row, spanning y 97.56..100.56 around the centre line y
                // 99.06; the x range is unchanged at 106..120.
                path(
                    fill = SolidColor(Color(0xFFFFFFFF)),
                    strokeLineWidth = 0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    pathFillType = DefaultFillType
                ) {
                    moveTo(107.5f, 97.56f)
                    lineTo(118.5f, 97.56f)
                    arcTo(1.5f, 1.5f, 0f, isMoreThanHalf = false, isPositiveArc = true, 120f, 99.06f)
                    lineTo(120f, 99.06f)
                    arcTo(1.5f, 1.5f, 0f, isMoreThanHalf = false, isPositiveArc = true, 118.5f, 100.56f)
                    lineTo(107.5f, 100.56f)
                    arcTo(1.5f, 1.5f, 0f, isMoreThanHalf = false, isPositiveArc = true, 106f, 99.06f)
                    lineTo(106f, 99.06f)
                    arcTo(1.5f, 1.5f, 0f, isMoreThanHalf = false, isPositiveArc = true, 107.5f, 97.56f)
                    close()
                }
                // Short pill, x 121..126, on the same centre line y 99.06 and 1 unit clear of the
                // long pill.
                path(
                    fill = SolidColor(Color(0xFFFFFFFF)),
                    strokeLineWidth = 0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    pathFillType = DefaultFillType
                ) {
                    moveTo(122.5f, 97.56f)
                    lineTo(124.5f, 97.56f)
                    arcTo(1.5f, 1.5f, 0f, isMoreThanHalf = false, isPositiveArc = true, 126f, 99.06f)
                    lineTo(126f, 99.06f)
                    arcTo(1.5f, 1.5f, 0f, isMoreThanHalf = false, isPositiveArc = true, 124.5f, 100.56f)
                    lineTo(122.5f, 100.56f)
                    arcTo(1.5f, 1.5f, 0f, isMoreThanHalf = false, isPositiveArc = true, 121f, 99.06f)
                    lineTo(121f, 99.06f)
                    arcTo(1.5f, 1.5f, 0f, isMoreThanHalf = false, isPositiveArc = true, 122.5f, 97.56f)
                    close()
                }
                // Dot centred at (129.5, 99.06), built like the first row's dots: shift left by
                // 1.5, then draw two opposite half arcs of 3.
                path(
                    fill = SolidColor(Color(0xFFB1D2F5)),
                    strokeLineWidth = 0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    pathFillType = DefaultFillType
                ) {
                    moveTo(129.5f, 99.06f)
                    moveToRelative(-1.5f, 0f)
                    arcToRelative(1.5f, 1.5f, 0f, isMoreThanHalf = true, isPositiveArc = true, 3f, 0f)
                    arcToRelative(1.5f, 1.5f, 0f, isMoreThanHalf = true, isPositiveArc = true, -3f, 0f)
                }
                // Dot centred at (134.5, 99.06), 5 units right of its neighbour and ending at x
                // 136.
                path(
                    fill = SolidColor(Color(0xFFB1D2F5)),
                    strokeLineWidth = 0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    pathFillType = DefaultFillType
                ) {
                    moveTo(134.5f, 99.06f)
                    moveToRelative(-1.5f, 0f)
                    arcToRelative(1.5f, 1.5f, 0f, isMoreThanHalf = true, isPositiveArc = true, 3f, 0f)
                    arcToRelative(1.5f, 1.5f, 0f, isMoreThanHalf = true, isPositiveArc = true, -3f, 0f)
                }
                // Third central rounded rectangle, with outer bounds y 119.56..137.56. Its bottom
                // reaches 6 units below the ellipse's top edge at 131.56, and because it is
                // declared later it paints over that part of the ellipse.
                path(
                    fill = SolidColor(Color(0xFFE9F3FC)),
                    strokeLineWidth = 0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    pathFillType = DefaultFillType
                ) {
                    moveTo(94f, 119.56f)
                    lineTo(136f, 119.56f)
                    arcTo(3f, 3f, 0f, isMoreThanHalf = false, isPositiveArc = true, 139f, 122.56f)
                    lineTo(139f, 134.56f)
                    arcTo(3f, 3f, 0f, isMoreThanHalf = false, isPositiveArc = true, 136f, 137.56f)
                    lineTo(94f, 137.56f)
                    arcTo(3f, 3f, 0f, isMoreThanHalf = false, isPositiveArc = true, 91f, 134.56f)
                    lineTo(91f, 122.56f)
                    arcTo(3f, 3f, 0f, isMoreThanHalf = false, isPositiveArc = true, 94f, 119.56f)
                    close()
                }
            }
            // Clip group for the third central rounded rectangle, with an identical copy of its
            // outline.
            group(
                clipPathData = PathData {
                    moveTo(94f, 119.56f)
                    lineTo(136f, 119.56f)
                    arcTo(3f, 3f, 0f, isMoreThanHalf = false, isPositiveArc = true, 139f, 122.56f)
                    lineTo(139f, 134.56f)
                    arcTo(3f, 3f, 0f, isMoreThanHalf = false, isPositiveArc = true, 136f, 137.56f)
                    lineTo(94f, 137.56f)
                    arcTo(3f, 3f, 0f, isMoreThanHalf = false, isPositiveArc = true, 91f, 134.56f)
                    lineTo(91f, 122.56f)
                    arcTo(3f, 3f, 0f, isMoreThanHalf = false, isPositiveArc = true, 94f, 119.56f)
                    close()
                }
            ) {
                // Strip at y 118.56..139.56. Its lower 2 units pass the clip's bottom at 137.56
                // and are cut off, as is the column x 90..91.
                path(
                    fill = SolidColor(Color(0xFFD2E7FA)),
                    strokeLineWidth = 0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    pathFillType = DefaultFillType
                ) {
                    moveTo(90f, 118.56f)
                    horizontalLineToRelative(8f)
                    verticalLineToRelative(21f)
                    horizontalLineToRelative(-8f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFFFFFFF)),
                    strokeLineWidth = 0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    pathFillType = DefaultFillType
                ) {
                    moveTo(107.5f, 120.56f)
                    lineTo(118.5f, 120.56f)
                    arcTo(1.5f, 1.5f, 0f, isMoreThanHalf = false, isPositiveArc = true, 120f, 122.06f)
                    lineTo(120f, 122.06f)
                    arcTo(1.5f, 1.5f, 0f, isMoreThanHalf = false, isPositiveArc = true, 118.5f, 123.56f)
                    lineTo(107.5f, 123.56f)
                    arcTo(1.5f, 1.5f, 0f, isMoreThanHalf = false, isPositiveArc = true, 106f, 122.06f)
                    lineTo(106f, 122.06f)
                    arcTo(1.5f, 1.5f, 0f, isMoreThanHalf = false, isPositiveArc = true, 107.5f, 120.56f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFFFFFFF)),
                    strokeLineWidth = 0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    pathFillType = DefaultFillType
                ) {
                    moveTo(122.5f, 120.56f)
                    lineTo(124.5f, 120.56f)
                    arcTo(1.5f, 1.5f, 0f, isMoreThanHalf = false, isPositiveArc = true, 126f, 122.06f)
                    lineTo(126f, 122.06f)
                    arcTo(1.5f, 1.5f, 0f, isMoreThanHalf = false, isPositiveArc = true, 124.5f, 123.56f)
                    lineTo(122.5f, 123.56f)
                    arcTo(1.5f, 1.5f, 0f, isMoreThanHalf = false, isPositiveArc = true, 121f, 122.06f)
                    lineTo(121f, 122.06f)
                    arcTo(1.5f, 1.5f, 0f, isMoreThanHalf = false, isPositiveArc = true, 122.5f, 120.56f)
                    close()
                }
                // Dot centred at (129.5, 122.06), radius 1.5.
                path(
                    fill = SolidColor(Color(0xFFB1D2F5)),
                    strokeLineWidth = 0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    pathFillType = DefaultFillType
                ) {
                    moveTo(129.5f, 122.06f)
                    moveToRelative(-1.5f, 0f)
                    arcToRelative(1.5f, 1.5f, 0f, isMoreThanHalf = true, isPositiveArc = true, 3f, 0f)
                    arcToRelative(1.5f, 1.5f, 0f, isMoreThanHalf = true, isPositiveArc = true, -3f, 0f)
                }
                // Dot centred at (134.5, 122.06), the last shape in this group.
                path(
                    fill = SolidColor(Color(0xFFB1D2F5)),
                    strokeLineWidth = 0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    pathFillType = DefaultFillType
                ) {
                    moveTo(134.5f, 122.06f)
                    moveToRelative(-1.5f, 0f)
                    arcToRelative(1.5f, 1.5f, 0f, isMoreThanHalf = true, isPositiveArc = true, 3f, 0f)
                    arcToRelative(1.5f, 1.5f, 0f, isMoreThanHalf = true, isPositiveArc = true, -3f, 0f)
                }
                // Left block in 0xFFB9D9F9, 32.31 by 29.95 at x 51.15..83.46 and y 95.82..125.77.
                // The left stack is the central stack scaled by about 0.788: 41 × 0.788 ≈ 32.31
                // and 38 × 0.788 ≈ 29.95. A size change in the centre therefore needs the same
                // factor applied here.
                path(
                    fill = SolidColor(Color(0xFFB9D9F9)),
                    strokeLineWidth = 0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    pathFillType = DefaultFillType
                ) {
                    moveTo(51.15f, 95.82f)
                    horizontalLineToRelative(32.31f)
                    verticalLineToRelative(29.95f)
                    horizontalLineToRelative(-32.31f)
                    close()
                }
                // Top band of the left block, 3.94 tall, which is the central band's 5 units
                // scaled by 0.788.
                path(
                    fill = SolidColor(Color(0xFFB1D2F5)),
                    strokeLineWidth = 0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    pathFillType = DefaultFillType
                ) {
                    moveTo(51.15f, 95.82f)
                    horizontalLineToRelative(32.31f)
                    verticalLineToRelative(3.94f)
                    horizontalLineToRelative(-32.31f)
                    close()
                }
                // Lower band at y 113.95, 18.13 below the upper one. That is within 0.01 of 23 ×
                // 0.788, the scaled central spacing.
                path(
                    fill = SolidColor(Color(0xFFB1D2F5)),
                    strokeLineWidth = 0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    pathFillType = DefaultFillType
                ) {
                    moveTo(51.15f, 113.95f)
                    horizontalLineToRelative(32.31f)
                    verticalLineToRelative(3.94f)
                    horizontalLineToRelative(-32.31f)
                    close()
                }
                // First left rounded rectangle, with corner radius 2.36 (about 3 × 0.787). Its
                // straight edges span x 50.36..83.47 and y 86.36..95.82, and its outer bounds are
                // x 48..85.83 and y 84..98.19, about 37.83 by 14.19. It covers the block's top
                // band from y 95.82 down.
                path(
                    fill = SolidColor(Color(0xFFE9F3FC)),
                    strokeLineWidth = 0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    pathFillType = DefaultFillType
                ) {
                    moveTo(50.36f, 84f)
                    lineTo(83.47f, 84f)
                    arcTo(2.36f, 2.36f, 0f, isMoreThanHalf = false, isPositiveArc = true, 85.83f, 86.36f)
                    lineTo(85.83f, 95.82f)
                    arcTo(2.36f, 2.36f, 0f, isMoreThanHalf = false, isPositiveArc = true, 83.47f, 98.19f)
                    lineTo(50.36f, 98.19f)
                    arcTo(2.36f, 2.36f, 0f, isMoreThanHalf = false, isPositiveArc = true, 48f, 95.82f)
                    lineTo(48f, 86.36f)
                    arcTo(2.36f, 2.36f, 0f, isMoreThanHalf = false, isPositiveArc = true, 50.36f, 84f)
                    close()
                }
            }
            // Clip group for the first left rounded rectangle, with its outline copied exactly;
            // both copies must be edited together.
            group(
                clipPathData = PathData {
                    moveTo(50.36f, 84f)
                    lineTo(83.47f, 84f)
                    arcTo(2.36f, 2.36f, 0f, isMoreThanHalf = false, isPositiveArc = true, 85.83f, 86.36f)
                    lineTo(85.83f, 95.82f)
                    arcTo(2.36f, 2.36f, 0f, isMoreThanHalf = false, isPositiveArc = true, 83.47f, 98.19f)
                    lineTo(50.36f, 98.19f)
                    arcTo(2.36f, 2.36f, 0f, isMoreThanHalf = false, isPositiveArc = true, 48f, 95.82f)
                    lineTo(48f, 86.36f)
                    arcTo(2.36f, 2.36f, 0f, isMoreThanHalf = false, isPositiveArc = true, 50.36f, 84f)
                    close()
                }
            ) {
                // Strip 6.31 by 16.55 at x 47.21..53.52 and y 83.21..99.76. It overhangs the clip
                // by 0.79 on the left and at the top and by 1.57 at the bottom, so only x
                // 48..53.52 inside the rounded outline is drawn.
                path(
                    fill = SolidColor(Color(0xFFD2E7FA)),
                    strokeLineWidth = 0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    pathFillType = DefaultFillType
                ) {
                    moveTo(47.21f, 83.21f)
                    horizontalLineToRelative(6.31f)
                    verticalLineToRelative(16.55f)
                    horizontalLineToRelative(-6.31f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFFFFFFF)),
                    strokeLineWidth = 0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    pathFillType = DefaultFillType
                ) {
                    moveTo(61f, 84.79f)
                    lineTo(69.67f, 84.79f)
                    arcTo(1.18f, 1.18f, 0f, isMoreThanHalf = false, isPositiveArc = true, 70.86f, 85.97f)
                    lineTo(70.86f, 85.97f)
                    arcTo(1.18f, 1.18f, 0f, isMoreThanHalf = false, isPositiveArc = true, 69.67f, 87.15f)
                    lineTo(61f, 87.15f)
                    arcTo(1.18f, 1.18f, 0f, isMoreThanHalf = false, isPositiveArc = true, 59.82f, 85.97f)
                    lineTo(59.82f, 85.97f)
                    arcTo(1.18f, 1.18f, 0f, isMoreThanHalf = false, isPositiveArc = true, 61f, 84.79f)
                    close()
                }
                // Short pill spanning x 71.64..75.59. The 0.78 gap after the long pill is the
                // central 1-unit gap scaled.
                path(
                    fill = SolidColor(Color(0xFFFFFFFF)),
                    strokeLineWidth = 0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    pathFillType = DefaultFillType
                ) {
                    moveTo(72.83f, 84.79f)
                    lineTo(74.4f, 84.79f)
                    arcTo(1.18f, 1.18f, 0f, isMoreThanHalf = false, isPositiveArc = true, 75.59f, 85.97f)
                    lineTo(75.59f, 85.97f)
                    arcTo(1.18f, 1.18f, 0f, isMoreThanHalf = false, isPositiveArc = true, 74.4f, 87.15f)
                    lineTo(72.83f, 87.15f)
                    arcTo(1.18f, 1.18f, 0f, isMoreThanHalf = false, isPositiveArc = true, 71.64f, 85.97f)
                    lineTo(71.64f, 85.97f)
                    arcTo(1.18f, 1.18f, 0f, isMoreThanHalf = false, isPositiveArc = true, 72.83f, 84.79f)
                    close()
                }
                // Dot of radius 1.18 at (78.34, 85.97): shift left by 1.18, then draw half arcs of
                // +2.36 and -2.36, the same construction as the central dots.
                path(
                    fill = SolidColor(Color(0xFFB1D2F5)),
                    strokeLineWidth = 0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    pathFillType = DefaultFillType
                ) {
                    moveTo(78.34f, 85.97f)
                    moveToRelative(-1.18f, 0f)
                    arcToRelative(1.18f, 1.18f, 0f, isMoreThanHalf = true, isPositiveArc = true, 2.36f, 0f)
                    arcToRelative(1.18f, 1.18f, 0f, isMoreThanHalf = true, isPositiveArc = true, -2.36f, 0f)
                }
                // Second dot at (82.29, 85.97), 3.95 right of the first (5 scaled). It ends at x
                // 83.47, where the rectangle's straight top edge stops.
                path(
                    fill = SolidColor(Color(0xFFB1D2F5)),
                    strokeLineWidth = 0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    pathFillType = DefaultFillType
                ) {
                    moveTo(82.29f, 85.97f)
                    moveToRelative(-1.18f, 0f)
                    arcToRelative(1.18f, 1.18f, 0f, isMoreThanHalf = true, isPositiveArc = true, 2.36f, 0f)
                    arcToRelative(1.18f, 1.18f, 0f, isMoreThanHalf = true, isPositiveArc = true, -2.36f, 0f)
                }
                // Second left rounded rectangle, with outer bounds y 102.13..116.31, 18.13 below
                // the first; the x range and radius are the same.
                path(
                    fill = SolidColor(Color(0xFFE9F3FC)),
                    strokeLineWidth = 0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    pathFillType = DefaultFillType
                ) {
                    moveTo(50.36f, 102.13f)
                    lineTo(83.47f, 102.13f)
                    arcTo(2.36f, 2.36f, 0f, isMoreThanHalf = false, isPositiveArc = true, 85.83f, 104.49f)
                    lineTo(85.83f, 113.95f)
                    arcTo(2.36f, 2.36f, 0f, isMoreThanHalf = false, isPositiveArc = true, 83.47f, 116.31f)
                    lineTo(50.36f, 116.31f)
                    arcTo(2.36f, 2.36f, 0f, isMoreThanHalf = false, isPositiveArc = true, 48f, 113.95f)
                    lineTo(48f, 104.49f)
                    arcTo(2.36f, 2.36f, 0f, isMoreThanHalf = false, isPositiveArc = true, 50.36f, 102.13f)
                    close()
                }
            }
            // Clip group for the second left rounded rectangle, with an identical outline copy.
            group(
                clipPathData = PathData {
                    moveTo(50.36f, 102.13f)
                    lineTo(83.47f, 102.13f)
                    arcTo(2.36f, 2.36f, 0f, isMoreThanHalf = false, isPositiveArc = true, 85.83f, 104.49f)
                    lineTo(85.83f, 113.95f)
                    arcTo(2.36f, 2.36f, 0f, isMoreThanHalf = false, isPositiveArc = true, 83.47f, 116.31f)
                    lineTo(50.36f, 116.31f)
                    arcTo(2.36f, 2.36f, 0f, isMoreThanHalf = false, isPositiveArc = true, 48f, 113.95f)
                    lineTo(48f, 104.49f)
                    arcTo(2.36f, 2.36f, 0f, isMoreThanHalf = false, isPositiveArc = true, 50.36f, 102.13f)
                    close()
                }
            ) {
                // Strip at y 101.34..117.89, overhanging the clip the same way as in the first
                // row.
                path(
                    fill = SolidColor(Color(0xFFD2E7FA)),
                    strokeLineWidth = 0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    pathFillType = DefaultFillType
                ) {
                    moveTo(47.21f, 101.34f)
                    horizontalLineToRelative(6.31f)
                    verticalLineToRelative(16.55f)
                    horizontalLineToRelative(-6.31f)
                    close()
                }
                // Long pill around centre line y 104.1, x 59.82..70.86.
                path(
                    fill = SolidColor(Color(0xFFFFFFFF)),
                    strokeLineWidth = 0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    pathFillType = DefaultFillType
                ) {
                    moveTo(61f, 102.92f)
                    lineTo(69.67f, 102.92f)
                    arcTo(1.18f, 1.18f, 0f, isMoreThanHalf = false, isPositiveArc = true, 70.86f, 104.1f)
                    lineTo(70.86f, 104.1f)
                    arcTo(1.18f, 1.18f, 0f, isMoreThanHalf = false, isPositiveArc = true, 69.67f, 105.28f)
                    lineTo(61f, 105.28f)
                    arcTo(1.18f, 1.18f, 0f, isMoreThanHalf = false, isPositiveArc = true, 59.82f, 104.1f)
                    lineTo(59.82f, 104.1f)
                    arcTo(1.18f, 1.18f, 0f, isMoreThanHalf = false, isPositiveArc = true, 61f, 102.92f)
                    close()
                }
                // Short pill around centre line y 104.1, x 71.64..75.59.
                path(
                    fill = SolidColor(Color(0xFFFFFFFF)),
                    strokeLineWidth = 0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    pathFillType = DefaultFillType
                ) {
                    moveTo(72.83f, 102.92f)
                    lineTo(74.4f, 102.92f)
                    arcTo(1.18f, 1.18f, 0f, isMoreThanHalf = false, isPositiveArc = true, 75.59f, 104.1f)
                    lineTo(75.59f, 104.1f)
                    arcTo(1.18f, 1.18f, 0f, isMoreThanHalf = false, isPositiveArc = true, 74.4f, 105.28f)
                    lineTo(72.83f, 105.28f)
                    arcTo(1.18f, 1.18f, 0f, isMoreThanHalf = false, isPositiveArc = true, 71.64f, 104.1f)
                    lineTo(71.64f, 104.1f)
                    arcTo(1.18f, 1.18f, 0f, isMoreThanHalf = false, isPositiveArc = true, 72.83f, 102.92f)
                    close()
                }
                // Dot at (78.34, 104.1), radius 1.18.
                path(
                    fill = SolidColor(Color(0xFFB1D2F5)),
                    strokeLineWidth = 0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    pathFillType = DefaultFillType
                ) {
                    moveTo(78.34f, 104.1f)
                    moveToRelative(-1.18f, 0f)
                    arcToRelative(1.18f, 1.18f, 0f, isMoreThanHalf = true, isPositiveArc = true, 2.36f, 0f)
                    arcToRelative(1.18f, 1.18f, 0f, isMoreThanHalf = true, isPositiveArc = true, -2.36f, 0f)
                }
                // Dot at (82.29, 104.1), radius 1.18.
                path(
                    fill = SolidColor(Color(0xFFB1D2F5)),
                    strokeLineWidth = 0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    pathFillType = DefaultFillType
                ) {
                    moveTo(82.29f, 104.1f)
                    moveToRelative(-1.18f, 0f)
                    arcToRelative(1.18f, 1.18f, 0f, isMoreThanHalf = true, isPositiveArc = true, 2.36f, 0f)
                    arcToRelative(1.18f, 1.18f, 0f, isMoreThanHalf = true, isPositiveArc = true, -2.36f, 0f)
                }
                // Third left rounded rectangle, with outer bounds y 120.25..134.44. Its lower part
                // overlaps the ellipse, which starts at y 131.56, and it paints over it because it
                // is declared later.
                path(
                    fill = SolidColor(Color(0xFFE9F3FC)),
                    strokeLineWidth = 0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    pathFillType = DefaultFillType
                ) {
                    moveTo(50.36f, 120.25f)
                    lineTo(83.47f, 120.25f)
                    arcTo(2.36f, 2.36f, 0f, isMoreThanHalf = false, isPositiveArc = true, 85.83f, 122.62f)
                    lineTo(85.83f, 132.08f)
                    arcTo(2.36f, 2.36f, 0f, isMoreThanHalf = false, isPositiveArc = true, 83.47f, 134.44f)
                    lineTo(50.36f, 134.44f)
                    arcTo(2.36f, 2.36f, 0f, isMoreThanHalf = false, isPositiveArc = true, 48f, 132.08f)
                    lineTo(48f, 122.62f)
                    arcTo(2.36f, 2.36f, 0f, isMoreThanHalf = false, isPositiveArc = true, 50.36f, 120.25f)
                    close()
                }
            }
            // Clip group for the third left rounded rectangle.
            group(
                clipPathData = PathData {
                    moveTo(50.36f, 120.25f)
                    lineTo(83.47f, 120.25f)
                    arcTo(2.36f, 2.36f, 0f, isMoreThanHalf = false, isPositiveArc = true, 85.83f, 122.62f)
                    lineTo(85.83f, 132.08f)
                    arcTo(2.36f, 2.36f, 0f, isMoreThanHalf = false, isPositiveArc = true, 83.47f, 134.44f)
                    lineTo(50.36f, 134.44f)
                    arcTo(2.36f, 2.36f, 0f, isMoreThanHalf = false, isPositiveArc = true, 48f, 132.08f)
                    lineTo(48f, 122.62f)
                    arcTo(2.36f, 2.36f, 0f, isMoreThanHalf = false, isPositiveArc = true, 50.36f, 120.25f)
                    close()
                }
            ) {
                // Strip at y 119.47..136.02, running 1.58 past the clip's bottom at 134.44, so
                // that part is cut off.
                path(
                    fill = SolidColor(Color(0xFFD2E7FA)),
                    strokeLineWidth = 0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    pathFillType = DefaultFillType
                ) {
                    moveTo(47.21f, 119.47f)
                    horizontalLineToRelative(6.31f)
                    verticalLineToRelative(16.55f)
                    horizontalLineToRelative(-6.31f)
                    close()
                }
                // Long pill around centre line y 122.23.
                path(
                    fill = SolidColor(Color(0xFFFFFFFF)),
                    strokeLineWidth = 0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    pathFillType = DefaultFillType
                ) {
                    moveTo(61f, 121.04f)
                    lineTo(69.67f, 121.04f)
                    arcTo(1.18f, 1.18f, 0f, isMoreThanHalf = false, isPositiveArc = true, 70.86f, 122.23f)
                    lineTo(70.86f, 122.23f)
                    arcTo(1.18f, 1.18f, 0f, isMoreThanHalf = false, isPositiveArc = true, 69.67f, 123.41f)
                    lineTo(61f, 123.41f)
                    arcTo(1.18f, 1.18f, 0f, isMoreThanHalf = false, isPositiveArc = true, 59.82f, 122.23f)
                    lineTo(59.82f, 122.23f)
                    arcTo(1.18f, 1.18f, 0f, isMoreThanHalf = false, isPositiveArc = true, 61f, 121.04f)
                    close()
                }
                // Short pill around centre line y 122.23.
                path(
                    fill = SolidColor(Color(0xFFFFFFFF)),
                    strokeLineWidth = 0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    pathFillType = DefaultFillType
                ) {
                    moveTo(72.83f, 121.04f)
                    lineTo(74.4f, 121.04f)
                    arcTo(1.18f, 1.18f, 0f, isMoreThanHalf = false, isPositiveArc = true, 75.59f, 122.23f)
                    lineTo(75.59f, 122.23f)
                    arcTo(1.18f, 1.18f, 0f, isMoreThanHalf = false, isPositiveArc = true, 74.4f, 123.41f)
                    lineTo(72.83f, 123.41f)
                    arcTo(1.18f, 1.18f, 0f, isMoreThanHalf = false, isPositiveArc = true, 71.64f, 122.23f)
                    lineTo(71.64f, 122.23f)
                    arcTo(1.18f, 1.18f, 0f, isMoreThanHalf = false, isPositiveArc = true, 72.83f, 121.04f)
                    close()
                }
                // Dot at (78.34, 122.23).
                path(
                    fill = SolidColor(Color(0xFFB1D2F5)),
                    strokeLineWidth = 0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    pathFillType = DefaultFillType
                ) {
                    moveTo(78.34f, 122.23f)
                    moveToRelative(-1.18f, 0f)
                    arcToRelative(1.18f, 1.18f, 0f, isMoreThanHalf = true, isPositiveArc = true, 2.36f, 0f)
                    arcToRelative(1.18f, 1.18f, 0f, isMoreThanHalf = true, isPositiveArc = true, -2.36f, 0f)
                }
                // Dot at (82.29, 122.23).
                path(
                    fill = SolidColor(Color(0xFFB1D2F5)),
                    strokeLineWidth = 0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    pathFillType = DefaultFillType
                ) {
                    moveTo(82.29f, 122.23f)
                    moveToRelative(-1.18f, 0f)
                    arcToRelative(1.18f, 1.18f, 0f, isMoreThanHalf = true, isPositiveArc = true, 2.36f, 0f)
                    arcToRelative(1.18f, 1.18f, 0f, isMoreThanHalf = true, isPositiveArc = true, -2.36f, 0f)
                }
                // Right block: the left block moved right by 96 units (51.15 to 147.15), with the
                // same size. The right stack repeats the left stack's geometry at that offset,
                // with values matching to within 0.01, so edits to one side need mirroring on the
                // other.
                path(
                    fill = SolidColor(Color(0xFFB9D9F9)),
                    strokeLineWidth = 0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    pathFillType = DefaultFillType
                ) {
                    moveTo(147.15f, 95.82f)
                    horizontalLineToRelative(32.31f)
                    verticalLineToRelative(29.95f)
                    horizontalLineToRelative(-32.31f)
                    close()
                }
                // Top band of the right block, 3.94 tall, matching the left one.
                path(
                    fill = SolidColor(Color(0xFFB1D2F5)),
                    strokeLineWidth = 0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    pathFillType = DefaultFillType
                ) {
                    moveTo(147.15f, 95.82f)
                    horizontalLineToRelative(32.31f)
                    verticalLineToRelative(3.94f)
                    horizontalLineToRelative(-32.31f)
                    close()
                }
                // Lower band at y 113.95, 18.13 below the top band, matching the left one.
                path(
                    fill = SolidColor(Color(0xFFB1D2F5)),
                    strokeLineWidth = 0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    pathFillType = DefaultFillType
                ) {
                    moveTo(147.15f, 113.95f)
                    horizontalLineToRelative(32.31f)
                    verticalLineToRelative(3.94f)
                    horizontalLineToRelative(-32.31f)
                    close()
                }
                // First right rounded rectangle, with outer bounds x 144..181.83 and y 84..98.19
                // and corner radius 2.36.
                path(
                    fill = SolidColor(Color(0xFFE9F3FC)),
                    strokeLineWidth = 0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    pathFillType = DefaultFillType
                ) {
                    moveTo(146.36f, 84f)
                    lineTo(179.47f, 84f)
                    arcTo(2.36f, 2.36f, 0f, isMoreThanHalf = false, isPositiveArc = true, 181.83f, 86.36f)
                    lineTo(181.83f, 95.82f)
                    arcTo(2.36f, 2.36f, 0f, isMoreThanHalf = false, isPositiveArc = true, 179.47f, 98.19f)
                    lineTo(146.36f, 98.19f)
                    arcTo(2.36f, 2.36f, 0f, isMoreThanHalf = false, isPositiveArc = true, 144f, 95.82f)
                    lineTo(144f, 86.36f)
                    arcTo(2.36f, 2.36f, 0f, isMoreThanHalf = false, isPositiveArc = true, 146.36f, 84f)
                    close()
                }
            }
            // Clip group for the first right rounded rectangle, with an identical outline copy.
            group(
                clipPathData = PathData {
                    moveTo(146.36f, 84f)
                    lineTo(179.47f, 84f)
                    arcTo(2.36f, 2.36f, 0f, isMoreThanHalf = false, isPositiveArc = true, 181.83f, 86.36f)
                    lineTo(181.83f, 95.82f)
                    arcTo(2.36f, 2.36f, 0f, isMoreThanHalf = false, isPositiveArc = true, 179.47f, 98.19f)
                    lineTo(146.36f, 98.19f)
                    arcTo(2.36f, 2.36f, 0f, isMoreThanHalf = false, isPositiveArc = true, 144f, 95.82f)
                    lineTo(144f, 86.36f)
                    arcTo(2.36f, 2.36f, 0f, isMoreThanHalf = false, isPositiveArc = true, 146.36f, 84f)
                    close()
                }
            ) {
                // Strip at x 143.21..149.52, overhanging the clip's left side at 144 by 0.79.
                path(
                    fill = SolidColor(Color(0xFFD2E7FA)),
                    strokeLineWidth = 0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    pathFillType = DefaultFillType
                ) {
                    moveTo(143.21f, 83.21f)
                    horizontalLineToRelative(6.31f)
                    verticalLineToRelative(16.55f)
                    horizontalLineToRelative(-6.31f)
                    close()
                }
                // Long pill spanning x 155.82..166.86 around centre line y 85.97.
                path(
                    fill = SolidColor(Color(0xFFFFFFFF)),
                    strokeLineWidth = 0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    pathFillType = DefaultFillType
                ) {
                    moveTo(157f, 84.79f)
                    lineTo(165.67f, 84.79f)
                    arcTo(1.18f, 1.18f, 0f, isMoreThanHalf = false, isPositiveArc = true, 166.86f, 85.97f)
                    lineTo(166.86f, 85.97f)
                    arcTo(1.18f, 1.18f, 0f, isMoreThanHalf = false, isPositiveArc = true, 165.67f, 87.15f)
                    lineTo(157f, 87.15f)
                    arcTo(1.18f, 1.18f, 0f, isMoreThanHalf = false, isPositiveArc = true, 155.82f, 85.97f)
                    lineTo(155.82f, 85.97f)
                    arcTo(1.18f, 1.18f, 0f, isMoreThanHalf = false, isPositiveArc = true, 157f, 84.79f)
                    close()
                }
                // Short pill spanning x 167.65..171.59, 0.79 clear of the long pill.
                path(
                    fill = SolidColor(Color(0xFFFFFFFF)),
                    strokeLineWidth = 0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    pathFillType = DefaultFillType
                ) {
                    moveTo(168.83f, 84.79f)
                    lineTo(170.4f, 84.79f)
                    arcTo(1.18f, 1.18f, 0f, isMoreThanHalf = false, isPositiveArc = true, 171.59f, 85.97f)
                    lineTo(171.59f, 85.97f)
                    arcTo(1.18f, 1.18f, 0f, isMoreThanHalf = false, isPositiveArc = true, 170.4f, 87.15f)
                    lineTo(168.83f, 87.15f)
                    arcTo(1.18f, 1.18f, 0f, isMoreThanHalf = false, isPositiveArc = true, 167.65f, 85.97f)
                    lineTo(167.65f, 85.97f)
                    arcTo(1.18f, 1.18f, 0f, isMoreThanHalf = false, isPositiveArc = true, 168.83f, 84.79f)
                    close()
                }
                // Dot at (174.34, 85.97), radius 1.18.
                path(
                    fill = SolidColor(Color(0xFFB1D2F5)),
                    strokeLineWidth = 0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    pathFillType = DefaultFillType
                ) {
                    moveTo(174.34f, 85.97f)
                    moveToRelative(-1.18f, 0f)
                    arcToRelative(1.18f, 1.18f, 0f, isMoreThanHalf = true, isPositiveArc = true, 2.36f, 0f)
                    arcToRelative(1.18f, 1.18f, 0f, isMoreThanHalf = true, isPositiveArc = true, -2.36f, 0f)
                }
                // Dot at (178.29, 85.97), ending at x 179.47, where the straight top edge stops.
                path(
                    fill = SolidColor(Color(0xFFB1D2F5)),
                    strokeLineWidth = 0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    pathFillType = DefaultFillType
                ) {
                    moveTo(178.29f, 85.97f)
                    moveToRelative(-1.18f, 0f)
                    arcToRelative(1.18f, 1.18f, 0f, isMoreThanHalf = true, isPositiveArc = true, 2.36f, 0f)
                    arcToRelative(1.18f, 1.18f, 0f, isMoreThanHalf = true, isPositiveArc = true, -2.36f, 0f)
                }
                // Second right rounded rectangle, with outer bounds y 102.13..116.31.
                path(
                    fill = SolidColor(Color(0xFFE9F3FC)),
                    strokeLineWidth = 0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    pathFillType = DefaultFillType
                ) {
                    moveTo(146.36f, 102.13f)
                    lineTo(179.47f, 102.13f)
                    arcTo(2.36f, 2.36f, 0f, isMoreThanHalf = false, isPositiveArc = true, 181.83f, 104.49f)
                    lineTo(181.83f, 113.95f)
                    arcTo(2.36f, 2.36f, 0f, isMoreThanHalf = false, isPositiveArc = true, 179.47f, 116.31f)
                    lineTo(146.36f, 116.31f)
                    arcTo(2.36f, 2.36f, 0f, isMoreThanHalf = false, isPositiveArc = true, 144f, 113.95f)
                    lineTo(144f, 104.49f)
                    arcTo(2.36f, 2.36f, 0f, isMoreThanHalf = false, isPositiveArc = true, 146.36f, 102.13f)
                    close()
                }
            }
            // Clip group for the second right rounded rectangle.
            group(
                clipPathData = PathData {
                    moveTo(146.36f, 102.13f)
                    lineTo(179.47f, 102.13f)
                    arcTo(2.36f, 2.36f, 0f, isMoreThanHalf = false, isPositiveArc = true, 181.83f, 104.49f)
                    lineTo(181.83f, 113.95f)
                    arcTo(2.36f, 2.36f, 0f, isMoreThanHalf = false, isPositiveArc = true, 179.47f, 116.31f)
                    lineTo(146.36f, 116.31f)
                    arcTo(2.36f, 2.36f, 0f, isMoreThanHalf = false, isPositiveArc = true, 144f, 113.95f)
                    lineTo(144f, 104.49f)
                    arcTo(2.36f, 2.36f, 0f, isMoreThanHalf = false, isPositiveArc = true, 146.36f, 102.13f)
                    close()
                }
            ) {
                // Strip at y 101.34..117.89 on the right stack's left edge.
                path(
                    fill = SolidColor(Color(0xFFD2E7FA)),
                    strokeLineWidth = 0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    pathFillType = DefaultFillType
                ) {
                    moveTo(143.21f, 101.34f)
                    horizontalLineToRelative(6.31f)
                    verticalLineToRelative(16.55f)
                    horizontalLineToRelative(-6.31f)
                    close()
                }
                // Long pill around centre line y 104.1.
                path(
                    fill = SolidColor(Color(0xFFFFFFFF)),
                    strokeLineWidth = 0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    pathFillType = DefaultFillType
                ) {
                    moveTo(157f, 102.92f)
                    lineTo(165.67f, 102.92f)
                    arcTo(1.18f, 1.18f, 0f, isMoreThanHalf = false, isPositiveArc = true, 166.86f, 104.1f)
                    lineTo(166.86f, 104.1f)
                    arcTo(1.18f, 1.18f, 0f, isMoreThanHalf = false, isPositiveArc = true, 165.67f, 105.28f)
                    lineTo(157f, 105.28f)
                    arcTo(1.18f, 1.18f, 0f, isMoreThanHalf = false, isPositiveArc = true, 155.82f, 104.1f)
                    lineTo(155.82f, 104.1f)
                    arcTo(1.18f, 1.18f, 0f, isMoreThanHalf = false, isPositiveArc = true, 157f, 102.92f)
                    close()
                }
                // Short pill around centre line y 104.1.
                path(
                    fill = SolidColor(Color(0xFFFFFFFF)),
                    strokeLineWidth = 0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    pathFillType = DefaultFillType
                ) {
                    moveTo(168.83f, 102.92f)
                    lineTo(170.4f, 102.92f)
                    arcTo(1.18f, 1.18f, 0f, isMoreThanHalf = false, isPositiveArc = true, 171.59f, 104.1f)
                    lineTo(171.59f, 104.1f)
                    arcTo(1.18f, 1.18f, 0f, isMoreThanHalf = false, isPositiveArc = true, 170.4f, 105.28f)
                    lineTo(168.83f, 105.28f)
                    arcTo(1.18f, 1.18f, 0f, isMoreThanHalf = false, isPositiveArc = true, 167.65f, 104.1f)
                    lineTo(167.65f, 104.1f)
                    arcTo(1.18f, 1.18f, 0f, isMoreThanHalf = false, isPositiveArc = true, 168.83f, 102.92f)
                    close()
                }
                // Dot at (174.34, 104.1).
                path(
                    fill = SolidColor(Color(0xFFB1D2F5)),
                    strokeLineWidth = 0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    pathFillType = DefaultFillType
                ) {
                    moveTo(174.34f, 104.1f)
                    moveToRelative(-1.18f, 0f)
                    arcToRelative(1.18f, 1.18f, 0f, isMoreThanHalf = true, isPositiveArc = true, 2.36f, 0f)
                    arcToRelative(1.18f, 1.18f, 0f, isMoreThanHalf = true, isPositiveArc = true, -2.36f, 0f)
                }
                // Dot at (178.29, 104.1).
                path(
                    fill = SolidColor(Color(0xFFB1D2F5)),
                    strokeLineWidth = 0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    pathFillType = DefaultFillType
                ) {
                    moveTo(178.29f, 104.1f)
                    moveToRelative(-1.18f, 0f)
                    arcToRelative(1.18f, 1.18f, 0f, isMoreThanHalf = true, isPositiveArc = true, 2.36f, 0f)
                    arcToRelative(1.18f, 1.18f, 0f, isMoreThanHalf = true, isPositiveArc = true, -2.36f, 0f)
                }
                // Third right rounded rectangle, with outer bounds y 120.25..134.44, overlapping
                // the ellipse below y 131.56.
                path(
                    fill = SolidColor(Color(0xFFE9F3FC)),
                    strokeLineWidth = 0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    pathFillType = DefaultFillType
                ) {
                    moveTo(146.36f, 120.25f)
                    lineTo(179.47f, 120.25f)
                    arcTo(2.36f, 2.36f, 0f, isMoreThanHalf = false, isPositiveArc = true, 181.83f, 122.62f)
                    lineTo(181.83f, 132.08f)
                    arcTo(2.36f, 2.36f, 0f, isMoreThanHalf = false, isPositiveArc = true, 179.47f, 134.44f)
                    lineTo(146.36f, 134.44f)
                    arcTo(2.36f, 2.36f, 0f, isMoreThanHalf = false, isPositiveArc = true, 144f, 132.08f)
                    lineTo(144f, 122.62f)
                    arcTo(2.36f, 2.36f, 0f, isMoreThanHalf = false, isPositiveArc = true, 146.36f, 120.25f)
                    close()
                }
            }
            // Clip group for the third right rounded rectangle, outline x 144..181.83 by y
            // 120.25..134.44.
            group(
                clipPathData = PathData {
                    moveTo(146.36f, 120.25f)
                    lineTo(179.47f, 120.25f)
                    arcTo(2.36f, 2.36f, 0f, isMoreThanHalf = false, isPositiveArc = true, 181.83f, 122.62f)
                    lineTo(181.83f, 132.08f)
                    arcTo(2.36f, 2.36f, 0f, isMoreThanHalf = false, isPositiveArc = true, 179.47f, 134.44f)
                    lineTo(146.36f, 134.44f)
                    arcTo(2.36f, 2.36f, 0f, isMoreThanHalf = false, isPositiveArc = true, 144f, 132.08f)
                    lineTo(144f, 122.62f)
                    arcTo(2.36f, 2.36f, 0f, isMoreThanHalf = false, isPositiveArc = true, 146.36f, 120.25f)
                    close()
                }
            ) {
                // Strip at y 119.47..136.02, running 1.58 past the clip's bottom edge.
                path(
                    fill = SolidColor(Color(0xFFD2E7FA)),
                    strokeLineWidth = 0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    pathFillType = DefaultFillType
                ) {
                    moveTo(143.21f, 119.47f)
                    horizontalLineToRelative(6.31f)
                    verticalLineToRelative(16.55f)
                    horizontalLineToRelative(-6.31f)
                    close()
                }
                // Long pill around centre line y 122.23.
                path(
                    fill = SolidColor(Color(0xFFFFFFFF)),
                    strokeLineWidth = 0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    pathFillType = DefaultFillType
                ) {
                    moveTo(157f, 121.04f)
                    lineTo(165.67f, 121.04f)
                    arcTo(1.18f, 1.18f, 0f, isMoreThanHalf = false, isPositiveArc = true, 166.86f, 122.23f)
                    lineTo(166.86f, 122.23f)
                    arcTo(1.18f, 1.18f, 0f, isMoreThanHalf = false, isPositiveArc = true, 165.67f, 123.41f)
                    lineTo(157f, 123.41f)
                    arcTo(1.18f, 1.18f, 0f, isMoreThanHalf = false, isPositiveArc = true, 155.82f, 122.23f)
                    lineTo(155.82f, 122.23f)
                    arcTo(1.18f, 1.18f, 0f, isMoreThanHalf = false, isPositiveArc = true, 157f, 121.04f)
                    close()
                }
                // Short pill around centre line y 122.23.
                path(
                    fill = SolidColor(Color(0xFFFFFFFF)),
                    strokeLineWidth = 0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    pathFillType = DefaultFillType
                ) {
                    moveTo(168.83f, 121.04f)
                    lineTo(170.4f, 121.04f)
                    arcTo(1.18f, 1.18f, 0f, isMoreThanHalf = false, isPositiveArc = true, 171.59f, 122.23f)
                    lineTo(171.59f, 122.23f)
                    arcTo(1.18f, 1.18f, 0f, isMoreThanHalf = false, isPositiveArc = true, 170.4f, 123.41f)
                    lineTo(168.83f, 123.41f)
                    arcTo(1.18f, 1.18f, 0f, isMoreThanHalf = false, isPositiveArc = true, 167.65f, 122.23f)
                    lineTo(167.65f, 122.23f)
                    arcTo(1.18f, 1.18f, 0f, isMoreThanHalf = false, isPositiveArc = true, 168.83f, 121.04f)
                    close()
                }
                // Dot at (174.34, 122.23).
                path(
                    fill = SolidColor(Color(0xFFB1D2F5)),
                    strokeLineWidth = 0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    pathFillType = DefaultFillType
                ) {
                    moveTo(174.34f, 122.23f)
                    moveToRelative(-1.18f, 0f)
                    arcToRelative(1.18f, 1.18f, 0f, isMoreThanHalf = true, isPositiveArc = true, 2.36f, 0f)
                    arcToRelative(1.18f, 1.18f, 0f, isMoreThanHalf = true, isPositiveArc = true, -2.36f, 0f)
                }
                // Dot at (178.29, 122.23).
                path(
                    fill = SolidColor(Color(0xFFB1D2F5)),
                    strokeLineWidth = 0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    pathFillType = DefaultFillType
                ) {
                    moveTo(178.29f, 122.23f)
                    moveToRelative(-1.18f, 0f)
                    arcToRelative(1.18f, 1.18f, 0f, isMoreThanHalf = true, isPositiveArc = true, 2.36f, 0f)
                    arcToRelative(1.18f, 1.18f, 0f, isMoreThanHalf = true, isPositiveArc = true, -2.36f, 0f)
                }
                // Rounded triangle outline drawn with stroke instead of fill. With fill left at
                // its default null, only a 4-unit line appears, reaching 2 units to each side of
                // the path. DefaultStrokeLineCap is Butt and DefaultStrokeLineJoin is Miter; caps
                // play no part because the path is closed.
                path(
                    stroke = SolidColor(Color(0xFFB1D2F5)),
                    strokeLineWidth = 4f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    pathFillType = DefaultFillType
                ) {
                    // The outline is mirror-symmetric about x ≈ 114.565. The left edge from
                    // (84.83, 47.53) to (109.38, 5.44) and the right edge from (119.75, 5.44) to
                    // (144.3, 47.53) each move 24.55 across and 42.09 vertically.
                    moveTo(109.38f, 5.44f)
                    // Apex curve: both control points sit at y 1.47, so the curve's highest point
                    // is (5.44 + 3 × 1.47 + 3 × 1.47 + 5.44) / 8 ≈ 2.46 at x 114.56. With the
                    // 2-unit half stroke, the line reaches up to about y 0.46, just inside the top
                    // of the viewport.
                    curveTo(111.69f, 1.47f, 117.43f, 1.47f, 119.75f, 5.44f)
                    lineTo(144.3f, 47.53f)
                    // Lower right corner curve ending at (139.12, 56.56). The lower left corner
                    // mirrors it: its control points at x 82.49 and 85.38 reflect 146.63 and
                    // 143.75 about x ≈ 114.56, to within 0.01.
                    curveTo(146.63f, 51.53f, 143.75f, 56.56f, 139.12f, 56.56f)
                    // Absolute horizontal line along the base at y 56.56 to x 90.01; with the
                    // stroke added, the base reaches down to y 58.56.
                    horizontalLineTo(90.01f)
                    curveTo(85.38f, 56.56f, 82.49f, 51.53f, 84.83f, 47.53f)
                    lineTo(109.38f, 5.44f)
                    // close() joins the last edge to the first with a line join, so the stroked
                    // outline has no seam at the start point (109.38, 5.44).
                    close()
                }
                // Filled mark in 0xFFD2E7FA made of two subpaths in one path. Their outlines do
                // not overlap, so NonZero and EvenOdd filling would give the same result.
                path(
                    fill = SolidColor(Color(0xFFD2E7FA)),
                    strokeLineWidth = 0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    pathFillType = DefaultFillType
                ) {
                    // Tapered bar: a trapezoid centred on x 114.5, 5.28 wide at the top (x
                    // 111.86..117.14, y 14.56) and narrowing to 4.52 at the bottom (x
                    // 112.24..116.76, y 38.81).
                    moveTo(117.14f, 14.56f)
                    lineTo(116.76f, 38.81f)
                    horizontalLineTo(112.24f)
                    lineTo(111.86f, 14.56f)
                    horizontalLineTo(117.14f)
                    close()
                    // The new moveTo starts a second subpath, so no line joins the bar to the dot.
                    // The dot is 7 wide (x 111..118) and 5.93 tall (y 42.63..48.56), and its top
                    // sits 3.82 below the bar's bottom at 38.81.
                    moveTo(114.5f, 48.56f)
                    // The curves pass through the dot's bottom, left, top and right extremes in
                    // that order: (114.5, 48.56), (111, 45.59), (114.5, 42.63) and (118, 45.59).
                    curveTo(113.54f, 48.56f, 112.72f, 48.27f, 112.03f, 47.68f)
                    curveTo(111.34f, 47.1f, 111f, 46.41f, 111f, 45.59f)
                    curveTo(111f, 44.78f, 111.34f, 44.08f, 112.03f, 43.5f)
                    curveTo(112.72f, 42.92f, 113.54f, 42.63f, 114.5f, 42.63f)
                    curveTo(115.46f, 42.63f, 116.28f, 42.92f, 116.97f, 43.5f)
                    curveTo(117.66f, 44.08f, 118f, 44.78f, 118f, 45.59f)
                    // The return from the right extreme to the start uses three curves, through
                    // (117.51, 47.08) and (116.25, 48.16). The dot's bounds stay at x 118 and y
                    // 48.56.
                    curveTo(118f, 46.13f, 117.84f, 46.63f, 117.51f, 47.08f)
                    curveTo(117.2f, 47.53f, 116.78f, 47.89f, 116.25f, 48.16f)
                    curveTo(115.73f, 48.43f, 115.15f, 48.56f, 114.5f, 48.56f)
                    close()
                }
                // First of three irregular polygons in 0xFFE2F7FF, the only paths using that
                // colour. It has seven vertices spanning x 18.5..73.5 and y 50.56..66.06, which
                // lies left of and above the central stack.
                path(
                    fill = SolidColor(Color(0xFFE2F7FF)),
                    strokeLineWidth = 0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    pathFillType = DefaultFillType
                ) {
                    moveTo(25.5f, 66.06f)
                    lineTo(18.5f, 50.56f)
                    lineTo(46.5f, 57.06f)
                    lineTo(50.5f, 50.56f)
                    lineTo(73.5f, 66.06f)
                    lineTo(53f, 58.56f)
                    lineTo(47.5f, 63.56f)
                    // The last lineTo already returns to the start (25.5, 66.06), so close() adds
                    // no further length to this filled outline.
                    lineTo(25.5f, 66.06f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFE2F7FF)),
                    strokeLineWidth = 0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    pathFillType = DefaultFillType
                ) {
                    // Second polygon, with six vertices spanning x 40.5..77.5 and y 14.56..44.56.
                    // horizontalLineTo(66.5) keeps y at 21.56, which gives a flat edge from x 58
                    // to 66.5.
                    moveTo(60.5f, 31.06f)
                    lineTo(40.5f, 14.56f)
                    lineTo(58f, 21.56f)
                    horizontalLineTo(66.5f)
                    lineTo(77.5f, 44.56f)
                    lineTo(66.5f, 29.56f)
                    lineTo(60.5f, 31.06f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFE2F7FF)),
                    strokeLineWidth = 0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    pathFillType = DefaultFillType
                ) {
                    // Third polygon, with seven vertices on the right side spanning x 165.5..209.5
                    // and y 37.56..74.06. Like the other two, it lines back to its start before
                    // close().
                    moveTo(181f, 50.56f)
                    lineTo(165.5f, 74.06f)
                    lineTo(181f, 59.06f)
                    lineTo(187f, 62.06f)
                    lineTo(209f, 55.06f)
                    lineTo(209.5f, 37.56f)
                    lineTo(187f, 55.06f)
                    lineTo(181f, 50.56f)
                    close()
                }
            }
        }.build()
        // Return after the build. No code in this file writes null to the backing property after
        // its initializer, so once the assignment above has run this `!!` does not fail; it is
        // needed for the same smart-cast reason as the fast path.
        return _IconServerError!!
    }

/**
 * Cache behind the getter, null until the first read builds the vector. Because it is private at
 * file level, only the getter in this file assigns it, and nothing here resets it. The built
 * vector is therefore kept for as long as this file's static state lives.
 */
private var _IconServerError: ImageVector? = null
