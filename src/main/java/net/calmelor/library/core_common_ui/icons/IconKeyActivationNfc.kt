/*
 * Builds a 290 by 289 vector image once, on first read, and hands back that same object on every
 * later read. The public getter checks a private nullable field. Only while the field is null does
 * it run the ImageVector builder, store the result and return it. The builder puts every shape
 * inside one group clipped to a rectangle, then adds filled paths in order. Later paths paint over
 * earlier ones, so the order of the paths is part of the picture. Most shapes are closed
 * cubic-curve outlines or straight-edged polygons in viewport units; the fills are solid colors
 * except one linear gradient, and some paths use even-odd filling or a reduced fill alpha.
 */
package net.calmelor.library.core_common_ui.icons

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Read-only property with a custom getter and no backing field of its own; the cache is the
 * private var declared at the end. On the first read the field is null, so the builder runs and
 * its result is stored. On the second and later reads the stored object is returned, so two reads
 * give the identical instance.
 */
public val IconKeyActivationNfc: ImageVector
    get() {
        // This check has to come first. Without it, every read would rebuild the whole vector,
        // with all of the paths below, and each caller would get a new object.
        if (_IconKeyActivationNfc != null) {
            // Kotlin does not smart-cast a mutable top-level property after a null check, so the
            // value is asserted non-null here; the check just above is what makes the assertion
            // hold.
            return _IconKeyActivationNfc!!
        }
        // The default size equals the viewport, 290 by 289, so one viewport unit draws as one dp
        // when no other size is imposed. Drawn at 145 dp wide, for example, every x coordinate
        // below is scaled by 0.5. The assignment runs only after build() returns, so the field
        // never holds a vector that is partly built.
        _IconKeyActivationNfc = ImageVector.Builder(name = "IconKeyActivationNfc", defaultWidth = 290.0.dp,
                defaultHeight = 289.0.dp, viewportWidth = 290.0f, viewportHeight = 289.0f).apply {
            // Every path below is a child of this single group. Any part of a child that falls
            // outside the clip rectangle is not drawn. No translation, scale or rotation is given,
            // so the children use the same viewport coordinates as the clip.
            group(clipPathData = PathData {
                // The clip is 289 by 289 and starts 0.55 from the left edge, so it stops 0.45
                // short of the right edge of the 290-wide viewport; nothing shows in the strips x
                // < 0.55 or x > 289.55.
                moveTo(0.55f, 0.0f)
                horizontalLineTo(289.55f)
                verticalLineTo(289.0f)
                horizontalLineTo(0.55f)
                verticalLineTo(0.0f)
                close()
            }) {
                // Drawn first, so it lies beneath every other shape. It is one closed outline of
                // eleven cubic curves. The color itself is fully opaque and fillAlpha is 0.4, so
                // the fill shows at 40 percent opacity over whatever is behind the image. The
                // even-odd rule would matter only where the outline crossed itself.
                path(fill = SolidColor(Color(0xFF4F95FF)), fillAlpha = 0.4f,
                        pathFillType = PathFillType.EvenOdd) {
                    // Each curveTo takes two control points and then an end point, starting from
                    // the current point. The last curve ends exactly at this start point, so
                    // close() adds no visible edge.
                    moveTo(236.27f, 31.32f)
                    curveTo(209.36f, 21.48f, 172.88f, 29.66f, 158.89f, 34.95f)
                    curveTo(129.0f, 46.27f, 128.12f, 77.74f, 102.12f, 71.33f)
                    curveTo(89.69f, 68.26f, 97.93f, 54.41f, 90.58f, 49.35f)
                    curveTo(78.9f, 41.31f, 56.5f, 36.74f, 37.74f, 57.55f)
                    // The first control point lies at x -2.38, outside the viewport. Control
                    // points only pull the curve and are never drawn, but any part of the curve
                    // that leaves the clip rectangle is cut off.
                    curveTo(-2.38f, 102.02f, 72.84f, 165.84f, 32.33f, 181.65f)
                    curveTo(10.17f, 198.77f, 30.19f, 261.8f, 52.53f, 269.74f)
                    curveTo(87.77f, 282.27f, 132.06f, 259.66f, 151.75f, 242.87f)
                    curveTo(168.9f, 228.23f, 220.0f, 303.06f, 262.81f, 220.13f)
                    curveTo(271.72f, 202.86f, 272.36f, 187.01f, 257.08f, 143.24f)
                    curveTo(255.0f, 137.29f, 243.41f, 117.56f, 242.96f, 110.85f)
                    curveTo(240.46f, 73.93f, 267.16f, 42.62f, 236.27f, 31.32f)
                    close()
                }
                // White dot of radius about 4.7 centred at (254.71, 97.6), made of four quarter
                // curves. Each control point sits 2.6 units from its end point along the tangent,
                // which is 0.552 times the radius; that factor makes cubic quarters closely follow
                // a circle. The same four-curve pattern repeats for the other dots below, with
                // only the centre and radius changing.
                path(fill = SolidColor(Color.White), pathFillType = PathFillType.EvenOdd) {
                    moveTo(254.71f, 92.9f)
                    curveTo(257.31f, 92.9f, 259.42f, 95.0f, 259.42f, 97.6f)
                    curveTo(259.42f, 100.2f, 257.31f, 102.31f, 254.71f, 102.31f)
                    curveTo(252.11f, 102.31f, 250.01f, 100.2f, 250.01f, 97.6f)
                    curveTo(250.01f, 95.0f, 252.11f, 92.9f, 254.71f, 92.9f)
                    close()
                }
                // Same dot construction, centred at (224.35, 258.55) with radius 4.7 (229.05 -
                // 224.35).
                path(fill = SolidColor(Color.White), pathFillType = PathFillType.EvenOdd) {
                    moveTo(224.35f, 253.85f)
                    curveTo(226.95f, 253.85f, 229.05f, 255.95f, 229.05f, 258.55f)
                    curveTo(229.05f, 261.15f, 226.95f, 263.25f, 224.35f, 263.25f)
                    curveTo(221.75f, 263.25f, 219.64f, 261.15f, 219.64f, 258.55f)
                    curveTo(219.64f, 255.95f, 221.75f, 253.85f, 224.35f, 253.85f)
                    close()
                }
                // Dot centred at (106.9, 66.51) with radius 5.26; its control offset of 2.91 is
                // again about 0.553 times the radius.
                path(fill = SolidColor(Color.White), pathFillType = PathFillType.EvenOdd) {
                    moveTo(106.9f, 61.26f)
                    curveTo(109.81f, 61.26f, 112.16f, 63.61f, 112.16f, 66.51f)
                    curveTo(112.16f, 69.42f, 109.81f, 71.77f, 106.9f, 71.77f)
                    curveTo(104.0f, 71.77f, 101.64f, 69.42f, 101.64f, 66.51f)
                    curveTo(101.64f, 63.61f, 104.0f, 61.26f, 106.9f, 61.26f)
                    close()
                }
                // Dot centred at (245.46, 36.82) with radius 5.26.
                path(fill = SolidColor(Color.White), pathFillType = PathFillType.EvenOdd) {
                    moveTo(245.46f, 31.56f)
                    curveTo(248.36f, 31.56f, 250.72f, 33.92f, 250.72f, 36.82f)
                    curveTo(250.72f, 39.72f, 248.36f, 42.07f, 245.46f, 42.07f)
                    curveTo(242.55f, 42.07f, 240.2f, 39.72f, 240.2f, 36.82f)
                    curveTo(240.2f, 33.92f, 242.55f, 31.56f, 245.46f, 31.56f)
                    close()
                }
                // Smaller dot centred at (23.21, 228.99) with radius 2.49 (25.7 - 23.21).
                path(fill = SolidColor(Color.White), pathFillType = PathFillType.EvenOdd) {
                    moveTo(23.21f, 226.49f)
                    curveTo(24.59f, 226.49f, 25.7f, 227.61f, 25.7f, 228.99f)
                    curveTo(25.7f, 230.36f, 24.59f, 231.48f, 23.21f, 231.48f)
                    curveTo(21.83f, 231.48f, 20.72f, 230.36f, 20.72f, 228.99f)
                    curveTo(20.72f, 227.61f, 21.83f, 226.49f, 23.21f, 226.49f)
                    close()
                }
                // Dot centred at (94.45, 22.91) with radius 1.74.
                path(fill = SolidColor(Color.White), pathFillType = PathFillType.EvenOdd) {
                    moveTo(94.45f, 21.16f)
                    curveTo(95.41f, 21.16f, 96.19f, 21.94f, 96.19f, 22.91f)
                    curveTo(96.19f, 23.87f, 95.41f, 24.65f, 94.45f, 24.65f)
                    curveTo(93.48f, 24.65f, 92.7f, 23.87f, 92.7f, 22.91f)
                    curveTo(92.7f, 21.94f, 93.48f, 21.16f, 94.45f, 21.16f)
                    close()
                }
                // Dot centred at (249.45, 108.03) with radius 1.75.
                path(fill = SolidColor(Color.White), pathFillType = PathFillType.EvenOdd) {
                    moveTo(249.45f, 106.29f)
                    curveTo(250.42f, 106.29f, 251.2f, 107.07f, 251.2f, 108.03f)
                    curveTo(251.2f, 109.0f, 250.42f, 109.78f, 249.45f, 109.78f)
                    curveTo(248.49f, 109.78f, 247.71f, 109.0f, 247.71f, 108.03f)
                    curveTo(247.71f, 107.07f, 248.49f, 106.29f, 249.45f, 106.29f)
                    close()
                }
                // Dot centred at (231.65, 243.68) with radius 1.75.
                path(fill = SolidColor(Color.White), pathFillType = PathFillType.EvenOdd) {
                    moveTo(231.65f, 241.93f)
                    curveTo(232.62f, 241.93f, 233.4f, 242.71f, 233.4f, 243.68f)
                    curveTo(233.4f, 244.64f, 232.62f, 245.42f, 231.65f, 245.42f)
                    curveTo(230.69f, 245.42f, 229.91f, 244.64f, 229.91f, 243.68f)
                    curveTo(229.91f, 242.71f, 230.69f, 241.93f, 231.65f, 241.93f)
                    close()
                }
                // Dot centred at (62.25, 88.75) with radius 1.75.
                path(fill = SolidColor(Color.White), pathFillType = PathFillType.EvenOdd) {
                    moveTo(62.25f, 87.01f)
                    curveTo(63.22f, 87.01f, 64.0f, 87.79f, 64.0f, 88.75f)
                    curveTo(64.0f, 89.71f, 63.22f, 90.49f, 62.25f, 90.49f)
                    curveTo(61.29f, 90.49f, 60.51f, 89.71f, 60.51f, 88.75f)
                    curveTo(60.51f, 87.79f, 61.29f, 87.01f, 62.25f, 87.01f)
                    close()
                }
                // Dot centred at (26.27, 17.37) with radius 1.74.
                path(fill = SolidColor(Color.White), pathFillType = PathFillType.EvenOdd) {
                    moveTo(26.27f, 15.63f)
                    curveTo(27.23f, 15.63f, 28.01f, 16.41f, 28.01f, 17.37f)
                    curveTo(28.01f, 18.34f, 27.23f, 19.12f, 26.27f, 19.12f)
                    curveTo(25.31f, 19.12f, 24.52f, 18.34f, 24.52f, 17.37f)
                    curveTo(24.52f, 16.41f, 25.31f, 15.63f, 26.27f, 15.63f)
                    close()
                }
                // Dot centred at (44.07, 247.83) with radius 4.2 (48.27 - 44.07).
                path(fill = SolidColor(Color.White), pathFillType = PathFillType.EvenOdd) {
                    moveTo(44.07f, 243.63f)
                    curveTo(46.39f, 243.63f, 48.27f, 245.51f, 48.27f, 247.83f)
                    curveTo(48.27f, 250.15f, 46.39f, 252.03f, 44.07f, 252.03f)
                    curveTo(41.75f, 252.03f, 39.87f, 250.15f, 39.87f, 247.83f)
                    curveTo(39.87f, 245.51f, 41.75f, 243.63f, 44.07f, 243.63f)
                    close()
                }
                // Rectangle 32.11 by 4.7, from x 237.27 to 269.38 and y 152.66 to 157.36, drawn
                // with straight lines only. fillAlpha 0.619608 equals 158/255, so with the fully
                // opaque color it paints at about 62 percent. The other three rectangles below
                // have the same size and alpha.
                path(fill = SolidColor(Color(0xFF4F95FF)), fillAlpha = 0.619608f,
                        pathFillType = PathFillType.EvenOdd) {
                    moveTo(237.27f, 152.66f)
                    horizontalLineTo(269.38f)
                    verticalLineTo(157.36f)
                    horizontalLineTo(237.27f)
                    verticalLineTo(152.66f)
                    close()
                }
                // Rectangle from x 23.59 to 55.69 (32.1 wide) and y 105.63 to 110.33 (4.7 tall).
                path(fill = SolidColor(Color(0xFF4F95FF)), fillAlpha = 0.619608f,
                        pathFillType = PathFillType.EvenOdd) {
                    moveTo(23.59f, 105.63f)
                    horizontalLineTo(55.69f)
                    verticalLineTo(110.33f)
                    horizontalLineTo(23.59f)
                    verticalLineTo(105.63f)
                    close()
                }
                // Rectangle from x 70.09 to 102.2 (32.11 wide) and y 53.61 to 58.32 (4.71 tall).
                path(fill = SolidColor(Color(0xFF4F95FF)), fillAlpha = 0.619608f,
                        pathFillType = PathFillType.EvenOdd) {
                    moveTo(70.09f, 53.61f)
                    horizontalLineTo(102.2f)
                    verticalLineTo(58.32f)
                    horizontalLineTo(70.09f)
                    verticalLineTo(53.61f)
                    close()
                }
                // Dot centred at (256.65, 264.71) with radius 1.74. It is placed among the
                // rectangles but drawn like the dots above.
                path(fill = SolidColor(Color.White), pathFillType = PathFillType.EvenOdd) {
                    moveTo(256.65f, 262.96f)
                    curveTo(257.61f, 262.96f, 258.39f, 263.74f, 258.39f, 264.71f)
                    curveTo(258.39f, 265.67f, 257.61f, 266.45f, 256.65f, 266.45f)
                    curveTo(255.68f, 266.45f, 254.9f, 265.67f, 254.9f, 264.71f)
                    curveTo(254.9f, 263.74f, 255.68f, 262.96f, 256.65f, 262.96f)
                    close()
                }
                // Rectangle from x 213.47 to 245.58 (32.11 wide) and y 215.6 to 220.3 (4.7 tall).
                path(fill = SolidColor(Color(0xFF4F95FF)), fillAlpha = 0.619608f,
                        pathFillType = PathFillType.EvenOdd) {
                    moveTo(213.47f, 215.6f)
                    horizontalLineTo(245.58f)
                    verticalLineTo(220.3f)
                    horizontalLineTo(213.47f)
                    verticalLineTo(215.6f)
                    close()
                }
                // Dark four-sided outline with straight sides joined by single-curve rounded
                // corners, near (108, 205), (195, 226), (240, 83) and (153, 63). The next path
                // paints a shifted copy over it.
                path(fill = SolidColor(Color(0xFF053673)), pathFillType = PathFillType.EvenOdd) {
                    moveTo(115.64f, 218.9f)
                    lineTo(180.71f, 233.96f)
                    curveTo(186.77f, 235.37f, 193.2f, 231.68f, 195.07f, 225.73f)
                    lineTo(240.07f, 83.15f)
                    curveTo(241.94f, 77.21f, 238.55f, 71.25f, 232.5f, 69.85f)
                    lineTo(167.43f, 54.78f)
                    curveTo(161.37f, 53.38f, 154.94f, 57.06f, 153.07f, 63.01f)
                    lineTo(108.08f, 205.59f)
                    curveTo(106.2f, 211.53f, 109.59f, 217.49f, 115.64f, 218.9f)
                    close()
                }
                // Same outline as the previous path, moved 6.44 left and about 1.4 up: (115.64,
                // 218.9) becomes (109.2, 217.5) and (180.71, 233.96) becomes (174.27, 232.57).
                // Because it is painted after the dark copy, the dark copy stays visible only as a
                // band along the right and lower sides. No fill type is given, so the default
                // nonzero rule applies; for this single outline that does not cross itself, it
                // fills the same area as even-odd.
                path(fill = SolidColor(Color(0xFF3A7DCF))) {
                    moveTo(109.2f, 217.5f)
                    lineTo(174.27f, 232.57f)
                    curveTo(180.32f, 233.97f, 186.75f, 230.29f, 188.63f, 224.34f)
                    lineTo(233.62f, 81.76f)
                    curveTo(235.5f, 75.81f, 232.11f, 69.85f, 226.05f, 68.45f)
                    lineTo(160.99f, 53.38f)
                    curveTo(154.93f, 51.98f, 148.5f, 55.67f, 146.62f, 61.61f)
                    lineTo(101.63f, 204.19f)
                    curveTo(99.75f, 210.14f, 103.14f, 216.1f, 109.2f, 217.5f)
                    close()
                }
                // Circle of radius 7.51 centred near (161.67, 70.93). The next path is a circle of
                // radius 5.54 at nearly the same centre, so about 2 units of this color remain as
                // a ring around it (63.52 against 65.46 at the top).
                path(fill = SolidColor(Color(0xFF1E4989)), pathFillType = PathFillType.EvenOdd) {
                    moveTo(161.67f, 63.52f)
                    curveTo(165.82f, 63.51f, 169.18f, 66.82f, 169.18f, 70.91f)
                    curveTo(169.18f, 75.01f, 165.82f, 78.33f, 161.67f, 78.34f)
                    curveTo(157.53f, 78.35f, 154.17f, 75.04f, 154.17f, 70.95f)
                    curveTo(154.17f, 66.86f, 157.53f, 63.53f, 161.67f, 63.52f)
                    close()
                }
                // Inner circle of the first ring, radius 5.54 (167.21 - 161.67).
                path(fill = SolidColor(Color(0xFF123E7F)), pathFillType = PathFillType.EvenOdd) {
                    moveTo(161.67f, 65.46f)
                    curveTo(164.73f, 65.45f, 167.21f, 67.9f, 167.21f, 70.92f)
                    curveTo(167.21f, 73.94f, 164.73f, 76.4f, 161.67f, 76.4f)
                    curveTo(158.61f, 76.41f, 156.13f, 73.97f, 156.13f, 70.95f)
                    curveTo(156.13f, 67.92f, 158.61f, 65.47f, 161.67f, 65.46f)
                    close()
                }
                // White highlight of radius about 1.69 at (164.55, 67.47), toward the upper right
                // of the inner circle. The next path is a smaller one, radius 0.66, just below and
                // to the left of it.
                path(fill = SolidColor(Color.White), pathFillType = PathFillType.EvenOdd) {
                    moveTo(164.55f, 65.8f)
                    curveTo(165.49f, 65.79f, 166.25f, 66.54f, 166.25f, 67.47f)
                    curveTo(166.25f, 68.39f, 165.49f, 69.14f, 164.55f, 69.14f)
                    curveTo(163.62f, 69.15f, 162.86f, 68.4f, 162.86f, 67.47f)
                    curveTo(162.86f, 66.55f, 163.62f, 65.8f, 164.55f, 65.8f)
                    close()
                }
                path(fill = SolidColor(Color.White), pathFillType = PathFillType.EvenOdd) {
                    moveTo(162.37f, 69.13f)
                    curveTo(162.73f, 69.13f, 163.03f, 69.42f, 163.03f, 69.79f)
                    curveTo(163.03f, 70.15f, 162.73f, 70.44f, 162.37f, 70.44f)
                    curveTo(162.0f, 70.44f, 161.71f, 70.15f, 161.71f, 69.79f)
                    curveTo(161.71f, 69.43f, 162.0f, 69.13f, 162.37f, 69.13f)
                    close()
                }
                // Second ring of the same construction, centred near (156.13, 87.39): outer radius
                // 7.51, then an inner circle of radius 5.54, then two white highlights.
                path(fill = SolidColor(Color(0xFF1E4989)), pathFillType = PathFillType.EvenOdd) {
                    moveTo(156.13f, 79.98f)
                    curveTo(160.28f, 79.97f, 163.64f, 83.28f, 163.64f, 87.37f)
                    curveTo(163.64f, 91.46f, 160.28f, 94.79f, 156.13f, 94.8f)
                    curveTo(151.99f, 94.81f, 148.63f, 91.5f, 148.63f, 87.41f)
                    curveTo(148.63f, 83.32f, 151.99f, 79.99f, 156.13f, 79.98f)
                    close()
                }
                path(fill = SolidColor(Color(0xFF123E7F)), pathFillType = PathFillType.EvenOdd) {
                    moveTo(156.13f, 81.92f)
                    curveTo(159.19f, 81.91f, 161.67f, 84.35f, 161.67f, 87.38f)
                    curveTo(161.67f, 90.4f, 159.19f, 92.85f, 156.13f, 92.86f)
                    curveTo(153.07f, 92.87f, 150.59f, 90.43f, 150.59f, 87.4f)
                    curveTo(150.59f, 84.38f, 153.07f, 81.93f, 156.13f, 81.92f)
                    close()
                }
                // Highlights for the second ring, offset from its centre the same way as those of
                // the first ring: radius about 1.7 at (159.01, 83.93), then radius 0.66 at
                // (156.83, 86.24).
                path(fill = SolidColor(Color.White), pathFillType = PathFillType.EvenOdd) {
                    moveTo(159.01f, 82.25f)
                    curveTo(159.95f, 82.25f, 160.71f, 83.0f, 160.71f, 83.92f)
                    curveTo(160.71f, 84.85f, 159.95f, 85.6f, 159.01f, 85.6f)
                    curveTo(158.08f, 85.6f, 157.32f, 84.86f, 157.32f, 83.93f)
                    curveTo(157.32f, 83.01f, 158.08f, 82.26f, 159.01f, 82.25f)
                    close()
                }
                path(fill = SolidColor(Color.White), pathFillType = PathFillType.EvenOdd) {
                    moveTo(156.83f, 85.59f)
                    curveTo(157.19f, 85.59f, 157.49f, 85.88f, 157.49f, 86.24f)
                    curveTo(157.49f, 86.61f, 157.19f, 86.9f, 156.83f, 86.9f)
                    curveTo(156.46f, 86.9f, 156.16f, 86.61f, 156.16f, 86.25f)
                    curveTo(156.16f, 85.89f, 156.46f, 85.59f, 156.83f, 85.59f)
                    close()
                }
                // Third ring, centred near (173.75, 83.93), with the same radii of 7.51 and 5.54
                // and the same highlight offsets.
                path(fill = SolidColor(Color(0xFF1E4989)), pathFillType = PathFillType.EvenOdd) {
                    moveTo(173.75f, 76.52f)
                    curveTo(177.9f, 76.51f, 181.26f, 79.82f, 181.26f, 83.91f)
                    curveTo(181.26f, 88.0f, 177.9f, 91.33f, 173.75f, 91.34f)
                    curveTo(169.61f, 91.35f, 166.25f, 88.04f, 166.25f, 83.95f)
                    curveTo(166.25f, 79.85f, 169.61f, 76.53f, 173.75f, 76.52f)
                    close()
                }
                path(fill = SolidColor(Color(0xFF123E7F)), pathFillType = PathFillType.EvenOdd) {
                    moveTo(173.75f, 78.46f)
                    curveTo(176.81f, 78.45f, 179.29f, 80.89f, 179.29f, 83.91f)
                    curveTo(179.29f, 86.94f, 176.81f, 89.39f, 173.75f, 89.4f)
                    curveTo(170.69f, 89.41f, 168.21f, 86.96f, 168.21f, 83.94f)
                    curveTo(168.21f, 80.92f, 170.69f, 78.46f, 173.75f, 78.46f)
                    close()
                }
                path(fill = SolidColor(Color.White), pathFillType = PathFillType.EvenOdd) {
                    moveTo(176.63f, 78.79f)
                    curveTo(177.57f, 78.79f, 178.33f, 79.54f, 178.33f, 80.46f)
                    curveTo(178.33f, 81.39f, 177.57f, 82.14f, 176.63f, 82.14f)
                    curveTo(175.7f, 82.14f, 174.94f, 81.39f, 174.94f, 80.47f)
                    curveTo(174.94f, 79.55f, 175.7f, 78.79f, 176.63f, 78.79f)
                    close()
                }
                path(fill = SolidColor(Color.White), pathFillType = PathFillType.EvenOdd) {
                    moveTo(174.45f, 82.13f)
                    curveTo(174.81f, 82.13f, 175.11f, 82.42f, 175.11f, 82.78f)
                    curveTo(175.11f, 83.14f, 174.81f, 83.44f, 174.45f, 83.44f)
                    curveTo(174.08f, 83.44f, 173.78f, 83.15f, 173.78f, 82.79f)
                    curveTo(173.78f, 82.42f, 174.08f, 82.13f, 174.45f, 82.13f)
                    close()
                }
                // Small filled disc of radius 2.51 centred at (167.94, 95.83), below the three
                // rings.
                path(fill = SolidColor(Color(0xFF1E4989)), pathFillType = PathFillType.EvenOdd) {
                    moveTo(167.94f, 93.36f)
                    curveTo(169.33f, 93.35f, 170.45f, 94.46f, 170.45f, 95.83f)
                    curveTo(170.45f, 97.19f, 169.33f, 98.31f, 167.94f, 98.31f)
                    curveTo(166.56f, 98.31f, 165.44f, 97.21f, 165.44f, 95.84f)
                    curveTo(165.44f, 94.47f, 166.56f, 93.36f, 167.94f, 93.36f)
                    close()
                }
                // The thirteen outlines from the first ring down to the small disc are repeated
                // here point for point. The colors change: 0xFF1E4989 becomes 0xFF0652B0 and
                // 0xFF123E7F becomes 0xFF053673, while the whites stay. These are painted later,
                // so at these spots their colors lie on top of the first set.
                path(fill = SolidColor(Color(0xFF0652B0)), pathFillType = PathFillType.EvenOdd) {
                    moveTo(161.67f, 63.52f)
                    curveTo(165.82f, 63.51f, 169.18f, 66.82f, 169.18f, 70.91f)
                    curveTo(169.18f, 75.01f, 165.82f, 78.33f, 161.67f, 78.34f)
                    curveTo(157.53f, 78.35f, 154.17f, 75.04f, 154.17f, 70.95f)
                    curveTo(154.17f, 66.86f, 157.53f, 63.53f, 161.67f, 63.52f)
                    close()
                }
                path(fill = SolidColor(Color(0xFF053673)), pathFillType = PathFillType.EvenOdd) {
                    moveTo(161.67f, 65.46f)
                    curveTo(164.73f, 65.45f, 167.21f, 67.9f, 167.21f, 70.92f)
                    curveTo(167.21f, 73.94f, 164.73f, 76.4f, 161.67f, 76.4f)
                    curveTo(158.61f, 76.41f, 156.13f, 73.97f, 156.13f, 70.95f)
                    curveTo(156.13f, 67.92f, 158.61f, 65.47f, 161.67f, 65.46f)
                    close()
                }
                path(fill = SolidColor(Color.White), pathFillType = PathFillType.EvenOdd) {
                    moveTo(164.55f, 65.8f)
                    curveTo(165.49f, 65.79f, 166.25f, 66.54f, 166.25f, 67.47f)
                    curveTo(166.25f, 68.39f, 165.49f, 69.14f, 164.55f, 69.14f)
                    curveTo(163.62f, 69.15f, 162.86f, 68.4f, 162.86f, 67.47f)
                    curveTo(162.86f, 66.55f, 163.62f, 65.8f, 164.55f, 65.8f)
                    close()
                }
                path(fill = SolidColor(Color.White), pathFillType = PathFillType.EvenOdd) {
                    moveTo(162.37f, 69.13f)
                    curveTo(162.73f, 69.13f, 163.03f, 69.42f, 163.03f, 69.79f)
                    curveTo(163.03f, 70.15f, 162.73f, 70.44f, 162.37f, 70.44f)
                    curveTo(162.0f, 70.44f, 161.71f, 70.15f, 161.71f, 69.79f)
                    curveTo(161.71f, 69.43f, 162.0f, 69.13f, 162.37f, 69.13f)
                    close()
                }
                // Second ring again, in the later pair of blues.
                path(fill = SolidColor(Color(0xFF0652B0)), pathFillType = PathFillType.EvenOdd) {
                    moveTo(156.13f, 79.98f)
                    curveTo(160.28f, 79.97f, 163.64f, 83.28f, 163.64f, 87.37f)
                    curveTo(163.64f, 91.46f, 160.28f, 94.79f, 156.13f, 94.8f)
                    curveTo(151.99f, 94.81f, 148.63f, 91.5f, 148.63f, 87.41f)
                    curveTo(148.63f, 83.32f, 151.99f, 79.99f, 156.13f, 79.98f)
                    close()
                }
                path(fill = SolidColor(Color(0xFF053673)), pathFillType = PathFillType.EvenOdd) {
                    moveTo(156.13f, 81.92f)
                    curveTo(159.19f, 81.91f, 161.67f, 84.35f, 161.67f, 87.38f)
                    curveTo(161.67f, 90.4f, 159.19f, 92.85f, 156.13f, 92.86f)
                    curveTo(153.07f, 92.87f, 150.59f, 90.43f, 150.59f, 87.4f)
                    curveTo(150.59f, 84.38f, 153.07f, 81.93f, 156.13f, 81.92f)
                    close()
                }
                path(fill = SolidColor(Color.White), pathFillType = PathFillType.EvenOdd) {
                    moveTo(159.01f, 82.25f)
                    curveTo(159.95f, 82.25f, 160.71f, 83.0f, 160.71f, 83.92f)
                    curveTo(160.71f, 84.85f, 159.95f, 85.6f, 159.01f, 85.6f)
                    curveTo(158.08f, 85.6f, 157.32f, 84.86f, 157.32f, 83.93f)
                    curveTo(157.32f, 83.01f, 158.08f, 82.26f, 159.01f, 82.25f)
                    close()
                }
                path(fill = SolidColor(Color.White), pathFillType = PathFillType.EvenOdd) {
                    moveTo(156.83f, 85.59f)
                    curveTo(157.19f, 85.59f, 157.49f, 85.88f, 157.49f, 86.24f)
                    curveTo(157.49f, 86.61f, 157.19f, 86.9f, 156.83f, 86.9f)
                    curveTo(156.46f, 86.9f, 156.16f, 86.61f, 156.16f, 86.25f)
                    curveTo(156.16f, 85.89f, 156.46f, 85.59f, 156.83f, 85.59f)
                    close()
                }
                // Third ring again, in the later pair of blues.
                path(fill = SolidColor(Color(0xFF0652B0)), pathFillType = PathFillType.EvenOdd) {
                    moveTo(173.75f, 76.52f)
                    curveTo(177.9f, 76.51f, 181.26f, 79.82f, 181.26f, 83.91f)
                    curveTo(181.26f, 88.0f, 177.9f, 91.33f, 173.75f, 91.34f)
                    curveTo(169.61f, 91.35f, 166.25f, 88.04f, 166.25f, 83.95f)
                    curveTo(166.25f, 79.85f, 169.61f, 76.53f, 173.75f, 76.52f)
                    close()
                }
                path(fill = SolidColor(Color(0xFF053673)), pathFillType = PathFillType.EvenOdd) {
                    moveTo(173.75f, 78.46f)
                    curveTo(176.81f, 78.45f, 179.29f, 80.89f, 179.29f, 83.91f)
                    curveTo(179.29f, 86.94f, 176.81f, 89.39f, 173.75f, 89.4f)
                    curveTo(170.69f, 89.41f, 168.21f, 86.96f, 168.21f, 83.94f)
                    curveTo(168.21f, 80.92f, 170.69f, 78.46f, 173.75f, 78.46f)
                    close()
                }
                path(fill = SolidColor(Color.White), pathFillType = PathFillType.EvenOdd) {
                    moveTo(176.63f, 78.79f)
                    curveTo(177.57f, 78.79f, 178.33f, 79.54f, 178.33f, 80.46f)
                    curveTo(178.33f, 81.39f, 177.57f, 82.14f, 176.63f, 82.14f)
                    curveTo(175.7f, 82.14f, 174.94f, 81.39f, 174.94f, 80.47f)
                    curveTo(174.94f, 79.55f, 175.7f, 78.79f, 176.63f, 78.79f)
                    close()
                }
                path(fill = SolidColor(Color.White), pathFillType = PathFillType.EvenOdd) {
                    moveTo(174.45f, 82.13f)
                    curveTo(174.81f, 82.13f, 175.11f, 82.42f, 175.11f, 82.78f)
                    curveTo(175.11f, 83.14f, 174.81f, 83.44f, 174.45f, 83.44f)
                    curveTo(174.08f, 83.44f, 173.78f, 83.15f, 173.78f, 82.79f)
                    curveTo(173.78f, 82.42f, 174.08f, 82.13f, 174.45f, 82.13f)
                    close()
                }
                // Small disc of radius 2.51 again, in the later outer blue.
                path(fill = SolidColor(Color(0xFF0652B0)), pathFillType = PathFillType.EvenOdd) {
                    moveTo(167.94f, 93.36f)
                    curveTo(169.33f, 93.35f, 170.45f, 94.46f, 170.45f, 95.83f)
                    curveTo(170.45f, 97.19f, 169.33f, 98.31f, 167.94f, 98.31f)
                    curveTo(166.56f, 98.31f, 165.44f, 97.21f, 165.44f, 95.84f)
                    curveTo(165.44f, 94.47f, 166.56f, 93.36f, 167.94f, 93.36f)
                    close()
                }
                // White curved strip spanning about y 132 to 154 and x 174 to 184. It runs up
                // along one curve and back along a slightly inner one to close. It is the
                // right-hand outer strip of the two pairs of strips around a point near (165,
                // 138).
                path(fill = SolidColor(Color.White), pathFillType = PathFillType.EvenOdd) {
                    moveTo(175.32f, 151.25f)
                    curveTo(174.85f, 151.48f, 174.33f, 151.55f, 174.13f, 152.11f)
                    curveTo(173.95f, 152.61f, 174.12f, 154.05f, 176.23f, 152.9f)
                    curveTo(183.59f, 148.88f, 186.01f, 140.44f, 181.82f, 133.24f)
                    curveTo(181.62f, 132.9f, 181.35f, 132.3f, 180.76f, 132.19f)
                    curveTo(180.22f, 132.09f, 179.65f, 132.49f, 179.66f, 133.16f)
                    curveTo(179.66f, 133.51f, 180.16f, 134.14f, 180.37f, 134.5f)
                    curveTo(180.63f, 134.94f, 180.82f, 135.35f, 181.01f, 135.82f)
                    curveTo(182.32f, 138.88f, 182.38f, 142.55f, 180.79f, 145.73f)
                    curveTo(179.54f, 148.21f, 177.61f, 150.14f, 175.32f, 151.25f)
                    close()
                }
                // Left-hand outer strip, spanning about x 148 to 159 and y 125 to 147, bowing the
                // opposite way to the strip before it.
                path(fill = SolidColor(Color.White), pathFillType = PathFillType.EvenOdd) {
                    moveTo(151.9f, 135.33f)
                    curveTo(153.75f, 128.98f, 158.88f, 127.96f, 159.25f, 127.15f)
                    curveTo(159.42f, 126.8f, 159.45f, 125.06f, 157.21f, 126.28f)
                    curveTo(156.76f, 126.52f, 156.39f, 126.71f, 155.94f, 126.99f)
                    curveTo(150.18f, 130.54f, 147.92f, 138.24f, 150.86f, 144.61f)
                    curveTo(151.29f, 145.54f, 152.08f, 147.19f, 153.03f, 146.96f)
                    curveTo(153.36f, 146.87f, 153.71f, 146.53f, 153.73f, 146.08f)
                    curveTo(153.76f, 145.3f, 150.08f, 141.59f, 151.9f, 135.33f)
                    close()
                }
                // Right-hand inner strip, spanning about x 171 to 180 and y 135 to 150, inside the
                // curve of the right outer strip.
                path(fill = SolidColor(Color.White), pathFillType = PathFillType.EvenOdd) {
                    moveTo(176.47f, 135.35f)
                    curveTo(174.29f, 135.96f, 178.5f, 138.22f, 176.57f, 143.13f)
                    curveTo(176.04f, 144.48f, 175.06f, 145.58f, 174.14f, 146.25f)
                    curveTo(173.63f, 146.61f, 172.82f, 146.84f, 172.59f, 147.36f)
                    curveTo(171.95f, 148.77f, 173.84f, 149.69f, 176.73f, 146.39f)
                    curveTo(179.14f, 143.64f, 179.58f, 139.77f, 177.98f, 136.46f)
                    curveTo(177.76f, 136.02f, 177.6f, 135.52f, 177.08f, 135.35f)
                    curveTo(176.62f, 135.19f, 176.47f, 135.35f, 176.47f, 135.35f)
                    close()
                }
                // Left-hand inner strip, spanning about x 152 to 161 and y 129 to 144, inside the
                // curve of the left outer strip.
                path(fill = SolidColor(Color.White), pathFillType = PathFillType.EvenOdd) {
                    moveTo(156.6f, 136.7f)
                    curveTo(157.43f, 133.84f, 159.1f, 133.18f, 160.48f, 132.22f)
                    curveTo(161.7f, 131.38f, 160.45f, 128.81f, 156.99f, 132.46f)
                    curveTo(152.67f, 137.01f, 155.0f, 143.54f, 156.48f, 143.86f)
                    curveTo(157.3f, 144.03f, 157.76f, 143.15f, 157.44f, 142.48f)
                    curveTo(156.9f, 141.34f, 156.26f, 140.34f, 156.33f, 138.84f)
                    curveTo(156.37f, 138.06f, 156.37f, 137.51f, 156.6f, 136.7f)
                    close()
                }
                // One white path made of three closed contours, each starting with its own moveTo.
                // They lie in a row between the inner strips, at about x 161 to 165.4, 165.1 to
                // 169 and 168.5 to 172.4, all within y 135.4 to 142.3. Under even-odd, any area
                // enclosed by two contours would be left unfilled, so the contours must not
                // overlap if they are edited.
                path(fill = SolidColor(Color.White), pathFillType = PathFillType.EvenOdd) {
                    moveTo(163.88f, 140.38f)
                    lineTo(163.64f, 140.3f)
                    curveTo(163.49f, 140.26f, 163.39f, 140.16f, 163.35f, 140.02f)
                    lineTo(162.92f, 138.42f)
                    curveTo(162.87f, 138.24f, 162.71f, 138.12f, 162.53f, 138.12f)
                    curveTo(162.34f, 138.11f, 162.18f, 138.23f, 162.12f, 138.41f)
                    lineTo(161.85f, 139.35f)
                    curveTo(161.79f, 139.57f, 161.56f, 139.7f, 161.34f, 139.64f)
                    lineTo(161.27f, 139.62f)
                    curveTo(161.05f, 139.55f, 160.92f, 139.32f, 160.99f, 139.1f)
                    lineTo(161.97f, 135.71f)
                    curveTo(162.04f, 135.49f, 162.27f, 135.37f, 162.49f, 135.43f)
                    lineTo(162.73f, 135.5f)
                    curveTo(162.87f, 135.54f, 162.97f, 135.65f, 163.01f, 135.79f)
                    lineTo(163.45f, 137.39f)
                    curveTo(163.49f, 137.57f, 163.65f, 137.69f, 163.84f, 137.7f)
                    curveTo(164.03f, 137.7f, 164.19f, 137.58f, 164.24f, 137.4f)
                    lineTo(164.52f, 136.45f)
                    curveTo(164.58f, 136.23f, 164.81f, 136.11f, 165.03f, 136.17f)
                    lineTo(165.1f, 136.19f)
                    curveTo(165.31f, 136.25f, 165.44f, 136.48f, 165.38f, 136.7f)
                    lineTo(164.39f, 140.09f)
                    curveTo(164.33f, 140.31f, 164.1f, 140.44f, 163.88f, 140.38f)
                    close()
                    // Second contour. moveTo starts it fresh, with no connecting line from the
                    // previous close(). It is built from straight segments whose corners are
                    // rounded by short curves.
                    moveTo(168.05f, 139.73f)
                    lineTo(166.79f, 139.36f)
                    curveTo(166.57f, 139.3f, 166.34f, 139.43f, 166.27f, 139.64f)
                    lineTo(166.01f, 140.56f)
                    curveTo(165.95f, 140.78f, 165.71f, 140.91f, 165.49f, 140.85f)
                    lineTo(165.43f, 140.82f)
                    curveTo(165.21f, 140.76f, 165.08f, 140.53f, 165.15f, 140.31f)
                    lineTo(166.13f, 136.92f)
                    curveTo(166.2f, 136.7f, 166.43f, 136.57f, 166.64f, 136.64f)
                    lineTo(168.97f, 137.32f)
                    lineTo(168.88f, 137.62f)
                    curveTo(168.82f, 137.84f, 168.59f, 137.96f, 168.37f, 137.9f)
                    lineTo(167.3f, 137.59f)
                    curveTo(167.08f, 137.53f, 166.85f, 137.65f, 166.79f, 137.87f)
                    lineTo(166.71f, 138.15f)
                    curveTo(166.65f, 138.37f, 166.77f, 138.6f, 166.99f, 138.67f)
                    lineTo(167.85f, 138.92f)
                    curveTo(168.07f, 138.98f, 168.2f, 139.21f, 168.13f, 139.43f)
                    lineTo(168.05f, 139.73f)
                    close()
                    // Third contour, drawn mostly with curves. It runs from about (168.5, 139.6)
                    // to (172.4, 139.3) at its widest.
                    moveTo(171.66f, 141.72f)
                    curveTo(171.52f, 141.9f, 171.35f, 142.03f, 171.14f, 142.13f)
                    curveTo(170.76f, 142.3f, 170.33f, 142.31f, 169.84f, 142.17f)
                    curveTo(169.3f, 142.01f, 168.93f, 141.71f, 168.73f, 141.26f)
                    curveTo(168.53f, 140.81f, 168.52f, 140.27f, 168.7f, 139.64f)
                    lineTo(168.78f, 139.38f)
                    curveTo(168.89f, 138.98f, 169.07f, 138.64f, 169.3f, 138.38f)
                    curveTo(169.53f, 138.11f, 169.8f, 137.94f, 170.11f, 137.85f)
                    curveTo(170.42f, 137.76f, 170.75f, 137.77f, 171.1f, 137.87f)
                    curveTo(171.59f, 138.01f, 171.94f, 138.25f, 172.16f, 138.6f)
                    curveTo(172.28f, 138.79f, 172.36f, 139.01f, 172.38f, 139.25f)
                    curveTo(172.4f, 139.39f, 172.35f, 139.52f, 172.24f, 139.61f)
                    curveTo(172.13f, 139.7f, 171.99f, 139.73f, 171.85f, 139.69f)
                    lineTo(171.82f, 139.68f)
                    curveTo(171.64f, 139.63f, 171.52f, 139.47f, 171.52f, 139.29f)
                    curveTo(171.52f, 139.15f, 171.49f, 139.03f, 171.43f, 138.93f)
                    curveTo(171.34f, 138.77f, 171.16f, 138.65f, 170.9f, 138.58f)
                    curveTo(170.61f, 138.49f, 170.37f, 138.53f, 170.16f, 138.7f)
                    curveTo(169.96f, 138.86f, 169.79f, 139.16f, 169.66f, 139.59f)
                    lineTo(169.57f, 139.91f)
                    curveTo(169.44f, 140.36f, 169.41f, 140.71f, 169.49f, 140.96f)
                    curveTo(169.57f, 141.21f, 169.75f, 141.38f, 170.05f, 141.46f)
                    curveTo(170.31f, 141.54f, 170.53f, 141.54f, 170.7f, 141.46f)
                    curveTo(170.79f, 141.41f, 170.88f, 141.33f, 170.95f, 141.22f)
                    curveTo(171.06f, 141.07f, 171.24f, 141.0f, 171.41f, 141.05f)
                    lineTo(171.46f, 141.07f)
                    curveTo(171.59f, 141.11f, 171.69f, 141.2f, 171.73f, 141.34f)
                    curveTo(171.78f, 141.48f, 171.75f, 141.61f, 171.66f, 141.72f)
                    close()
                }
                // Filled with a linear gradient instead of a solid color: 0xFF0652B0 at start
                // (19.11, 59.91) to 0xFF053673 at end (54.09, 130.34), both in viewport units.
                // Points beyond either end take that end's color under the default clamp tiling.
                // No fill type is given, so the nonzero rule decides whether the inner contour is
                // a hole.
                path(fill = Brush.linearGradient(0.0f to Color(0xFF0652B0), 1.0f to Color(0xFF053673),
                        start = Offset(19.11f, 59.91f), end = Offset(54.09f, 130.34f))) {
                    // Outer contour: a rounded four-sided shape whose long top edge runs from
                    // (25.28, 48.18) to (107.81, 68.17). That is a rise of 19.99 over 82.53, so
                    // the shape is tilted about 13.6 degrees. It is traced top edge, right side,
                    // bottom, then left side, which is clockwise on screen.
                    moveTo(107.81f, 68.17f)
                    curveTo(113.39f, 69.52f, 116.82f, 75.14f, 115.46f, 80.72f)
                    lineTo(108.2f, 110.7f)
                    curveTo(106.85f, 116.28f, 101.23f, 119.71f, 95.65f, 118.36f)
                    lineTo(13.13f, 98.37f)
                    curveTo(7.55f, 97.02f, 4.12f, 91.4f, 5.47f, 85.82f)
                    lineTo(12.73f, 55.84f)
                    curveTo(14.08f, 50.26f, 19.7f, 46.83f, 25.28f, 48.18f)
                    lineTo(107.81f, 68.17f)
                    close()
                    // Inner circle centred near (107.03, 77.26) with radius about 3.5, traced top,
                    // left, bottom, right, which is the opposite direction to the outer contour.
                    // Its winding cancels the outer one, so the nonzero rule leaves it as a hole.
                    // Reversing either contour would fill the hole in.
                    moveTo(107.85f, 73.89f)
                    curveTo(105.99f, 73.44f, 104.11f, 74.58f, 103.66f, 76.44f)
                    curveTo(103.21f, 78.3f, 104.36f, 80.17f, 106.22f, 80.62f)
                    curveTo(108.08f, 81.07f, 109.95f, 79.93f, 110.4f, 78.07f)
                    curveTo(110.85f, 76.21f, 109.71f, 74.34f, 107.85f, 73.89f)
                    close()
                }
                // White rounded square drawn on top of the gradient shape. Its straight sides are
                // about 17.9 units long, for example from (25.69, 61.09) to (43.08, 65.3), with
                // the same 13.6-degree tilt, and its corners are arcs of radius 4.85. Each arcTo
                // has two equal radii, so the 58.62 rotation does not change the arc. The false
                // flag picks the shorter arc and the true flag the positive sweep, which for this
                // clockwise trace rounds each corner outward.
                path(fill = SolidColor(Color.White)) {
                    moveTo(25.69f, 61.09f)
                    lineTo(43.08f, 65.3f)
                    arcTo(4.85f, 4.85f, 58.62f, false, true, 46.65f, 71.16f)
                    lineTo(42.44f, 88.56f)
                    arcTo(4.85f, 4.85f, 58.62f, false, true, 36.58f, 92.14f)
                    lineTo(19.19f, 87.92f)
                    arcTo(4.85f, 4.85f, 58.62f, false, true, 15.62f, 82.07f)
                    lineTo(19.83f, 64.66f)
                    arcTo(4.85f, 4.85f, 58.62f, false, true, 25.69f, 61.09f)
                    close()
                }
                // Black fill made of many small contours inside the white square, using the
                // default nonzero rule. Three of them are rounded squares about 9 units across.
                // Each one's inner contour winds the other way, making a ring, and a small square
                // inside each ring winds the first way again, so it is filled. The remaining small
                // squares, under 2.5 units on a side, stand on their own.
                path(fill = SolidColor(Color.Black)) {
                    // First ring's outer contour. It starts at the lower-left corner (25.15,
                    // 74.51) and goes up the left side and across the top, clockwise on screen.
                    moveTo(25.15f, 74.51f)
                    curveTo(23.63f, 74.14f, 23.07f, 73.25f, 23.45f, 71.69f)
                    lineTo(24.23f, 68.48f)
                    curveTo(24.6f, 66.92f, 25.51f, 66.37f, 27.03f, 66.74f)
                    lineTo(30.3f, 67.53f)
                    curveTo(31.82f, 67.9f, 32.38f, 68.8f, 32.0f, 70.36f)
                    lineTo(31.22f, 73.58f)
                    curveTo(30.84f, 75.13f, 29.94f, 75.67f, 28.42f, 75.3f)
                    lineTo(25.15f, 74.51f)
                    close()
                    // Second ring's outer contour, the same shape moved 9 units to the right and
                    // 2.18 down: (25.15, 74.51) becomes (34.15, 76.69).
                    moveTo(34.15f, 76.69f)
                    curveTo(32.63f, 76.32f, 32.07f, 75.43f, 32.45f, 73.87f)
                    lineTo(33.23f, 70.65f)
                    curveTo(33.6f, 69.1f, 34.51f, 68.55f, 36.03f, 68.92f)
                    lineTo(39.3f, 69.71f)
                    curveTo(40.82f, 70.08f, 41.38f, 70.98f, 41.0f, 72.54f)
                    lineTo(40.22f, 75.76f)
                    curveTo(39.84f, 77.31f, 38.94f, 77.85f, 37.42f, 77.48f)
                    lineTo(34.15f, 76.69f)
                    close()
                    // First ring's inner contour, about 3.6 per side, traced counterclockwise:
                    // bottom edge first, then right, top and left. Its winding cancels the outer
                    // contour's, which leaves a hole.
                    moveTo(25.44f, 72.84f)
                    lineTo(28.93f, 73.68f)
                    curveTo(29.26f, 73.76f, 29.46f, 73.64f, 29.54f, 73.3f)
                    lineTo(30.38f, 69.83f)
                    curveTo(30.47f, 69.48f, 30.35f, 69.29f, 30.01f, 69.21f)
                    lineTo(26.52f, 68.36f)
                    curveTo(26.18f, 68.28f, 25.99f, 68.4f, 25.91f, 68.74f)
                    lineTo(25.07f, 72.22f)
                    curveTo(24.98f, 72.56f, 25.09f, 72.75f, 25.44f, 72.84f)
                    close()
                    // Second ring's hole, traced in the same reverse direction.
                    moveTo(34.44f, 75.02f)
                    lineTo(37.93f, 75.86f)
                    curveTo(38.27f, 75.94f, 38.46f, 75.82f, 38.54f, 75.48f)
                    lineTo(39.38f, 72.01f)
                    curveTo(39.47f, 71.66f, 39.35f, 71.47f, 39.01f, 71.39f)
                    lineTo(35.52f, 70.54f)
                    curveTo(35.18f, 70.46f, 34.99f, 70.58f, 34.91f, 70.92f)
                    lineTo(34.07f, 74.4f)
                    curveTo(33.98f, 74.74f, 34.1f, 74.93f, 34.44f, 75.02f)
                    close()
                    // Small square inside the first ring's hole, traced clockwise like the outer
                    // contour. The winding is nonzero again there, so it is filled.
                    moveTo(26.63f, 71.85f)
                    curveTo(26.48f, 71.82f, 26.45f, 71.75f, 26.49f, 71.58f)
                    lineTo(26.89f, 69.96f)
                    curveTo(26.93f, 69.8f, 26.98f, 69.75f, 27.13f, 69.78f)
                    lineTo(28.81f, 70.19f)
                    curveTo(28.95f, 70.22f, 29.0f, 70.3f, 28.96f, 70.46f)
                    lineTo(28.56f, 72.08f)
                    curveTo(28.52f, 72.25f, 28.45f, 72.29f, 28.31f, 72.26f)
                    lineTo(26.63f, 71.85f)
                    close()
                    // Filled square inside the second ring's hole.
                    moveTo(35.66f, 74.04f)
                    curveTo(35.52f, 74.01f, 35.48f, 73.94f, 35.52f, 73.76f)
                    lineTo(35.91f, 72.14f)
                    curveTo(35.95f, 71.98f, 36.02f, 71.93f, 36.16f, 71.97f)
                    lineTo(37.84f, 72.37f)
                    curveTo(37.98f, 72.41f, 38.03f, 72.49f, 37.99f, 72.64f)
                    lineTo(37.6f, 74.27f)
                    curveTo(37.56f, 74.44f, 37.48f, 74.48f, 37.33f, 74.44f)
                    lineTo(35.66f, 74.04f)
                    close()
                    // Third ring's outer contour, below the first ring at about x 21 to 30 and y
                    // 75 to 85.
                    moveTo(22.97f, 83.51f)
                    curveTo(21.45f, 83.14f, 20.89f, 82.25f, 21.27f, 80.69f)
                    lineTo(22.05f, 77.48f)
                    curveTo(22.42f, 75.92f, 23.33f, 75.37f, 24.85f, 75.74f)
                    lineTo(28.12f, 76.53f)
                    curveTo(29.64f, 76.9f, 30.2f, 77.81f, 29.82f, 79.36f)
                    lineTo(29.04f, 82.58f)
                    curveTo(28.66f, 84.13f, 27.76f, 84.67f, 26.24f, 84.3f)
                    lineTo(22.97f, 83.51f)
                    close()
                    // Loose small squares begin here, mixed in among the third ring's contours.
                    // This one and the next lie to the right of the third ring, outside every
                    // hole, so each fills on its own.
                    moveTo(31.65f, 80.0f)
                    curveTo(31.51f, 79.96f, 31.47f, 79.9f, 31.51f, 79.72f)
                    lineTo(31.91f, 78.1f)
                    curveTo(31.95f, 77.94f, 32.01f, 77.89f, 32.15f, 77.93f)
                    lineTo(33.83f, 78.33f)
                    curveTo(33.98f, 78.37f, 34.02f, 78.44f, 33.99f, 78.6f)
                    lineTo(33.59f, 80.23f)
                    curveTo(33.55f, 80.4f, 33.48f, 80.44f, 33.33f, 80.4f)
                    lineTo(31.65f, 80.0f)
                    close()
                    moveTo(36.42f, 81.15f)
                    curveTo(36.28f, 81.12f, 36.24f, 81.05f, 36.28f, 80.88f)
                    lineTo(36.67f, 79.25f)
                    curveTo(36.71f, 79.09f, 36.78f, 79.05f, 36.92f, 79.08f)
                    lineTo(38.59f, 79.49f)
                    curveTo(38.74f, 79.52f, 38.78f, 79.6f, 38.74f, 79.75f)
                    lineTo(38.35f, 81.38f)
                    curveTo(38.31f, 81.55f, 38.24f, 81.59f, 38.09f, 81.56f)
                    lineTo(36.42f, 81.15f)
                    close()
                    // Third ring's hole, traced in the reverse direction like the other two holes.
                    moveTo(23.26f, 81.84f)
                    lineTo(26.75f, 82.68f)
                    curveTo(27.08f, 82.76f, 27.28f, 82.64f, 27.36f, 82.31f)
                    lineTo(28.2f, 78.84f)
                    curveTo(28.29f, 78.48f, 28.17f, 78.29f, 27.83f, 78.21f)
                    lineTo(24.34f, 77.36f)
                    curveTo(24.0f, 77.28f, 23.81f, 77.4f, 23.73f, 77.75f)
                    lineTo(22.88f, 81.23f)
                    curveTo(22.8f, 81.56f, 22.92f, 81.75f, 23.26f, 81.84f)
                    close()
                    // Another loose square, at about x 33.3 to 35.8 and y 80.9 to 83.4.
                    moveTo(33.48f, 82.96f)
                    curveTo(33.34f, 82.93f, 33.3f, 82.86f, 33.34f, 82.69f)
                    lineTo(33.74f, 81.06f)
                    curveTo(33.77f, 80.9f, 33.84f, 80.85f, 33.98f, 80.89f)
                    lineTo(35.66f, 81.29f)
                    curveTo(35.81f, 81.33f, 35.85f, 81.4f, 35.81f, 81.56f)
                    lineTo(35.42f, 83.19f)
                    curveTo(35.38f, 83.36f, 35.3f, 83.41f, 35.15f, 83.37f)
                    lineTo(33.48f, 82.96f)
                    close()
                    // Filled square inside the third ring's hole.
                    moveTo(24.45f, 80.85f)
                    curveTo(24.3f, 80.82f, 24.27f, 80.75f, 24.31f, 80.58f)
                    lineTo(24.71f, 78.96f)
                    curveTo(24.75f, 78.8f, 24.8f, 78.75f, 24.95f, 78.78f)
                    lineTo(26.63f, 79.19f)
                    curveTo(26.77f, 79.22f, 26.82f, 79.3f, 26.78f, 79.46f)
                    lineTo(26.38f, 81.08f)
                    curveTo(26.34f, 81.26f, 26.27f, 81.29f, 26.13f, 81.26f)
                    lineTo(24.45f, 80.85f)
                    close()
                    // Loose square at about x 30.3 to 32.8 and y 82.7 to 85.2.
                    moveTo(30.5f, 84.76f)
                    curveTo(30.36f, 84.73f, 30.32f, 84.65f, 30.36f, 84.49f)
                    lineTo(30.75f, 82.86f)
                    curveTo(30.79f, 82.7f, 30.86f, 82.66f, 31.0f, 82.69f)
                    lineTo(32.68f, 83.1f)
                    curveTo(32.82f, 83.13f, 32.87f, 83.2f, 32.83f, 83.37f)
                    lineTo(32.44f, 84.99f)
                    curveTo(32.4f, 85.16f, 32.32f, 85.2f, 32.17f, 85.17f)
                    lineTo(30.5f, 84.76f)
                    close()
                    // Last loose square, at about x 35.1 to 37.6 and y 83.8 to 86.3.
                    moveTo(35.26f, 85.91f)
                    curveTo(35.12f, 85.88f, 35.08f, 85.81f, 35.12f, 85.64f)
                    lineTo(35.52f, 84.02f)
                    curveTo(35.56f, 83.85f, 35.62f, 83.81f, 35.76f, 83.84f)
                    lineTo(37.44f, 84.25f)
                    curveTo(37.59f, 84.29f, 37.63f, 84.35f, 37.59f, 84.52f)
                    lineTo(37.19f, 86.14f)
                    curveTo(37.15f, 86.31f, 37.09f, 86.36f, 36.94f, 86.32f)
                    lineTo(35.26f, 85.91f)
                    close()
                }
                // Rounded bar whose top edge runs from (53.94, 69.39) to (95.8, 79.53). That is
                // about 43 units long at the same 13.6-degree tilt, and the bar is about 6 units
                // thick. Its ends are drawn with cubic curves, not arcs.
                path(fill = SolidColor(Color(0xFF3A7DCF))) {
                    moveTo(51.52f, 70.87f)
                    curveTo(51.78f, 69.79f, 52.87f, 69.13f, 53.94f, 69.39f)
                    lineTo(95.8f, 79.53f)
                    curveTo(96.87f, 79.79f, 97.54f, 80.88f, 97.27f, 81.95f)
                    lineTo(96.8f, 83.9f)
                    curveTo(96.54f, 84.98f, 95.46f, 85.64f, 94.38f, 85.38f)
                    lineTo(52.53f, 75.25f)
                    curveTo(51.45f, 74.99f, 50.79f, 73.9f, 51.05f, 72.82f)
                    lineTo(51.52f, 70.87f)
                    close()
                }
                // Bar with arcTo ends of radius 2.01, like the two that follow. Its straight top
                // edge is about 26.8 units long, from (51.5, 79.49) to (77.57, 85.81). The equal
                // radii make the 58.62 rotation irrelevant, as in the white square.
                path(fill = SolidColor(Color(0xFF3A7DCF))) {
                    moveTo(51.5f, 79.49f)
                    lineTo(77.57f, 85.81f)
                    arcTo(2.01f, 2.01f, 58.62f, false, true, 79.05f, 88.23f)
                    lineTo(78.61f, 90.06f)
                    arcTo(2.01f, 2.01f, 58.62f, false, true, 76.19f, 91.54f)
                    lineTo(50.11f, 85.22f)
                    arcTo(2.01f, 2.01f, 58.62f, false, true, 48.63f, 82.8f)
                    lineTo(49.07f, 80.97f)
                    arcTo(2.01f, 2.01f, 58.62f, false, true, 51.5f, 79.49f)
                    close()
                }
                // Short bar: its top edge runs from (49.21, 88.92) to (56.31, 90.64), about 7.3
                // units, with the same 2.01 end arcs.
                path(fill = SolidColor(Color(0xFF3A7DCF))) {
                    moveTo(49.21f, 88.92f)
                    lineTo(56.31f, 90.64f)
                    arcTo(2.01f, 2.01f, 58.62f, false, true, 57.78f, 93.07f)
                    lineTo(57.31f, 95.02f)
                    arcTo(2.01f, 2.01f, 58.62f, false, true, 54.89f, 96.49f)
                    lineTo(47.8f, 94.78f)
                    arcTo(2.01f, 2.01f, 58.62f, false, true, 46.32f, 92.35f)
                    lineTo(46.79f, 90.4f)
                    arcTo(2.01f, 2.01f, 58.62f, false, true, 49.21f, 88.92f)
                    close()
                }
                // Bar with a top edge of about 17.5 units, from (64.71, 92.68) to (81.69, 96.79).
                // It continues the same row as the short bar before it.
                path(fill = SolidColor(Color(0xFF3A7DCF))) {
                    moveTo(64.71f, 92.68f)
                    lineTo(81.69f, 96.79f)
                    arcTo(2.01f, 2.01f, 58.62f, false, true, 83.17f, 99.22f)
                    lineTo(82.73f, 101.04f)
                    arcTo(2.01f, 2.01f, 58.62f, false, true, 80.31f, 102.52f)
                    lineTo(63.32f, 98.41f)
                    arcTo(2.01f, 2.01f, 58.62f, false, true, 61.85f, 95.98f)
                    lineTo(62.29f, 94.16f)
                    arcTo(2.01f, 2.01f, 58.62f, false, true, 64.71f, 92.68f)
                    close()
                }
                // First of three white curved bands with fillAlpha 0.768627, which is 196/255 or
                // about 77 percent, so a little of what lies beneath shows through. This is the
                // outermost and longest band, curving from near (141.61, 95.94) down to about
                // (116.54, 141.01).
                path(fill = SolidColor(Color.White), fillAlpha = 0.768627f,
                        pathFillType = PathFillType.EvenOdd) {
                    moveTo(141.61f, 95.94f)
                    curveTo(140.45f, 97.94f, 141.49f, 99.73f, 141.74f, 101.85f)
                    curveTo(142.49f, 108.21f, 141.69f, 115.29f, 138.44f, 120.88f)
                    curveTo(134.65f, 127.43f, 132.34f, 129.89f, 126.24f, 133.81f)
                    curveTo(125.77f, 134.12f, 125.42f, 134.24f, 124.9f, 134.54f)
                    lineTo(122.25f, 135.76f)
                    curveTo(119.8f, 136.8f, 115.69f, 137.26f, 116.54f, 141.01f)
                    curveTo(116.65f, 141.52f, 116.71f, 141.77f, 117.02f, 142.2f)
                    curveTo(118.27f, 143.98f, 119.96f, 144.1f, 121.75f, 143.4f)
                    curveTo(124.86f, 142.18f, 127.08f, 141.51f, 130.11f, 139.64f)
                    curveTo(139.02f, 134.15f, 145.09f, 126.22f, 147.79f, 115.87f)
                    curveTo(148.2f, 114.32f, 148.52f, 112.76f, 148.68f, 111.23f)
                    curveTo(148.94f, 108.79f, 149.12f, 106.95f, 148.97f, 104.55f)
                    curveTo(148.76f, 101.29f, 148.65f, 101.34f, 148.18f, 98.15f)
                    curveTo(147.83f, 95.8f, 146.32f, 94.05f, 143.87f, 94.48f)
                    curveTo(143.84f, 94.49f, 143.79f, 94.49f, 143.76f, 94.5f)
                    curveTo(143.07f, 94.64f, 142.04f, 95.2f, 141.61f, 95.94f)
                    close()
                }
                // Middle band, curving from about (135.25, 97.29) to (112.86, 130.1), inside the
                // curve of the outer band.
                path(fill = SolidColor(Color.White), fillAlpha = 0.768627f,
                        pathFillType = PathFillType.EvenOdd) {
                    moveTo(135.25f, 97.29f)
                    curveTo(133.1f, 96.04f, 130.87f, 96.94f, 130.11f, 98.76f)
                    curveTo(129.5f, 100.22f, 130.2f, 101.96f, 130.45f, 104.07f)
                    curveTo(130.56f, 105.0f, 130.56f, 105.68f, 130.58f, 106.68f)
                    curveTo(130.63f, 109.09f, 129.68f, 113.2f, 128.4f, 115.4f)
                    curveTo(126.19f, 119.2f, 124.49f, 121.57f, 120.62f, 123.84f)
                    curveTo(117.75f, 125.53f, 117.43f, 125.29f, 115.18f, 126.14f)
                    curveTo(113.39f, 126.82f, 112.55f, 128.51f, 112.86f, 130.1f)
                    curveTo(113.24f, 132.06f, 115.23f, 133.31f, 117.37f, 132.74f)
                    curveTo(126.39f, 130.3f, 134.07f, 122.94f, 136.53f, 113.8f)
                    curveTo(137.96f, 108.45f, 137.75f, 104.85f, 136.79f, 99.75f)
                    curveTo(136.64f, 98.99f, 136.19f, 97.84f, 135.25f, 97.29f)
                    close()
                }
                // Innermost and shortest band, from about (119.07, 100.6) to (109.32, 119.26).
                // Each band is composited separately, so any area where two bands overlapped would
                // look more opaque than 77 percent.
                path(fill = SolidColor(Color.White), fillAlpha = 0.768627f,
                        pathFillType = PathFillType.EvenOdd) {
                    moveTo(119.07f, 100.6f)
                    curveTo(117.46f, 103.36f, 120.84f, 105.59f, 117.93f, 110.75f)
                    curveTo(116.9f, 112.57f, 115.54f, 113.62f, 114.04f, 114.42f)
                    curveTo(113.07f, 114.93f, 108.44f, 115.35f, 109.32f, 119.26f)
                    curveTo(109.53f, 120.2f, 109.81f, 120.67f, 110.77f, 121.42f)
                    curveTo(112.25f, 122.58f, 114.24f, 121.79f, 115.64f, 121.28f)
                    curveTo(116.46f, 120.99f, 117.02f, 120.76f, 117.81f, 120.33f)
                    curveTo(123.12f, 117.42f, 126.0f, 112.18f, 126.14f, 106.21f)
                    curveTo(126.32f, 97.72f, 120.65f, 97.88f, 119.07f, 100.6f)
                    close()
                }
            }
        }
        .build()
        // Reached only after the assignment above, so the assertion holds. It returns the vector
        // just stored rather than building a second one.
        return _IconKeyActivationNfc!!
    }

/**
 * Cache for the public getter: null until the first read, then the built vector. Because it is
 * private to the file, only code here can write it. Setting it back to null would make the next
 * read build a new instance.
 */
private var _IconKeyActivationNfc: ImageVector? = null
