/*
 * Builds one vector drawing on a 293 by 293 viewport and exposes it as an ImageVector property
 * that is built on first read and cached. The getter checks a private nullable backing field. Only
 * while that field is still null does it run ImageVector.Builder, add clip groups and filled or
 * stroked paths in drawing order, call build() and store the result, so later reads return the
 * same instance without rebuilding. Shapes are painted in the order they are declared: everything
 * inside the first clip group first, then the second clip group, then four loose paths at the
 * builder's root. The only shared state is the backing field declared at the end of the file,
 * which the getter both reads and writes.
 */
package net.calmelor.library.core_common_ui.icons

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Public read-only entry point. Callers read it like a constant, for example by passing it to an
 * Image or Icon composable. The custom getter below decides on each read whether the drawing must
 * be built or can be returned from the cache.
 */
val IconKeyActivationSelection: ImageVector
    get() {
        // Fast path. Once the builder has run a single time the backing field is non-null, so
        // every later read ends here and skips all the path construction below.
        if (_IconKeyActivationSelection != null) {
            // The double bang is needed because Kotlin cannot smart-cast a mutable top-level
            // property to non-null after a check, since its value could in principle change
            // between the check and the use. On this path the check just above has seen a non-null
            // value.
            return _IconKeyActivationSelection!!
        }
        // Slow path, reached while the backing field is null: the builder is created, filled
        // through apply, built, and the result is written to the backing field before it is
        // returned. Default size and viewport are equal (293 dp and 293 units), so at its default
        // size one viewport unit is drawn as one dp. If a caller sizes it to 48 dp, every
        // coordinate below is scaled by 48/293, about 0.164.
        _IconKeyActivationSelection = ImageVector.Builder(
            name = "IconKeyActivationSelection", defaultWidth = 293.0.dp, defaultHeight =
            293.0.dp, viewportWidth = 293.0f, viewportHeight = 293.0f
        ).apply {
            // The first group clips all its children to the path given here. That path is the full
            // 0..293 square, so nothing inside the viewport is lost. Any part of a child that
            // falls outside the viewport, such as a curve pulled left by a control point at x =
            // -2.96, is cut off at the viewport edge.
            group(clipPathData = PathBuilder().apply {
                moveTo(0.0f, 0.0f)
                // Axis-aligned lines around the viewport edges. horizontalLineTo keeps the current
                // y and verticalLineTo keeps the current x, so four calls trace the 293 by 293
                // square back to the origin before close().
                horizontalLineTo(293.0f)
                verticalLineTo(293.0f)
                horizontalLineTo(0.0f)
                verticalLineTo(0.0f)
                // PathBuilder collects the commands above, and nodes hands them to group as the
                // clip path, in the form of a list of PathNode values.
                close()
            }.nodes) {
                // First and therefore bottom-most shape: an irregular closed blob in an opaque
                // color whose fillAlpha of 0.4 makes it 40 percent opaque, so whatever lies behind
                // the icon shows through it. Every later shape that overlaps it is painted on top.
                // With stroke = null only the interior is painted, and the stroke width has no
                // effect.
                path(fill = SolidColor(Color(0xFF4F95FF)), fillAlpha = 0.4f, stroke = null,
                    strokeLineWidth = 0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin =
                    DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType = PathFillType.EvenOdd) {
                    // The outline starts and ends at (238.98, 31.76). Eleven cubic curves run
                    // around the shape, and close() joins the last endpoint back to the start.
                    // Here the two coincide, so the closing segment has zero length.
                    moveTo(238.98f, 31.76f)
                    curveTo(211.7f, 21.78f, 174.72f, 30.07f, 160.54f, 35.44f)
                    curveTo(130.23f, 46.91f, 129.33f, 78.81f, 102.97f, 72.31f)
                    curveTo(90.37f, 69.21f, 98.73f, 55.17f, 91.28f, 50.04f)
                    curveTo(79.44f, 41.89f, 56.73f, 37.25f, 37.71f, 58.35f)
                    // This curve's first control point has x = -2.96, left of the viewport.
                    // Control points only pull the curve toward them, and any part of the curve
                    // that actually crosses x = 0 is removed by the enclosing clip group.
                    curveTo(-2.96f, 103.43f, 73.29f, 168.14f, 32.22f, 184.16f)
                    curveTo(9.76f, 201.52f, 30.05f, 265.43f, 52.7f, 273.48f)
                    curveTo(88.43f, 286.18f, 133.33f, 263.26f, 153.29f, 246.23f)
                    curveTo(170.68f, 231.39f, 222.49f, 307.26f, 265.89f, 223.17f)
                    curveTo(274.93f, 205.67f, 275.58f, 189.6f, 260.08f, 145.22f)
                    curveTo(257.98f, 139.19f, 246.23f, 119.18f, 245.77f, 112.39f)
                    curveTo(243.24f, 74.95f, 270.3f, 43.21f, 238.98f, 31.76f)
                    close()
                }
                // Small opaque filled circle. This path and the similar ones that follow each use
                // four cubic curves around a center point. EvenOdd and NonZero give the same
                // result for a single closed contour like this, so the fill type only matters in
                // the multi-contour paths further down.
                path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f, pathFillType = PathFillType.EvenOdd) {
                    // Worked example: the curves pass through (257.68, 94.19), (262.45, 98.95),
                    // (257.68, 103.72) and (252.91, 98.95), giving center (257.68, 98.95) and
                    // radius 4.77. The control points sit 2.64 from their endpoints, and 2.64 /
                    // 4.77 ≈ 0.553, the usual ratio for approximating a quarter circle with one
                    // cubic curve.
                    moveTo(257.68f, 94.19f)
                    curveTo(260.32f, 94.19f, 262.45f, 96.32f, 262.45f, 98.95f)
                    curveTo(262.45f, 101.59f, 260.32f, 103.72f, 257.68f, 103.72f)
                    curveTo(255.05f, 103.72f, 252.91f, 101.59f, 252.91f, 98.95f)
                    curveTo(252.91f, 96.32f, 255.05f, 94.19f, 257.68f, 94.19f)
                    close()
                }
                // Another circle of radius 4.77 (231.67 − 226.9), centered at (226.9, 262.13) and
                // built with the same four-curve pattern. Changing its radius means moving the
                // four endpoints and scaling the control-point offsets by the same factor.
                path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f, pathFillType = PathFillType.EvenOdd) {
                    moveTo(226.9f, 257.36f)
                    curveTo(229.53f, 257.36f, 231.67f, 259.5f, 231.67f, 262.13f)
                    curveTo(231.67f, 264.76f, 229.53f, 266.9f, 226.9f, 266.9f)
                    curveTo(224.26f, 266.9f, 222.13f, 264.76f, 222.13f, 262.13f)
                    curveTo(222.13f, 259.5f, 224.26f, 257.36f, 226.9f, 257.36f)
                    close()
                }
                // Circle centered at (107.83, 67.44) with radius 5.33 (113.16 − 107.83). Its
                // control-point offset is 2.95, about 0.553 of the radius, so the same
                // quarter-circle approximation holds at this size.
                path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f, pathFillType = PathFillType.EvenOdd) {
                    moveTo(107.83f, 62.11f)
                    curveTo(110.77f, 62.11f, 113.16f, 64.49f, 113.16f, 67.44f)
                    curveTo(113.16f, 70.38f, 110.77f, 72.76f, 107.83f, 72.76f)
                    curveTo(104.88f, 72.76f, 102.5f, 70.38f, 102.5f, 67.44f)
                    curveTo(102.5f, 64.49f, 104.88f, 62.11f, 107.83f, 62.11f)
                    close()
                }
                // Circle of radius 5.33 centered at (248.3, 37.33). Its four on-curve points are
                // the center plus or minus 5.33 along each axis, for example 248.3 + 5.33 = 253.63
                // for the rightmost one.
                path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f, pathFillType = PathFillType.EvenOdd) {
                    moveTo(248.3f, 32.0f)
                    curveTo(251.25f, 32.0f, 253.63f, 34.38f, 253.63f, 37.33f)
                    curveTo(253.63f, 40.27f, 251.25f, 42.66f, 248.3f, 42.66f)
                    curveTo(245.36f, 42.66f, 242.97f, 40.27f, 242.97f, 37.33f)
                    curveTo(242.97f, 34.38f, 245.36f, 32.0f, 248.3f, 32.0f)
                    close()
                }
                // Smaller circle centered at (22.98, 232.15) with radius 2.52 (25.5 − 22.98). Its
                // control offset of 1.39 keeps the same ratio to the radius.
                path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f, pathFillType = PathFillType.EvenOdd) {
                    moveTo(22.98f, 229.63f)
                    curveTo(24.37f, 229.63f, 25.5f, 230.76f, 25.5f, 232.15f)
                    curveTo(25.5f, 233.55f, 24.37f, 234.68f, 22.98f, 234.68f)
                    curveTo(21.58f, 234.68f, 20.45f, 233.55f, 20.45f, 232.15f)
                    curveTo(20.45f, 230.76f, 21.58f, 229.63f, 22.98f, 229.63f)
                    close()
                }
                // Circle of radius 1.77 centered at (95.2, 23.22). Several later white dots reuse
                // this radius and a control offset of about 0.97 or 0.98, differing only in their
                // centers.
                path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f, pathFillType = PathFillType.EvenOdd) {
                    moveTo(95.2f, 21.45f)
                    curveTo(96.17f, 21.45f, 96.97f, 22.25f, 96.97f, 23.22f)
                    curveTo(96.97f, 24.2f, 96.17f, 24.99f, 95.2f, 24.99f)
                    curveTo(94.22f, 24.99f, 93.43f, 24.2f, 93.43f, 23.22f)
                    curveTo(93.43f, 22.25f, 94.22f, 21.45f, 95.2f, 21.45f)
                    close()
                }
                // Radius 1.77 circle centered at (252.35, 109.53). It uses the same white fill and
                // EvenOdd setting as the other dots, so a color change for the dots has to be
                // repeated in each path.
                path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f, pathFillType = PathFillType.EvenOdd) {
                    moveTo(252.35f, 107.76f)
                    curveTo(253.33f, 107.76f, 254.12f, 108.55f, 254.12f, 109.53f)
                    curveTo(254.12f, 110.5f, 253.33f, 111.3f, 252.35f, 111.3f)
                    curveTo(251.37f, 111.3f, 250.58f, 110.5f, 250.58f, 109.53f)
                    curveTo(250.58f, 108.55f, 251.37f, 107.76f, 252.35f, 107.76f)
                    close()
                }
                // Radius 1.77 circle centered at (234.3, 247.05), drawn with the same four-curve
                // pattern as the other dots.
                path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f, pathFillType = PathFillType.EvenOdd) {
                    moveTo(234.3f, 245.28f)
                    curveTo(235.28f, 245.28f, 236.07f, 246.07f, 236.07f, 247.05f)
                    curveTo(236.07f, 248.03f, 235.28f, 248.82f, 234.3f, 248.82f)
                    curveTo(233.33f, 248.82f, 232.54f, 248.03f, 232.54f, 247.05f)
                    curveTo(232.54f, 246.07f, 233.33f, 245.28f, 234.3f, 245.28f)
                    close()
                }
                // Radius 1.77 circle centered at (62.56, 89.98). Like the other dots, it is traced
                // from its top point to its right point and then down, which is clockwise on
                // screen because y grows downward.
                path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f, pathFillType = PathFillType.EvenOdd) {
                    moveTo(62.56f, 88.21f)
                    curveTo(63.54f, 88.21f, 64.33f, 89.0f, 64.33f, 89.98f)
                    curveTo(64.33f, 90.96f, 63.54f, 91.75f, 62.56f, 91.75f)
                    curveTo(61.58f, 91.75f, 60.79f, 90.96f, 60.79f, 89.98f)
                    curveTo(60.79f, 89.0f, 61.58f, 88.21f, 62.56f, 88.21f)
                    close()
                }
                // Radius 1.77 circle centered at (26.08, 17.61), the nearest of these dots to the
                // top-left corner of the viewport.
                path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f, pathFillType = PathFillType.EvenOdd) {
                    moveTo(26.08f, 15.84f)
                    curveTo(27.05f, 15.84f, 27.85f, 16.64f, 27.85f, 17.61f)
                    curveTo(27.85f, 18.59f, 27.05f, 19.38f, 26.08f, 19.38f)
                    curveTo(25.1f, 19.38f, 24.31f, 18.59f, 24.31f, 17.61f)
                    curveTo(24.31f, 16.64f, 25.1f, 15.84f, 26.08f, 15.84f)
                    close()
                }
                // Circle of radius 4.26 (48.38 − 44.12) centered at (44.12, 251.26). Its control
                // offset of 2.36 is again about 0.553 of the radius.
                path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f, pathFillType = PathFillType.EvenOdd) {
                    moveTo(44.12f, 247.0f)
                    curveTo(46.48f, 247.0f, 48.38f, 248.91f, 48.38f, 251.26f)
                    curveTo(48.38f, 253.61f, 46.48f, 255.52f, 44.12f, 255.52f)
                    curveTo(41.77f, 255.52f, 39.86f, 253.61f, 39.86f, 251.26f)
                    curveTo(39.86f, 248.91f, 41.77f, 247.0f, 44.12f, 247.0f)
                    close()
                }
                // Translucent bar: a plain rectangle from (240.0, 133.84) to (272.55, 138.61),
                // 32.55 wide and 4.77 tall. Its fillAlpha of 0.619608 multiplies the color's
                // opaque alpha, so the bar is drawn partly transparent over the blob beneath it.
                path(fill = SolidColor(Color(0xFF4F95FF)), fillAlpha = 0.619608f, stroke = null,
                    strokeLineWidth = 0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin =
                    DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType = PathFillType.EvenOdd) {
                    moveTo(240.0f, 133.84f)
                    // Rectangle traced with axis-aligned lines only. horizontalLineTo sets x and
                    // verticalLineTo sets y, each keeping the other coordinate from the current
                    // point, so every corner here is a sharp right angle.
                    horizontalLineTo(272.55f)
                    verticalLineTo(138.61f)
                    horizontalLineTo(240.0f)
                    verticalLineTo(133.84f)
                    close()
                }
                // Same 32.55 by 4.77 rectangle, moved to start at (23.36, 107.09). The width
                // checks as 55.91 − 23.36 = 32.55, so resizing all the bars together means editing
                // both horizontal ends in each of these paths.
                path(fill = SolidColor(Color(0xFF4F95FF)), fillAlpha = 0.619608f, stroke = null,
                    strokeLineWidth = 0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin =
                    DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType = PathFillType.EvenOdd) {
                    moveTo(23.36f, 107.09f)
                    horizontalLineTo(55.91f)
                    verticalLineTo(111.86f)
                    horizontalLineTo(23.36f)
                    verticalLineTo(107.09f)
                    close()
                }
                // Third bar of the same size, spanning x 70.5 to 103.06 and y 54.36 to 59.12.
                path(fill = SolidColor(Color(0xFF4F95FF)), fillAlpha = 0.619608f, stroke = null,
                    strokeLineWidth = 0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin =
                    DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType = PathFillType.EvenOdd) {
                    moveTo(70.5f, 54.36f)
                    horizontalLineTo(103.06f)
                    verticalLineTo(59.12f)
                    horizontalLineTo(70.5f)
                    verticalLineTo(54.36f)
                    close()
                }
                // Fourth bar of the same size, spanning x 215.87 to 248.42 and y 218.58 to 223.35.
                // It uses the same color and alpha as the other three.
                path(fill = SolidColor(Color(0xFF4F95FF)), fillAlpha = 0.619608f, stroke = null,
                    strokeLineWidth = 0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin =
                    DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType = PathFillType.EvenOdd) {
                    moveTo(215.87f, 218.58f)
                    horizontalLineTo(248.42f)
                    verticalLineTo(223.35f)
                    horizontalLineTo(215.87f)
                    verticalLineTo(218.58f)
                    close()
                }
                // White dot of radius 1.77 centered at (259.65, 268.37). It is declared after the
                // bars, so it would paint over them wherever they overlapped.
                path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f, pathFillType = PathFillType.EvenOdd) {
                    moveTo(259.65f, 266.6f)
                    curveTo(260.62f, 266.6f, 261.42f, 267.39f, 261.42f, 268.37f)
                    curveTo(261.42f, 269.35f, 260.62f, 270.14f, 259.65f, 270.14f)
                    curveTo(258.67f, 270.14f, 257.88f, 269.35f, 257.88f, 268.37f)
                    curveTo(257.88f, 267.39f, 258.67f, 266.6f, 259.65f, 266.6f)
                    close()
                }
                // Tall rounded rectangle from x 43.0 to 115.35 and y 27.11 to 233.28, with corner
                // radius about 4.94. It has both a fill and a stroke of width 1.89869. The stroke
                // is centered on the outline, so about 0.95 units of it lie outside the filled
                // area. Everything declared after it within x 43 to 115.35 is painted over it.
                path(fill = SolidColor(Color(0xFFB6C2D4)), stroke = SolidColor(Color(0xFF4F6687)),
                    strokeLineWidth = 1.89869f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin =
                    DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType = PathFillType.EvenOdd) {
                    moveTo(47.94f, 27.11f)
                    horizontalLineTo(110.41f)
                    // Each corner is one cubic curve from the end of a straight edge to the start
                    // of the next, for example from (110.41, 27.11) to (115.35, 32.05), a 4.94 by
                    // 4.94 turn. The straight edges use horizontalLineTo and verticalLineTo, so
                    // only one coordinate changes along each.
                    curveTo(113.12f, 27.11f, 115.35f, 29.33f, 115.35f, 32.05f)
                    // The right edge is a single verticalLineTo from y 32.05 to 228.34. Changing
                    // the rectangle's height means moving this edge, the two corner curves around
                    // it and the matching left edge together.
                    verticalLineTo(228.34f)
                    curveTo(115.35f, 231.06f, 113.12f, 233.28f, 110.41f, 233.28f)
                    horizontalLineTo(47.94f)
                    curveTo(45.22f, 233.28f, 43.0f, 231.06f, 43.0f, 228.34f)
                    verticalLineTo(32.05f)
                    curveTo(43.0f, 29.33f, 45.22f, 27.11f, 47.94f, 27.11f)
                    close()
                }
                // Rounded rectangle from (58.25, 43.1) to (99.97, 81.98), corner radius 3.21
                // (61.46 − 58.25), in an opaque color. The circles and slivers declared later
                // between y 47 and 80 are painted on top of it.
                path(fill = SolidColor(Color(0xFF053673)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f, pathFillType = PathFillType.EvenOdd) {
                    moveTo(61.46f, 43.1f)
                    horizontalLineTo(96.76f)
                    curveTo(98.53f, 43.1f, 99.97f, 44.54f, 99.97f, 46.31f)
                    verticalLineTo(78.77f)
                    curveTo(99.97f, 80.54f, 98.53f, 81.98f, 96.76f, 81.98f)
                    horizontalLineTo(61.46f)
                    curveTo(59.69f, 81.98f, 58.25f, 80.54f, 58.25f, 78.77f)
                    verticalLineTo(46.31f)
                    curveTo(58.25f, 44.54f, 59.69f, 43.1f, 61.46f, 43.1f)
                    close()
                }
                // One path with two separate closed subpaths, each a rounded square 2.43 wide
                // (56.73 − 54.3) and about 2.44 tall. Their y ranges, 38.79–41.23 and 42.2–44.64,
                // do not overlap, so EvenOdd produces no holes here and both squares are filled.
                path(fill = SolidColor(Color(0xFF053673)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f, pathFillType = PathFillType.EvenOdd) {
                    moveTo(54.74f, 42.2f)
                    horizontalLineTo(56.29f)
                    curveTo(56.53f, 42.2f, 56.73f, 42.4f, 56.73f, 42.65f)
                    verticalLineTo(44.19f)
                    curveTo(56.73f, 44.44f, 56.53f, 44.64f, 56.29f, 44.64f)
                    horizontalLineTo(54.74f)
                    curveTo(54.5f, 44.64f, 54.3f, 44.44f, 54.3f, 44.19f)
                    verticalLineTo(42.65f)
                    curveTo(54.3f, 42.4f, 54.5f, 42.2f, 54.74f, 42.2f)
                    close()
                    // moveTo starts a new subpath without drawing a connecting line from the end
                    // of the first square, which keeps the two squares separate.
                    moveTo(54.74f, 38.79f)
                    horizontalLineTo(56.29f)
                    curveTo(56.53f, 38.79f, 56.73f, 38.99f, 56.73f, 39.24f)
                    verticalLineTo(40.78f)
                    curveTo(56.73f, 41.03f, 56.53f, 41.23f, 56.29f, 41.23f)
                    horizontalLineTo(54.74f)
                    curveTo(54.5f, 41.23f, 54.3f, 41.03f, 54.3f, 40.78f)
                    verticalLineTo(39.24f)
                    curveTo(54.3f, 38.99f, 54.5f, 38.79f, 54.74f, 38.79f)
                    close()
                }
                // Small rounded square from (54.23, 101.74) to (68.34, 116.09), about 14.11 wide
                // and 14.35 tall, with a corner radius near 1.58 and a thin 0.949346 stroke in a
                // different color from its fill. Fill and stroke come from the same path, with the
                // stroke drawn over the fill. It starts a grid of similar squares.
                path(fill = SolidColor(Color(0xFFDEF4F2)), stroke = SolidColor(Color(0xFF5A7091)),
                    strokeLineWidth = 0.949346f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin =
                    DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType = PathFillType.EvenOdd) {
                    moveTo(57.81f, 101.74f)
                    horizontalLineTo(64.76f)
                    curveTo(66.73f, 101.74f, 68.34f, 103.35f, 68.34f, 105.32f)
                    verticalLineTo(112.51f)
                    curveTo(68.34f, 114.47f, 66.73f, 116.09f, 64.76f, 116.09f)
                    horizontalLineTo(57.81f)
                    curveTo(55.84f, 116.09f, 54.23f, 114.47f, 54.23f, 112.51f)
                    verticalLineTo(105.32f)
                    curveTo(54.23f, 103.35f, 55.84f, 101.74f, 57.81f, 101.74f)
                    close()
                }
                // Grid square in the column starting at x 54.23, in the row starting at y 119.58.
                // Each square in the grid is 14.11 wide (68.34 − 54.23) and 14.35 tall (133.93 −
                // 119.58).
                path(fill = SolidColor(Color(0xFFDEF4F2)), stroke = SolidColor(Color(0xFF5A7091)),
                    strokeLineWidth = 0.949346f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin =
                    DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType = PathFillType.EvenOdd) {
                    moveTo(57.81f, 119.58f)
                    horizontalLineTo(64.76f)
                    curveTo(66.73f, 119.58f, 68.34f, 121.19f, 68.34f, 123.16f)
                    verticalLineTo(130.35f)
                    curveTo(68.34f, 132.32f, 66.73f, 133.93f, 64.76f, 133.93f)
                    horizontalLineTo(57.81f)
                    curveTo(55.84f, 133.93f, 54.23f, 132.32f, 54.23f, 130.35f)
                    verticalLineTo(123.16f)
                    curveTo(54.23f, 121.19f, 55.84f, 119.58f, 57.81f, 119.58f)
                    close()
                }
                // Same square shifted right to x 72.26. The column step is 72.26 − 54.23 = 18.03,
                // which leaves a gap of about 3.92 between squares.
                path(fill = SolidColor(Color(0xFFDEF4F2)), stroke = SolidColor(Color(0xFF5A7091)),
                    strokeLineWidth = 0.949346f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin =
                    DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType = PathFillType.EvenOdd) {
                    moveTo(75.84f, 119.58f)
                    horizontalLineTo(82.78f)
                    curveTo(84.75f, 119.58f, 86.36f, 121.19f, 86.36f, 123.16f)
                    verticalLineTo(130.35f)
                    curveTo(86.36f, 132.32f, 84.75f, 133.93f, 82.78f, 133.93f)
                    horizontalLineTo(75.84f)
                    curveTo(73.87f, 133.93f, 72.26f, 132.32f, 72.26f, 130.35f)
                    verticalLineTo(123.16f)
                    curveTo(72.26f, 121.19f, 73.87f, 119.58f, 75.84f, 119.58f)
                    close()
                }
                // Third column, at x 90.22, a step of 17.96 from 72.26, so the columns are not
                // spaced exactly evenly. Each coordinate is written out directly and no offset is
                // shared, so moving a column means editing every point of its squares.
                path(fill = SolidColor(Color(0xFFDEF4F2)), stroke = SolidColor(Color(0xFF5A7091)),
                    strokeLineWidth = 0.949346f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin =
                    DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType = PathFillType.EvenOdd) {
                    moveTo(93.8f, 119.58f)
                    horizontalLineTo(100.75f)
                    curveTo(102.71f, 119.58f, 104.33f, 121.19f, 104.33f, 123.16f)
                    verticalLineTo(130.35f)
                    curveTo(104.33f, 132.32f, 102.71f, 133.93f, 100.75f, 133.93f)
                    horizontalLineTo(93.8f)
                    curveTo(91.83f, 133.93f, 90.22f, 132.32f, 90.22f, 130.35f)
                    verticalLineTo(123.16f)
                    curveTo(90.22f, 121.19f, 91.83f, 119.58f, 93.8f, 119.58f)
                    close()
                }
                // Next row, beginning at y 137.23, 17.65 below the previous row's 119.58. Its
                // three squares repeat the column positions x 54.23, 72.26 and 90.22.
                path(fill = SolidColor(Color(0xFFDEF4F2)), stroke = SolidColor(Color(0xFF5A7091)),
                    strokeLineWidth = 0.949346f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin =
                    DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType = PathFillType.EvenOdd) {
                    moveTo(57.81f, 137.23f)
                    horizontalLineTo(64.76f)
                    curveTo(66.73f, 137.23f, 68.34f, 138.84f, 68.34f, 140.81f)
                    verticalLineTo(148.0f)
                    curveTo(68.34f, 149.97f, 66.73f, 151.58f, 64.76f, 151.58f)
                    horizontalLineTo(57.81f)
                    curveTo(55.84f, 151.58f, 54.23f, 149.97f, 54.23f, 148.0f)
                    verticalLineTo(140.81f)
                    curveTo(54.23f, 138.84f, 55.84f, 137.23f, 57.81f, 137.23f)
                    close()
                }
                // Middle square of the y 137.23 row, spanning x 72.26 to 86.36.
                path(fill = SolidColor(Color(0xFFDEF4F2)), stroke = SolidColor(Color(0xFF5A7091)),
                    strokeLineWidth = 0.949346f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin =
                    DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType = PathFillType.EvenOdd) {
                    moveTo(75.84f, 137.23f)
                    horizontalLineTo(82.78f)
                    curveTo(84.75f, 137.23f, 86.36f, 138.84f, 86.36f, 140.81f)
                    verticalLineTo(148.0f)
                    curveTo(86.36f, 149.97f, 84.75f, 151.58f, 82.78f, 151.58f)
                    horizontalLineTo(75.84f)
                    curveTo(73.87f, 151.58f, 72.26f, 149.97f, 72.26f, 148.0f)
                    verticalLineTo(140.81f)
                    curveTo(72.26f, 138.84f, 73.87f, 137.23f, 75.84f, 137.23f)
                    close()
                }
                // Right square of the y 137.23 row, spanning x 90.22 to 104.33.
                path(fill = SolidColor(Color(0xFFDEF4F2)), stroke = SolidColor(Color(0xFF5A7091)),
                    strokeLineWidth = 0.949346f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin =
                    DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType = PathFillType.EvenOdd) {
                    moveTo(93.8f, 137.23f)
                    horizontalLineTo(100.75f)
                    curveTo(102.71f, 137.23f, 104.33f, 138.84f, 104.33f, 140.81f)
                    verticalLineTo(148.0f)
                    curveTo(104.33f, 149.97f, 102.71f, 151.58f, 100.75f, 151.58f)
                    horizontalLineTo(93.8f)
                    curveTo(91.83f, 151.58f, 90.22f, 149.97f, 90.22f, 148.0f)
                    verticalLineTo(140.81f)
                    curveTo(90.22f, 138.84f, 91.83f, 137.23f, 93.8f, 137.23f)
                    close()
                }
                // Row at y 154.64, 17.41 below 137.23. This vertical step is slightly smaller than
                // the 17.65 step above it.
                path(fill = SolidColor(Color(0xFFDEF4F2)), stroke = SolidColor(Color(0xFF5A7091)),
                    strokeLineWidth = 0.949346f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin =
                    DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType = PathFillType.EvenOdd) {
                    moveTo(57.81f, 154.64f)
                    horizontalLineTo(64.76f)
                    curveTo(66.73f, 154.64f, 68.34f, 156.25f, 68.34f, 158.22f)
                    verticalLineTo(165.41f)
                    curveTo(68.34f, 167.38f, 66.73f, 168.99f, 64.76f, 168.99f)
                    horizontalLineTo(57.81f)
                    curveTo(55.84f, 168.99f, 54.23f, 167.38f, 54.23f, 165.41f)
                    verticalLineTo(158.22f)
                    curveTo(54.23f, 156.25f, 55.84f, 154.64f, 57.81f, 154.64f)
                    close()
                }
                // Middle square of the y 154.64 row, with the same size and stroke as the others.
                path(fill = SolidColor(Color(0xFFDEF4F2)), stroke = SolidColor(Color(0xFF5A7091)),
                    strokeLineWidth = 0.949346f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin =
                    DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType = PathFillType.EvenOdd) {
                    moveTo(75.84f, 154.64f)
                    horizontalLineTo(82.78f)
                    curveTo(84.75f, 154.64f, 86.36f, 156.25f, 86.36f, 158.22f)
                    verticalLineTo(165.41f)
                    curveTo(86.36f, 167.38f, 84.75f, 168.99f, 82.78f, 168.99f)
                    horizontalLineTo(75.84f)
                    curveTo(73.87f, 168.99f, 72.26f, 167.38f, 72.26f, 165.41f)
                    verticalLineTo(158.22f)
                    curveTo(72.26f, 156.25f, 73.87f, 154.64f, 75.84f, 154.64f)
                    close()
                }
                // Right square of the y 154.64 row.
                path(fill = SolidColor(Color(0xFFDEF4F2)), stroke = SolidColor(Color(0xFF5A7091)),
                    strokeLineWidth = 0.949346f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin =
                    DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType = PathFillType.EvenOdd) {
                    moveTo(93.8f, 154.64f)
                    horizontalLineTo(100.75f)
                    curveTo(102.71f, 154.64f, 104.33f, 156.25f, 104.33f, 158.22f)
                    verticalLineTo(165.41f)
                    curveTo(104.33f, 167.38f, 102.71f, 168.99f, 100.75f, 168.99f)
                    horizontalLineTo(93.8f)
                    curveTo(91.83f, 168.99f, 90.22f, 167.38f, 90.22f, 165.41f)
                    verticalLineTo(158.22f)
                    curveTo(90.22f, 156.25f, 91.83f, 154.64f, 93.8f, 154.64f)
                    close()
                }
                // Last row, at y 172.29, 17.65 below 154.64. Its squares end at y 186.64.
                path(fill = SolidColor(Color(0xFFDEF4F2)), stroke = SolidColor(Color(0xFF5A7091)),
                    strokeLineWidth = 0.949346f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin =
                    DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType = PathFillType.EvenOdd) {
                    moveTo(57.81f, 172.29f)
                    horizontalLineTo(64.76f)
                    curveTo(66.73f, 172.29f, 68.34f, 173.91f, 68.34f, 175.88f)
                    verticalLineTo(183.06f)
                    curveTo(68.34f, 185.03f, 66.73f, 186.64f, 64.76f, 186.64f)
                    horizontalLineTo(57.81f)
                    curveTo(55.84f, 186.64f, 54.23f, 185.03f, 54.23f, 183.06f)
                    verticalLineTo(175.88f)
                    curveTo(54.23f, 173.91f, 55.84f, 172.29f, 57.81f, 172.29f)
                    close()
                }
                // Middle square of the y 172.29 row.
                path(fill = SolidColor(Color(0xFFDEF4F2)), stroke = SolidColor(Color(0xFF5A7091)),
                    strokeLineWidth = 0.949346f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin =
                    DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType = PathFillType.EvenOdd) {
                    moveTo(75.84f, 172.29f)
                    horizontalLineTo(82.78f)
                    curveTo(84.75f, 172.29f, 86.36f, 173.91f, 86.36f, 175.88f)
                    verticalLineTo(183.06f)
                    curveTo(86.36f, 185.03f, 84.75f, 186.64f, 82.78f, 186.64f)
                    horizontalLineTo(75.84f)
                    curveTo(73.87f, 186.64f, 72.26f, 185.03f, 72.26f, 183.06f)
                    verticalLineTo(175.88f)
                    curveTo(72.26f, 173.91f, 73.87f, 172.29f, 75.84f, 172.29f)
                    close()
                }
                // Right square of the y 172.29 row, which puts the bottom-right corner of the grid
                // at (104.33, 186.64).
                path(fill = SolidColor(Color(0xFFDEF4F2)), stroke = SolidColor(Color(0xFF5A7091)),
                    strokeLineWidth = 0.949346f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin =
                    DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType = PathFillType.EvenOdd) {
                    moveTo(93.8f, 172.29f)
                    horizontalLineTo(100.75f)
                    curveTo(102.71f, 172.29f, 104.33f, 173.91f, 104.33f, 175.88f)
                    verticalLineTo(183.06f)
                    curveTo(104.33f, 185.03f, 102.71f, 186.64f, 100.75f, 186.64f)
                    horizontalLineTo(93.8f)
                    curveTo(91.83f, 186.64f, 90.22f, 185.03f, 90.22f, 183.06f)
                    verticalLineTo(175.88f)
                    curveTo(90.22f, 173.91f, 91.83f, 172.29f, 93.8f, 172.29f)
                    close()
                }
                // One path holding nine thin vertical pills below the square grid. Each pill is
                // about 1.48 wide (70.37 − 68.89) and 6.88 tall (193.21 to 200.09), and they are
                // spaced about 3.27 apart from x 66.36 to 92.49. Because they share one fill, a
                // color change applies to all nine at once.
                path(fill = SolidColor(Color(0xFF053673)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f, pathFillType = PathFillType.EvenOdd) {
                    moveTo(69.63f, 193.21f)
                    // A curveTo whose control points and end all equal the current point draws a
                    // zero-length segment. It has the same effect as the horizontalLineTo(66.36)
                    // used in the pill that starts at x 66.36.
                    curveTo(69.63f, 193.21f, 69.63f, 193.21f, 69.63f, 193.21f)
                    curveTo(70.04f, 193.21f, 70.37f, 193.54f, 70.37f, 193.95f)
                    // Both control points lie on the straight line between (70.37, 193.95) and
                    // (70.37, 199.35), so this curve renders as a straight vertical edge, the same
                    // as the verticalLineTo calls in the pill at x 66.36.
                    curveTo(70.37f, 195.75f, 70.37f, 197.55f, 70.37f, 199.35f)
                    curveTo(70.37f, 199.75f, 70.04f, 200.09f, 69.63f, 200.09f)
                    curveTo(69.63f, 200.09f, 69.63f, 200.09f, 69.63f, 200.09f)
                    curveTo(69.22f, 200.09f, 68.89f, 199.75f, 68.89f, 199.35f)
                    curveTo(68.89f, 197.55f, 68.89f, 195.75f, 68.89f, 193.95f)
                    curveTo(68.89f, 193.54f, 69.22f, 193.21f, 69.63f, 193.21f)
                    close()
                    // moveTo begins a separate subpath, so each pill is its own closed contour.
                    // The pills do not overlap, so EvenOdd leaves all of them filled.
                    moveTo(66.36f, 193.21f)
                    horizontalLineTo(66.36f)
                    curveTo(66.77f, 193.21f, 67.1f, 193.54f, 67.1f, 193.95f)
                    verticalLineTo(199.35f)
                    curveTo(67.1f, 199.75f, 66.77f, 200.09f, 66.36f, 200.09f)
                    horizontalLineTo(66.36f)
                    curveTo(65.95f, 200.09f, 65.62f, 199.75f, 65.62f, 199.35f)
                    verticalLineTo(193.95f)
                    curveTo(65.62f, 193.54f, 65.95f, 193.21f, 66.36f, 193.21f)
                    close()
                    // Pill with its left edge at x 72.15 and its right edge at 73.63. Its commands
                    // follow the same pattern as the pill at x 69.63, shifted in x.
                    moveTo(72.89f, 193.21f)
                    curveTo(72.89f, 193.21f, 72.89f, 193.21f, 72.89f, 193.21f)
                    curveTo(73.3f, 193.21f, 73.63f, 193.54f, 73.63f, 193.95f)
                    curveTo(73.63f, 195.75f, 73.63f, 197.55f, 73.63f, 199.35f)
                    curveTo(73.63f, 199.75f, 73.3f, 200.09f, 72.89f, 200.09f)
                    curveTo(72.89f, 200.09f, 72.89f, 200.09f, 72.89f, 200.09f)
                    curveTo(72.49f, 200.09f, 72.15f, 199.75f, 72.15f, 199.35f)
                    curveTo(72.15f, 197.55f, 72.15f, 195.75f, 72.15f, 193.95f)
                    curveTo(72.15f, 193.54f, 72.49f, 193.21f, 72.89f, 193.21f)
                    close()
                    // Pill centered at x 76.16, same width and height as its neighbours.
                    moveTo(76.16f, 193.21f)
                    curveTo(76.16f, 193.21f, 76.16f, 193.21f, 76.16f, 193.21f)
                    curveTo(76.57f, 193.21f, 76.9f, 193.54f, 76.9f, 193.95f)
                    curveTo(76.9f, 195.75f, 76.9f, 197.55f, 76.9f, 199.35f)
                    curveTo(76.9f, 199.75f, 76.57f, 200.09f, 76.16f, 200.09f)
                    curveTo(76.16f, 200.09f, 76.16f, 200.09f, 76.16f, 200.09f)
                    curveTo(75.75f, 200.09f, 75.42f, 199.75f, 75.42f, 199.35f)
                    curveTo(75.42f, 197.55f, 75.42f, 195.75f, 75.42f, 193.95f)
                    curveTo(75.42f, 193.54f, 75.75f, 193.21f, 76.16f, 193.21f)
                    close()
                    // Pill centered at x 79.42.
                    moveTo(79.42f, 193.21f)
                    curveTo(79.42f, 193.21f, 79.42f, 193.21f, 79.42f, 193.21f)
                    curveTo(79.83f, 193.21f, 80.17f, 193.54f, 80.17f, 193.95f)
                    curveTo(80.17f, 195.75f, 80.17f, 197.55f, 80.17f, 199.35f)
                    curveTo(80.17f, 199.75f, 79.83f, 200.09f, 79.42f, 200.09f)
                    curveTo(79.42f, 200.09f, 79.42f, 200.09f, 79.42f, 200.09f)
                    curveTo(79.02f, 200.09f, 78.68f, 199.75f, 78.68f, 199.35f)
                    curveTo(78.68f, 197.55f, 78.68f, 195.75f, 78.68f, 193.95f)
                    curveTo(78.68f, 193.54f, 79.02f, 193.21f, 79.42f, 193.21f)
                    close()
                    // Pill centered at x 82.69.
                    moveTo(82.69f, 193.21f)
                    curveTo(82.69f, 193.21f, 82.69f, 193.21f, 82.69f, 193.21f)
                    curveTo(83.1f, 193.21f, 83.43f, 193.54f, 83.43f, 193.95f)
                    curveTo(83.43f, 195.75f, 83.43f, 197.55f, 83.43f, 199.35f)
                    curveTo(83.43f, 199.75f, 83.1f, 200.09f, 82.69f, 200.09f)
                    curveTo(82.69f, 200.09f, 82.69f, 200.09f, 82.69f, 200.09f)
                    curveTo(82.28f, 200.09f, 81.95f, 199.75f, 81.95f, 199.35f)
                    curveTo(81.95f, 197.55f, 81.95f, 195.75f, 81.95f, 193.95f)
                    curveTo(81.95f, 193.54f, 82.28f, 193.21f, 82.69f, 193.21f)
                    close()
                    // Pill centered at x 85.96.
                    moveTo(85.96f, 193.21f)
                    curveTo(85.96f, 193.21f, 85.96f, 193.21f, 85.96f, 193.21f)
                    curveTo(86.36f, 193.21f, 86.7f, 193.54f, 86.7f, 193.95f)
                    curveTo(86.7f, 195.75f, 86.7f, 197.55f, 86.7f, 199.35f)
                    curveTo(86.7f, 199.75f, 86.36f, 200.09f, 85.96f, 200.09f)
                    curveTo(85.96f, 200.09f, 85.96f, 200.09f, 85.96f, 200.09f)
                    curveTo(85.55f, 200.09f, 85.21f, 199.75f, 85.21f, 199.35f)
                    curveTo(85.21f, 197.55f, 85.21f, 195.75f, 85.21f, 193.95f)
                    curveTo(85.21f, 193.54f, 85.55f, 193.21f, 85.96f, 193.21f)
                    close()
                    // Pill centered at x 89.22.
                    moveTo(89.22f, 193.21f)
                    curveTo(89.22f, 193.21f, 89.22f, 193.21f, 89.22f, 193.21f)
                    curveTo(89.63f, 193.21f, 89.96f, 193.54f, 89.96f, 193.95f)
                    curveTo(89.96f, 195.75f, 89.96f, 197.55f, 89.96f, 199.35f)
                    curveTo(89.96f, 199.75f, 89.63f, 200.09f, 89.22f, 200.09f)
                    curveTo(89.22f, 200.09f, 89.22f, 200.09f, 89.22f, 200.09f)
                    curveTo(88.81f, 200.09f, 88.48f, 199.75f, 88.48f, 199.35f)
                    curveTo(88.48f, 197.55f, 88.48f, 195.75f, 88.48f, 193.95f)
                    curveTo(88.48f, 193.54f, 88.81f, 193.21f, 89.22f, 193.21f)
                    close()
                    // Last pill, at x 92.49. It is written with horizontal and vertical lines like
                    // the one at 66.36, and its rendered shape matches the curve-based pills.
                    moveTo(92.49f, 193.21f)
                    horizontalLineTo(92.49f)
                    curveTo(92.89f, 193.21f, 93.23f, 193.54f, 93.23f, 193.95f)
                    verticalLineTo(199.35f)
                    curveTo(93.23f, 199.75f, 92.89f, 200.09f, 92.49f, 200.09f)
                    horizontalLineTo(92.49f)
                    curveTo(92.08f, 200.09f, 91.75f, 199.75f, 91.75f, 199.35f)
                    verticalLineTo(193.95f)
                    curveTo(91.75f, 193.54f, 92.08f, 193.21f, 92.49f, 193.21f)
                    close()
                }
                // Rounded rectangle from (59.31, 203.54) to (99.18, 226.68), corner radius 2.71
                // (62.02 − 59.31). It is drawn before the light-colored outlines between y 206 and
                // 224, so those outlines appear on top of it.
                path(fill = SolidColor(Color(0xFF053673)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f, pathFillType = PathFillType.EvenOdd) {
                    moveTo(62.02f, 203.54f)
                    horizontalLineTo(96.47f)
                    curveTo(97.96f, 203.54f, 99.18f, 204.76f, 99.18f, 206.25f)
                    verticalLineTo(223.97f)
                    curveTo(99.18f, 225.46f, 97.96f, 226.68f, 96.47f, 226.68f)
                    horizontalLineTo(62.02f)
                    curveTo(60.53f, 226.68f, 59.31f, 225.46f, 59.31f, 223.97f)
                    verticalLineTo(206.25f)
                    curveTo(59.31f, 204.76f, 60.53f, 203.54f, 62.02f, 203.54f)
                    close()
                }
                // Outermost of four concentric circles centered at (79.11, 52.42), with radius
                // 4.78 (83.89 − 79.11). Its fillAlpha of 0.2 makes it a faint halo around the
                // smaller circles drawn on top of it.
                path(fill = SolidColor(Color(0xFF9CB4D5)), fillAlpha = 0.2f, stroke = null,
                    strokeLineWidth = 0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin =
                    DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType = PathFillType.EvenOdd) {
                    moveTo(79.11f, 47.64f)
                    curveTo(81.75f, 47.64f, 83.89f, 49.78f, 83.89f, 52.42f)
                    curveTo(83.89f, 55.07f, 81.75f, 57.21f, 79.11f, 57.21f)
                    curveTo(76.47f, 57.21f, 74.33f, 55.07f, 74.33f, 52.42f)
                    curveTo(74.33f, 49.78f, 76.47f, 47.64f, 79.11f, 47.64f)
                    close()
                }
                // Second circle on the same center, radius 3.67 (82.78 − 79.11), opaque. Drawn
                // after the halo, it covers the halo's inner part and leaves a ring about 1.11
                // wide visible.
                path(fill = SolidColor(Color(0xFF053673)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f, pathFillType = PathFillType.EvenOdd) {
                    moveTo(79.11f, 48.75f)
                    curveTo(81.14f, 48.75f, 82.78f, 50.4f, 82.78f, 52.42f)
                    curveTo(82.78f, 54.45f, 81.14f, 56.1f, 79.11f, 56.1f)
                    curveTo(77.08f, 56.1f, 75.44f, 54.45f, 75.44f, 52.42f)
                    curveTo(75.44f, 50.4f, 77.08f, 48.75f, 79.11f, 48.75f)
                    close()
                }
                // Third circle, radius 2.56 (81.67 − 79.11), in another color. It again leaves a
                // ring about 1.11 wide of the circle below it visible.
                path(fill = SolidColor(Color(0xFF4F6687)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f, pathFillType = PathFillType.EvenOdd) {
                    moveTo(79.11f, 49.86f)
                    curveTo(80.53f, 49.86f, 81.67f, 51.01f, 81.67f, 52.42f)
                    curveTo(81.67f, 53.84f, 80.53f, 54.99f, 79.11f, 54.99f)
                    curveTo(77.7f, 54.99f, 76.55f, 53.84f, 76.55f, 52.42f)
                    curveTo(76.55f, 51.01f, 77.7f, 49.86f, 79.11f, 49.86f)
                    close()
                }
                // Innermost circle, radius 1.2 (80.31 − 79.11). These four paths must stay ordered
                // from largest to smallest, or a larger circle would hide the smaller ones.
                path(fill = SolidColor(Color(0xFF123E7F)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f, pathFillType = PathFillType.EvenOdd) {
                    moveTo(79.11f, 51.22f)
                    curveTo(79.78f, 51.22f, 80.31f, 51.76f, 80.31f, 52.42f)
                    curveTo(80.31f, 53.09f, 79.78f, 53.63f, 79.11f, 53.63f)
                    curveTo(78.45f, 53.63f, 77.91f, 53.09f, 77.91f, 52.42f)
                    curveTo(77.91f, 51.76f, 78.45f, 51.22f, 79.11f, 51.22f)
                    close()
                }
                // Small white circle off-center at (80.78, 50.76), radius about 0.89, drawn after
                // the concentric circles so it sits on top of them.
                path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f, pathFillType = PathFillType.EvenOdd) {
                    moveTo(80.78f, 49.87f)
                    curveTo(81.27f, 49.87f, 81.67f, 50.27f, 81.67f, 50.76f)
                    curveTo(81.67f, 51.24f, 81.27f, 51.64f, 80.78f, 51.64f)
                    curveTo(80.28f, 51.64f, 79.88f, 51.25f, 79.88f, 50.76f)
                    curveTo(79.88f, 50.27f, 80.28f, 49.87f, 80.78f, 49.87f)
                    close()
                }
                // Even smaller white circle, radius about 0.35, at (79.62, 51.98), also painted
                // over the concentric circles.
                path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f, pathFillType = PathFillType.EvenOdd) {
                    moveTo(79.62f, 51.64f)
                    curveTo(79.81f, 51.64f, 79.97f, 51.79f, 79.97f, 51.98f)
                    curveTo(79.97f, 52.18f, 79.81f, 52.33f, 79.62f, 52.33f)
                    curveTo(79.42f, 52.33f, 79.27f, 52.18f, 79.27f, 51.99f)
                    curveTo(79.27f, 51.79f, 79.42f, 51.64f, 79.62f, 51.64f)
                    close()
                }
                // Multi-contour outline in a light fill, sitting on the dark rectangle below it;
                // each moveTo starts a new contour. Under EvenOdd, a contour lying inside another
                // becomes a hole, so inner openings are cut without separate background-colored
                // shapes.
                path(fill = SolidColor(Color(0xFFDEF4F2)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f, pathFillType = PathFillType.EvenOdd) {
                    // First contour, spanning about x 62.84 to 68.5 and y 206.32 to 212.97, built
                    // from short curves and lines. lineTo(68.29, 210.73) repeats the current
                    // point, which adds a zero-length segment.
                    moveTo(65.74f, 212.97f)
                    curveTo(66.27f, 212.58f, 66.8f, 212.18f, 67.3f, 211.75f)
                    curveTo(67.52f, 211.56f, 68.01f, 211.11f, 68.29f, 210.73f)
                    lineTo(68.29f, 210.73f)
                    curveTo(68.43f, 210.54f, 68.5f, 210.37f, 68.5f, 210.13f)
                    curveTo(68.5f, 209.65f, 68.13f, 209.24f, 67.66f, 209.19f)
                    curveTo(67.62f, 209.19f, 67.58f, 209.18f, 67.55f, 209.18f)
                    curveTo(66.39f, 209.18f, 65.22f, 209.18f, 64.06f, 209.18f)
                    curveTo(63.75f, 209.18f, 63.53f, 208.89f, 63.59f, 208.59f)
                    curveTo(63.65f, 208.26f, 64.37f, 207.52f, 64.93f, 207.01f)
                    curveTo(65.2f, 206.77f, 65.43f, 206.55f, 65.64f, 206.36f)
                    lineTo(65.57f, 206.32f)
                    curveTo(65.04f, 206.72f, 64.51f, 207.12f, 64.01f, 207.55f)
                    curveTo(63.79f, 207.74f, 63.33f, 208.2f, 63.04f, 208.59f)
                    verticalLineTo(208.59f)
                    curveTo(62.91f, 208.77f, 62.84f, 208.94f, 62.84f, 209.18f)
                    curveTo(62.84f, 209.67f, 63.21f, 210.07f, 63.68f, 210.12f)
                    curveTo(63.72f, 210.12f, 63.76f, 210.13f, 63.79f, 210.13f)
                    curveTo(64.95f, 210.13f, 66.12f, 210.13f, 67.28f, 210.13f)
                    curveTo(67.59f, 210.13f, 67.81f, 210.43f, 67.75f, 210.72f)
                    curveTo(67.69f, 211.06f, 66.95f, 211.78f, 66.39f, 212.28f)
                    curveTo(66.13f, 212.52f, 65.87f, 212.73f, 65.66f, 212.93f)
                    lineTo(65.74f, 212.97f)
                    close()
                    // Closed polygon of straight lines between x 69.93 and 72.16 and y 208.28 to
                    // 210.89, including two diagonal lineTo edges.
                    moveTo(70.38f, 210.27f)
                    lineTo(71.71f, 208.28f)
                    horizontalLineTo(72.16f)
                    verticalLineTo(210.89f)
                    horizontalLineTo(71.71f)
                    verticalLineTo(208.9f)
                    lineTo(70.38f, 210.89f)
                    horizontalLineTo(69.93f)
                    verticalLineTo(208.28f)
                    horizontalLineTo(70.38f)
                    verticalLineTo(210.27f)
                    close()
                    // Outer contour spanning x 93.58 to 95.65 and y 208.28 to 210.89. The contour
                    // that follows lies inside it.
                    moveTo(94.03f, 208.28f)
                    verticalLineTo(209.35f)
                    horizontalLineTo(94.7f)
                    curveTo(95.0f, 209.35f, 95.23f, 209.41f, 95.4f, 209.55f)
                    curveTo(95.57f, 209.69f, 95.65f, 209.88f, 95.65f, 210.13f)
                    curveTo(95.65f, 210.41f, 95.54f, 210.62f, 95.33f, 210.75f)
                    curveTo(95.17f, 210.84f, 94.96f, 210.89f, 94.7f, 210.89f)
                    horizontalLineTo(93.58f)
                    verticalLineTo(208.28f)
                    horizontalLineTo(94.03f)
                    close()
                    // This contour spans x 94.03 to 95.2 and y 209.64 to 210.6, inside the contour
                    // just above. Points here are enclosed by two contours, an even count, so
                    // EvenOdd leaves them unfilled and they show as a hole.
                    moveTo(94.03f, 209.64f)
                    verticalLineTo(210.6f)
                    horizontalLineTo(94.65f)
                    curveTo(94.73f, 210.6f, 94.81f, 210.59f, 94.88f, 210.57f)
                    curveTo(95.09f, 210.5f, 95.2f, 210.35f, 95.2f, 210.12f)
                    curveTo(95.2f, 209.97f, 95.15f, 209.85f, 95.05f, 209.77f)
                    curveTo(94.94f, 209.68f, 94.8f, 209.64f, 94.61f, 209.64f)
                    horizontalLineTo(94.03f)
                    close()
                    // Contour of curves and lines between x 90.89 and 93.13, drawn as one closed
                    // outline with no contour inside it.
                    moveTo(90.89f, 210.09f)
                    horizontalLineTo(91.34f)
                    curveTo(91.34f, 210.25f, 91.38f, 210.37f, 91.47f, 210.47f)
                    curveTo(91.59f, 210.6f, 91.79f, 210.67f, 92.05f, 210.67f)
                    curveTo(92.25f, 210.67f, 92.4f, 210.63f, 92.51f, 210.54f)
                    curveTo(92.62f, 210.44f, 92.67f, 210.32f, 92.67f, 210.16f)
                    curveTo(92.67f, 209.98f, 92.61f, 209.85f, 92.49f, 209.77f)
                    curveTo(92.38f, 209.7f, 92.24f, 209.67f, 92.05f, 209.67f)
                    horizontalLineTo(91.71f)
                    verticalLineTo(209.37f)
                    horizontalLineTo(92.02f)
                    curveTo(92.2f, 209.37f, 92.34f, 209.34f, 92.43f, 209.27f)
                    curveTo(92.52f, 209.2f, 92.57f, 209.1f, 92.57f, 208.96f)
                    curveTo(92.57f, 208.81f, 92.52f, 208.69f, 92.42f, 208.62f)
                    curveTo(92.32f, 208.54f, 92.18f, 208.5f, 91.99f, 208.5f)
                    curveTo(91.83f, 208.5f, 91.7f, 208.53f, 91.6f, 208.59f)
                    curveTo(91.45f, 208.67f, 91.38f, 208.81f, 91.38f, 209.01f)
                    horizontalLineTo(90.93f)
                    curveTo(90.93f, 208.82f, 90.99f, 208.66f, 91.1f, 208.53f)
                    curveTo(91.28f, 208.31f, 91.59f, 208.21f, 92.02f, 208.21f)
                    curveTo(92.36f, 208.21f, 92.61f, 208.28f, 92.79f, 208.42f)
                    curveTo(92.95f, 208.54f, 93.02f, 208.72f, 93.02f, 208.93f)
                    curveTo(93.02f, 209.1f, 92.97f, 209.23f, 92.86f, 209.33f)
                    curveTo(92.77f, 209.41f, 92.65f, 209.47f, 92.49f, 209.5f)
                    verticalLineTo(209.51f)
                    curveTo(92.68f, 209.54f, 92.82f, 209.61f, 92.93f, 209.7f)
                    curveTo(93.06f, 209.82f, 93.13f, 209.98f, 93.13f, 210.19f)
                    curveTo(93.13f, 210.4f, 93.06f, 210.58f, 92.92f, 210.71f)
                    curveTo(92.74f, 210.88f, 92.46f, 210.97f, 92.07f, 210.97f)
                    curveTo(91.7f, 210.97f, 91.41f, 210.9f, 91.21f, 210.76f)
                    curveTo(90.99f, 210.61f, 90.89f, 210.39f, 90.89f, 210.09f)
                    close()
                    // Contour between x 88.29 and 90.44. The next contour, at x 88.74–89.99 and y
                    // 208.58–209.56, lies inside it and becomes a hole under EvenOdd.
                    moveTo(89.99f, 209.85f)
                    lineTo(89.47f, 209.85f)
                    lineTo(88.81f, 210.89f)
                    lineTo(88.29f, 210.89f)
                    lineTo(89.02f, 209.82f)
                    curveTo(88.81f, 209.79f, 88.64f, 209.72f, 88.51f, 209.6f)
                    curveTo(88.36f, 209.47f, 88.29f, 209.29f, 88.29f, 209.06f)
                    curveTo(88.29f, 208.76f, 88.4f, 208.54f, 88.64f, 208.42f)
                    curveTo(88.8f, 208.33f, 89.03f, 208.28f, 89.3f, 208.28f)
                    horizontalLineTo(90.44f)
                    verticalLineTo(210.89f)
                    horizontalLineTo(89.99f)
                    verticalLineTo(209.85f)
                    close()
                    moveTo(89.99f, 208.58f)
                    horizontalLineTo(89.33f)
                    curveTo(89.13f, 208.58f, 88.99f, 208.62f, 88.89f, 208.72f)
                    curveTo(88.79f, 208.81f, 88.74f, 208.92f, 88.74f, 209.07f)
                    curveTo(88.74f, 209.24f, 88.8f, 209.37f, 88.92f, 209.45f)
                    curveTo(89.03f, 209.52f, 89.18f, 209.56f, 89.38f, 209.56f)
                    horizontalLineTo(89.99f)
                    verticalLineTo(208.58f)
                    close()
                    // Contour spanning x 85.8 to 87.98 and y 208.28 to 210.89. It is followed by
                    // two contours that lie inside it.
                    moveTo(85.8f, 208.28f)
                    horizontalLineTo(86.97f)
                    curveTo(87.26f, 208.28f, 87.49f, 208.34f, 87.64f, 208.46f)
                    curveTo(87.79f, 208.58f, 87.87f, 208.74f, 87.87f, 208.95f)
                    curveTo(87.87f, 209.08f, 87.82f, 209.2f, 87.73f, 209.3f)
                    curveTo(87.63f, 209.4f, 87.51f, 209.47f, 87.34f, 209.5f)
                    verticalLineTo(209.52f)
                    curveTo(87.5f, 209.54f, 87.64f, 209.6f, 87.75f, 209.68f)
                    curveTo(87.9f, 209.8f, 87.98f, 209.96f, 87.98f, 210.16f)
                    curveTo(87.98f, 210.4f, 87.89f, 210.58f, 87.72f, 210.71f)
                    curveTo(87.55f, 210.83f, 87.29f, 210.89f, 86.93f, 210.89f)
                    horizontalLineTo(85.8f)
                    verticalLineTo(208.28f)
                    close()
                    // Inner contour at x 86.25–87.41 and y 208.58–209.39, inside the outline
                    // above, so EvenOdd cuts it out as a hole.
                    moveTo(86.25f, 208.58f)
                    verticalLineTo(209.39f)
                    horizontalLineTo(86.87f)
                    curveTo(87.06f, 209.39f, 87.19f, 209.36f, 87.28f, 209.29f)
                    curveTo(87.36f, 209.22f, 87.41f, 209.12f, 87.41f, 208.99f)
                    curveTo(87.41f, 208.87f, 87.38f, 208.78f, 87.32f, 208.72f)
                    curveTo(87.23f, 208.63f, 87.09f, 208.58f, 86.89f, 208.58f)
                    horizontalLineTo(86.25f)
                    close()
                    // Second inner contour, at x 86.25–87.52 and y 209.69–210.6, also a hole. The
                    // two holes do not overlap, since 209.39 < 209.69.
                    moveTo(86.25f, 209.69f)
                    verticalLineTo(210.6f)
                    horizontalLineTo(86.9f)
                    curveTo(87.08f, 210.6f, 87.22f, 210.57f, 87.31f, 210.52f)
                    curveTo(87.45f, 210.45f, 87.52f, 210.32f, 87.52f, 210.14f)
                    curveTo(87.52f, 209.98f, 87.47f, 209.86f, 87.38f, 209.79f)
                    curveTo(87.28f, 209.72f, 87.12f, 209.69f, 86.9f, 209.69f)
                    horizontalLineTo(86.25f)
                    close()
                    // Contour between x 82.87 and 85.36, a curved outline closed back to its
                    // start, with no contour inside it.
                    moveTo(84.91f, 210.03f)
                    horizontalLineTo(85.36f)
                    curveTo(85.32f, 210.27f, 85.23f, 210.48f, 85.09f, 210.63f)
                    curveTo(84.88f, 210.86f, 84.58f, 210.97f, 84.18f, 210.97f)
                    curveTo(83.73f, 210.97f, 83.39f, 210.83f, 83.16f, 210.55f)
                    curveTo(82.96f, 210.32f, 82.87f, 210.01f, 82.87f, 209.63f)
                    curveTo(82.87f, 209.44f, 82.89f, 209.27f, 82.92f, 209.12f)
                    curveTo(82.99f, 208.86f, 83.1f, 208.65f, 83.27f, 208.5f)
                    curveTo(83.49f, 208.3f, 83.79f, 208.21f, 84.17f, 208.21f)
                    curveTo(84.48f, 208.21f, 84.73f, 208.26f, 84.92f, 208.37f)
                    curveTo(85.19f, 208.52f, 85.32f, 208.76f, 85.32f, 209.09f)
                    horizontalLineTo(84.88f)
                    curveTo(84.85f, 208.88f, 84.77f, 208.72f, 84.63f, 208.63f)
                    curveTo(84.51f, 208.54f, 84.36f, 208.5f, 84.17f, 208.5f)
                    curveTo(83.9f, 208.5f, 83.69f, 208.6f, 83.55f, 208.79f)
                    curveTo(83.41f, 208.99f, 83.33f, 209.26f, 83.33f, 209.62f)
                    curveTo(83.33f, 209.96f, 83.42f, 210.23f, 83.6f, 210.42f)
                    curveTo(83.75f, 210.59f, 83.95f, 210.67f, 84.19f, 210.67f)
                    curveTo(84.4f, 210.67f, 84.57f, 210.61f, 84.71f, 210.48f)
                    curveTo(84.84f, 210.35f, 84.91f, 210.2f, 84.91f, 210.03f)
                    close()
                    // Outer contour at x 80.51–82.6 and y 208.28–210.89. The next contour, at x
                    // 80.96–82.14 and y 208.58–209.56, lies inside it and becomes a hole.
                    moveTo(80.51f, 208.28f)
                    horizontalLineTo(81.6f)
                    curveTo(81.86f, 208.28f, 82.07f, 208.32f, 82.23f, 208.4f)
                    curveTo(82.47f, 208.52f, 82.6f, 208.73f, 82.6f, 209.03f)
                    curveTo(82.6f, 209.24f, 82.55f, 209.41f, 82.45f, 209.54f)
                    curveTo(82.29f, 209.75f, 81.99f, 209.85f, 81.57f, 209.85f)
                    horizontalLineTo(80.96f)
                    verticalLineTo(210.89f)
                    horizontalLineTo(80.51f)
                    verticalLineTo(208.28f)
                    close()
                    moveTo(80.96f, 208.58f)
                    verticalLineTo(209.56f)
                    horizontalLineTo(81.53f)
                    curveTo(81.75f, 209.56f, 81.91f, 209.51f, 82.0f, 209.43f)
                    curveTo(82.1f, 209.34f, 82.14f, 209.21f, 82.14f, 209.04f)
                    curveTo(82.14f, 208.88f, 82.09f, 208.76f, 81.99f, 208.69f)
                    curveTo(81.89f, 208.62f, 81.74f, 208.58f, 81.53f, 208.58f)
                    horizontalLineTo(80.96f)
                    close()
                    // Straight-line polygon between x 78.03 and 80.06, made only of horizontal and
                    // vertical steps.
                    moveTo(78.47f, 209.4f)
                    horizontalLineTo(79.88f)
                    verticalLineTo(209.69f)
                    horizontalLineTo(78.47f)
                    verticalLineTo(210.6f)
                    horizontalLineTo(80.06f)
                    verticalLineTo(210.89f)
                    horizontalLineTo(78.03f)
                    verticalLineTo(208.28f)
                    horizontalLineTo(80.02f)
                    verticalLineTo(208.58f)
                    horizontalLineTo(78.47f)
                    verticalLineTo(209.4f)
                    close()
                    // Straight-line polygon between x 75.39 and 77.58, again made only of
                    // horizontal and vertical steps.
                    moveTo(76.26f, 208.58f)
                    horizontalLineTo(75.39f)
                    verticalLineTo(208.28f)
                    horizontalLineTo(77.58f)
                    verticalLineTo(208.58f)
                    horizontalLineTo(76.71f)
                    verticalLineTo(210.89f)
                    horizontalLineTo(76.26f)
                    verticalLineTo(208.58f)
                    close()
                    // Straight-line polygon between x 72.79 and 74.94 and y 208.28 to 210.89, the
                    // last contour of this path.
                    moveTo(73.24f, 209.67f)
                    verticalLineTo(210.89f)
                    horizontalLineTo(72.79f)
                    verticalLineTo(208.28f)
                    horizontalLineTo(73.24f)
                    verticalLineTo(209.37f)
                    horizontalLineTo(74.49f)
                    verticalLineTo(208.28f)
                    horizontalLineTo(74.94f)
                    verticalLineTo(210.89f)
                    horizontalLineTo(74.49f)
                    verticalLineTo(209.67f)
                    horizontalLineTo(73.24f)
                    close()
                }
                // Closed outline with two contours using DefaultFillType, which is NonZero rather
                // than EvenOdd. Under NonZero an inner contour becomes a hole only if it winds in
                // the opposite direction to the outer one, so reversing either contour's point
                // order would change how it renders.
                path(fill = SolidColor(Color(0xFFDEF4F2)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                    // Inner contour, roughly x 75.65–81.86 and y 214.35–222.31. It includes
                    // several zero-length lineTo steps, such as the one at (81.84, 218.84), that
                    // repeat the current point.
                    moveTo(78.59f, 214.84f)
                    curveTo(78.57f, 214.85f, 78.55f, 214.87f, 78.53f, 214.9f)
                    curveTo(78.52f, 214.91f, 78.5f, 214.94f, 78.48f, 214.96f)
                    curveTo(77.84f, 215.68f, 77.19f, 216.4f, 76.54f, 217.12f)
                    curveTo(76.39f, 217.3f, 76.25f, 217.49f, 76.13f, 217.7f)
                    curveTo(76.02f, 217.91f, 75.94f, 218.13f, 75.87f, 218.37f)
                    curveTo(75.65f, 219.18f, 75.79f, 220.0f, 76.18f, 220.67f)
                    curveTo(76.57f, 221.35f, 77.21f, 221.87f, 78.02f, 222.09f)
                    curveTo(78.83f, 222.31f, 79.66f, 222.18f, 80.33f, 221.79f)
                    curveTo(81.0f, 221.4f, 81.53f, 220.75f, 81.75f, 219.94f)
                    curveTo(81.8f, 219.76f, 81.83f, 219.57f, 81.84f, 219.39f)
                    curveTo(81.86f, 219.21f, 81.86f, 219.03f, 81.84f, 218.84f)
                    lineTo(81.84f, 218.84f)
                    curveTo(81.83f, 218.77f, 81.82f, 218.7f, 81.81f, 218.63f)
                    curveTo(81.79f, 218.55f, 81.78f, 218.48f, 81.76f, 218.42f)
                    lineTo(81.76f, 218.4f)
                    lineTo(81.32f, 215.92f)
                    lineTo(81.32f, 215.91f)
                    curveTo(81.31f, 215.87f, 81.3f, 215.82f, 81.3f, 215.77f)
                    curveTo(81.26f, 215.45f, 81.13f, 215.15f, 80.92f, 214.91f)
                    curveTo(80.72f, 214.68f, 80.45f, 214.51f, 80.13f, 214.42f)
                    curveTo(79.85f, 214.35f, 79.57f, 214.35f, 79.31f, 214.42f)
                    curveTo(79.04f, 214.49f, 78.79f, 214.64f, 78.59f, 214.83f)
                    lineTo(78.59f, 214.84f)
                    close()
                    // Outer contour, slightly larger than the one above; for example its top
                    // reaches y 213.91 versus 214.35.
                    moveTo(78.29f, 214.53f)
                    curveTo(78.54f, 214.28f, 78.86f, 214.1f, 79.2f, 214.01f)
                    curveTo(79.53f, 213.92f, 79.89f, 213.91f, 80.24f, 214.01f)
                    curveTo(80.64f, 214.12f, 80.99f, 214.34f, 81.24f, 214.64f)
                    curveTo(81.5f, 214.93f, 81.67f, 215.3f, 81.72f, 215.7f)
                    lineTo(82.18f, 218.33f)
                    curveTo(82.2f, 218.41f, 82.22f, 218.48f, 82.23f, 218.55f)
                    lineTo(82.23f, 218.55f)
                    curveTo(82.24f, 218.63f, 82.25f, 218.71f, 82.26f, 218.79f)
                    lineTo(82.28f, 219.1f)
                    curveTo(82.28f, 219.21f, 82.28f, 219.32f, 82.27f, 219.43f)
                    curveTo(82.25f, 219.64f, 82.22f, 219.85f, 82.16f, 220.05f)
                    curveTo(81.91f, 220.98f, 81.31f, 221.71f, 80.54f, 222.16f)
                    curveTo(79.78f, 222.6f, 78.84f, 222.75f, 77.91f, 222.5f)
                    curveTo(76.99f, 222.26f, 76.25f, 221.65f, 75.81f, 220.89f)
                    curveTo(75.36f, 220.12f, 75.21f, 219.18f, 75.46f, 218.25f)
                    curveTo(75.53f, 217.99f, 75.63f, 217.74f, 75.76f, 217.5f)
                    curveTo(75.83f, 217.36f, 75.92f, 217.23f, 76.01f, 217.1f)
                    lineTo(75.99f, 217.1f)
                    lineTo(78.15f, 214.69f)
                    curveTo(78.17f, 214.67f, 78.19f, 214.64f, 78.22f, 214.61f)
                    curveTo(78.24f, 214.59f, 78.26f, 214.56f, 78.29f, 214.53f)
                    lineTo(78.29f, 214.53f)
                    close()
                }
                // Small rounded sliver from about (79.04, 214.87) to (80.58, 215.95). It is a
                // single contour, so its EvenOdd setting gives the same result as NonZero.
                path(fill = SolidColor(Color(0xFFDEF4F2)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f, pathFillType = PathFillType.EvenOdd) {
                    moveTo(79.52f, 214.93f)
                    lineTo(80.31f, 215.14f)
                    curveTo(80.51f, 215.19f, 80.64f, 215.41f, 80.58f, 215.62f)
                    curveTo(80.53f, 215.82f, 80.31f, 215.95f, 80.11f, 215.89f)
                    lineTo(79.32f, 215.68f)
                    curveTo(79.11f, 215.63f, 78.99f, 215.41f, 79.04f, 215.2f)
                    curveTo(79.1f, 214.99f, 79.31f, 214.87f, 79.52f, 214.93f)
                    close()
                }
                // Two near-concentric circles with NonZero fill. The outer one starts at (79.47,
                // 216.7), runs to the right side at x 81.22 and then down, which is clockwise on
                // screen because y grows downward. The inner one starts at (80.7, 218.01) and runs
                // up to (79.39, 217.0) and then left, which is counter-clockwise. The opposite
                // windings cancel inside the inner circle, so the path renders as a ring.
                path(fill = SolidColor(Color(0xFFDEF4F2)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                    moveTo(79.47f, 216.7f)
                    curveTo(80.13f, 216.88f, 80.65f, 217.31f, 80.97f, 217.86f)
                    curveTo(81.29f, 218.4f, 81.4f, 219.08f, 81.22f, 219.74f)
                    curveTo(81.04f, 220.4f, 80.61f, 220.92f, 80.06f, 221.24f)
                    curveTo(79.52f, 221.56f, 78.85f, 221.66f, 78.18f, 221.49f)
                    curveTo(77.52f, 221.31f, 77.0f, 220.88f, 76.68f, 220.33f)
                    curveTo(76.36f, 219.79f, 76.26f, 219.12f, 76.43f, 218.45f)
                    curveTo(76.61f, 217.79f, 77.04f, 217.27f, 77.59f, 216.95f)
                    curveTo(78.14f, 216.63f, 78.81f, 216.52f, 79.47f, 216.7f)
                    close()
                    moveTo(80.7f, 218.01f)
                    curveTo(80.42f, 217.53f, 79.96f, 217.16f, 79.39f, 217.0f)
                    curveTo(78.81f, 216.85f, 78.22f, 216.94f, 77.74f, 217.22f)
                    curveTo(77.26f, 217.5f, 76.89f, 217.96f, 76.73f, 218.53f)
                    curveTo(76.58f, 219.11f, 76.67f, 219.7f, 76.95f, 220.18f)
                    curveTo(77.23f, 220.66f, 77.69f, 221.03f, 78.26f, 221.19f)
                    curveTo(78.84f, 221.34f, 79.43f, 221.25f, 79.91f, 220.97f)
                    curveTo(80.39f, 220.69f, 80.76f, 220.23f, 80.92f, 219.66f)
                    curveTo(81.07f, 219.08f, 80.98f, 218.49f, 80.7f, 218.01f)
                    close()
                }
                // Two thin arc-shaped bands that mirror each other around x ≈ 79.05 (82.56 + 75.55
                // = 158.11, halved). Both bulge away from that axis, with their widest point at y
                // 219.08.
                path(fill = SolidColor(Color(0xFFDEF4F2)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                    // Right band: an outer curve out to x 84.46 and back, then an inner curve at x
                    // 84.0. The 0.46 gap between them is the band's thickness, and the small end
                    // curves round off its tips.
                    moveTo(82.56f, 215.59f)
                    curveTo(82.46f, 215.5f, 82.47f, 215.35f, 82.56f, 215.26f)
                    curveTo(82.65f, 215.17f, 82.8f, 215.17f, 82.89f, 215.26f)
                    curveTo(83.38f, 215.76f, 83.78f, 216.35f, 84.06f, 217.02f)
                    curveTo(84.32f, 217.65f, 84.46f, 218.35f, 84.46f, 219.08f)
                    curveTo(84.46f, 219.81f, 84.32f, 220.51f, 84.05f, 221.15f)
                    curveTo(83.78f, 221.82f, 83.38f, 222.41f, 82.88f, 222.91f)
                    curveTo(82.79f, 223.0f, 82.64f, 223.0f, 82.55f, 222.91f)
                    curveTo(82.45f, 222.82f, 82.45f, 222.67f, 82.55f, 222.58f)
                    curveTo(83.0f, 222.12f, 83.37f, 221.58f, 83.62f, 220.98f)
                    curveTo(83.86f, 220.39f, 84.0f, 219.75f, 84.0f, 219.08f)
                    curveTo(84.0f, 218.41f, 83.86f, 217.77f, 83.62f, 217.19f)
                    curveTo(83.38f, 216.59f, 83.01f, 216.05f, 82.56f, 215.59f)
                    close()
                    // Left band, starting at its bottom tip (75.55, 222.58). Its curves reach out
                    // to x 73.63 on the outside and 74.1 on the inside, mirroring the right band.
                    moveTo(75.55f, 222.58f)
                    curveTo(75.64f, 222.67f, 75.64f, 222.82f, 75.55f, 222.91f)
                    curveTo(75.45f, 223.0f, 75.31f, 223.0f, 75.21f, 222.91f)
                    curveTo(74.71f, 222.41f, 74.31f, 221.82f, 74.04f, 221.15f)
                    curveTo(73.77f, 220.51f, 73.63f, 219.81f, 73.63f, 219.08f)
                    curveTo(73.63f, 218.32f, 73.77f, 217.62f, 74.03f, 216.99f)
                    curveTo(74.31f, 216.31f, 74.72f, 215.73f, 75.21f, 215.24f)
                    curveTo(75.3f, 215.15f, 75.45f, 215.15f, 75.54f, 215.25f)
                    curveTo(75.63f, 215.34f, 75.63f, 215.49f, 75.54f, 215.58f)
                    curveTo(75.09f, 216.02f, 74.72f, 216.55f, 74.46f, 217.16f)
                    curveTo(74.23f, 217.74f, 74.1f, 218.38f, 74.1f, 219.08f)
                    curveTo(74.1f, 219.75f, 74.23f, 220.39f, 74.47f, 220.98f)
                    curveTo(74.72f, 221.58f, 75.09f, 222.12f, 75.55f, 222.58f)
                    close()
                }
                // Second, wider pair of arc bands with the same structure. They reach x 85.76 on
                // the right and 72.33 on the left, so they lie outside the pair above.
                path(fill = SolidColor(Color(0xFFDEF4F2)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                    // Right band, with tips at y 214.33 and 223.83, an outer edge at x 85.76 and
                    // an inner edge at x 85.29, about 0.47 thick.
                    moveTo(83.46f, 214.66f)
                    curveTo(83.37f, 214.57f, 83.37f, 214.43f, 83.46f, 214.33f)
                    curveTo(83.55f, 214.24f, 83.7f, 214.24f, 83.79f, 214.33f)
                    curveTo(84.41f, 214.95f, 84.91f, 215.69f, 85.25f, 216.51f)
                    curveTo(85.58f, 217.31f, 85.76f, 218.17f, 85.76f, 219.08f)
                    curveTo(85.76f, 219.99f, 85.58f, 220.85f, 85.25f, 221.65f)
                    curveTo(84.91f, 222.47f, 84.41f, 223.21f, 83.79f, 223.83f)
                    curveTo(83.7f, 223.92f, 83.55f, 223.92f, 83.46f, 223.83f)
                    curveTo(83.37f, 223.74f, 83.37f, 223.59f, 83.46f, 223.49f)
                    curveTo(84.04f, 222.92f, 84.5f, 222.23f, 84.82f, 221.47f)
                    curveTo(85.12f, 220.73f, 85.29f, 219.93f, 85.29f, 219.08f)
                    curveTo(85.29f, 218.23f, 85.12f, 217.43f, 84.82f, 216.69f)
                    curveTo(84.5f, 215.93f, 84.04f, 215.24f, 83.46f, 214.66f)
                    close()
                    // Left band, mirroring the right one. Since 83.46 + 74.63 = 158.09, its axis
                    // is within 0.01 of the inner pair's.
                    moveTo(74.63f, 223.49f)
                    curveTo(74.72f, 223.59f, 74.72f, 223.74f, 74.63f, 223.83f)
                    curveTo(74.54f, 223.92f, 74.39f, 223.92f, 74.3f, 223.83f)
                    curveTo(73.68f, 223.21f, 73.18f, 222.47f, 72.84f, 221.65f)
                    curveTo(72.51f, 220.85f, 72.33f, 219.99f, 72.33f, 219.08f)
                    curveTo(72.33f, 218.18f, 72.51f, 217.31f, 72.84f, 216.52f)
                    curveTo(73.18f, 215.7f, 73.67f, 214.96f, 74.29f, 214.34f)
                    curveTo(74.38f, 214.25f, 74.53f, 214.25f, 74.62f, 214.34f)
                    curveTo(74.71f, 214.43f, 74.71f, 214.58f, 74.62f, 214.67f)
                    curveTo(74.05f, 215.25f, 73.59f, 215.94f, 73.27f, 216.7f)
                    curveTo(72.97f, 217.43f, 72.8f, 218.24f, 72.8f, 219.08f)
                    curveTo(72.8f, 219.93f, 72.97f, 220.73f, 73.27f, 221.47f)
                    curveTo(73.59f, 222.23f, 74.05f, 222.92f, 74.63f, 223.49f)
                    close()
                }
                // Thin vertical sliver, about 0.95 wide (95.86 − 94.91) and 6.07 tall (66.86 to
                // 72.93), with pointed ends. This filled path and the stroke-only path right after
                // it trace the same points, and the same filled-then-outlined pairing repeats for
                // every sliver that follows.
                path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f, pathFillType = PathFillType.EvenOdd) {
                    moveTo(94.91f, 67.25f)
                    curveTo(95.07f, 67.12f, 95.23f, 66.99f, 95.39f, 66.86f)
                    curveTo(95.54f, 66.99f, 95.7f, 67.12f, 95.86f, 67.25f)
                    curveTo(95.85f, 68.14f, 95.83f, 69.03f, 95.81f, 69.91f)
                    curveTo(95.79f, 70.8f, 95.76f, 71.69f, 95.73f, 72.57f)
                    curveTo(95.57f, 72.69f, 95.4f, 72.81f, 95.23f, 72.93f)
                    curveTo(95.08f, 72.8f, 94.93f, 72.66f, 94.79f, 72.53f)
                    curveTo(94.82f, 71.65f, 94.84f, 70.77f, 94.87f, 69.89f)
                    curveTo(94.89f, 69.01f, 94.9f, 68.13f, 94.91f, 67.25f)
                    close()
                }
                // fill = null with a white stroke of width 0.0585988 outlines the sliver just
                // filled. At the default 293 dp size the stroke is about 0.06 dp wide, and it
                // scales with the drawing. Its points must stay identical to the filled copy or
                // the outline will drift away from the fill.
                path(fill = null, stroke = SolidColor(Color(0xFFFFFFFF)), strokeLineWidth =
                    0.0585988f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin =
                    DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                    moveTo(94.91f, 67.25f)
                    curveTo(95.07f, 67.12f, 95.23f, 66.99f, 95.39f, 66.86f)
                    curveTo(95.54f, 66.99f, 95.7f, 67.12f, 95.86f, 67.25f)
                    curveTo(95.85f, 68.14f, 95.83f, 69.03f, 95.81f, 69.91f)
                    curveTo(95.79f, 70.8f, 95.76f, 71.69f, 95.73f, 72.57f)
                    curveTo(95.57f, 72.69f, 95.4f, 72.81f, 95.23f, 72.93f)
                    curveTo(95.08f, 72.8f, 94.93f, 72.66f, 94.79f, 72.53f)
                    curveTo(94.82f, 71.65f, 94.84f, 70.77f, 94.87f, 69.89f)
                    curveTo(94.89f, 69.01f, 94.9f, 68.13f, 94.91f, 67.25f)
                    close()
                }
                // Horizontal sliver from x 90.4 to 95.31 at y 66.22 to 67.01, about 0.79 thick,
                // with pointed left and right ends. A stroke-only copy follows it.
                path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f, pathFillType = PathFillType.EvenOdd) {
                    moveTo(90.87f, 67.01f)
                    curveTo(90.71f, 66.88f, 90.56f, 66.75f, 90.4f, 66.62f)
                    curveTo(90.56f, 66.48f, 90.72f, 66.35f, 90.87f, 66.22f)
                    curveTo(92.21f, 66.22f, 93.55f, 66.22f, 94.88f, 66.22f)
                    curveTo(95.02f, 66.35f, 95.16f, 66.49f, 95.31f, 66.63f)
                    curveTo(95.16f, 66.76f, 95.02f, 66.89f, 94.88f, 67.01f)
                    curveTo(93.54f, 67.01f, 92.2f, 67.01f, 90.87f, 67.01f)
                    close()
                }
                // Stroke-only copy of the horizontal sliver above, with the same points and the
                // same 0.0585988 stroke width as the other outlines.
                path(fill = null, stroke = SolidColor(Color(0xFFFFFFFF)), strokeLineWidth =
                    0.0585988f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin =
                    DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                    moveTo(90.87f, 67.01f)
                    curveTo(90.71f, 66.88f, 90.56f, 66.75f, 90.4f, 66.62f)
                    curveTo(90.56f, 66.48f, 90.72f, 66.35f, 90.87f, 66.22f)
                    curveTo(92.21f, 66.22f, 93.55f, 66.22f, 94.88f, 66.22f)
                    curveTo(95.02f, 66.35f, 95.16f, 66.49f, 95.31f, 66.63f)
                    curveTo(95.16f, 66.76f, 95.02f, 66.89f, 94.88f, 67.01f)
                    curveTo(93.54f, 67.01f, 92.2f, 67.01f, 90.87f, 67.01f)
                    close()
                }
                // Vertical sliver centered near x 95.16, running from y 73.3 to 79.37, below the
                // sliver near x 95.3. A stroke-only copy follows it.
                path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f, pathFillType = PathFillType.EvenOdd) {
                    moveTo(94.75f, 73.7f)
                    curveTo(94.91f, 73.57f, 95.07f, 73.43f, 95.23f, 73.3f)
                    curveTo(95.38f, 73.43f, 95.54f, 73.57f, 95.69f, 73.7f)
                    curveTo(95.66f, 74.58f, 95.64f, 75.47f, 95.61f, 76.36f)
                    curveTo(95.59f, 77.24f, 95.58f, 78.13f, 95.57f, 79.02f)
                    curveTo(95.41f, 79.14f, 95.24f, 79.26f, 95.08f, 79.37f)
                    curveTo(94.93f, 79.26f, 94.78f, 79.14f, 94.63f, 79.02f)
                    curveTo(94.64f, 78.13f, 94.65f, 77.24f, 94.67f, 76.36f)
                    curveTo(94.69f, 75.47f, 94.72f, 74.58f, 94.75f, 73.7f)
                    close()
                }
                // Outline copy of the lower vertical sliver near x 95.16.
                path(fill = null, stroke = SolidColor(Color(0xFFFFFFFF)), strokeLineWidth =
                    0.0585988f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin =
                    DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                    moveTo(94.75f, 73.7f)
                    curveTo(94.91f, 73.57f, 95.07f, 73.43f, 95.23f, 73.3f)
                    curveTo(95.38f, 73.43f, 95.54f, 73.57f, 95.69f, 73.7f)
                    curveTo(95.66f, 74.58f, 95.64f, 75.47f, 95.61f, 76.36f)
                    curveTo(95.59f, 77.24f, 95.58f, 78.13f, 95.57f, 79.02f)
                    curveTo(95.41f, 79.14f, 95.24f, 79.26f, 95.08f, 79.37f)
                    curveTo(94.93f, 79.26f, 94.78f, 79.14f, 94.63f, 79.02f)
                    curveTo(94.64f, 78.13f, 94.65f, 77.24f, 94.67f, 76.36f)
                    curveTo(94.69f, 75.47f, 94.72f, 74.58f, 94.75f, 73.7f)
                    close()
                }
                // Vertical sliver near x 90.35, spanning y 66.86 to 72.93, the same height as the
                // sliver near x 95.3.
                path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f, pathFillType = PathFillType.EvenOdd) {
                    moveTo(89.92f, 67.25f)
                    curveTo(90.08f, 67.12f, 90.24f, 66.99f, 90.4f, 66.86f)
                    curveTo(90.56f, 66.99f, 90.72f, 67.12f, 90.87f, 67.25f)
                    curveTo(90.86f, 68.14f, 90.85f, 69.03f, 90.83f, 69.91f)
                    curveTo(90.8f, 70.8f, 90.77f, 71.69f, 90.75f, 72.57f)
                    curveTo(90.58f, 72.69f, 90.41f, 72.81f, 90.25f, 72.93f)
                    curveTo(90.1f, 72.8f, 89.95f, 72.66f, 89.8f, 72.53f)
                    curveTo(89.83f, 71.65f, 89.86f, 70.77f, 89.88f, 69.89f)
                    curveTo(89.9f, 69.01f, 89.91f, 68.13f, 89.92f, 67.25f)
                    close()
                }
                // Outline copy of the sliver near x 90.35.
                path(fill = null, stroke = SolidColor(Color(0xFFFFFFFF)), strokeLineWidth =
                    0.0585988f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin =
                    DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                    moveTo(89.92f, 67.25f)
                    curveTo(90.08f, 67.12f, 90.24f, 66.99f, 90.4f, 66.86f)
                    curveTo(90.56f, 66.99f, 90.72f, 67.12f, 90.87f, 67.25f)
                    curveTo(90.86f, 68.14f, 90.85f, 69.03f, 90.83f, 69.91f)
                    curveTo(90.8f, 70.8f, 90.77f, 71.69f, 90.75f, 72.57f)
                    curveTo(90.58f, 72.69f, 90.41f, 72.81f, 90.25f, 72.93f)
                    curveTo(90.1f, 72.8f, 89.95f, 72.66f, 89.8f, 72.53f)
                    curveTo(89.83f, 71.65f, 89.86f, 70.77f, 89.88f, 69.89f)
                    curveTo(89.9f, 69.01f, 89.91f, 68.13f, 89.92f, 67.25f)
                    close()
                }
                // Vertical sliver near x 90.2 in the lower band, from y 73.3 to 79.37.
                path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f, pathFillType = PathFillType.EvenOdd) {
                    moveTo(89.76f, 73.7f)
                    curveTo(89.92f, 73.57f, 90.08f, 73.43f, 90.24f, 73.3f)
                    curveTo(90.4f, 73.43f, 90.55f, 73.57f, 90.7f, 73.7f)
                    curveTo(90.68f, 74.58f, 90.65f, 75.47f, 90.63f, 76.36f)
                    curveTo(90.61f, 77.24f, 90.59f, 78.13f, 90.59f, 79.02f)
                    curveTo(90.42f, 79.14f, 90.26f, 79.26f, 90.09f, 79.37f)
                    curveTo(89.94f, 79.26f, 89.79f, 79.14f, 89.64f, 79.02f)
                    curveTo(89.65f, 78.13f, 89.66f, 77.24f, 89.68f, 76.36f)
                    curveTo(89.71f, 75.47f, 89.73f, 74.58f, 89.76f, 73.7f)
                    close()
                }
                // Outline copy of the lower sliver near x 90.2.
                path(fill = null, stroke = SolidColor(Color(0xFFFFFFFF)), strokeLineWidth =
                    0.0585988f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin =
                    DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                    moveTo(89.76f, 73.7f)
                    curveTo(89.92f, 73.57f, 90.08f, 73.43f, 90.24f, 73.3f)
                    curveTo(90.4f, 73.43f, 90.55f, 73.57f, 90.7f, 73.7f)
                    curveTo(90.68f, 74.58f, 90.65f, 75.47f, 90.63f, 76.36f)
                    curveTo(90.61f, 77.24f, 90.59f, 78.13f, 90.59f, 79.02f)
                    curveTo(90.42f, 79.14f, 90.26f, 79.26f, 90.09f, 79.37f)
                    curveTo(89.94f, 79.26f, 89.79f, 79.14f, 89.64f, 79.02f)
                    curveTo(89.65f, 78.13f, 89.66f, 77.24f, 89.68f, 76.36f)
                    curveTo(89.71f, 75.47f, 89.73f, 74.58f, 89.76f, 73.7f)
                    close()
                }
                // Vertical sliver near x 78.3 in the upper band, from y 66.86 to 72.93.
                path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f, pathFillType = PathFillType.EvenOdd) {
                    moveTo(77.87f, 67.25f)
                    curveTo(78.02f, 67.12f, 78.18f, 66.99f, 78.34f, 66.86f)
                    curveTo(78.5f, 66.99f, 78.66f, 67.12f, 78.81f, 67.25f)
                    curveTo(78.8f, 68.14f, 78.79f, 69.03f, 78.77f, 69.91f)
                    curveTo(78.75f, 70.8f, 78.72f, 71.69f, 78.69f, 72.57f)
                    curveTo(78.52f, 72.69f, 78.35f, 72.81f, 78.19f, 72.93f)
                    curveTo(78.04f, 72.8f, 77.89f, 72.66f, 77.74f, 72.53f)
                    curveTo(77.77f, 71.65f, 77.8f, 70.77f, 77.82f, 69.89f)
                    curveTo(77.84f, 69.01f, 77.86f, 68.13f, 77.87f, 67.25f)
                    close()
                }
                // Outline copy of the sliver near x 78.3.
                path(fill = null, stroke = SolidColor(Color(0xFFFFFFFF)), strokeLineWidth =
                    0.0585988f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin =
                    DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                    moveTo(77.87f, 67.25f)
                    curveTo(78.02f, 67.12f, 78.18f, 66.99f, 78.34f, 66.86f)
                    curveTo(78.5f, 66.99f, 78.66f, 67.12f, 78.81f, 67.25f)
                    curveTo(78.8f, 68.14f, 78.79f, 69.03f, 78.77f, 69.91f)
                    curveTo(78.75f, 70.8f, 78.72f, 71.69f, 78.69f, 72.57f)
                    curveTo(78.52f, 72.69f, 78.35f, 72.81f, 78.19f, 72.93f)
                    curveTo(78.04f, 72.8f, 77.89f, 72.66f, 77.74f, 72.53f)
                    curveTo(77.77f, 71.65f, 77.8f, 70.77f, 77.82f, 69.89f)
                    curveTo(77.84f, 69.01f, 77.86f, 68.13f, 77.87f, 67.25f)
                    close()
                }
                // Vertical sliver near x 69.8 in the upper band.
                path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f, pathFillType = PathFillType.EvenOdd) {
                    moveTo(69.34f, 67.25f)
                    curveTo(69.5f, 67.12f, 69.66f, 66.99f, 69.82f, 66.86f)
                    curveTo(69.98f, 66.99f, 70.13f, 67.12f, 70.29f, 67.25f)
                    curveTo(70.28f, 68.14f, 70.26f, 69.03f, 70.24f, 69.91f)
                    curveTo(70.22f, 70.8f, 70.19f, 71.69f, 70.17f, 72.57f)
                    curveTo(70.0f, 72.69f, 69.83f, 72.81f, 69.67f, 72.93f)
                    curveTo(69.52f, 72.8f, 69.37f, 72.66f, 69.22f, 72.53f)
                    curveTo(69.25f, 71.65f, 69.28f, 70.77f, 69.3f, 69.89f)
                    curveTo(69.32f, 69.01f, 69.33f, 68.13f, 69.34f, 67.25f)
                    close()
                }
                // Outline copy of the sliver near x 69.8.
                path(fill = null, stroke = SolidColor(Color(0xFFFFFFFF)), strokeLineWidth =
                    0.0585988f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin =
                    DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                    moveTo(69.34f, 67.25f)
                    curveTo(69.5f, 67.12f, 69.66f, 66.99f, 69.82f, 66.86f)
                    curveTo(69.98f, 66.99f, 70.13f, 67.12f, 70.29f, 67.25f)
                    curveTo(70.28f, 68.14f, 70.26f, 69.03f, 70.24f, 69.91f)
                    curveTo(70.22f, 70.8f, 70.19f, 71.69f, 70.17f, 72.57f)
                    curveTo(70.0f, 72.69f, 69.83f, 72.81f, 69.67f, 72.93f)
                    curveTo(69.52f, 72.8f, 69.37f, 72.66f, 69.22f, 72.53f)
                    curveTo(69.25f, 71.65f, 69.28f, 70.77f, 69.3f, 69.89f)
                    curveTo(69.32f, 69.01f, 69.33f, 68.13f, 69.34f, 67.25f)
                    close()
                }
                // Horizontal sliver from x 81.88 to 86.78 at y 66.22 to 67.01. Its length of 4.9
                // matches the horizontal sliver from 90.4 to 95.31 (4.91) to within rounding.
                path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f, pathFillType = PathFillType.EvenOdd) {
                    moveTo(82.35f, 67.01f)
                    curveTo(82.19f, 66.88f, 82.04f, 66.75f, 81.88f, 66.62f)
                    curveTo(82.04f, 66.48f, 82.19f, 66.35f, 82.35f, 66.22f)
                    curveTo(83.69f, 66.22f, 85.03f, 66.22f, 86.36f, 66.22f)
                    curveTo(86.5f, 66.35f, 86.64f, 66.49f, 86.78f, 66.63f)
                    curveTo(86.64f, 66.76f, 86.5f, 66.89f, 86.36f, 67.01f)
                    curveTo(85.02f, 67.01f, 83.68f, 67.01f, 82.35f, 67.01f)
                    close()
                }
                // Outline copy of the horizontal sliver from 81.88 to 86.78.
                path(fill = null, stroke = SolidColor(Color(0xFFFFFFFF)), strokeLineWidth =
                    0.0585988f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin =
                    DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                    moveTo(82.35f, 67.01f)
                    curveTo(82.19f, 66.88f, 82.04f, 66.75f, 81.88f, 66.62f)
                    curveTo(82.04f, 66.48f, 82.19f, 66.35f, 82.35f, 66.22f)
                    curveTo(83.69f, 66.22f, 85.03f, 66.22f, 86.36f, 66.22f)
                    curveTo(86.5f, 66.35f, 86.64f, 66.49f, 86.78f, 66.63f)
                    curveTo(86.64f, 66.76f, 86.5f, 66.89f, 86.36f, 67.01f)
                    curveTo(85.02f, 67.01f, 83.68f, 67.01f, 82.35f, 67.01f)
                    close()
                }
                // Horizontal sliver from x 73.36 to 78.26, on the same y band as the two above.
                path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f, pathFillType = PathFillType.EvenOdd) {
                    moveTo(73.83f, 67.01f)
                    curveTo(73.67f, 66.88f, 73.51f, 66.75f, 73.36f, 66.62f)
                    curveTo(73.52f, 66.48f, 73.67f, 66.35f, 73.83f, 66.22f)
                    curveTo(75.17f, 66.22f, 76.5f, 66.22f, 77.84f, 66.22f)
                    curveTo(77.98f, 66.35f, 78.12f, 66.49f, 78.26f, 66.63f)
                    curveTo(78.12f, 66.76f, 77.98f, 66.89f, 77.83f, 67.01f)
                    curveTo(76.5f, 67.01f, 75.16f, 67.01f, 73.83f, 67.01f)
                    close()
                }
                // Outline copy of the horizontal sliver from 73.36 to 78.26.
                path(fill = null, stroke = SolidColor(Color(0xFFFFFFFF)), strokeLineWidth =
                    0.0585988f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin =
                    DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                    moveTo(73.83f, 67.01f)
                    curveTo(73.67f, 66.88f, 73.51f, 66.75f, 73.36f, 66.62f)
                    curveTo(73.52f, 66.48f, 73.67f, 66.35f, 73.83f, 66.22f)
                    curveTo(75.17f, 66.22f, 76.5f, 66.22f, 77.84f, 66.22f)
                    curveTo(77.98f, 66.35f, 78.12f, 66.49f, 78.26f, 66.63f)
                    curveTo(78.12f, 66.76f, 77.98f, 66.89f, 77.83f, 67.01f)
                    curveTo(76.5f, 67.01f, 75.16f, 67.01f, 73.83f, 67.01f)
                    close()
                }
                // Horizontal sliver from x 64.84 to 69.74, the leftmost one on the y 66.22 band.
                path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f, pathFillType = PathFillType.EvenOdd) {
                    moveTo(65.3f, 67.01f)
                    curveTo(65.15f, 66.88f, 64.99f, 66.75f, 64.84f, 66.62f)
                    curveTo(64.99f, 66.48f, 65.15f, 66.35f, 65.31f, 66.22f)
                    curveTo(66.64f, 66.22f, 67.98f, 66.22f, 69.32f, 66.22f)
                    curveTo(69.46f, 66.35f, 69.6f, 66.49f, 69.74f, 66.63f)
                    curveTo(69.6f, 66.76f, 69.46f, 66.89f, 69.31f, 67.01f)
                    curveTo(67.97f, 67.01f, 66.64f, 67.01f, 65.3f, 67.01f)
                    close()
                }
                // Outline copy of the sliver from 64.84 to 69.74.
                path(fill = null, stroke = SolidColor(Color(0xFFFFFFFF)), strokeLineWidth =
                    0.0585988f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin =
                    DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                    moveTo(65.3f, 67.01f)
                    curveTo(65.15f, 66.88f, 64.99f, 66.75f, 64.84f, 66.62f)
                    curveTo(64.99f, 66.48f, 65.15f, 66.35f, 65.31f, 66.22f)
                    curveTo(66.64f, 66.22f, 67.98f, 66.22f, 69.32f, 66.22f)
                    curveTo(69.46f, 66.35f, 69.6f, 66.49f, 69.74f, 66.63f)
                    curveTo(69.6f, 66.76f, 69.46f, 66.89f, 69.31f, 67.01f)
                    curveTo(67.97f, 67.01f, 66.64f, 67.01f, 65.3f, 67.01f)
                    close()
                }
                // Horizontal sliver on a lower band, x 81.73 to 86.64 at y 72.72 to 73.51, which
                // is 6.5 below the y 66.22 band.
                path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f, pathFillType = PathFillType.EvenOdd) {
                    moveTo(82.19f, 73.51f)
                    curveTo(82.04f, 73.38f, 81.89f, 73.25f, 81.73f, 73.12f)
                    curveTo(81.91f, 72.98f, 82.09f, 72.85f, 82.27f, 72.72f)
                    curveTo(83.57f, 72.72f, 84.88f, 72.72f, 86.19f, 72.72f)
                    curveTo(86.34f, 72.85f, 86.49f, 72.99f, 86.64f, 73.13f)
                    curveTo(86.49f, 73.26f, 86.35f, 73.38f, 86.2f, 73.51f)
                    curveTo(84.86f, 73.51f, 83.53f, 73.51f, 82.19f, 73.51f)
                    close()
                }
                // Outline copy of the sliver from 81.73 to 86.64.
                path(fill = null, stroke = SolidColor(Color(0xFFFFFFFF)), strokeLineWidth =
                    0.0585988f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin =
                    DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                    moveTo(82.19f, 73.51f)
                    curveTo(82.04f, 73.38f, 81.89f, 73.25f, 81.73f, 73.12f)
                    curveTo(81.91f, 72.98f, 82.09f, 72.85f, 82.27f, 72.72f)
                    curveTo(83.57f, 72.72f, 84.88f, 72.72f, 86.19f, 72.72f)
                    curveTo(86.34f, 72.85f, 86.49f, 72.99f, 86.64f, 73.13f)
                    curveTo(86.49f, 73.26f, 86.35f, 73.38f, 86.2f, 73.51f)
                    curveTo(84.86f, 73.51f, 83.53f, 73.51f, 82.19f, 73.51f)
                    close()
                }
                // Horizontal sliver from x 73.21 to 78.11 on the y 72.72 band.
                path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f, pathFillType = PathFillType.EvenOdd) {
                    moveTo(73.67f, 73.51f)
                    curveTo(73.52f, 73.38f, 73.36f, 73.25f, 73.21f, 73.12f)
                    curveTo(73.39f, 72.98f, 73.57f, 72.85f, 73.75f, 72.72f)
                    curveTo(75.05f, 72.72f, 76.36f, 72.72f, 77.67f, 72.72f)
                    curveTo(77.82f, 72.85f, 77.97f, 72.99f, 78.11f, 73.13f)
                    curveTo(77.97f, 73.26f, 77.82f, 73.38f, 77.68f, 73.51f)
                    curveTo(76.34f, 73.51f, 75.01f, 73.51f, 73.67f, 73.51f)
                    close()
                }
                // Outline copy of the sliver from 73.21 to 78.11.
                path(fill = null, stroke = SolidColor(Color(0xFFFFFFFF)), strokeLineWidth =
                    0.0585988f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin =
                    DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                    moveTo(73.67f, 73.51f)
                    curveTo(73.52f, 73.38f, 73.36f, 73.25f, 73.21f, 73.12f)
                    curveTo(73.39f, 72.98f, 73.57f, 72.85f, 73.75f, 72.72f)
                    curveTo(75.05f, 72.72f, 76.36f, 72.72f, 77.67f, 72.72f)
                    curveTo(77.82f, 72.85f, 77.97f, 72.99f, 78.11f, 73.13f)
                    curveTo(77.97f, 73.26f, 77.82f, 73.38f, 77.68f, 73.51f)
                    curveTo(76.34f, 73.51f, 75.01f, 73.51f, 73.67f, 73.51f)
                    close()
                }
                // Horizontal sliver from x 81.59 to 86.5 on the lowest band, y 79.16 to 79.95.
                path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f, pathFillType = PathFillType.EvenOdd) {
                    moveTo(82.06f, 79.95f)
                    curveTo(81.91f, 79.82f, 81.75f, 79.69f, 81.59f, 79.55f)
                    curveTo(81.77f, 79.42f, 81.94f, 79.29f, 82.12f, 79.16f)
                    curveTo(83.42f, 79.16f, 84.73f, 79.16f, 86.04f, 79.16f)
                    curveTo(86.19f, 79.29f, 86.34f, 79.43f, 86.5f, 79.57f)
                    curveTo(86.35f, 79.7f, 86.21f, 79.82f, 86.07f, 79.95f)
                    curveTo(84.74f, 79.95f, 83.4f, 79.95f, 82.06f, 79.95f)
                    close()
                }
                // Outline copy of the sliver from 81.59 to 86.5.
                path(fill = null, stroke = SolidColor(Color(0xFFFFFFFF)), strokeLineWidth =
                    0.0585988f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin =
                    DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                    moveTo(82.06f, 79.95f)
                    curveTo(81.91f, 79.82f, 81.75f, 79.69f, 81.59f, 79.55f)
                    curveTo(81.77f, 79.42f, 81.94f, 79.29f, 82.12f, 79.16f)
                    curveTo(83.42f, 79.16f, 84.73f, 79.16f, 86.04f, 79.16f)
                    curveTo(86.19f, 79.29f, 86.34f, 79.43f, 86.5f, 79.57f)
                    curveTo(86.35f, 79.7f, 86.21f, 79.82f, 86.07f, 79.95f)
                    curveTo(84.74f, 79.95f, 83.4f, 79.95f, 82.06f, 79.95f)
                    close()
                }
                // Horizontal sliver from x 64.55 to 69.45 on the y 79.16 band.
                path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f, pathFillType = PathFillType.EvenOdd) {
                    moveTo(65.02f, 79.95f)
                    curveTo(64.86f, 79.82f, 64.71f, 79.69f, 64.55f, 79.55f)
                    curveTo(64.72f, 79.42f, 64.9f, 79.29f, 65.07f, 79.16f)
                    curveTo(66.38f, 79.16f, 67.69f, 79.16f, 68.99f, 79.16f)
                    curveTo(69.15f, 79.29f, 69.3f, 79.43f, 69.45f, 79.57f)
                    curveTo(69.31f, 79.7f, 69.17f, 79.82f, 69.03f, 79.95f)
                    curveTo(67.69f, 79.95f, 66.35f, 79.95f, 65.02f, 79.95f)
                    close()
                }
                // Outline copy of the sliver from 64.55 to 69.45.
                path(fill = null, stroke = SolidColor(Color(0xFFFFFFFF)), strokeLineWidth =
                    0.0585988f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin =
                    DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                    moveTo(65.02f, 79.95f)
                    curveTo(64.86f, 79.82f, 64.71f, 79.69f, 64.55f, 79.55f)
                    curveTo(64.72f, 79.42f, 64.9f, 79.29f, 65.07f, 79.16f)
                    curveTo(66.38f, 79.16f, 67.69f, 79.16f, 68.99f, 79.16f)
                    curveTo(69.15f, 79.29f, 69.3f, 79.43f, 69.45f, 79.57f)
                    curveTo(69.31f, 79.7f, 69.17f, 79.82f, 69.03f, 79.95f)
                    curveTo(67.69f, 79.95f, 66.35f, 79.95f, 65.02f, 79.95f)
                    close()
                }
                // Vertical sliver near x 69.6 in the lower band, from y 73.3 to 79.37.
                path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f, pathFillType = PathFillType.EvenOdd) {
                    moveTo(69.18f, 73.7f)
                    curveTo(69.34f, 73.57f, 69.5f, 73.43f, 69.66f, 73.3f)
                    curveTo(69.82f, 73.43f, 69.97f, 73.57f, 70.12f, 73.7f)
                    curveTo(70.1f, 74.58f, 70.07f, 75.47f, 70.05f, 76.36f)
                    curveTo(70.03f, 77.24f, 70.01f, 78.13f, 70.0f, 79.02f)
                    curveTo(69.84f, 79.14f, 69.68f, 79.26f, 69.51f, 79.37f)
                    curveTo(69.36f, 79.26f, 69.21f, 79.14f, 69.06f, 79.02f)
                    curveTo(69.07f, 78.13f, 69.08f, 77.24f, 69.1f, 76.36f)
                    curveTo(69.13f, 75.47f, 69.15f, 74.58f, 69.18f, 73.7f)
                    close()
                }
                // Outline copy of the lower sliver near x 69.6.
                path(fill = null, stroke = SolidColor(Color(0xFFFFFFFF)), strokeLineWidth =
                    0.0585988f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin =
                    DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                    moveTo(69.18f, 73.7f)
                    curveTo(69.34f, 73.57f, 69.5f, 73.43f, 69.66f, 73.3f)
                    curveTo(69.82f, 73.43f, 69.97f, 73.57f, 70.12f, 73.7f)
                    curveTo(70.1f, 74.58f, 70.07f, 75.47f, 70.05f, 76.36f)
                    curveTo(70.03f, 77.24f, 70.01f, 78.13f, 70.0f, 79.02f)
                    curveTo(69.84f, 79.14f, 69.68f, 79.26f, 69.51f, 79.37f)
                    curveTo(69.36f, 79.26f, 69.21f, 79.14f, 69.06f, 79.02f)
                    curveTo(69.07f, 78.13f, 69.08f, 77.24f, 69.1f, 76.36f)
                    curveTo(69.13f, 75.47f, 69.15f, 74.58f, 69.18f, 73.7f)
                    close()
                }
                // Vertical sliver near x 81.8 in the upper band.
                path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f, pathFillType = PathFillType.EvenOdd) {
                    moveTo(81.4f, 67.25f)
                    curveTo(81.56f, 67.12f, 81.72f, 66.99f, 81.88f, 66.86f)
                    curveTo(82.03f, 66.99f, 82.19f, 67.12f, 82.35f, 67.25f)
                    curveTo(82.34f, 68.14f, 82.32f, 69.03f, 82.3f, 69.91f)
                    curveTo(82.28f, 70.8f, 82.25f, 71.69f, 82.23f, 72.57f)
                    curveTo(82.06f, 72.69f, 81.89f, 72.81f, 81.73f, 72.93f)
                    curveTo(81.58f, 72.8f, 81.43f, 72.66f, 81.28f, 72.53f)
                    curveTo(81.31f, 71.65f, 81.33f, 70.77f, 81.36f, 69.89f)
                    curveTo(81.38f, 69.01f, 81.39f, 68.13f, 81.4f, 67.25f)
                    close()
                }
                // Outline copy of the sliver near x 81.8.
                path(fill = null, stroke = SolidColor(Color(0xFFFFFFFF)), strokeLineWidth =
                    0.0585988f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin =
                    DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                    moveTo(81.4f, 67.25f)
                    curveTo(81.56f, 67.12f, 81.72f, 66.99f, 81.88f, 66.86f)
                    curveTo(82.03f, 66.99f, 82.19f, 67.12f, 82.35f, 67.25f)
                    curveTo(82.34f, 68.14f, 82.32f, 69.03f, 82.3f, 69.91f)
                    curveTo(82.28f, 70.8f, 82.25f, 71.69f, 82.23f, 72.57f)
                    curveTo(82.06f, 72.69f, 81.89f, 72.81f, 81.73f, 72.93f)
                    curveTo(81.58f, 72.8f, 81.43f, 72.66f, 81.28f, 72.53f)
                    curveTo(81.31f, 71.65f, 81.33f, 70.77f, 81.36f, 69.89f)
                    curveTo(81.38f, 69.01f, 81.39f, 68.13f, 81.4f, 67.25f)
                    close()
                }
                // Vertical sliver near x 73.3 in the upper band.
                path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f, pathFillType = PathFillType.EvenOdd) {
                    moveTo(72.88f, 67.25f)
                    curveTo(73.04f, 67.12f, 73.2f, 66.99f, 73.36f, 66.86f)
                    curveTo(73.51f, 66.99f, 73.67f, 67.12f, 73.83f, 67.25f)
                    curveTo(73.82f, 68.14f, 73.8f, 69.03f, 73.78f, 69.91f)
                    curveTo(73.76f, 70.8f, 73.73f, 71.69f, 73.7f, 72.57f)
                    curveTo(73.54f, 72.69f, 73.37f, 72.81f, 73.2f, 72.93f)
                    curveTo(73.05f, 72.8f, 72.9f, 72.66f, 72.76f, 72.53f)
                    curveTo(72.78f, 71.65f, 72.81f, 70.77f, 72.83f, 69.89f)
                    curveTo(72.86f, 69.01f, 72.87f, 68.13f, 72.88f, 67.25f)
                    close()
                }
                // Outline copy of the sliver near x 73.3.
                path(fill = null, stroke = SolidColor(Color(0xFFFFFFFF)), strokeLineWidth =
                    0.0585988f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin =
                    DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                    moveTo(72.88f, 67.25f)
                    curveTo(73.04f, 67.12f, 73.2f, 66.99f, 73.36f, 66.86f)
                    curveTo(73.51f, 66.99f, 73.67f, 67.12f, 73.83f, 67.25f)
                    curveTo(73.82f, 68.14f, 73.8f, 69.03f, 73.78f, 69.91f)
                    curveTo(73.76f, 70.8f, 73.73f, 71.69f, 73.7f, 72.57f)
                    curveTo(73.54f, 72.69f, 73.37f, 72.81f, 73.2f, 72.93f)
                    curveTo(73.05f, 72.8f, 72.9f, 72.66f, 72.76f, 72.53f)
                    curveTo(72.78f, 71.65f, 72.81f, 70.77f, 72.83f, 69.89f)
                    curveTo(72.86f, 69.01f, 72.87f, 68.13f, 72.88f, 67.25f)
                    close()
                }
                // Vertical sliver near x 64.8 in the upper band.
                path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f, pathFillType = PathFillType.EvenOdd) {
                    moveTo(64.36f, 67.25f)
                    curveTo(64.52f, 67.12f, 64.68f, 66.99f, 64.83f, 66.86f)
                    curveTo(64.99f, 66.99f, 65.15f, 67.12f, 65.31f, 67.25f)
                    curveTo(65.29f, 68.14f, 65.28f, 69.03f, 65.26f, 69.91f)
                    curveTo(65.24f, 70.8f, 65.21f, 71.69f, 65.18f, 72.57f)
                    curveTo(65.01f, 72.69f, 64.85f, 72.81f, 64.68f, 72.93f)
                    curveTo(64.53f, 72.8f, 64.38f, 72.66f, 64.24f, 72.53f)
                    curveTo(64.26f, 71.65f, 64.29f, 70.77f, 64.31f, 69.89f)
                    curveTo(64.34f, 69.01f, 64.35f, 68.13f, 64.36f, 67.25f)
                    close()
                }
                // Outline copy of the sliver near x 64.8.
                path(fill = null, stroke = SolidColor(Color(0xFFFFFFFF)), strokeLineWidth =
                    0.0585988f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin =
                    DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                    moveTo(64.36f, 67.25f)
                    curveTo(64.52f, 67.12f, 64.68f, 66.99f, 64.83f, 66.86f)
                    curveTo(64.99f, 66.99f, 65.15f, 67.12f, 65.31f, 67.25f)
                    curveTo(65.29f, 68.14f, 65.28f, 69.03f, 65.26f, 69.91f)
                    curveTo(65.24f, 70.8f, 65.21f, 71.69f, 65.18f, 72.57f)
                    curveTo(65.01f, 72.69f, 64.85f, 72.81f, 64.68f, 72.93f)
                    curveTo(64.53f, 72.8f, 64.38f, 72.66f, 64.24f, 72.53f)
                    curveTo(64.26f, 71.65f, 64.29f, 70.77f, 64.31f, 69.89f)
                    curveTo(64.34f, 69.01f, 64.35f, 68.13f, 64.36f, 67.25f)
                    close()
                }
                // Vertical sliver near x 81.65 in the lower band.
                path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f, pathFillType = PathFillType.EvenOdd) {
                    moveTo(81.24f, 73.7f)
                    curveTo(81.4f, 73.57f, 81.56f, 73.43f, 81.72f, 73.3f)
                    curveTo(81.87f, 73.43f, 82.03f, 73.57f, 82.18f, 73.7f)
                    curveTo(82.16f, 74.58f, 82.13f, 75.47f, 82.11f, 76.36f)
                    curveTo(82.08f, 77.24f, 82.07f, 78.13f, 82.06f, 79.02f)
                    curveTo(81.9f, 79.14f, 81.73f, 79.26f, 81.57f, 79.37f)
                    curveTo(81.42f, 79.26f, 81.27f, 79.14f, 81.12f, 79.02f)
                    curveTo(81.13f, 78.13f, 81.14f, 77.24f, 81.16f, 76.36f)
                    curveTo(81.18f, 75.47f, 81.21f, 74.58f, 81.24f, 73.7f)
                    close()
                }
                // Outline copy of the lower sliver near x 81.65.
                path(fill = null, stroke = SolidColor(Color(0xFFFFFFFF)), strokeLineWidth =
                    0.0585988f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin =
                    DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                    moveTo(81.24f, 73.7f)
                    curveTo(81.4f, 73.57f, 81.56f, 73.43f, 81.72f, 73.3f)
                    curveTo(81.87f, 73.43f, 82.03f, 73.57f, 82.18f, 73.7f)
                    curveTo(82.16f, 74.58f, 82.13f, 75.47f, 82.11f, 76.36f)
                    curveTo(82.08f, 77.24f, 82.07f, 78.13f, 82.06f, 79.02f)
                    curveTo(81.9f, 79.14f, 81.73f, 79.26f, 81.57f, 79.37f)
                    curveTo(81.42f, 79.26f, 81.27f, 79.14f, 81.12f, 79.02f)
                    curveTo(81.13f, 78.13f, 81.14f, 77.24f, 81.16f, 76.36f)
                    curveTo(81.18f, 75.47f, 81.21f, 74.58f, 81.24f, 73.7f)
                    close()
                }
                // Vertical sliver near x 73.1 in the lower band.
                path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f, pathFillType = PathFillType.EvenOdd) {
                    moveTo(72.72f, 73.7f)
                    curveTo(72.88f, 73.57f, 73.04f, 73.43f, 73.2f, 73.3f)
                    curveTo(73.35f, 73.43f, 73.51f, 73.57f, 73.66f, 73.7f)
                    curveTo(73.63f, 74.58f, 73.61f, 75.47f, 73.58f, 76.36f)
                    curveTo(73.56f, 77.24f, 73.55f, 78.13f, 73.54f, 79.02f)
                    curveTo(73.38f, 79.14f, 73.21f, 79.26f, 73.05f, 79.37f)
                    curveTo(72.9f, 79.26f, 72.75f, 79.14f, 72.6f, 79.02f)
                    curveTo(72.61f, 78.13f, 72.62f, 77.24f, 72.64f, 76.36f)
                    curveTo(72.66f, 75.47f, 72.69f, 74.58f, 72.72f, 73.7f)
                    close()
                }
                // Outline copy of the lower sliver near x 73.1.
                path(fill = null, stroke = SolidColor(Color(0xFFFFFFFF)), strokeLineWidth =
                    0.0585988f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin =
                    DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                    moveTo(72.72f, 73.7f)
                    curveTo(72.88f, 73.57f, 73.04f, 73.43f, 73.2f, 73.3f)
                    curveTo(73.35f, 73.43f, 73.51f, 73.57f, 73.66f, 73.7f)
                    curveTo(73.63f, 74.58f, 73.61f, 75.47f, 73.58f, 76.36f)
                    curveTo(73.56f, 77.24f, 73.55f, 78.13f, 73.54f, 79.02f)
                    curveTo(73.38f, 79.14f, 73.21f, 79.26f, 73.05f, 79.37f)
                    curveTo(72.9f, 79.26f, 72.75f, 79.14f, 72.6f, 79.02f)
                    curveTo(72.61f, 78.13f, 72.62f, 77.24f, 72.64f, 76.36f)
                    curveTo(72.66f, 75.47f, 72.69f, 74.58f, 72.72f, 73.7f)
                    close()
                }
                // Vertical sliver near x 64.6 in the lower band, the last of the slivers.
                path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f, pathFillType = PathFillType.EvenOdd) {
                    moveTo(64.19f, 73.7f)
                    curveTo(64.36f, 73.57f, 64.52f, 73.43f, 64.68f, 73.3f)
                    curveTo(64.83f, 73.43f, 64.99f, 73.57f, 65.14f, 73.7f)
                    curveTo(65.11f, 74.58f, 65.08f, 75.47f, 65.06f, 76.36f)
                    curveTo(65.04f, 77.24f, 65.03f, 78.13f, 65.02f, 79.02f)
                    curveTo(64.85f, 79.14f, 64.69f, 79.26f, 64.53f, 79.37f)
                    curveTo(64.38f, 79.26f, 64.22f, 79.14f, 64.07f, 79.02f)
                    curveTo(64.08f, 78.13f, 64.1f, 77.24f, 64.12f, 76.36f)
                    curveTo(64.14f, 75.47f, 64.17f, 74.58f, 64.19f, 73.7f)
                    close()
                }
                // Outline copy of the lower sliver near x 64.6.
                path(fill = null, stroke = SolidColor(Color(0xFFFFFFFF)), strokeLineWidth =
                    0.0585988f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin =
                    DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                    moveTo(64.19f, 73.7f)
                    curveTo(64.36f, 73.57f, 64.52f, 73.43f, 64.68f, 73.3f)
                    curveTo(64.83f, 73.43f, 64.99f, 73.57f, 65.14f, 73.7f)
                    curveTo(65.11f, 74.58f, 65.08f, 75.47f, 65.06f, 76.36f)
                    curveTo(65.04f, 77.24f, 65.03f, 78.13f, 65.02f, 79.02f)
                    curveTo(64.85f, 79.14f, 64.69f, 79.26f, 64.53f, 79.37f)
                    curveTo(64.38f, 79.26f, 64.22f, 79.14f, 64.07f, 79.02f)
                    curveTo(64.08f, 78.13f, 64.1f, 77.24f, 64.12f, 76.36f)
                    curveTo(64.14f, 75.47f, 64.17f, 74.58f, 64.19f, 73.7f)
                    close()
                }
                // Wide rounded rectangle from (72.19, 101.74) to (104.44, 116.09), about 32.25
                // wide, sharing the top row with the small square at x 54.23. It uses the same
                // fill, stroke color and stroke width as the grid squares. Because it is declared
                // here, it is drawn after the slivers, but their y ranges (66–80 and 101–116) do
                // not overlap.
                path(fill = SolidColor(Color(0xFFDEF4F2)), stroke = SolidColor(Color(0xFF5A7091)),
                    strokeLineWidth = 0.949346f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin =
                    DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType = PathFillType.EvenOdd) {
                    moveTo(75.83f, 101.74f)
                    horizontalLineTo(100.8f)
                    curveTo(102.8f, 101.74f, 104.44f, 103.38f, 104.44f, 105.38f)
                    verticalLineTo(112.44f)
                    curveTo(104.44f, 114.45f, 102.8f, 116.09f, 100.8f, 116.09f)
                    horizontalLineTo(75.83f)
                    curveTo(73.83f, 116.09f, 72.19f, 114.45f, 72.19f, 112.44f)
                    verticalLineTo(105.38f)
                    curveTo(72.19f, 103.38f, 73.83f, 101.74f, 75.83f, 101.74f)
                    close()
                }
                // Slanted rounded quadrilateral with an opaque dark fill, spanning about x 195 to
                // 272.6 and y 147 to 251. Its long edges are straight lineTo segments, and each
                // corner is one cubic curve.
                path(fill = SolidColor(Color(0xFF053673)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f, pathFillType = PathFillType.EvenOdd) {
                    moveTo(200.32f, 241.74f)
                    lineTo(237.56f, 250.37f)
                    // Each rounded corner joins two straight edges with one cubic curve. Here the
                    // curve leaves the bottom edge at (237.56, 250.37) and meets the right edge at
                    // (245.78, 245.66).
                    curveTo(241.03f, 251.17f, 244.71f, 249.06f, 245.78f, 245.66f)
                    // The right edge is one straight lineTo from (245.78, 245.66) up to (271.53,
                    // 164.05). It rises about 81.6 units while moving 25.75 across, which gives
                    // the shape its slant.
                    lineTo(271.53f, 164.05f)
                    curveTo(272.61f, 160.65f, 270.67f, 157.24f, 267.2f, 156.44f)
                    lineTo(229.96f, 147.81f)
                    curveTo(226.49f, 147.01f, 222.81f, 149.12f, 221.74f, 152.52f)
                    lineTo(195.99f, 234.13f)
                    curveTo(194.91f, 237.53f, 196.85f, 240.94f, 200.32f, 241.74f)
                    close()
                }
                // Same outline moved by (−3.69, −0.8); compare its start (196.63, 240.95) with
                // (200.32, 241.74), and 233.87 with 237.56. Drawn on top, it hides most of the
                // darker copy and leaves a strip of it visible along the right and lower edges.
                // Moving one copy without the other changes that strip's width.
                path(fill = SolidColor(Color(0xFF3A7DCF)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                    moveTo(196.63f, 240.95f)
                    lineTo(233.87f, 249.57f)
                    curveTo(237.34f, 250.37f, 241.02f, 248.26f, 242.09f, 244.86f)
                    lineTo(267.84f, 163.26f)
                    curveTo(268.92f, 159.85f, 266.98f, 156.44f, 263.51f, 155.64f)
                    lineTo(226.27f, 147.01f)
                    curveTo(222.8f, 146.21f, 219.12f, 148.32f, 218.05f, 151.72f)
                    lineTo(192.3f, 233.33f)
                    curveTo(191.23f, 236.73f, 193.17f, 240.14f, 196.63f, 240.95f)
                    close()
                }
                // White inner face, inset inside the shape above. For example, its lower-left
                // corner starts at (201.3, 236.99) instead of (196.63, 240.95), and its right edge
                // stops near x 263.56 instead of 267.84.
                path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                    moveTo(201.3f, 236.99f)
                    lineTo(233.34f, 244.4f)
                    curveTo(236.32f, 245.09f, 239.49f, 243.28f, 240.41f, 240.35f)
                    lineTo(263.56f, 166.15f)
                    curveTo(264.49f, 163.22f, 262.82f, 160.29f, 259.84f, 159.6f)
                    lineTo(227.8f, 152.18f)
                    curveTo(224.82f, 151.49f, 221.65f, 153.3f, 220.73f, 156.23f)
                    lineTo(197.58f, 230.43f)
                    curveTo(196.65f, 233.36f, 198.32f, 236.29f, 201.3f, 236.99f)
                    close()
                }
                // Small slanted rounded bar near the lower end of the white face, spanning about x
                // 204 to 235.7 and y 223.2 to 239.9.
                path(fill = SolidColor(Color(0xFF1274FF)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                    moveTo(206.7f, 233.97f)
                    lineTo(229.74f, 239.44f)
                    curveTo(231.88f, 239.95f, 234.16f, 238.61f, 234.83f, 236.45f)
                    lineTo(235.65f, 233.97f)
                    curveTo(236.32f, 231.81f, 235.12f, 229.64f, 232.97f, 229.13f)
                    lineTo(209.93f, 223.66f)
                    curveTo(207.79f, 223.15f, 205.51f, 224.49f, 204.85f, 226.65f)
                    lineTo(204.02f, 229.13f)
                    curveTo(203.36f, 231.29f, 204.56f, 233.46f, 206.7f, 233.97f)
                    close()
                }
                // Several contours in one color with EvenOdd, so nested contours alternate between
                // filled and empty. The contour at 236.58 spans about x 236.4–242.2. The one at
                // 236.92 sits inside it (x 236.72–241.95) and is a hole. The one at 239.99 lies
                // inside that hole (x 237.92–240.73) and is filled again, and the one at 239.32 (x
                // 238.86–240.23) lies inside it and is a hole.
                path(fill = SolidColor(Color(0xFF0053DE)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f, pathFillType = PathFillType.EvenOdd) {
                    // Outer ring contour, roughly elliptical, made of short curves. Several of
                    // them are tiny steps of 0.01 to 0.03 units that keep the outline continuous.
                    moveTo(236.58f, 214.97f)
                    curveTo(236.59f, 214.95f, 236.59f, 214.92f, 236.59f, 214.92f)
                    curveTo(236.6f, 214.89f, 236.61f, 214.86f, 236.61f, 214.86f)
                    curveTo(236.82f, 214.21f, 237.26f, 213.72f, 237.9f, 213.32f)
                    curveTo(238.53f, 212.91f, 239.25f, 212.84f, 240.05f, 213.06f)
                    curveTo(240.85f, 213.28f, 241.43f, 213.71f, 241.76f, 214.39f)
                    curveTo(242.09f, 215.07f, 242.21f, 215.74f, 242.07f, 216.38f)
                    curveTo(242.06f, 216.4f, 242.05f, 216.43f, 242.05f, 216.43f)
                    curveTo(242.04f, 216.46f, 242.04f, 216.49f, 242.04f, 216.49f)
                    curveTo(242.03f, 216.52f, 242.02f, 216.55f, 242.01f, 216.57f)
                    curveTo(242.0f, 216.6f, 242.0f, 216.63f, 241.99f, 216.66f)
                    curveTo(241.78f, 217.31f, 241.34f, 217.8f, 240.7f, 218.2f)
                    curveTo(240.07f, 218.61f, 239.34f, 218.68f, 238.55f, 218.46f)
                    curveTo(237.75f, 218.24f, 237.2f, 217.81f, 236.84f, 217.13f)
                    curveTo(236.5f, 216.45f, 236.4f, 215.81f, 236.53f, 215.14f)
                    curveTo(236.54f, 215.12f, 236.55f, 215.09f, 236.55f, 215.06f)
                    curveTo(236.56f, 215.03f, 236.57f, 215.0f, 236.58f, 214.97f)
                    close()
                    // Separate long curved band running from about (226.15, 212.38) up to (246.07,
                    // 199.7), then back through (216.34, 188.85) to near (236.1, 176.89). It does
                    // not touch the ring contours, so it is filled normally.
                    moveTo(226.15f, 212.38f)
                    lineTo(226.35f, 212.56f)
                    curveTo(227.21f, 212.22f, 228.03f, 211.89f, 228.79f, 211.58f)
                    curveTo(231.54f, 210.39f, 235.71f, 208.72f, 236.88f, 208.16f)
                    curveTo(238.36f, 207.47f, 241.29f, 206.07f, 243.43f, 204.4f)
                    curveTo(243.95f, 203.99f, 244.38f, 203.62f, 244.71f, 203.22f)
                    curveTo(244.98f, 202.93f, 245.2f, 202.66f, 245.4f, 202.38f)
                    curveTo(245.48f, 202.21f, 245.55f, 202.08f, 245.63f, 201.91f)
                    curveTo(245.99f, 201.16f, 246.1f, 200.42f, 246.07f, 199.74f)
                    curveTo(246.08f, 199.62f, 246.05f, 199.49f, 246.06f, 199.37f)
                    lineTo(246.07f, 199.34f)
                    curveTo(246.05f, 199.27f, 246.04f, 199.21f, 246.04f, 199.12f)
                    lineTo(246.02f, 199.05f)
                    curveTo(245.87f, 198.27f, 245.46f, 197.45f, 244.85f, 196.76f)
                    curveTo(244.17f, 196.15f, 243.5f, 195.68f, 242.71f, 195.31f)
                    curveTo(242.27f, 195.16f, 241.74f, 194.95f, 241.15f, 194.76f)
                    curveTo(235.6f, 192.94f, 223.91f, 190.03f, 223.91f, 190.03f)
                    curveTo(223.91f, 190.03f, 223.77f, 189.99f, 223.56f, 189.87f)
                    curveTo(223.18f, 189.7f, 222.59f, 189.38f, 222.12f, 188.89f)
                    curveTo(221.78f, 188.45f, 221.43f, 187.71f, 221.35f, 187.23f)
                    lineTo(221.35f, 187.14f)
                    curveTo(221.36f, 186.74f, 221.46f, 186.31f, 221.71f, 185.83f)
                    curveTo(221.83f, 185.62f, 221.96f, 185.38f, 222.11f, 185.17f)
                    curveTo(222.22f, 184.99f, 222.36f, 184.82f, 222.53f, 184.65f)
                    curveTo(223.35f, 183.8f, 224.56f, 182.94f, 225.99f, 182.11f)
                    curveTo(226.82f, 181.55f, 227.69f, 181.05f, 228.65f, 180.68f)
                    curveTo(229.6f, 180.02f, 232.16f, 178.96f, 234.18f, 178.1f)
                    curveTo(235.06f, 177.68f, 235.79f, 177.24f, 236.1f, 176.89f)
                    lineTo(236.07f, 176.79f)
                    lineTo(234.85f, 177.31f)
                    curveTo(233.93f, 177.67f, 232.62f, 178.19f, 230.99f, 178.88f)
                    curveTo(225.25f, 181.02f, 218.84f, 183.84f, 216.88f, 187.25f)
                    curveTo(216.56f, 187.74f, 216.38f, 188.37f, 216.34f, 188.85f)
                    curveTo(216.24f, 189.65f, 216.34f, 190.38f, 216.49f, 190.94f)
                    curveTo(216.63f, 191.68f, 217.25f, 192.53f, 217.82f, 192.99f)
                    curveTo(218.8f, 193.76f, 220.31f, 194.39f, 222.05f, 194.97f)
                    lineTo(228.39f, 196.73f)
                    curveTo(230.99f, 197.39f, 233.59f, 198.08f, 235.82f, 198.73f)
                    curveTo(236.44f, 198.93f, 237.05f, 199.07f, 237.65f, 199.3f)
                    curveTo(237.65f, 199.3f, 238.95f, 199.72f, 239.88f, 200.54f)
                    curveTo(240.08f, 200.71f, 240.25f, 200.88f, 240.41f, 201.08f)
                    curveTo(240.48f, 201.16f, 240.52f, 201.23f, 240.58f, 201.34f)
                    curveTo(240.6f, 201.38f, 240.61f, 201.44f, 240.63f, 201.48f)
                    curveTo(240.84f, 201.93f, 240.88f, 202.47f, 240.68f, 203.08f)
                    curveTo(240.64f, 203.23f, 240.57f, 203.36f, 240.5f, 203.49f)
                    curveTo(239.66f, 205.19f, 234.98f, 207.82f, 231.21f, 209.71f)
                    curveTo(229.29f, 210.77f, 227.62f, 211.63f, 226.15f, 212.38f)
                    close()
                    // Tiny sliver between x 227.92 and 230.77, around y 179.1 to 180.35, closed
                    // from three points as a separate filled contour.
                    moveTo(227.92f, 180.35f)
                    curveTo(228.96f, 179.9f, 229.96f, 179.51f, 230.77f, 179.12f)
                    curveTo(229.87f, 179.51f, 228.9f, 179.92f, 227.92f, 180.35f)
                    close()
                    // Contour lying inside the outer ring at the second nesting level, so the
                    // EvenOdd rule leaves it unfilled.
                    moveTo(236.92f, 215.07f)
                    curveTo(236.72f, 215.78f, 236.82f, 216.42f, 237.18f, 217.01f)
                    curveTo(237.54f, 217.57f, 238.02f, 217.95f, 238.61f, 218.14f)
                    lineTo(238.63f, 218.15f)
                    lineTo(238.66f, 218.16f)
                    curveTo(238.66f, 218.16f, 238.66f, 218.16f, 238.69f, 218.17f)
                    lineTo(238.72f, 218.17f)
                    curveTo(239.32f, 218.34f, 239.92f, 218.26f, 240.53f, 217.94f)
                    curveTo(241.13f, 217.65f, 241.55f, 217.12f, 241.75f, 216.41f)
                    curveTo(241.95f, 215.7f, 241.86f, 215.03f, 241.49f, 214.47f)
                    curveTo(241.13f, 213.91f, 240.65f, 213.53f, 240.06f, 213.34f)
                    lineTo(240.04f, 213.33f)
                    lineTo(240.01f, 213.32f)
                    curveTo(240.01f, 213.32f, 240.01f, 213.32f, 239.98f, 213.31f)
                    lineTo(239.95f, 213.3f)
                    curveTo(239.35f, 213.14f, 238.75f, 213.22f, 238.14f, 213.54f)
                    curveTo(237.51f, 213.82f, 237.12f, 214.33f, 236.92f, 215.07f)
                    close()
                    // Contour nested inside the hole above, at the third level, so EvenOdd fills
                    // it again. It mixes straight lines with very short curves.
                    moveTo(239.99f, 214.39f)
                    curveTo(240.01f, 214.4f, 240.07f, 214.41f, 240.16f, 214.43f)
                    curveTo(240.24f, 214.46f, 240.32f, 214.51f, 240.4f, 214.56f)
                    curveTo(240.5f, 214.62f, 240.56f, 214.73f, 240.65f, 214.85f)
                    curveTo(240.71f, 214.96f, 240.73f, 215.12f, 240.68f, 215.32f)
                    curveTo(240.67f, 215.34f, 240.66f, 215.37f, 240.65f, 215.4f)
                    curveTo(240.65f, 215.43f, 240.64f, 215.46f, 240.63f, 215.49f)
                    curveTo(240.57f, 215.59f, 240.52f, 215.67f, 240.4f, 215.76f)
                    curveTo(240.29f, 215.82f, 240.15f, 215.88f, 239.94f, 215.88f)
                    lineTo(240.26f, 216.92f)
                    curveTo(240.28f, 216.98f, 240.3f, 217.02f, 240.29f, 217.05f)
                    curveTo(240.31f, 217.08f, 240.3f, 217.11f, 240.33f, 217.12f)
                    curveTo(240.35f, 217.15f, 240.35f, 217.15f, 240.38f, 217.16f)
                    curveTo(240.41f, 217.17f, 240.4f, 217.2f, 240.43f, 217.21f)
                    curveTo(240.46f, 217.21f, 240.46f, 217.21f, 240.48f, 217.25f)
                    curveTo(240.51f, 217.26f, 240.51f, 217.26f, 240.52f, 217.3f)
                    lineTo(240.48f, 217.47f)
                    lineTo(239.94f, 217.32f)
                    lineTo(239.55f, 215.86f)
                    lineTo(238.92f, 215.68f)
                    lineTo(238.69f, 216.51f)
                    curveTo(238.69f, 216.51f, 238.68f, 216.54f, 238.68f, 216.57f)
                    curveTo(238.67f, 216.6f, 238.66f, 216.62f, 238.68f, 216.66f)
                    curveTo(238.67f, 216.69f, 238.69f, 216.73f, 238.72f, 216.73f)
                    curveTo(238.74f, 216.77f, 238.77f, 216.78f, 238.82f, 216.82f)
                    lineTo(238.77f, 216.99f)
                    lineTo(237.92f, 216.76f)
                    lineTo(237.97f, 216.59f)
                    curveTo(238.06f, 216.58f, 238.15f, 216.58f, 238.2f, 216.53f)
                    curveTo(238.24f, 216.48f, 238.29f, 216.43f, 238.31f, 216.34f)
                    lineTo(238.81f, 214.55f)
                    curveTo(238.84f, 214.44f, 238.83f, 214.37f, 238.81f, 214.31f)
                    curveTo(238.8f, 214.24f, 238.75f, 214.2f, 238.67f, 214.17f)
                    lineTo(238.71f, 214.03f)
                    lineTo(239.99f, 214.39f)
                    close()
                    // Deepest contour, inside the one starting at 239.99. At the fourth level it
                    // is left empty again.
                    moveTo(239.32f, 215.58f)
                    curveTo(239.35f, 215.59f, 239.4f, 215.6f, 239.46f, 215.62f)
                    curveTo(239.52f, 215.64f, 239.61f, 215.63f, 239.67f, 215.65f)
                    curveTo(239.79f, 215.65f, 239.89f, 215.62f, 239.97f, 215.55f)
                    curveTo(240.08f, 215.49f, 240.14f, 215.38f, 240.19f, 215.21f)
                    curveTo(240.23f, 215.04f, 240.21f, 214.91f, 240.15f, 214.8f)
                    curveTo(240.09f, 214.69f, 240.01f, 214.64f, 239.9f, 214.58f)
                    curveTo(239.85f, 214.56f, 239.8f, 214.52f, 239.74f, 214.5f)
                    curveTo(239.68f, 214.49f, 239.63f, 214.47f, 239.6f, 214.46f)
                    curveTo(239.6f, 214.46f, 239.6f, 214.46f, 239.57f, 214.46f)
                    lineTo(239.17f, 214.35f)
                    lineTo(238.86f, 215.46f)
                    lineTo(239.32f, 215.58f)
                    close()
                }
                // Small capsule from about (233.93, 157.6) to (249.74, 164.76), with two straight
                // sides joined by rounded ends, drawn on the white face near its upper end.
                path(fill = SolidColor(Color(0xFF3A7DCF)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                    moveTo(235.31f, 161.66f)
                    lineTo(247.13f, 164.49f)
                    curveTo(248.23f, 164.76f, 249.4f, 164.06f, 249.74f, 162.94f)
                    curveTo(250.09f, 161.82f, 249.47f, 160.7f, 248.37f, 160.44f)
                    lineTo(236.54f, 157.6f)
                    curveTo(235.44f, 157.34f, 234.27f, 158.03f, 233.93f, 159.15f)
                    curveTo(233.59f, 160.27f, 234.21f, 161.39f, 235.31f, 161.66f)
                    close()
                }
                // First of three curved bands of decreasing size on the left, white at fillAlpha
                // 0.768627. Together the three lie between about x 103.97 and 138.92 and y 117.6
                // and 159.2, and each is a single closed contour.
                path(fill = SolidColor(Color(0xFFFFFFFF)), fillAlpha = 0.768627f, stroke = null,
                    strokeLineWidth = 0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin =
                    DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType = PathFillType.EvenOdd) {
                    moveTo(109.93f, 157.74f)
                    curveTo(111.0f, 156.07f, 110.18f, 154.51f, 110.05f, 152.7f)
                    curveTo(109.66f, 147.25f, 110.62f, 141.26f, 113.6f, 136.63f)
                    curveTo(117.09f, 131.2f, 119.15f, 129.19f, 124.49f, 126.1f)
                    curveTo(124.91f, 125.86f, 125.21f, 125.76f, 125.66f, 125.53f)
                    lineTo(127.96f, 124.59f)
                    curveTo(130.09f, 123.81f, 133.6f, 123.57f, 133.03f, 120.35f)
                    curveTo(132.96f, 119.91f, 132.91f, 119.69f, 132.67f, 119.32f)
                    curveTo(131.67f, 117.75f, 130.24f, 117.59f, 128.69f, 118.11f)
                    curveTo(125.99f, 119.02f, 124.07f, 119.51f, 121.43f, 120.98f)
                    curveTo(113.63f, 125.31f, 108.15f, 131.82f, 105.45f, 140.53f)
                    curveTo(105.04f, 141.83f, 104.7f, 143.14f, 104.51f, 144.44f)
                    curveTo(104.19f, 146.51f, 103.97f, 148.07f, 104.01f, 150.12f)
                    curveTo(104.06f, 152.9f, 104.14f, 152.86f, 104.43f, 155.59f)
                    curveTo(104.63f, 157.61f, 105.85f, 159.15f, 107.95f, 158.88f)
                    curveTo(107.98f, 158.88f, 108.02f, 158.88f, 108.04f, 158.87f)
                    curveTo(108.64f, 158.78f, 109.54f, 158.35f, 109.93f, 157.74f)
                    close()
                }
                // Middle band, smaller than the first, reaching from about (114, 157) up to
                // (135.7, 127).
                path(fill = SolidColor(Color(0xFFFFFFFF)), fillAlpha = 0.768627f, stroke = null,
                    strokeLineWidth = 0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin =
                    DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType = PathFillType.EvenOdd) {
                    moveTo(115.39f, 156.83f)
                    curveTo(117.18f, 157.98f, 119.11f, 157.3f, 119.83f, 155.78f)
                    curveTo(120.41f, 154.56f, 119.88f, 153.05f, 119.75f, 151.25f)
                    curveTo(119.69f, 150.46f, 119.72f, 149.87f, 119.74f, 149.02f)
                    curveTo(119.79f, 146.97f, 120.76f, 143.51f, 121.94f, 141.68f)
                    curveTo(123.96f, 138.53f, 125.51f, 136.58f, 128.89f, 134.8f)
                    curveTo(131.4f, 133.48f, 131.66f, 133.69f, 133.61f, 133.06f)
                    curveTo(135.15f, 132.55f, 135.93f, 131.14f, 135.73f, 129.78f)
                    curveTo(135.49f, 128.1f, 133.84f, 126.95f, 132.0f, 127.36f)
                    curveTo(124.23f, 129.08f, 117.4f, 135.04f, 114.96f, 142.73f)
                    curveTo(113.52f, 147.23f, 113.56f, 150.3f, 114.19f, 154.68f)
                    curveTo(114.28f, 155.33f, 114.61f, 156.33f, 115.39f, 156.83f)
                    close()
                }
                // Smallest band of the left set, between about x 123 and 138.9.
                path(fill = SolidColor(Color(0xFFFFFFFF)), fillAlpha = 0.768627f, stroke = null,
                    strokeLineWidth = 0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin =
                    DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType = PathFillType.EvenOdd) {
                    moveTo(129.3f, 154.64f)
                    curveTo(130.77f, 152.36f, 127.99f, 150.33f, 130.67f, 146.05f)
                    curveTo(131.61f, 144.54f, 132.81f, 143.7f, 134.12f, 143.08f)
                    curveTo(134.96f, 142.68f, 138.92f, 142.5f, 138.33f, 139.14f)
                    curveTo(138.19f, 138.34f, 137.96f, 137.93f, 137.18f, 137.25f)
                    curveTo(135.96f, 136.2f, 134.24f, 136.8f, 133.02f, 137.18f)
                    curveTo(132.31f, 137.39f, 131.83f, 137.56f, 131.14f, 137.9f)
                    curveTo(126.51f, 140.17f, 123.85f, 144.52f, 123.5f, 149.6f)
                    curveTo(123.01f, 156.81f, 127.85f, 156.9f, 129.3f, 154.64f)
                    close()
                }
                // First of a right-hand set of three bands with the same color and alpha, between
                // about x 177.4 and 212.1 and y 164.3 and 207. Their curves bulge toward the lower
                // right, the opposite way from the left set.
                path(fill = SolidColor(Color(0xFFFFFFFF)), fillAlpha = 0.768627f, stroke = null,
                    strokeLineWidth = 0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin =
                    DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType = PathFillType.EvenOdd) {
                    moveTo(205.69f, 165.94f)
                    curveTo(204.7f, 167.65f, 205.58f, 169.17f, 205.8f, 170.98f)
                    curveTo(206.44f, 176.4f, 205.75f, 182.43f, 202.99f, 187.2f)
                    curveTo(199.75f, 192.77f, 197.79f, 194.88f, 192.59f, 198.21f)
                    curveTo(192.19f, 198.47f, 191.89f, 198.58f, 191.45f, 198.83f)
                    lineTo(189.19f, 199.88f)
                    curveTo(187.1f, 200.76f, 183.6f, 201.15f, 184.32f, 204.35f)
                    curveTo(184.42f, 204.78f, 184.47f, 204.99f, 184.73f, 205.36f)
                    curveTo(185.8f, 206.88f, 187.24f, 206.98f, 188.76f, 206.38f)
                    curveTo(191.42f, 205.35f, 193.31f, 204.77f, 195.89f, 203.18f)
                    curveTo(203.48f, 198.5f, 208.65f, 191.75f, 210.95f, 182.92f)
                    curveTo(211.3f, 181.61f, 211.58f, 180.28f, 211.71f, 178.97f)
                    curveTo(211.93f, 176.89f, 212.09f, 175.32f, 211.96f, 173.28f)
                    curveTo(211.78f, 170.5f, 211.69f, 170.55f, 211.28f, 167.83f)
                    curveTo(210.99f, 165.83f, 209.7f, 164.34f, 207.61f, 164.7f)
                    curveTo(207.58f, 164.71f, 207.55f, 164.71f, 207.52f, 164.72f)
                    curveTo(206.93f, 164.84f, 206.05f, 165.31f, 205.69f, 165.94f)
                    close()
                }
                // Middle band of the right set, between about x 181.2 and 202.6.
                path(fill = SolidColor(Color(0xFFFFFFFF)), fillAlpha = 0.768627f, stroke = null,
                    strokeLineWidth = 0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin =
                    DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType = PathFillType.EvenOdd) {
                    moveTo(200.27f, 167.1f)
                    curveTo(198.43f, 166.03f, 196.54f, 166.79f, 195.89f, 168.35f)
                    curveTo(195.37f, 169.59f, 195.96f, 171.07f, 196.18f, 172.87f)
                    curveTo(196.27f, 173.66f, 196.27f, 174.25f, 196.29f, 175.1f)
                    curveTo(196.33f, 177.15f, 195.52f, 180.65f, 194.43f, 182.53f)
                    curveTo(192.55f, 185.76f, 191.1f, 187.79f, 187.8f, 189.72f)
                    curveTo(185.35f, 191.15f, 185.08f, 190.96f, 183.16f, 191.68f)
                    curveTo(181.64f, 192.25f, 180.93f, 193.7f, 181.19f, 195.05f)
                    curveTo(181.52f, 196.72f, 183.21f, 197.79f, 185.03f, 197.3f)
                    curveTo(192.72f, 195.22f, 199.26f, 188.95f, 201.35f, 181.16f)
                    curveTo(202.58f, 176.6f, 202.4f, 173.54f, 201.58f, 169.19f)
                    curveTo(201.45f, 168.54f, 201.07f, 167.56f, 200.27f, 167.1f)
                    close()
                }
                // Smallest band of the right set, between about x 177.4 and 192.7.
                path(fill = SolidColor(Color(0xFFFFFFFF)), fillAlpha = 0.768627f, stroke = null,
                    strokeLineWidth = 0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin =
                    DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType = PathFillType.EvenOdd) {
                    moveTo(186.48f, 169.92f)
                    curveTo(185.11f, 172.27f, 187.99f, 174.16f, 185.51f, 178.56f)
                    curveTo(184.64f, 180.11f, 183.48f, 181.01f, 182.2f, 181.69f)
                    curveTo(181.37f, 182.13f, 177.43f, 182.49f, 178.17f, 185.82f)
                    curveTo(178.35f, 186.61f, 178.59f, 187.01f, 179.4f, 187.65f)
                    curveTo(180.67f, 188.65f, 182.37f, 187.97f, 183.56f, 187.54f)
                    curveTo(184.26f, 187.29f, 184.74f, 187.09f, 185.41f, 186.72f)
                    curveTo(189.93f, 184.24f, 192.39f, 179.78f, 192.5f, 174.7f)
                    curveTo(192.66f, 167.46f, 187.82f, 167.59f, 186.48f, 169.92f)
                    close()
                }
                // Slanted rounded rectangle filled with a two-stop linear gradient. The gradient
                // runs from Offset(139.42, 153.25) to Offset(154.38, 183.37) in viewport units,
                // not relative to the shape. Under the default clamp tiling, points before the
                // start or past the end take the nearest end color. The spread operator passes the
                // Pair array to the vararg colorStops parameter.
                path(fill = Brush.linearGradient(colorStops = *arrayOf(0.0f to Color(0xFF0652B0),
                    1.0f to Color(0xFF053673)), start = Offset(139.42f, 153.25f), end =
                    Offset(154.38f, 183.37f)), stroke = null, strokeLineWidth = 0.0f, strokeLineCap =
                    DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType) {
                    // Outer contour spanning about x 133 to 181.2 and y 147.66 to 178.83. On
                    // screen it runs from the top-right corner down the right side and along the
                    // bottom to the left, which is clockwise because y grows downward.
                    moveTo(177.35f, 156.79f)
                    curveTo(179.74f, 157.37f, 181.2f, 159.77f, 180.62f, 162.15f)
                    // Straight right edge from (180.62, 162.15) to (177.52, 174.97). It leans left
                    // by 3.1 units over 12.82, matching the opposite edge from (133.59, 164.33) to
                    // (136.69, 151.51).
                    lineTo(177.52f, 174.97f)
                    curveTo(176.94f, 177.36f, 174.54f, 178.83f, 172.15f, 178.25f)
                    lineTo(136.86f, 169.7f)
                    curveTo(134.48f, 169.12f, 133.01f, 166.72f, 133.59f, 164.33f)
                    lineTo(136.69f, 151.51f)
                    curveTo(137.27f, 149.13f, 139.67f, 147.66f, 142.06f, 148.24f)
                    lineTo(177.35f, 156.79f)
                    close()
                    // Small circle of radius about 1.5 centered near (177.02, 160.67), traced top,
                    // left, bottom, right, which is counter-clockwise. Its winding opposes the
                    // outer contour, so NonZero fill leaves it as a hole through the gradient.
                    moveTo(177.37f, 159.23f)
                    curveTo(176.57f, 159.04f, 175.77f, 159.53f, 175.58f, 160.32f)
                    curveTo(175.38f, 161.12f, 175.87f, 161.92f, 176.67f, 162.11f)
                    curveTo(177.46f, 162.3f, 178.27f, 161.82f, 178.46f, 161.02f)
                    curveTo(178.65f, 160.23f, 178.16f, 159.42f, 177.37f, 159.23f)
                    close()
                }
            }
            // Second clip group. Its clip path is a tilted rounded square with corner arcs of
            // radius 2.07, and its first child repeats the same outline so the white fill exactly
            // covers the clip region. Anything its children draw outside this square is cut off.
            group(clipPathData = PathBuilder().apply {
                moveTo(142.02f, 153.49f)
                lineTo(149.65f, 155.34f)
                // arcTo takes the two ellipse radii, the ellipse rotation in degrees, the
                // large-arc flag, the sweep flag and the end point. With both radii equal to 2.07
                // the ellipse is a circle, so the 58.62 rotation does not change the arc, and the
                // false large-arc flag selects the shorter of the two possible arcs.
                arcTo(2.07f, 2.07f, 58.62f, false, true, 151.18f, 157.84f)
                lineTo(149.33f, 165.47f)
                arcTo(2.07f, 2.07f, 58.62f, false, true, 146.83f, 167.0f)
                lineTo(139.2f, 165.15f)
                arcTo(2.07f, 2.07f, 58.62f, false, true, 137.67f, 162.65f)
                lineTo(139.52f, 155.02f)
                arcTo(2.07f, 2.07f, 58.62f, false, true, 142.02f, 153.49f)
                close()
            }.nodes) {
                // White background for the clipped area, using the same points as the clip path so
                // its edges coincide with the clip edges.
                path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth =
                    0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                    moveTo(142.02f, 153.49f)
                    lineTo(149.65f, 155.34f)
                    arcTo(2.07f, 2.07f, 58.62f, false, true, 151.18f, 157.84f)
                    lineTo(149.33f, 165.47f)
                    arcTo(2.07f, 2.07f, 58.62f, false, true, 146.83f, 167.0f)
                    lineTo(139.2f, 165.15f)
                    arcTo(2.07f, 2.07f, 58.62f, false, true, 137.67f, 162.65f)
                    lineTo(139.52f, 155.02f)
                    arcTo(2.07f, 2.07f, 58.62f, false, true, 142.02f, 153.49f)
                    close()
                }
                // Pattern of small black squares drawn on top of the white fill, all in one path
                // with DefaultFillType (NonZero) and tilted like the clip square. Holes here come
                // from opposite windings, which the contour comments below trace.
                path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth =
                    0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                    // Outer square of the first cluster, about x 140.98 to 144.96, traced
                    // clockwise on screen: up its left side from (141.14, 158.14) to (141.47,
                    // 156.77), then right along the top.
                    moveTo(141.87f, 159.35f)
                    curveTo(141.21f, 159.19f, 140.98f, 158.81f, 141.14f, 158.14f)
                    lineTo(141.47f, 156.77f)
                    curveTo(141.63f, 156.1f, 142.02f, 155.87f, 142.67f, 156.03f)
                    lineTo(144.07f, 156.36f)
                    curveTo(144.72f, 156.52f, 144.96f, 156.91f, 144.79f, 157.57f)
                    lineTo(144.46f, 158.95f)
                    curveTo(144.3f, 159.61f, 143.91f, 159.85f, 143.26f, 159.69f)
                    lineTo(141.87f, 159.35f)
                    close()
                    // Second outer square, shifted about 3.85 right (145.71 − 141.87) and 0.93
                    // down from the first, following the tilt of the clip square.
                    moveTo(145.71f, 160.28f)
                    curveTo(145.06f, 160.12f, 144.82f, 159.74f, 144.99f, 159.08f)
                    lineTo(145.32f, 157.7f)
                    curveTo(145.48f, 157.04f, 145.87f, 156.8f, 146.52f, 156.96f)
                    lineTo(147.91f, 157.3f)
                    curveTo(148.57f, 157.45f, 148.8f, 157.84f, 148.64f, 158.51f)
                    lineTo(148.31f, 159.88f)
                    curveTo(148.15f, 160.55f, 147.76f, 160.78f, 147.11f, 160.62f)
                    lineTo(145.71f, 160.28f)
                    close()
                    // Inner square inside the first outer square, traced counter-clockwise: right
                    // along the bottom to (143.48, 158.99), then up the right side. NonZero sums
                    // the two opposite windings to zero, so this area is a hole.
                    moveTo(141.99f, 158.63f)
                    lineTo(143.48f, 158.99f)
                    curveTo(143.62f, 159.03f, 143.71f, 158.98f, 143.74f, 158.83f)
                    lineTo(144.1f, 157.35f)
                    curveTo(144.14f, 157.2f, 144.09f, 157.12f, 143.95f, 157.08f)
                    lineTo(142.45f, 156.72f)
                    curveTo(142.3f, 156.68f, 142.23f, 156.74f, 142.19f, 156.88f)
                    lineTo(141.83f, 158.37f)
                    curveTo(141.79f, 158.51f, 141.84f, 158.6f, 141.99f, 158.63f)
                    close()
                    // Hole of the second outer square, traced counter-clockwise like the first
                    // hole, so its windings also cancel.
                    moveTo(145.84f, 159.57f)
                    lineTo(147.33f, 159.93f)
                    curveTo(147.48f, 159.96f, 147.56f, 159.91f, 147.59f, 159.76f)
                    lineTo(147.95f, 158.28f)
                    curveTo(147.99f, 158.13f, 147.94f, 158.05f, 147.79f, 158.01f)
                    lineTo(146.3f, 157.65f)
                    curveTo(146.15f, 157.62f, 146.07f, 157.67f, 146.04f, 157.81f)
                    lineTo(145.68f, 159.3f)
                    curveTo(145.64f, 159.45f, 145.69f, 159.53f, 145.84f, 159.57f)
                    close()
                    // Smallest square, inside the first hole, traced clockwise again: up the left
                    // side to (142.61, 157.4), then right along the top. Its winding count is
                    // nonzero, so it is filled.
                    moveTo(142.5f, 158.21f)
                    curveTo(142.43f, 158.2f, 142.42f, 158.17f, 142.44f, 158.1f)
                    lineTo(142.61f, 157.4f)
                    curveTo(142.63f, 157.33f, 142.65f, 157.31f, 142.71f, 157.33f)
                    lineTo(143.43f, 157.5f)
                    curveTo(143.49f, 157.51f, 143.51f, 157.55f, 143.49f, 157.62f)
                    lineTo(143.33f, 158.31f)
                    curveTo(143.31f, 158.38f, 143.28f, 158.4f, 143.22f, 158.39f)
                    lineTo(142.5f, 158.21f)
                    close()
                    // Filled core of the second outer square, built the same way as the core just
                    // above.
                    moveTo(146.36f, 159.15f)
                    curveTo(146.3f, 159.13f, 146.28f, 159.1f, 146.3f, 159.03f)
                    lineTo(146.47f, 158.34f)
                    curveTo(146.49f, 158.27f, 146.51f, 158.25f, 146.57f, 158.26f)
                    lineTo(147.29f, 158.43f)
                    curveTo(147.35f, 158.45f, 147.37f, 158.48f, 147.36f, 158.55f)
                    lineTo(147.19f, 159.24f)
                    curveTo(147.17f, 159.32f, 147.14f, 159.34f, 147.08f, 159.32f)
                    lineTo(146.36f, 159.15f)
                    close()
                    // Third outer square, below the first; its start (140.93, 163.2) compares with
                    // (141.87, 159.35).
                    moveTo(140.93f, 163.2f)
                    curveTo(140.28f, 163.04f, 140.04f, 162.66f, 140.21f, 161.99f)
                    lineTo(140.54f, 160.62f)
                    curveTo(140.7f, 159.95f, 141.09f, 159.72f, 141.74f, 159.88f)
                    lineTo(143.13f, 160.21f)
                    curveTo(143.79f, 160.37f, 144.02f, 160.76f, 143.86f, 161.42f)
                    lineTo(143.53f, 162.8f)
                    curveTo(143.37f, 163.46f, 142.98f, 163.69f, 142.33f, 163.54f)
                    lineTo(140.93f, 163.2f)
                    close()
                    // Small square standing alone, about 0.72 on a side, not enclosed by any outer
                    // square in this path, so it is filled whatever its direction.
                    moveTo(144.65f, 161.7f)
                    curveTo(144.59f, 161.68f, 144.57f, 161.65f, 144.59f, 161.58f)
                    lineTo(144.76f, 160.88f)
                    curveTo(144.77f, 160.82f, 144.8f, 160.79f, 144.86f, 160.81f)
                    lineTo(145.58f, 160.98f)
                    curveTo(145.64f, 161.0f, 145.66f, 161.03f, 145.64f, 161.1f)
                    lineTo(145.48f, 161.79f)
                    curveTo(145.46f, 161.87f, 145.43f, 161.88f, 145.36f, 161.87f)
                    lineTo(144.65f, 161.7f)
                    close()
                    // Another standalone small square, near (146.62, 161.3).
                    moveTo(146.68f, 162.19f)
                    curveTo(146.62f, 162.17f, 146.61f, 162.15f, 146.62f, 162.07f)
                    lineTo(146.79f, 161.38f)
                    curveTo(146.81f, 161.31f, 146.84f, 161.29f, 146.9f, 161.3f)
                    lineTo(147.61f, 161.48f)
                    curveTo(147.68f, 161.49f, 147.69f, 161.52f, 147.68f, 161.59f)
                    lineTo(147.51f, 162.29f)
                    curveTo(147.49f, 162.36f, 147.46f, 162.38f, 147.4f, 162.36f)
                    lineTo(146.68f, 162.19f)
                    close()
                    // Hole of the third outer square, lying within it at x 140.86–143.21. It runs
                    // right along the bottom and then up, counter-clockwise, so its windings
                    // cancel.
                    moveTo(141.06f, 162.48f)
                    lineTo(142.55f, 162.84f)
                    curveTo(142.69f, 162.88f, 142.78f, 162.83f, 142.81f, 162.68f)
                    lineTo(143.17f, 161.2f)
                    curveTo(143.21f, 161.05f, 143.15f, 160.96f, 143.01f, 160.93f)
                    lineTo(141.52f, 160.57f)
                    curveTo(141.37f, 160.53f, 141.29f, 160.59f, 141.26f, 160.74f)
                    lineTo(140.9f, 162.22f)
                    curveTo(140.86f, 162.36f, 140.91f, 162.45f, 141.06f, 162.48f)
                    close()
                    // Standalone small square near (145.4, 162.1), filled.
                    moveTo(145.43f, 162.96f)
                    curveTo(145.37f, 162.95f, 145.35f, 162.92f, 145.37f, 162.85f)
                    lineTo(145.54f, 162.15f)
                    curveTo(145.55f, 162.08f, 145.58f, 162.06f, 145.64f, 162.07f)
                    lineTo(146.36f, 162.25f)
                    curveTo(146.42f, 162.26f, 146.44f, 162.3f, 146.43f, 162.36f)
                    lineTo(146.26f, 163.06f)
                    curveTo(146.24f, 163.13f, 146.21f, 163.15f, 146.14f, 163.14f)
                    lineTo(145.43f, 162.96f)
                    close()
                    // Filled core inside the third square's hole, traced clockwise: up the left
                    // side, then right along the top.
                    moveTo(141.57f, 162.06f)
                    curveTo(141.5f, 162.04f, 141.49f, 162.02f, 141.51f, 161.94f)
                    lineTo(141.68f, 161.25f)
                    curveTo(141.69f, 161.18f, 141.72f, 161.16f, 141.78f, 161.18f)
                    lineTo(142.5f, 161.35f)
                    curveTo(142.56f, 161.36f, 142.58f, 161.4f, 142.56f, 161.46f)
                    lineTo(142.39f, 162.16f)
                    curveTo(142.38f, 162.23f, 142.34f, 162.25f, 142.28f, 162.23f)
                    lineTo(141.57f, 162.06f)
                    close()
                    // Standalone small square near (144.1, 162.9), filled.
                    moveTo(144.15f, 163.73f)
                    curveTo(144.09f, 163.72f, 144.08f, 163.68f, 144.09f, 163.61f)
                    lineTo(144.26f, 162.92f)
                    curveTo(144.28f, 162.85f, 144.31f, 162.83f, 144.37f, 162.85f)
                    lineTo(145.08f, 163.02f)
                    curveTo(145.15f, 163.04f, 145.17f, 163.06f, 145.15f, 163.13f)
                    lineTo(144.98f, 163.83f)
                    curveTo(144.97f, 163.9f, 144.93f, 163.92f, 144.87f, 163.9f)
                    lineTo(144.15f, 163.73f)
                    close()
                    // Standalone small square near (146.15, 163.35), the last contour of the
                    // pattern.
                    moveTo(146.19f, 164.23f)
                    curveTo(146.13f, 164.21f, 146.11f, 164.18f, 146.13f, 164.11f)
                    lineTo(146.3f, 163.41f)
                    curveTo(146.32f, 163.34f, 146.34f, 163.32f, 146.4f, 163.34f)
                    lineTo(147.12f, 163.51f)
                    curveTo(147.18f, 163.53f, 147.2f, 163.56f, 147.18f, 163.63f)
                    lineTo(147.02f, 164.32f)
                    curveTo(147.0f, 164.39f, 146.97f, 164.41f, 146.91f, 164.4f)
                    lineTo(146.19f, 164.23f)
                    close()
                }
            }
            // Loose path added straight to the builder, outside both groups, so neither clip
            // applies and it is drawn after everything above. It is a slanted bar with rounded
            // ends from about (152.39, 157.09) to (172.35, 164.54).
            path(fill = SolidColor(Color(0xFF3A7DCF)), stroke = null, strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                moveTo(152.8f, 157.84f)
                curveTo(152.92f, 157.38f, 153.38f, 157.09f, 153.84f, 157.21f)
                lineTo(171.61f, 161.51f)
                curveTo(172.07f, 161.62f, 172.35f, 162.09f, 172.24f, 162.55f)
                lineTo(171.94f, 163.79f)
                curveTo(171.83f, 164.25f, 171.36f, 164.54f, 170.9f, 164.43f)
                lineTo(153.13f, 160.12f)
                curveTo(152.67f, 160.01f, 152.39f, 159.55f, 152.5f, 159.09f)
                lineTo(152.8f, 157.84f)
                close()
            }
            // Shorter slanted bar with arcTo corners of radius 0.86, spanning about x 151.5 to
            // 164.44 and y 161.21 to 166.78. Like the bar above, it sits outside the clip groups.
            path(fill = SolidColor(Color(0xFF3A7DCF)), stroke = null, strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                moveTo(152.84f, 161.21f)
                lineTo(163.81f, 163.86f)
                // The radii are equal, so this arc is circular and the 58.62 rotation has no
                // visible effect; the false large-arc flag picks the shorter arc between the two
                // end points.
                arcTo(0.86f, 0.86f, 58.62f, false, true, 164.44f, 164.9f)
                lineTo(164.14f, 166.14f)
                // Some arcs in these bars use 58.61 and others 58.62. With equal radii the
                // rotation is irrelevant, so the two values render the same.
                arcTo(0.86f, 0.86f, 58.61f, false, true, 163.1f, 166.78f)
                lineTo(152.13f, 164.12f)
                arcTo(0.86f, 0.86f, 58.62f, false, true, 151.5f, 163.08f)
                lineTo(151.8f, 161.84f)
                arcTo(0.86f, 0.86f, 58.61f, false, true, 152.84f, 161.21f)
                close()
            }
            // Short slanted bar, 3.19 along its length from (151.84, 165.21) to (155.03, 165.98),
            // with the same rounded ends as the bar above.
            path(fill = SolidColor(Color(0xFF3A7DCF)), stroke = null, strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                moveTo(151.84f, 165.21f)
                lineTo(155.03f, 165.98f)
                arcTo(0.86f, 0.86f, 58.62f, false, true, 155.66f, 167.01f)
                lineTo(155.36f, 168.26f)
                arcTo(0.86f, 0.86f, 58.62f, false, true, 154.33f, 168.89f)
                lineTo(151.13f, 168.12f)
                arcTo(0.86f, 0.86f, 58.62f, false, true, 150.5f, 167.08f)
                lineTo(150.8f, 165.84f)
                arcTo(0.86f, 0.86f, 58.61f, false, true, 151.84f, 165.21f)
                close()
            }
            // Slanted bar from (158.84, 167.21) to (165.92, 168.92), to the right of the short bar
            // and with the same corner radius.
            path(fill = SolidColor(Color(0xFF3A7DCF)), stroke = null, strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                moveTo(158.84f, 167.21f)
                lineTo(165.92f, 168.92f)
                arcTo(0.86f, 0.86f, 58.62f, false, true, 166.55f, 169.96f)
                lineTo(166.25f, 171.2f)
                arcTo(0.86f, 0.86f, 58.62f, false, true, 165.21f, 171.84f)
                lineTo(158.13f, 170.12f)
                arcTo(0.86f, 0.86f, 58.61f, false, true, 157.5f, 169.08f)
                lineTo(157.8f, 167.84f)
                arcTo(0.86f, 0.86f, 58.62f, false, true, 158.84f, 167.21f)
                close()
            }
        }.build()
        // The builder above has just stored a non-null value, so this read returns that same
        // instance. Any later read takes the early return at the top instead.
        return _IconKeyActivationSelection!!
    }

/**
 * The ObjectPropertyName inspection reports property names that break Kotlin naming conventions,
 * such as this leading underscore, and the annotation silences it for this declaration only. The
 * field below is private, nullable and starts as null. Only the getter above reads and writes it,
 * and null means the drawing has not been built yet.
 */
@Suppress("ObjectPropertyName")
private var _IconKeyActivationSelection: ImageVector? = null
