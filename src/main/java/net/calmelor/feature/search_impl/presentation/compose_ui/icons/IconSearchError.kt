/*
 * Builds one 193 by 126 unit vector image the first time the top-level IconSearchError property is
 * read, keeps it in the private _IconError field, and returns that same ImageVector on every later
 * read. On a first read the getter creates an ImageVector.Builder, adds filled and stroked paths
 * in sequence, calls build() and stores the result. Paths are painted in the order they are added,
 * so each later path covers earlier ones where they overlap. Many shapes here exist only as layers
 * on top of an earlier shape, so reordering the path calls changes the picture.
 */
package net.calmelor.feature.search_impl.presentation.compose_ui.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * A custom getter with no stored initializer, so none of the path work below runs until something
 * reads the property. A program that never reads it never builds the paths. Every read goes
 * through this getter, which keeps the per-read cost to one null test once the image exists.
 */
val IconSearchError: ImageVector
    get() {
        // _IconError is a mutable top-level var, so Kotlin will not smart-cast it to non-null
        // after this test. The !! here and in the final return asserts what this test, or the
        // assignment just before that return, has already established.
        if (_IconError != null) {
            // Every read after the first returns here with the stored instance, so repeated reads
            // get the identical object and trigger no rebuild.
            return _IconError!!
        }
        // Default size and viewport use the same numbers, so one viewport unit equals one dp at
        // the default 193 by 126 dp size. A caller drawing it 96.5 dp wide gets 0.5 dp per unit,
        // and one drawing it 386 dp wide gets 2 dp per unit. apply runs every path call below on
        // this Builder and returns the Builder, which is why .build() can follow the closing
        // brace. The name string is stored on the built ImageVector and plays no part in drawing.
        _IconError = Builder(name = "IconError", defaultWidth = 193.0.dp, defaultHeight = 126.0.dp,
                viewportWidth = 193.0f, viewportHeight = 126.0f).apply {
            // This is the first path, so it is the bottom-most layer and every later path is
            // painted over it. stroke = null with a zero width paints only the fill; the miter
            // limit of 4 has no effect without a stroke, and every fill-only path below uses the
            // same arguments. DefaultFillType is the non-zero winding rule, which decides which
            // enclosed regions count as inside.
            path(fill = SolidColor(Color(0xFFE9F3FC)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType) {
                // The outline starts near the top, runs right along the top, down the right side,
                // left along y = 125.89 and back up the left side. Its end points range from x 0.8
                // to 192.37 and from y 3.06 to 125.89 of the viewport.
                moveTo(63.51f, 7.29f)
                curveTo(74.07f, 1.69f, 87.53f, 0.72f, 99.25f, 3.06f)
                curveTo(114.65f, 6.13f, 122.3f, 5.84f, 137.7f, 8.92f)
                curveTo(146.77f, 10.73f, 154.73f, 22.39f, 163.1f, 26.35f)
                curveTo(173.15f, 31.11f, 175.21f, 35.41f, 180.93f, 44.95f)
                curveTo(182.76f, 48.01f, 189.64f, 57.49f, 190.05f, 61.03f)
                curveTo(190.76f, 67.06f, 189.3f, 70.43f, 190.02f, 76.45f)
                curveTo(190.84f, 83.34f, 191.53f, 87.57f, 192.37f, 94.46f)
                // The first control point, x 193.57, lies past the 193-unit viewport width. The
                // curve itself does not reach it: evaluating the cubic from 192.37 through 193.57
                // and 187.63 to 188.11 gives a peak of about x 192.53 near t = 0.1, so this edge
                // stays inside the viewport.
                curveTo(193.57f, 104.43f, 187.63f, 109.61f, 188.11f, 119.64f)
                curveTo(188.2f, 121.54f, 187.7f, 123.7f, 187.07f, 125.89f)
                // Both control points sit on y = 125.89, the same as the end points, so this cubic
                // is a straight run along the bottom from x 187.07 to 7.65. The next three filled
                // shapes close their bottoms on this same y the same way.
                curveTo(126.89f, 125.89f, 60.89f, 125.89f, 7.65f, 125.89f)
                curveTo(1.98f, 117.73f, 3.02f, 117.15f, 0.8f, 98.18f)
                // Here the control point at x −0.5 lies left of the origin. Evaluating the curve
                // from 0.8 through −0.5 and 2.07 to 8.48 gives its leftmost point at about x 0.47
                // near t = 0.15, so the left edge stays inside.
                curveTo(-0.5f, 87.12f, 2.07f, 72.93f, 8.48f, 63.83f)
                curveTo(12.75f, 57.77f, 14.37f, 52.14f, 15.24f, 44.78f)
                curveTo(15.57f, 42.03f, 15.03f, 39.21f, 15.47f, 36.48f)
                curveTo(16.75f, 28.46f, 25.39f, 24.18f, 32.94f, 21.19f)
                curveTo(40.44f, 18.22f, 47.76f, 14.73f, 55.45f, 12.28f)
                curveTo(61.24f, 10.43f, 59.16f, 9.6f, 63.51f, 7.29f)
                // The last curve already ends at (63.51, 7.29), the start point, so close() adds
                // no visible edge here; it only marks the contour as closed.
                close()
            }
            // This second shape has a nearly level top edge around y 70 between x 73.17 and
            // 116.18. Its sides widen downward to x 56.57 and 132.63. Its base lies on y = 125.89,
            // the same straight bottom as the shape beneath it.
            path(fill = SolidColor(Color(0xFFB9D9F9)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType) {
                moveTo(56.57f, 125.89f)
                curveTo(56.13f, 117.59f, 59.75f, 108.5f, 65.14f, 98.59f)
                curveTo(66.96f, 95.23f, 68.38f, 91.76f, 69.48f, 88.46f)
                curveTo(70.34f, 85.86f, 71.02f, 83.35f, 71.53f, 81.1f)
                curveTo(71.85f, 79.71f, 72.1f, 78.42f, 72.31f, 77.25f)
                curveTo(72.45f, 76.44f, 72.58f, 75.69f, 72.68f, 75.01f)
                verticalLineTo(75.01f)
                curveTo(72.71f, 74.85f, 72.73f, 74.71f, 72.74f, 74.56f)
                curveTo(72.8f, 74.22f, 72.84f, 73.89f, 72.88f, 73.6f)
                curveTo(72.92f, 73.29f, 72.95f, 73.01f, 72.98f, 72.77f)
                curveTo(73.12f, 71.54f, 73.17f, 70.84f, 73.17f, 70.84f)
                lineTo(76.28f, 70.74f)
                lineTo(77.67f, 70.68f)
                lineTo(80.83f, 70.57f)
                lineTo(91.8f, 70.18f)
                // This curve, the lineTo steps and the matching curve after them lift the top edge
                // to y 69.97 between x 91.8 and 97.55. The midpoint of that stretch, about x
                // 94.67, lies close to the x ≈ 94.38 line about which the paired shapes further
                // down mirror each other.
                curveTo(91.8f, 70.05f, 91.79f, 69.97f, 91.79f, 69.97f)
                lineTo(94.67f, 70.08f)
                lineTo(97.55f, 69.97f)
                curveTo(97.55f, 69.97f, 97.54f, 70.05f, 97.54f, 70.18f)
                lineTo(113.5f, 70.75f)
                lineTo(115.44f, 70.82f)
                horizontalLineTo(115.45f)
                lineTo(116.18f, 70.84f)
                curveTo(116.18f, 70.84f, 116.18f, 71.0f, 116.21f, 71.26f)
                verticalLineTo(71.27f)
                curveTo(116.23f, 71.4f, 116.24f, 71.58f, 116.25f, 71.78f)
                curveTo(116.29f, 72.16f, 116.34f, 72.65f, 116.41f, 73.26f)
                curveTo(116.43f, 73.51f, 116.46f, 73.77f, 116.5f, 74.05f)
                curveTo(116.59f, 74.9f, 116.72f, 75.88f, 116.88f, 77.0f)
                verticalLineTo(77.0f)
                curveTo(116.93f, 77.37f, 116.99f, 77.76f, 117.05f, 78.15f)
                curveTo(117.17f, 78.97f, 117.32f, 79.85f, 117.48f, 80.79f)
                curveTo(117.87f, 83.01f, 118.37f, 85.51f, 119.0f, 88.19f)
                curveTo(119.03f, 88.28f, 119.05f, 88.37f, 119.07f, 88.46f)
                curveTo(119.19f, 88.96f, 119.31f, 89.47f, 119.44f, 89.98f)
                curveTo(120.13f, 92.72f, 120.97f, 95.63f, 121.96f, 98.59f)
                curveTo(125.12f, 107.96f, 132.23f, 117.72f, 132.63f, 125.89f)
                curveTo(100.89f, 125.89f, 92.89f, 125.89f, 56.57f, 125.89f)
                close()
            }
            // This shape is a bar from x 16.39 to 174.39, 158 units wide. Its top is straight at y
            // 98.89 between x 25.73 and 165.06, and its upper corners are rounded by curves about
            // 9.3 wide and 8.9 tall. The bottom is the straight run at y 125.89, so only the top
            // corners are rounded.
            path(fill = SolidColor(Color(0xFF80BEFF)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType) {
                // The bar's outline starts at its bottom-left corner and goes straight up 18.1
                // units to where the corner curve begins at y 107.79.
                moveTo(16.39f, 125.89f)
                verticalLineTo(107.79f)
                curveTo(16.39f, 102.88f, 20.57f, 98.89f, 25.73f, 98.89f)
                horizontalLineTo(165.06f)
                curveTo(170.21f, 98.89f, 174.39f, 102.88f, 174.39f, 107.79f)
                verticalLineTo(125.89f)
                curveTo(137.9f, 125.89f, 77.39f, 125.89f, 16.39f, 125.89f)
                close()
            }
            // This is the same bar shape inset by 5 units on the left (21.39) and top (103.89) and
            // by 4.99 on the right (169.40). It is drawn after the bar in the first shape's
            // colour, so it leaves a band about 5 units wide of the bar's colour along the top and
            // both sides. No band remains at the bottom, because both shapes end on y = 125.89.
            // Its corner curves are 8.75 wide and 7.25 tall.
            path(fill = SolidColor(Color(0xFFE9F3FC)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType) {
                moveTo(21.39f, 125.89f)
                verticalLineTo(111.14f)
                curveTo(21.39f, 107.14f, 25.31f, 103.89f, 30.14f, 103.89f)
                horizontalLineTo(160.65f)
                curveTo(165.48f, 103.89f, 169.4f, 107.14f, 169.4f, 111.14f)
                verticalLineTo(125.89f)
                curveTo(135.21f, 125.89f, 78.54f, 125.89f, 21.39f, 125.89f)
                close()
            }
            path(fill = null, stroke = SolidColor(Color(0xFF268E26)),
                    strokeLineWidth = 0.435238f, strokeLineCap = StrokeCap.Round, strokeLineJoin = StrokeJoin.Round,
                    strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                moveTo(56.85f, 115.44f)
                curveTo(56.85f, 115.44f, 55.92f, 116.66f, 55.97f, 117.62f)
            }
            // The second short stroke starts 0.46 units right of the first, at (57.31, 115.49),
            // and curves down to (57.51, 117.84). Like the others it is an open curve; a stroke
            // needs no close().
            path(fill = null, stroke = SolidColor(Color(0xFFFFFFFF)),
                    strokeLineWidth = 0.435238f, strokeLineCap = StrokeCap.Round, strokeLineJoin = StrokeJoin.Round,
                    strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                moveTo(57.31f, 115.49f)
                curveTo(57.31f, 115.49f, 56.7f, 117.21f, 57.51f, 117.84f)
            }
            // The third stroke runs from (57.8, 115.69) to (58.51, 117.62). Again the first
            // control point repeats the start, so the curve starts out toward its second control
            // point (57.55, 117.28).
            path(fill = null, stroke = SolidColor(Color(0xFF0032D0)),
                    strokeLineWidth = 0.435238f, strokeLineCap = StrokeCap.Round, strokeLineJoin = StrokeJoin.Round,
                    strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                moveTo(57.8f, 115.69f)
                curveTo(57.8f, 115.69f, 57.55f, 117.28f, 58.51f, 117.62f)
            }
            // The fourth stroke starts highest, at (56.34, 114.86), and bends left to (54.48,
            // 116.69). Together the four start points fall within x 56.34 to 57.8 and y 114.86 to
            // 115.69. That is the same spot where the long band beginning at (119.7, 76.45) ends
            // in small uneven curves.
            path(fill = null, stroke = SolidColor(Color(0xFFD30000)),
                    strokeLineWidth = 0.435238f, strokeLineCap = StrokeCap.Round, strokeLineJoin = StrokeJoin.Round,
                    strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                moveTo(56.34f, 114.86f)
                curveTo(56.34f, 114.86f, 55.62f, 116.64f, 54.48f, 116.69f)
            }
            // This path holds the same four curves, copied point for point into one path. Each
            // moveTo begins a new subpath without drawing a connecting line, so the four pieces
            // stay separate while sharing one stroke colour and width.
            path(fill = null, stroke = SolidColor(Color(0xFF80BEFF)),
                    strokeLineWidth = 0.435238f, strokeLineCap = StrokeCap.Round, strokeLineJoin = StrokeJoin.Round,
                    strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                moveTo(56.85f, 115.44f)
                curveTo(56.85f, 115.44f, 55.92f, 116.66f, 55.97f, 117.62f)
                moveTo(57.31f, 115.49f)
                curveTo(57.31f, 115.49f, 56.7f, 117.21f, 57.51f, 117.84f)
                moveTo(57.8f, 115.69f)
                curveTo(57.8f, 115.69f, 57.55f, 117.28f, 58.51f, 117.62f)
                moveTo(56.34f, 114.86f)
                curveTo(56.34f, 114.86f, 55.62f, 116.64f, 54.48f, 116.69f)
            }
            // This filled shape spans about x 51.3 to 77.4 and y 0.8 to 35.6, with its lower edge
            // curving from (77.24, 24.13) back to (55.32, 35.55). It is added before the large
            // outline that starts at (144.56, 52.03), so that outline covers it where they overlap
            // near (55, 35).
            path(fill = SolidColor(Color(0xFFBFDCF9)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType) {
                moveTo(55.32f, 35.55f)
                curveTo(54.13f, 32.58f, 53.78f, 29.17f, 53.25f, 23.95f)
                curveTo(52.46f, 16.24f, 52.08f, 9.84f, 51.73f, 5.89f)
                curveTo(51.27f, 0.82f, 54.05f, 1.82f, 56.04f, 2.63f)
                curveTo(59.59f, 4.08f, 64.62f, 7.49f, 67.18f, 9.33f)
                curveTo(71.16f, 12.2f, 77.41f, 20.35f, 77.24f, 24.13f)
                curveTo(73.29f, 29.1f, 66.15f, 34.2f, 55.32f, 35.55f)
                close()
            }
            // This strip lies over the shape just above. It starts at that shape's point (77.24,
            // 24.13), and its last three curves repeat that shape's upper-left edge to within 0.08
            // units. Its first curves run a parallel inner edge from (76.65, 24.85) to (51.71,
            // 5.68). It repaints only the strip between the two edges, about 2.7 units wide:
            // compare (67.18, 9.33) on the outer edge with (66.91, 12.01) on the inner one.
            path(fill = SolidColor(Color(0xFFA9D4FF)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType) {
                moveTo(77.24f, 24.13f)
                curveTo(77.05f, 24.37f, 76.85f, 24.61f, 76.65f, 24.85f)
                curveTo(75.33f, 20.71f, 70.3f, 14.46f, 66.91f, 12.01f)
                curveTo(64.35f, 10.17f, 59.32f, 6.76f, 55.77f, 5.31f)
                curveTo(54.31f, 4.72f, 52.44f, 4.02f, 51.71f, 5.68f)
                curveTo(51.35f, 0.85f, 54.08f, 1.83f, 56.04f, 2.63f)
                curveTo(59.59f, 4.09f, 64.62f, 7.49f, 67.18f, 9.33f)
                curveTo(71.16f, 12.21f, 77.41f, 20.35f, 77.24f, 24.13f)
                close()
            }
            // This large outline has points spanning about x 49.3 to 144.7 and y 16.3 to 81.3. It
            // runs from (144.56, 52.03) down and left along the lower edge, up the left side,
            // across the top near y 16 to 19 and down the right side, then returns to its start.
            // Most steps are sub-unit curves, so reshaping any side means moving many consecutive
            // points together to keep the edge smooth.
            path(fill = SolidColor(Color(0xFFBFDCF9)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType) {
                moveTo(144.56f, 52.03f)
                curveTo(144.74f, 56.98f, 143.38f, 61.36f, 141.0f, 65.12f)
                curveTo(139.5f, 67.5f, 137.59f, 69.65f, 135.4f, 71.54f)
                curveTo(134.97f, 71.91f, 134.54f, 72.27f, 134.1f, 72.61f)
                curveTo(133.65f, 72.97f, 133.2f, 73.3f, 132.74f, 73.63f)
                curveTo(132.39f, 73.87f, 132.04f, 74.12f, 131.68f, 74.36f)
                curveTo(131.32f, 74.59f, 130.96f, 74.83f, 130.6f, 75.05f)
                curveTo(129.46f, 75.75f, 128.29f, 76.4f, 127.09f, 77.0f)
                curveTo(127.03f, 77.03f, 126.96f, 77.06f, 126.89f, 77.09f)
                curveTo(126.76f, 77.15f, 126.62f, 77.2f, 126.47f, 77.27f)
                horizontalLineTo(126.46f)
                curveTo(126.36f, 77.3f, 126.27f, 77.34f, 126.16f, 77.38f)
                curveTo(126.07f, 77.41f, 125.98f, 77.44f, 125.89f, 77.47f)
                curveTo(125.6f, 77.57f, 125.29f, 77.67f, 124.95f, 77.76f)
                curveTo(124.73f, 77.83f, 124.5f, 77.89f, 124.25f, 77.95f)
                curveTo(124.07f, 78.0f, 123.87f, 78.05f, 123.68f, 78.1f)
                curveTo(123.56f, 78.12f, 123.43f, 78.15f, 123.31f, 78.19f)
                curveTo(123.31f, 78.19f, 123.3f, 78.18f, 123.29f, 78.19f)
                curveTo(122.96f, 78.26f, 122.6f, 78.35f, 122.22f, 78.42f)
                curveTo(121.79f, 78.51f, 121.32f, 78.6f, 120.84f, 78.69f)
                curveTo(120.22f, 78.82f, 119.58f, 78.93f, 118.91f, 79.04f)
                horizontalLineTo(118.9f)
                curveTo(118.7f, 79.07f, 118.49f, 79.1f, 118.29f, 79.13f)
                curveTo(117.93f, 79.19f, 117.56f, 79.24f, 117.19f, 79.3f)
                curveTo(117.16f, 79.31f, 117.13f, 79.31f, 117.1f, 79.31f)
                curveTo(117.08f, 79.31f, 117.06f, 79.32f, 117.03f, 79.33f)
                horizontalLineTo(117.01f)
                curveTo(116.7f, 79.38f, 116.37f, 79.42f, 116.05f, 79.47f)
                curveTo(115.66f, 79.52f, 115.26f, 79.57f, 114.87f, 79.63f)
                lineTo(114.73f, 79.65f)
                curveTo(114.71f, 79.65f, 114.69f, 79.65f, 114.68f, 79.65f)
                curveTo(114.1f, 79.72f, 113.51f, 79.8f, 112.91f, 79.87f)
                curveTo(112.56f, 79.91f, 112.21f, 79.95f, 111.86f, 79.99f)
                curveTo(111.53f, 80.03f, 111.19f, 80.06f, 110.85f, 80.1f)
                curveTo(110.59f, 80.12f, 110.33f, 80.15f, 110.07f, 80.18f)
                curveTo(109.55f, 80.23f, 109.03f, 80.28f, 108.52f, 80.33f)
                curveTo(108.07f, 80.37f, 107.62f, 80.41f, 107.17f, 80.45f)
                curveTo(106.95f, 80.47f, 106.72f, 80.49f, 106.49f, 80.5f)
                curveTo(105.81f, 80.56f, 105.13f, 80.61f, 104.44f, 80.66f)
                curveTo(103.97f, 80.7f, 103.51f, 80.73f, 103.05f, 80.76f)
                curveTo(102.42f, 80.8f, 101.79f, 80.84f, 101.15f, 80.88f)
                curveTo(100.87f, 80.89f, 100.58f, 80.9f, 100.29f, 80.93f)
                curveTo(100.04f, 80.93f, 99.8f, 80.95f, 99.54f, 80.96f)
                curveTo(99.13f, 80.98f, 98.71f, 80.99f, 98.29f, 81.01f)
                curveTo(97.95f, 81.03f, 97.62f, 81.04f, 97.27f, 81.06f)
                curveTo(96.86f, 81.07f, 96.44f, 81.08f, 96.03f, 81.09f)
                curveTo(95.74f, 81.1f, 95.45f, 81.11f, 95.15f, 81.12f)
                curveTo(94.79f, 81.13f, 94.43f, 81.13f, 94.07f, 81.14f)
                // This single curve spans from x 94.07 to 77.49, far longer than its neighbours.
                // Its first control point, at y 81.25, is the lowest value on the lower edge,
                // which otherwise stays near y 79 to 81.
                curveTo(87.88f, 81.25f, 81.98f, 81.02f, 77.49f, 80.29f)
                curveTo(77.27f, 80.25f, 77.04f, 80.21f, 76.82f, 80.18f)
                curveTo(76.6f, 80.15f, 76.39f, 80.12f, 76.17f, 80.09f)
                curveTo(75.62f, 80.01f, 75.07f, 79.94f, 74.51f, 79.87f)
                curveTo(74.49f, 79.87f, 74.47f, 79.87f, 74.46f, 79.87f)
                curveTo(74.38f, 79.85f, 74.29f, 79.85f, 74.21f, 79.83f)
                curveTo(73.85f, 79.79f, 73.49f, 79.75f, 73.13f, 79.71f)
                horizontalLineTo(73.12f)
                curveTo(72.74f, 79.66f, 72.36f, 79.62f, 71.98f, 79.57f)
                curveTo(71.62f, 79.53f, 71.25f, 79.48f, 70.88f, 79.43f)
                curveTo(70.54f, 79.38f, 70.22f, 79.34f, 69.89f, 79.29f)
                curveTo(69.85f, 79.29f, 69.81f, 79.28f, 69.77f, 79.27f)
                curveTo(69.4f, 79.22f, 69.04f, 79.16f, 68.67f, 79.09f)
                curveTo(68.3f, 79.04f, 67.94f, 78.97f, 67.57f, 78.89f)
                curveTo(67.22f, 78.82f, 66.87f, 78.74f, 66.52f, 78.66f)
                curveTo(66.5f, 78.65f, 66.47f, 78.65f, 66.45f, 78.64f)
                curveTo(66.15f, 78.57f, 65.84f, 78.49f, 65.54f, 78.4f)
                curveTo(65.5f, 78.39f, 65.45f, 78.38f, 65.41f, 78.37f)
                curveTo(63.12f, 77.71f, 61.02f, 76.73f, 59.1f, 75.49f)
                curveTo(58.78f, 75.28f, 58.46f, 75.07f, 58.16f, 74.85f)
                curveTo(57.86f, 74.63f, 57.57f, 74.4f, 57.27f, 74.17f)
                curveTo(57.27f, 74.16f, 57.25f, 74.16f, 57.25f, 74.15f)
                curveTo(56.9f, 73.89f, 56.56f, 73.6f, 56.24f, 73.3f)
                curveTo(56.18f, 73.25f, 56.11f, 73.19f, 56.05f, 73.13f)
                curveTo(54.76f, 71.98f, 53.58f, 70.67f, 52.51f, 69.24f)
                curveTo(51.86f, 68.37f, 51.35f, 67.41f, 50.96f, 66.4f)
                // The outline reaches furthest left on this curve, whose first control point is at
                // x 49.27. The next curves turn upward toward the top-left near (58.01, 30.09).
                curveTo(49.27f, 62.07f, 49.74f, 56.69f, 50.23f, 52.34f)
                curveTo(50.46f, 50.23f, 50.77f, 48.15f, 51.09f, 46.05f)
                curveTo(51.7f, 41.99f, 52.95f, 38.03f, 54.94f, 34.5f)
                curveTo(55.82f, 32.93f, 56.85f, 31.45f, 58.01f, 30.09f)
                horizontalLineTo(58.02f)
                curveTo(58.48f, 29.55f, 58.97f, 29.03f, 59.49f, 28.53f)
                curveTo(60.74f, 27.3f, 62.13f, 26.2f, 63.67f, 25.24f)
                curveTo(65.86f, 23.89f, 68.29f, 22.66f, 70.93f, 21.59f)
                curveTo(71.26f, 21.45f, 71.6f, 21.31f, 71.95f, 21.18f)
                curveTo(71.95f, 21.18f, 71.95f, 21.18f, 71.96f, 21.18f)
                curveTo(72.73f, 20.87f, 73.53f, 20.58f, 74.33f, 20.31f)
                curveTo(74.84f, 20.13f, 75.36f, 19.96f, 75.88f, 19.8f)
                curveTo(75.88f, 19.8f, 75.89f, 19.8f, 75.89f, 19.8f)
                curveTo(79.83f, 18.56f, 84.07f, 17.63f, 88.46f, 17.04f)
                horizontalLineTo(88.47f)
                // The top edge reaches its highest points around (100.09, 16.33). The shape
                // starting at (86.66, 19.19) is added later and extends from y 11.3 down to 19.19,
                // so it covers this edge between about x 86.7 and 105.4.
                curveTo(92.27f, 16.54f, 96.17f, 16.29f, 100.09f, 16.33f)
                curveTo(101.95f, 16.35f, 103.83f, 16.39f, 105.69f, 16.47f)
                curveTo(109.3f, 16.63f, 112.89f, 16.95f, 116.36f, 17.65f)
                horizontalLineTo(116.37f)
                curveTo(117.72f, 17.93f, 119.06f, 18.26f, 120.37f, 18.67f)
                horizontalLineTo(120.38f)
                curveTo(120.74f, 18.77f, 121.09f, 18.89f, 121.45f, 19.01f)
                curveTo(125.0f, 20.22f, 128.35f, 21.97f, 131.37f, 24.52f)
                curveTo(132.14f, 25.18f, 132.88f, 25.88f, 133.62f, 26.64f)
                curveTo(133.83f, 26.86f, 134.04f, 27.09f, 134.25f, 27.32f)
                curveTo(134.26f, 27.33f, 134.27f, 27.35f, 134.28f, 27.35f)
                curveTo(134.36f, 27.44f, 134.43f, 27.52f, 134.5f, 27.61f)
                curveTo(134.59f, 27.71f, 134.68f, 27.81f, 134.76f, 27.91f)
                curveTo(134.98f, 28.16f, 135.19f, 28.42f, 135.4f, 28.69f)
                verticalLineTo(28.7f)
                horizontalLineTo(135.41f)
                curveTo(135.42f, 28.7f, 135.42f, 28.71f, 135.42f, 28.72f)
                curveTo(135.65f, 29.0f, 135.87f, 29.28f, 136.09f, 29.59f)
                curveTo(136.21f, 29.75f, 136.32f, 29.9f, 136.44f, 30.06f)
                curveTo(136.45f, 30.07f, 136.45f, 30.08f, 136.46f, 30.09f)
                curveTo(136.49f, 30.13f, 136.54f, 30.19f, 136.57f, 30.24f)
                curveTo(136.71f, 30.43f, 136.83f, 30.63f, 136.97f, 30.83f)
                curveTo(137.1f, 31.02f, 137.23f, 31.22f, 137.36f, 31.42f)
                curveTo(137.43f, 31.53f, 137.51f, 31.65f, 137.58f, 31.77f)
                curveTo(137.64f, 31.86f, 137.71f, 31.96f, 137.77f, 32.06f)
                curveTo(137.84f, 32.18f, 137.91f, 32.3f, 137.98f, 32.42f)
                curveTo(138.15f, 32.7f, 138.31f, 32.97f, 138.47f, 33.25f)
                verticalLineTo(33.26f)
                curveTo(138.59f, 33.47f, 138.7f, 33.67f, 138.81f, 33.87f)
                curveTo(139.45f, 35.02f, 140.02f, 36.14f, 140.55f, 37.23f)
                curveTo(140.96f, 38.09f, 141.33f, 38.93f, 141.67f, 39.75f)
                curveTo(141.84f, 40.17f, 142.0f, 40.58f, 142.16f, 40.98f)
                curveTo(142.32f, 41.38f, 142.46f, 41.79f, 142.6f, 42.19f)
                curveTo(142.74f, 42.59f, 142.87f, 42.99f, 142.99f, 43.38f)
                curveTo(143.15f, 43.86f, 143.29f, 44.34f, 143.42f, 44.82f)
                curveTo(143.55f, 45.3f, 143.67f, 45.77f, 143.78f, 46.24f)
                curveTo(143.99f, 47.17f, 144.16f, 48.08f, 144.29f, 48.96f)
                curveTo(144.32f, 49.16f, 144.34f, 49.34f, 144.36f, 49.54f)
                verticalLineTo(49.55f)
                curveTo(144.39f, 49.74f, 144.41f, 49.94f, 144.43f, 50.13f)
                curveTo(144.43f, 50.18f, 144.44f, 50.24f, 144.45f, 50.29f)
                curveTo(144.45f, 50.35f, 144.46f, 50.4f, 144.47f, 50.46f)
                curveTo(144.47f, 50.54f, 144.47f, 50.62f, 144.48f, 50.69f)
                curveTo(144.49f, 50.78f, 144.49f, 50.86f, 144.5f, 50.93f)
                curveTo(144.53f, 51.31f, 144.55f, 51.67f, 144.56f, 52.03f)
                close()
            }
            // This small closed shape is about 7.7 units wide (x 90.2 to 97.92) and 5.3 tall (y
            // 56.8 to 62.05). It is centred near x 94.3, close to the mirror line of the paired
            // shapes added later.
            path(fill = SolidColor(Color(0xFF81BEFF)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType) {
                moveTo(97.42f, 57.72f)
                curveTo(97.04f, 56.8f, 91.25f, 56.8f, 90.66f, 57.97f)
                curveTo(90.2f, 58.87f, 92.58f, 62.06f, 94.04f, 62.05f)
                curveTo(95.16f, 62.05f, 97.92f, 58.93f, 97.42f, 57.72f)
                close()
            }
            // This shape spans x 86.66 to about 105.9 and y 11.3 to 19.19. Three of its curves
            // reach up to control points near y 11.3 to 12.7, giving three bumps along the top.
            // The curve to (94.21, 19.03) and the lineTo to (86.66, 19.19) form its bottom edge.
            path(fill = SolidColor(Color(0xFFBFDCF9)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType) {
                moveTo(86.66f, 19.19f)
                curveTo(88.85f, 16.06f, 94.35f, 11.55f, 95.85f, 12.72f)
                curveTo(96.26f, 13.1f, 94.33f, 14.85f, 94.07f, 16.12f)
                curveTo(96.12f, 14.65f, 100.81f, 11.3f, 100.77f, 12.7f)
                curveTo(100.81f, 13.4f, 99.81f, 14.74f, 99.33f, 15.76f)
                curveTo(100.43f, 14.74f, 105.56f, 11.74f, 105.76f, 13.21f)
                curveTo(105.95f, 14.69f, 105.85f, 16.2f, 105.44f, 17.64f)
                curveTo(101.7f, 18.1f, 97.95f, 18.57f, 94.21f, 19.03f)
                lineTo(86.66f, 19.19f)
                close()
            }
            // This lighter shape sits inside the one spanning x 51.3 to 77.4; its points run from
            // about x 55.8 to 74.7 and y 8.9 to 35.0. It is added after the large outline, so
            // unlike the shape it sits in, it is not covered where that outline reaches up near y
            // 30 to 35.
            path(fill = SolidColor(Color(0xFFD4E5FB)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType) {
                moveTo(58.74f, 34.98f)
                curveTo(57.87f, 32.68f, 58.17f, 29.7f, 57.68f, 25.72f)
                curveTo(56.96f, 19.83f, 56.53f, 14.96f, 56.19f, 11.95f)
                curveTo(55.75f, 8.09f, 57.62f, 8.92f, 58.96f, 9.59f)
                curveTo(61.35f, 10.79f, 64.77f, 13.52f, 66.51f, 14.98f)
                curveTo(69.23f, 17.27f, 74.7f, 24.03f, 74.69f, 26.9f)
                curveTo(72.21f, 30.57f, 65.88f, 34.24f, 58.74f, 34.98f)
                close()
            }
            // This shape on the right spans about x 115.3 to 141.3. Its curve to (134.17, 1.45)
            // uses a control point at y −1.59, above the top edge. Evaluating that curve from 4.11
            // through 1.2 and −1.59 to 1.45 gives a minimum of about y 0.13 near t = 0.7, so the
            // edge stays just inside.
            path(fill = SolidColor(Color(0xFFBFDCF9)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType) {
                moveTo(115.27f, 19.26f)
                curveTo(116.8f, 25.47f, 135.84f, 36.52f, 138.5f, 34.24f)
                curveTo(140.43f, 32.59f, 140.67f, 22.67f, 140.74f, 20.15f)
                curveTo(140.95f, 12.41f, 139.96f, 7.01f, 140.65f, 4.11f)
                curveTo(141.34f, 1.2f, 139.09f, -1.59f, 134.17f, 1.45f)
                curveTo(129.26f, 4.48f, 120.64f, 10.99f, 115.27f, 19.26f)
                close()
            }
            // This lighter shape lies inside the one just above, with points from about x 117.3 to
            // 136.8 and y 5.3 to 34.4. It follows the same pattern of a curve out, down the right
            // side and back along the top.
            path(fill = SolidColor(Color(0xFFD4E5FB)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType) {
                moveTo(117.3f, 22.64f)
                curveTo(118.21f, 26.34f, 130.74f, 34.43f, 132.33f, 33.07f)
                curveTo(133.48f, 32.09f, 135.76f, 23.96f, 136.32f, 18.27f)
                curveTo(136.77f, 13.69f, 135.86f, 10.45f, 136.27f, 8.71f)
                curveTo(136.68f, 6.98f, 135.34f, 5.32f, 132.41f, 7.13f)
                curveTo(129.48f, 8.94f, 120.5f, 17.71f, 117.3f, 22.64f)
                close()
            }
            // This starts the left group of two mirrored groups. Each left x equals about 188.75
            // minus the matching right x, so the mirror line sits near x 94.38; the right side is
            // also about 0.16 units higher. For example, 86.81 here pairs with 101.94 in the right
            // group's first shape. This shape is one curve bulging down to control points near y
            // 70 to 74, plus a lineTo that makes the straight upper edge from (55.32, 47.73) back
            // to (86.81, 52.08).
            path(fill = SolidColor(Color(0xFFE8F3FC)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType) {
                moveTo(86.81f, 52.08f)
                curveTo(85.51f, 73.81f, 52.85f, 70.52f, 55.32f, 47.73f)
                lineTo(86.81f, 52.08f)
                close()
            }
            // Both curves of this crescent join the same two points, (86.7, 53.35) and (55.24,
            // 48.76). The outgoing curve passes deeper control points (y 73.35 and 70.18) and the
            // return passes shallower ones (y 66.71 and 69.47). So only the thin region between
            // the two curves is filled, along the lower part of the shape beneath it.
            path(fill = SolidColor(Color(0xFFD2E7FA)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType) {
                moveTo(86.7f, 53.35f)
                curveTo(84.27f, 73.35f, 53.87f, 70.18f, 55.24f, 48.76f)
                curveTo(56.47f, 66.71f, 82.08f, 69.47f, 86.7f, 53.35f)
                close()
            }
            // This inner shape is built like the outer one, a curve plus a straight return, but
            // shorter. Its ends at x 59.71 and 82.39 sit about 4.4 units inside the outer ends at
            // 55.32 and 86.81. It is added after the crescent, so it covers whatever part of the
            // crescent falls inside it.
            path(fill = SolidColor(Color(0xFF80BEFF)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType) {
                moveTo(82.39f, 51.32f)
                curveTo(81.45f, 66.96f, 57.93f, 64.6f, 59.71f, 48.18f)
                lineTo(82.39f, 51.32f)
                close()
            }
            // This is the first of two small white shapes added last in the left group, so they
            // sit on top of the inner shape. This one spans about x 57.8 to 66.3 and y 51.5 to
            // 57.7.
            path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType) {
                moveTo(63.71f, 52.29f)
                curveTo(59.53f, 53.79f, 57.8f, 56.8f, 59.61f, 57.22f)
                curveTo(61.43f, 57.65f, 64.32f, 54.51f, 64.96f, 53.89f)
                curveTo(66.27f, 52.64f, 65.92f, 51.5f, 63.71f, 52.29f)
                close()
            }
            // This second, smaller white shape follows the same outline pattern, spans about x
            // 60.7 to 66.5 and y 56.2 to 60.4, and sits just below the first.
            path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType) {
                moveTo(64.78f, 56.74f)
                curveTo(61.92f, 57.76f, 60.74f, 59.82f, 61.98f, 60.11f)
                curveTo(63.22f, 60.4f, 65.19f, 58.26f, 65.63f, 57.84f)
                curveTo(66.53f, 56.98f, 66.29f, 56.2f, 64.78f, 56.74f)
                close()
            }
            // The right group repeats the left group's order: outer shape, crescent, inner shape,
            // two white shapes. The same layers therefore overlap the same way. Here the curve
            // runs from (101.94, 51.92) outward to (133.43, 47.56), the opposite screen direction
            // to its left twin, which makes no difference to a fill.
            path(fill = SolidColor(Color(0xFFE8F3FC)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType) {
                moveTo(101.94f, 51.92f)
                curveTo(103.25f, 73.64f, 135.9f, 70.36f, 133.43f, 47.56f)
                lineTo(101.94f, 51.92f)
                close()
            }
            // This is the right group's crescent, between (102.31, 54.76) and (133.54, 48.86).
            // Here the shallower curve goes out and the deeper one, through y 72.93, comes back.
            // That is the reverse of the left crescent's order, but it fills the same kind of
            // band.
            path(fill = SolidColor(Color(0xFFD2E7FA)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType) {
                moveTo(102.31f, 54.76f)
                curveTo(107.75f, 69.79f, 132.57f, 66.66f, 133.54f, 48.86f)
                curveTo(134.6f, 69.46f, 106.1f, 72.93f, 102.31f, 54.76f)
                close()
            }
            // The right group's inner shape has ends at 106.37 and 129.05, which pair with 82.39
            // and 59.71 on the left; each pair sums to 188.76.
            path(fill = SolidColor(Color(0xFF80BEFF)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType) {
                moveTo(106.37f, 51.15f)
                curveTo(107.3f, 66.8f, 130.82f, 64.44f, 129.05f, 48.02f)
                lineTo(106.37f, 51.15f)
                close()
            }
            // These white shapes mirror the left ones: 125.04 here pairs with 63.71, and in the
            // next shape 123.98 pairs with 64.78, each pair summing to about 188.75.
            path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType) {
                moveTo(125.04f, 52.13f)
                curveTo(129.22f, 53.62f, 130.96f, 56.64f, 129.14f, 57.06f)
                curveTo(127.33f, 57.49f, 124.43f, 54.34f, 123.79f, 53.73f)
                curveTo(122.48f, 52.48f, 122.83f, 51.34f, 125.04f, 52.13f)
                close()
            }
            path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType) {
                moveTo(123.98f, 56.58f)
                curveTo(126.83f, 57.6f, 128.02f, 59.66f, 126.78f, 59.95f)
                curveTo(125.54f, 60.24f, 123.56f, 58.09f, 123.12f, 57.67f)
                curveTo(122.23f, 56.82f, 122.47f, 56.04f, 123.98f, 56.58f)
                close()
            }
            // This small fill sits inside the closed shape centred near x 94.3. Its points lie
            // within x 91.05 to 94.87 and y 57.23 to 58.52, inside that shape's x 90.2 to 97.92
            // and y 56.8 to 62.05. It uses the same colour as the very first path.
            path(fill = SolidColor(Color(0xFFE9F3FC)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType) {
                moveTo(94.59f, 57.53f)
                curveTo(93.6f, 57.23f, 92.07f, 57.44f, 91.22f, 58.04f)
                curveTo(91.05f, 58.16f, 91.11f, 58.51f, 91.34f, 58.52f)
                curveTo(91.86f, 58.53f, 92.34f, 58.33f, 92.85f, 58.24f)
                curveTo(93.4f, 58.13f, 93.95f, 58.11f, 94.51f, 58.08f)
                curveTo(94.78f, 58.06f, 94.87f, 57.61f, 94.59f, 57.53f)
                close()
            }
            // This strip runs along the right edge of the shape spanning x 115.3 to 141.3. Its
            // last three curves retrace that shape's curves through (134.17, 1.45), (140.65, 4.11)
            // and (140.74, 20.15) in reverse, within 0.01 units. Its first curves form an inner
            // edge about 2.1 units further in: 138.6 against 140.74 near y 20 to 22. It also
            // starts and ends at (138.5, 34.24), an end point of that shape's first curve.
            path(fill = SolidColor(Color(0xFFA9D4FF)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType) {
                moveTo(138.5f, 34.24f)
                curveTo(138.21f, 34.48f, 137.75f, 34.57f, 137.14f, 34.53f)
                curveTo(138.36f, 31.28f, 138.54f, 23.89f, 138.6f, 21.76f)
                curveTo(138.81f, 14.02f, 137.83f, 8.62f, 138.51f, 5.72f)
                curveTo(139.2f, 2.81f, 136.95f, 0.02f, 132.04f, 3.05f)
                curveTo(130.93f, 3.74f, 129.64f, 4.59f, 128.24f, 5.61f)
                curveTo(130.46f, 3.87f, 132.52f, 2.46f, 134.17f, 1.44f)
                curveTo(139.09f, -1.59f, 141.34f, 1.2f, 140.65f, 4.1f)
                curveTo(139.96f, 7.01f, 140.95f, 12.41f, 140.73f, 20.15f)
                curveTo(140.66f, 22.67f, 140.43f, 32.59f, 138.5f, 34.24f)
                close()
            }
            // This path follows the large outline closely from (144.57, 52.03) down and left along
            // its lower edge to (57.25, 74.16). It then turns back along an inner curve through
            // (63.0, 76.02), (77.8, 78.13) and (114.33, 76.99) up to (137.87, 34.5), and rejoins
            // the shared right edge at (135.42, 28.72). The result is a band over the outline's
            // lower and right sides. For example, the curve from (77.8, 78.13) to (114.33, 76.99)
            // has its midpoint near (96.0, 78.7), against y 81.09 on the outer edge at x 96.03, so
            // the band is about 2.4 units deep there.
            path(fill = SolidColor(Color(0xFFA9D4FF)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType) {
                moveTo(144.57f, 52.03f)
                curveTo(144.74f, 56.99f, 143.38f, 61.36f, 141.0f, 65.12f)
                curveTo(139.5f, 67.5f, 137.59f, 69.65f, 135.4f, 71.54f)
                curveTo(134.97f, 71.91f, 134.54f, 72.27f, 134.1f, 72.61f)
                curveTo(133.65f, 72.96f, 133.2f, 73.3f, 132.73f, 73.62f)
                curveTo(132.39f, 73.87f, 132.04f, 74.11f, 131.68f, 74.36f)
                curveTo(131.32f, 74.59f, 130.96f, 74.83f, 130.6f, 75.05f)
                curveTo(129.46f, 75.75f, 128.29f, 76.4f, 127.09f, 76.99f)
                curveTo(127.03f, 77.03f, 126.96f, 77.05f, 126.89f, 77.09f)
                curveTo(126.76f, 77.15f, 126.62f, 77.2f, 126.47f, 77.27f)
                horizontalLineTo(126.46f)
                curveTo(126.36f, 77.3f, 126.27f, 77.34f, 126.16f, 77.38f)
                curveTo(126.07f, 77.41f, 125.98f, 77.44f, 125.89f, 77.47f)
                curveTo(125.6f, 77.57f, 125.29f, 77.67f, 124.95f, 77.76f)
                curveTo(124.73f, 77.83f, 124.5f, 77.89f, 124.25f, 77.95f)
                curveTo(124.07f, 78.0f, 123.88f, 78.05f, 123.68f, 78.1f)
                curveTo(123.56f, 78.12f, 123.43f, 78.15f, 123.31f, 78.19f)
                curveTo(123.31f, 78.19f, 123.3f, 78.18f, 123.29f, 78.19f)
                curveTo(122.96f, 78.26f, 122.6f, 78.35f, 122.22f, 78.42f)
                curveTo(121.79f, 78.51f, 121.32f, 78.6f, 120.84f, 78.69f)
                curveTo(120.04f, 78.84f, 119.19f, 78.99f, 118.29f, 79.13f)
                curveTo(117.93f, 79.19f, 117.56f, 79.24f, 117.19f, 79.3f)
                curveTo(117.16f, 79.31f, 117.13f, 79.31f, 117.11f, 79.31f)
                curveTo(117.08f, 79.32f, 117.05f, 79.32f, 117.02f, 79.32f)
                curveTo(117.02f, 79.32f, 117.02f, 79.33f, 117.01f, 79.33f)
                curveTo(116.7f, 79.38f, 116.37f, 79.42f, 116.05f, 79.47f)
                curveTo(115.66f, 79.52f, 115.27f, 79.57f, 114.87f, 79.63f)
                lineTo(114.73f, 79.65f)
                horizontalLineTo(114.68f)
                verticalLineTo(79.65f)
                curveTo(114.1f, 79.72f, 113.51f, 79.8f, 112.91f, 79.87f)
                curveTo(112.56f, 79.91f, 112.22f, 79.95f, 111.86f, 79.99f)
                curveTo(111.53f, 80.03f, 111.19f, 80.06f, 110.85f, 80.1f)
                curveTo(110.59f, 80.12f, 110.33f, 80.15f, 110.07f, 80.18f)
                curveTo(109.55f, 80.23f, 109.04f, 80.28f, 108.52f, 80.33f)
                curveTo(108.07f, 80.37f, 107.63f, 80.41f, 107.17f, 80.45f)
                curveTo(106.95f, 80.47f, 106.72f, 80.49f, 106.49f, 80.5f)
                curveTo(105.81f, 80.56f, 105.13f, 80.61f, 104.44f, 80.66f)
                curveTo(103.97f, 80.7f, 103.51f, 80.73f, 103.05f, 80.76f)
                curveTo(102.42f, 80.8f, 101.79f, 80.84f, 101.15f, 80.88f)
                curveTo(100.87f, 80.89f, 100.58f, 80.9f, 100.29f, 80.93f)
                curveTo(100.05f, 80.93f, 99.8f, 80.95f, 99.54f, 80.96f)
                curveTo(99.13f, 80.98f, 98.71f, 80.99f, 98.29f, 81.02f)
                curveTo(97.95f, 81.03f, 97.62f, 81.04f, 97.27f, 81.06f)
                curveTo(96.86f, 81.07f, 96.44f, 81.08f, 96.03f, 81.09f)
                curveTo(95.74f, 81.1f, 95.45f, 81.11f, 95.15f, 81.12f)
                curveTo(94.79f, 81.13f, 94.43f, 81.13f, 94.07f, 81.14f)
                curveTo(87.88f, 81.25f, 81.98f, 81.02f, 77.5f, 80.29f)
                curveTo(77.05f, 80.22f, 76.62f, 80.15f, 76.17f, 80.09f)
                curveTo(75.62f, 80.01f, 75.07f, 79.94f, 74.52f, 79.87f)
                curveTo(74.49f, 79.87f, 74.47f, 79.87f, 74.46f, 79.87f)
                curveTo(74.02f, 79.82f, 73.57f, 79.76f, 73.13f, 79.71f)
                horizontalLineTo(73.13f)
                curveTo(72.74f, 79.66f, 72.36f, 79.62f, 71.98f, 79.57f)
                curveTo(71.62f, 79.53f, 71.25f, 79.48f, 70.88f, 79.43f)
                curveTo(70.55f, 79.38f, 70.22f, 79.34f, 69.9f, 79.29f)
                curveTo(69.85f, 79.29f, 69.81f, 79.28f, 69.77f, 79.27f)
                curveTo(69.4f, 79.22f, 69.04f, 79.16f, 68.67f, 79.09f)
                curveTo(68.31f, 79.04f, 67.94f, 78.97f, 67.57f, 78.89f)
                curveTo(67.22f, 78.82f, 66.87f, 78.74f, 66.52f, 78.66f)
                curveTo(66.5f, 78.65f, 66.47f, 78.65f, 66.45f, 78.64f)
                curveTo(66.15f, 78.57f, 65.84f, 78.49f, 65.54f, 78.4f)
                curveTo(65.5f, 78.39f, 65.45f, 78.38f, 65.41f, 78.37f)
                curveTo(63.12f, 77.71f, 61.02f, 76.73f, 59.1f, 75.49f)
                curveTo(58.78f, 75.28f, 58.47f, 75.07f, 58.16f, 74.85f)
                curveTo(57.85f, 74.63f, 57.55f, 74.4f, 57.25f, 74.16f)
                curveTo(57.26f, 74.16f, 57.27f, 74.16f, 57.28f, 74.17f)
                curveTo(58.42f, 74.8f, 60.4f, 75.43f, 63.0f, 76.02f)
                curveTo(63.01f, 76.02f, 63.01f, 76.02f, 63.02f, 76.02f)
                curveTo(64.71f, 76.4f, 66.67f, 76.76f, 68.84f, 77.09f)
                curveTo(69.56f, 77.2f, 70.3f, 77.3f, 71.06f, 77.41f)
                horizontalLineTo(71.06f)
                curveTo(72.2f, 77.56f, 73.37f, 77.7f, 74.59f, 77.83f)
                curveTo(74.68f, 77.83f, 74.76f, 77.84f, 74.85f, 77.85f)
                verticalLineTo(77.85f)
                curveTo(75.81f, 77.95f, 76.8f, 78.05f, 77.8f, 78.13f)
                curveTo(89.09f, 79.1f, 102.88f, 79.11f, 114.33f, 76.99f)
                lineTo(114.87f, 76.89f)
                curveTo(115.9f, 76.69f, 116.9f, 76.48f, 117.89f, 76.24f)
                curveTo(118.25f, 76.16f, 118.6f, 76.08f, 118.95f, 75.98f)
                curveTo(119.15f, 75.93f, 119.36f, 75.88f, 119.56f, 75.82f)
                curveTo(122.76f, 74.98f, 125.68f, 73.92f, 128.18f, 72.61f)
                curveTo(129.86f, 71.74f, 131.35f, 70.76f, 132.61f, 69.65f)
                horizontalLineTo(132.62f)
                curveTo(133.77f, 68.64f, 134.78f, 67.57f, 135.66f, 66.45f)
                // Here the inner edge bends back up toward (137.87, 34.5) with a control point at
                // (143.74, 56.2). This keeps it inside the outer right edge, which passes through
                // (144.57, 52.03).
                curveTo(143.74f, 56.2f, 140.62f, 42.26f, 137.87f, 34.5f)
                verticalLineTo(34.5f)
                curveTo(137.73f, 34.14f, 137.6f, 33.79f, 137.48f, 33.46f)
                curveTo(136.45f, 30.73f, 135.55f, 28.96f, 135.42f, 28.72f)
                curveTo(135.65f, 29.0f, 135.87f, 29.28f, 136.09f, 29.59f)
                curveTo(136.21f, 29.75f, 136.32f, 29.9f, 136.44f, 30.06f)
                curveTo(136.45f, 30.07f, 136.45f, 30.08f, 136.46f, 30.09f)
                curveTo(136.49f, 30.13f, 136.54f, 30.19f, 136.57f, 30.24f)
                curveTo(136.71f, 30.43f, 136.83f, 30.63f, 136.97f, 30.83f)
                curveTo(137.1f, 31.02f, 137.24f, 31.22f, 137.36f, 31.42f)
                curveTo(137.44f, 31.53f, 137.51f, 31.65f, 137.58f, 31.77f)
                curveTo(137.64f, 31.86f, 137.71f, 31.96f, 137.77f, 32.06f)
                curveTo(137.84f, 32.18f, 137.91f, 32.3f, 137.98f, 32.42f)
                curveTo(138.15f, 32.7f, 138.31f, 32.97f, 138.47f, 33.25f)
                verticalLineTo(33.26f)
                curveTo(138.59f, 33.47f, 138.7f, 33.67f, 138.81f, 33.87f)
                curveTo(139.45f, 35.02f, 140.02f, 36.14f, 140.55f, 37.23f)
                curveTo(140.96f, 38.09f, 141.33f, 38.93f, 141.67f, 39.75f)
                curveTo(141.84f, 40.17f, 142.0f, 40.58f, 142.16f, 40.98f)
                curveTo(142.32f, 41.38f, 142.46f, 41.79f, 142.6f, 42.19f)
                curveTo(142.74f, 42.59f, 142.87f, 42.99f, 142.99f, 43.38f)
                curveTo(143.15f, 43.86f, 143.29f, 44.34f, 143.42f, 44.82f)
                curveTo(143.55f, 45.3f, 143.67f, 45.77f, 143.78f, 46.24f)
                curveTo(143.99f, 47.17f, 144.16f, 48.08f, 144.29f, 48.96f)
                curveTo(144.32f, 49.16f, 144.34f, 49.34f, 144.37f, 49.54f)
                verticalLineTo(49.55f)
                curveTo(144.39f, 49.74f, 144.41f, 49.94f, 144.43f, 50.13f)
                curveTo(144.43f, 50.18f, 144.44f, 50.24f, 144.45f, 50.29f)
                curveTo(144.46f, 50.35f, 144.46f, 50.4f, 144.46f, 50.46f)
                curveTo(144.47f, 50.54f, 144.48f, 50.62f, 144.48f, 50.69f)
                curveTo(144.49f, 50.78f, 144.5f, 50.86f, 144.5f, 50.93f)
                curveTo(144.53f, 51.31f, 144.55f, 51.67f, 144.57f, 52.03f)
                close()
            }
            // This shape's top edge includes the straight run from (87.25, 65.76) to (101.84,
            // 65.05), and its points reach down to (70.42, 86.74) at the lower left. It starts and
            // ends at (117.02, 79.32), a point that also lies on the large outline's lower edge.
            // It is added after the band, so it covers both where they overlap.
            path(fill = SolidColor(Color(0xFFA9D4FF)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType) {
                moveTo(117.02f, 79.32f)
                curveTo(116.36f, 78.48f, 115.64f, 77.68f, 114.87f, 76.89f)
                curveTo(114.67f, 76.68f, 114.46f, 76.48f, 114.25f, 76.28f)
                curveTo(113.43f, 75.48f, 112.55f, 74.72f, 111.64f, 74.02f)
                curveTo(108.38f, 71.47f, 104.57f, 69.5f, 100.55f, 68.66f)
                curveTo(100.45f, 69.1f, 100.29f, 69.45f, 100.08f, 69.52f)
                curveTo(99.62f, 69.65f, 98.95f, 68.97f, 98.41f, 68.32f)
                curveTo(95.91f, 68.05f, 93.35f, 68.24f, 90.81f, 69.0f)
                curveTo(90.47f, 69.52f, 90.1f, 69.94f, 89.76f, 69.91f)
                curveTo(89.6f, 69.9f, 89.45f, 69.74f, 89.31f, 69.52f)
                curveTo(88.63f, 69.78f, 87.95f, 70.1f, 87.27f, 70.45f)
                curveTo(85.82f, 71.19f, 84.4f, 72.09f, 83.0f, 73.19f)
                curveTo(82.72f, 73.4f, 82.45f, 73.62f, 82.18f, 73.85f)
                curveTo(79.96f, 75.73f, 77.96f, 77.86f, 76.03f, 80.04f)
                curveTo(74.13f, 82.2f, 72.19f, 84.34f, 70.49f, 86.65f)
                curveTo(70.47f, 86.68f, 70.43f, 86.71f, 70.42f, 86.74f)
                curveTo(70.71f, 85.5f, 72.27f, 81.02f, 72.47f, 79.97f)
                curveTo(72.45f, 79.97f, 73.15f, 79.71f, 73.13f, 79.71f)
                curveTo(72.69f, 79.66f, 73.57f, 79.76f, 73.13f, 79.71f)
                curveTo(73.6f, 79.07f, 74.09f, 78.45f, 74.59f, 77.83f)
                curveTo(74.69f, 77.7f, 74.8f, 77.57f, 74.9f, 77.45f)
                curveTo(75.25f, 77.03f, 75.61f, 76.61f, 75.98f, 76.2f)
                curveTo(76.16f, 75.99f, 76.33f, 75.8f, 76.51f, 75.61f)
                curveTo(77.02f, 75.06f, 77.54f, 74.52f, 78.08f, 74.0f)
                curveTo(79.01f, 73.09f, 79.98f, 72.23f, 81.0f, 71.41f)
                curveTo(81.13f, 71.31f, 81.25f, 71.2f, 81.37f, 71.11f)
                curveTo(83.54f, 69.41f, 85.79f, 68.09f, 88.09f, 67.16f)
                curveTo(87.2f, 66.38f, 87.25f, 65.76f, 87.25f, 65.76f)
                lineTo(101.84f, 65.05f)
                curveTo(101.86f, 65.46f, 101.76f, 65.84f, 101.58f, 66.2f)
                curveTo(104.43f, 66.86f, 107.17f, 68.01f, 109.69f, 69.52f)
                curveTo(112.48f, 71.15f, 115.0f, 73.2f, 117.14f, 75.45f)
                curveTo(117.22f, 75.52f, 117.3f, 75.61f, 117.37f, 75.69f)
                curveTo(117.55f, 75.87f, 117.72f, 76.06f, 117.89f, 76.24f)
                curveTo(118.52f, 76.96f, 119.12f, 77.68f, 119.68f, 78.42f)
                curveTo(120.86f, 78.01f, 122.11f, 77.94f, 123.29f, 78.19f)
                curveTo(122.96f, 78.26f, 122.6f, 78.35f, 122.22f, 78.42f)
                curveTo(121.79f, 78.51f, 121.32f, 78.6f, 120.84f, 78.69f)
                curveTo(120.22f, 78.82f, 119.58f, 78.93f, 118.9f, 79.04f)
                curveTo(118.7f, 79.07f, 118.49f, 79.1f, 118.29f, 79.13f)
                curveTo(117.93f, 79.19f, 117.56f, 79.24f, 117.19f, 79.3f)
                curveTo(117.16f, 79.31f, 117.13f, 79.31f, 117.11f, 79.31f)
                curveTo(117.08f, 79.31f, 117.06f, 79.32f, 117.02f, 79.32f)
                close()
            }
            // This long narrow band runs from the upper right near (121.9, 79.66) down to the
            // lower left near (54.8, 115.7). The first curves form its upper edge from (119.7,
            // 76.45) to (55.98, 114.37). The short curves between x 54.82 and 58.88 shape its tip.
            // The curves from (58.59, 114.85) return along the other edge to (119.65, 81.06), and
            // the final lineTo to (121.9, 79.66), about 2.65 units long, squares off the upper
            // end.
            path(fill = SolidColor(Color(0xFFD2E7FA)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType) {
                moveTo(119.7f, 76.45f)
                curveTo(113.08f, 67.64f, 100.45f, 60.31f, 88.37f, 65.04f)
                curveTo(85.98f, 65.97f, 83.63f, 67.34f, 81.37f, 69.1f)
                curveTo(73.31f, 75.41f, 68.33f, 84.66f, 64.89f, 92.02f)
                curveTo(61.43f, 99.42f, 58.15f, 106.71f, 55.98f, 114.37f)
                curveTo(55.98f, 114.37f, 55.97f, 114.37f, 55.97f, 114.37f)
                // These sub-unit curves lie between about x 54.8 and 58.9 and y 114.4 and 116.9.
                // They give the tip its uneven end before the return edge starts at (58.59,
                // 114.85).
                curveTo(55.97f, 114.37f, 55.41f, 115.46f, 54.82f, 115.69f)
                curveTo(54.82f, 115.69f, 55.08f, 115.89f, 55.81f, 115.49f)
                curveTo(56.2f, 115.26f, 56.4f, 116.12f, 56.4f, 116.35f)
                curveTo(56.4f, 116.58f, 57.03f, 116.12f, 57.03f, 116.12f)
                curveTo(57.03f, 116.12f, 57.36f, 115.66f, 57.69f, 116.88f)
                curveTo(57.79f, 116.32f, 57.89f, 116.09f, 58.05f, 116.25f)
                curveTo(58.22f, 116.42f, 58.88f, 116.88f, 58.88f, 116.88f)
                curveTo(58.88f, 116.88f, 58.35f, 116.53f, 58.59f, 114.85f)
                curveTo(60.71f, 107.46f, 63.9f, 100.36f, 67.28f, 93.14f)
                curveTo(70.6f, 86.05f, 75.38f, 77.14f, 83.0f, 71.18f)
                curveTo(85.05f, 69.58f, 87.18f, 68.34f, 89.33f, 67.5f)
                curveTo(100.13f, 63.27f, 111.55f, 70.0f, 117.59f, 78.04f)
                curveTo(118.3f, 78.98f, 119.0f, 80.0f, 119.65f, 81.06f)
                lineTo(121.9f, 79.66f)
                curveTo(121.2f, 78.54f, 120.46f, 77.46f, 119.7f, 76.45f)
                close()
            }
            // This path retraces the band's return edge in reverse, from (119.65, 81.06) to
            // (58.59, 114.84), within 0.01 units. It then comes back along a copy of that edge
            // lifted by 1.24 units: y 91.9 against 93.14 at x 67.28, 69.95 against 71.18 at x
            // 83.0, and 66.26 against 67.5 at x 89.33. Added after the band, it repaints a
            // 1.24-unit strip along that side. The lineTo to (121.33, 78.78) and the last curve
            // close off its upper end.
            path(fill = SolidColor(Color(0xFFE3F2FF)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType) {
                moveTo(121.89f, 79.66f)
                lineTo(119.65f, 81.06f)
                curveTo(118.99f, 80.0f, 118.3f, 78.98f, 117.59f, 78.03f)
                curveTo(111.55f, 70.0f, 100.13f, 63.27f, 89.33f, 67.5f)
                curveTo(87.18f, 68.34f, 85.05f, 69.58f, 83.0f, 71.18f)
                curveTo(75.38f, 77.14f, 70.6f, 86.05f, 67.28f, 93.14f)
                curveTo(63.91f, 100.35f, 60.71f, 107.45f, 58.59f, 114.84f)
                curveTo(58.38f, 116.29f, 58.74f, 116.75f, 58.85f, 116.86f)
                curveTo(58.76f, 116.8f, 58.5f, 116.61f, 58.29f, 116.45f)
                curveTo(58.28f, 116.26f, 58.27f, 116.07f, 58.28f, 115.87f)
                curveTo(58.29f, 114.79f, 58.56f, 113.74f, 58.86f, 112.71f)
                curveTo(59.13f, 111.79f, 59.42f, 110.88f, 59.72f, 109.98f)
                curveTo(60.33f, 108.16f, 61.0f, 106.36f, 61.7f, 104.58f)
                curveTo(62.41f, 102.78f, 63.16f, 101.0f, 63.94f, 99.23f)
                curveTo(64.72f, 97.44f, 65.54f, 95.66f, 66.35f, 93.89f)
                curveTo(66.66f, 93.22f, 66.97f, 92.56f, 67.28f, 91.9f)
                curveTo(70.6f, 84.81f, 75.38f, 75.91f, 83.0f, 69.95f)
                curveTo(85.05f, 68.34f, 87.17f, 67.11f, 89.33f, 66.26f)
                curveTo(100.13f, 62.04f, 111.55f, 68.77f, 117.59f, 76.8f)
                curveTo(118.3f, 77.75f, 118.99f, 78.76f, 119.65f, 79.82f)
                lineTo(121.33f, 78.78f)
                curveTo(121.52f, 79.07f, 121.71f, 79.36f, 121.89f, 79.66f)
                close()
            }
            // This small white shape sits at the top of the shape whose top edge runs straight
            // near y 65. From (100.78, 64.47) it dips to about (100.08, 67.51), returns via
            // (97.64, 65.24), and a lineTo closes it.
            path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType) {
                moveTo(100.78f, 64.47f)
                curveTo(100.78f, 64.47f, 100.75f, 67.31f, 100.08f, 67.51f)
                curveTo(99.25f, 67.77f, 97.64f, 65.24f, 97.64f, 65.24f)
                lineTo(100.78f, 64.47f)
                close()
            }
            // This is the counterpart at x 88.47 to 91.7, reaching down to (89.76, 67.91). Its
            // centre near x 90.1 and the previous shape's near x 99.2 sit about 4.5 units on
            // either side of x 94.65.
            path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType) {
                moveTo(88.47f, 65.05f)
                curveTo(88.47f, 65.05f, 89.06f, 67.84f, 89.76f, 67.91f)
                curveTo(90.62f, 67.99f, 91.7f, 65.2f, 91.7f, 65.2f)
                lineTo(88.47f, 65.05f)
                close()
            }
            // This path has no close(), but a fill still treats the contour as closed, so a
            // straight edge from (101.83, 63.05) back to (86.76, 63.42) finishes it. The two
            // curves meet at (94.31, 64.61), near the x ≈ 94.38 mirror line of the paired groups.
            // They dip to control points at y 68.73 and 67.73.
            path(fill = SolidColor(Color(0xFFBFDCF9)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType) {
                moveTo(86.76f, 63.42f)
                curveTo(86.76f, 63.42f, 89.18f, 68.73f, 94.31f, 64.61f)
                curveTo(97.04f, 67.73f, 102.03f, 65.68f, 101.83f, 63.05f)
            }
            // This small rounded bar has two lineTo segments as its long sides, each about 4.3
            // units: for example, from (125.15, 94.14) to (122.87, 90.49). The short lineTo from
            // (123.0, 89.93) to (123.9, 89.36), about 1.07 units, is its upper end, and the curves
            // round the corners.
            path(fill = SolidColor(Color(0xFFA9D4FF)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType) {
                moveTo(126.48f, 94.3f)
                lineTo(126.3f, 94.41f)
                curveTo(125.91f, 94.65f, 125.39f, 94.53f, 125.15f, 94.14f)
                lineTo(122.87f, 90.49f)
                curveTo(122.75f, 90.3f, 122.81f, 90.05f, 123.0f, 89.93f)
                lineTo(123.9f, 89.36f)
                curveTo(124.09f, 89.24f, 124.34f, 89.3f, 124.46f, 89.49f)
                lineTo(126.74f, 93.15f)
                curveTo(126.99f, 93.54f, 126.87f, 94.05f, 126.48f, 94.3f)
                close()
            }
            // This second bar is built the same way but is about 3.9 units long, from (129.98,
            // 91.13) to (127.92, 87.84). It lies about 4.8 units right of and 3 units above the
            // first bar.
            path(fill = SolidColor(Color(0xFFA9D4FF)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType) {
                moveTo(131.31f, 91.28f)
                lineTo(131.13f, 91.39f)
                curveTo(130.74f, 91.64f, 130.22f, 91.52f, 129.98f, 91.13f)
                lineTo(127.92f, 87.84f)
                curveTo(127.68f, 87.45f, 127.8f, 86.93f, 128.19f, 86.69f)
                lineTo(128.37f, 86.57f)
                curveTo(128.76f, 86.33f, 129.27f, 86.45f, 129.52f, 86.84f)
                lineTo(131.57f, 90.13f)
                curveTo(131.82f, 90.52f, 131.7f, 91.04f, 131.31f, 91.28f)
                close()
            }
            // This shape has a straight lower edge about 11.6 units long from (131.41, 87.28) to
            // (121.58, 93.42), two straight sides, and a rounded top made by two curves through
            // (118.22, 77.1). Testing the bars against that lower edge line shows their upper
            // ends, (123.9, 89.36) and (128.19, 86.69), fall inside this shape. Their lower ends,
            // (125.15, 94.14) and (129.98, 91.13), fall below it. Since it is added after them, it
            // covers the bars' upper parts.
            path(fill = SolidColor(Color(0xFFD1E6FB)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType) {
                moveTo(131.41f, 87.28f)
                lineTo(121.58f, 93.42f)
                curveTo(121.01f, 93.78f, 120.26f, 93.6f, 119.91f, 93.03f)
                lineTo(115.99f, 86.76f)
                curveTo(113.94f, 83.48f, 114.94f, 79.15f, 118.22f, 77.1f)
                curveTo(121.51f, 75.05f, 125.83f, 76.05f, 127.88f, 79.34f)
                lineTo(131.8f, 85.61f)
                curveTo(132.15f, 86.18f, 131.98f, 86.92f, 131.41f, 87.28f)
                close()
            }
            // This light strip runs along the left side of the shape just drawn. Its last curves
            // follow that shape's left side and top from (119.93, 93.07) to (118.25, 77.09),
            // within about 0.04 units. Its inner edge runs from (119.16, 76.62) by a curve to
            // (117.79, 85.64) and straight to (122.35, 92.94). At y 90 the two edges are about 2.5
            // units apart horizontally, so it repaints a strip roughly that wide.
            path(fill = SolidColor(Color(0xFFE3F2FF)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType) {
                moveTo(119.16f, 76.62f)
                curveTo(116.57f, 78.83f, 115.93f, 82.66f, 117.79f, 85.64f)
                lineTo(122.35f, 92.94f)
                lineTo(121.54f, 93.44f)
                curveTo(120.99f, 93.78f, 120.27f, 93.62f, 119.93f, 93.07f)
                lineTo(116.01f, 86.79f)
                curveTo(113.96f, 83.51f, 114.96f, 79.13f, 118.25f, 77.09f)
                curveTo(118.54f, 76.9f, 118.85f, 76.74f, 119.16f, 76.62f)
                close()
            }
        }
        .build()
        // This return is reached only on the first read, just after the build above stored its
        // result. From then on, every caller receives this same instance.
        return _IconError!!
    }

/**
 * This is the cache behind the getter: null until the first read builds the image, then holding
 * that ImageVector. It is private to this file and written only by the getter above, so nothing
 * else can replace or clear it.
 */
private var _IconError: ImageVector? = null
