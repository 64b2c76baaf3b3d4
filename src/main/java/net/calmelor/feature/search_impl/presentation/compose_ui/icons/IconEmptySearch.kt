/*
 * Builds a multi-coloured vector image the first time it is read, then keeps it in a private
 * nullable backing property, so every later read returns that same instance. The build stacks
 * thirty-one filled paths in a 171 by 151 unit viewport. They are drawn in the order written, so
 * each later path paints over earlier ones where they overlap. Every path uses the EvenOdd fill
 * rule and no stroke, so a contour nested inside a larger contour of the same path becomes an
 * unpainted hole. Later paths often repeat a hole's vertices in reverse order to fill it with
 * another colour. Neighbouring layers share edges vertex for vertex, so moving a shared vertex in
 * one path without its twin leaves a visible seam or overlap.
 */
package net.calmelor.feature.search_impl.presentation.compose_ui.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Read the image only through this getter. The first read runs the whole builder and stores the
 * result; every later read skips the builder and hands back the stored object. All call sites
 * therefore share one ImageVector rather than each getting a fresh one.
 */
public val IconEmptySearch: ImageVector
    get() {
        // A non-null backing value means an earlier read has already finished the build, so the
        // builder below is skipped.
        if (_IconEmptySearch != null) {
            // The !! is needed because Kotlin will not smart-cast a mutable property after a null
            // check. The check just above means it cannot throw here, since the shown code never
            // sets the property back to null.
            return _IconEmptySearch!!
        }
        // The default size and the viewport keep the same ratio on both axes. 172/171 ≈ 1.00585
        // and 151.88304/151 ≈ 1.00585, so at its intrinsic size the drawing is scaled evenly:
        // viewport x = 85.5 lands at about 86 dp. Changing one default dimension alone would
        // stretch the image along that axis. The name is only a label on the built vector.
        _IconEmptySearch = Builder(name = "IconEmptySearch", defaultWidth = 172.0.dp, defaultHeight =
                151.88304.dp, viewportWidth = 171.0f, viewportHeight = 151.0f).apply {
            // This is the first and bottom-most layer; alpha FF makes the fill fully opaque. With
            // stroke = null and width 0 nothing is outlined, and cap, join and miter only take
            // effect once a stroke is set. The contours at 24 and 28 lie inside the large contour
            // that starts at 33, so EvenOdd leaves them as holes. The paths at 500 and 535 repeat
            // those contours and fill them.
            path(fill = SolidColor(Color(0xFFE9F3FC)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = EvenOdd) {
                // This small loop is the first hole. Its vertices appear again in reverse order in
                // the path at 503, which paints the colour shown here.
                moveTo(107.16f, 119.33f)
                curveTo(107.16f, 126.29f, 96.42f, 121.75f, 100.92f, 116.74f)
                curveTo(102.2f, 115.32f, 107.16f, 114.41f, 107.16f, 119.33f)
                // close() adds a straight edge back to the subpath start. The last curve already
                // ends at 107.16,119.33, so this edge has zero length.
                close()
                // This is the second hole contour, repeated in reverse by the path at 538.
                moveTo(67.89f, 115.33f)
                curveTo(67.88f, 110.23f, 74.48f, 110.66f, 74.78f, 114.69f)
                curveTo(74.95f, 117.07f, 73.52f, 118.17f, 71.46f, 118.43f)
                curveTo(69.31f, 118.69f, 67.89f, 117.31f, 67.89f, 115.33f)
                close()
                // This is the large contour. From 43.6,101.94 down to 33.18,118.96 its edges
                // reappear in reverse in the outer contour of the ring at 404. From 153.1,119.54
                // round to 17.79,55.86 they reappear in reverse in the outline of the path at 191.
                // Editing a vertex here without its twin opens a gap between layers.
                moveTo(43.6f, 101.94f)
                curveTo(47.39f, 101.37f, 45.38f, 100.81f, 49.15f, 102.36f)
                curveTo(59.6f, 106.67f, 58.32f, 105.75f, 60.23f, 111.65f)
                curveTo(61.35f, 115.13f, 62.62f, 118.75f, 63.58f, 121.9f)
                lineTo(66.84f, 132.34f)
                curveTo(64.53f, 133.73f, 57.93f, 134.93f, 56.62f, 135.46f)
                curveTo(52.83f, 137.01f, 43.14f, 140.14f, 39.73f, 140.82f)
                curveTo(39.36f, 138.14f, 37.55f, 132.72f, 36.67f, 129.84f)
                curveTo(36.16f, 128.16f, 34.36f, 120.18f, 33.18f, 118.96f)
                // This lineTo moves less than one unit, from y 118.96 to 119.83. It steps the
                // contour off the run it shares with the ring at 404 before the wide sweep toward
                // the left border.
                lineTo(33.17f, 119.83f)
                curveTo(18.23f, 121.19f, 13.68f, 117.23f, 5.69f, 123.53f)
                curveTo(4.88f, 124.17f, 3.98f, 124.8f, 3.35f, 125.51f)
                // The control point x = -0.85 lies left of the viewport's zero line. A cubic
                // Bézier always stays inside the hull of its four points, so this edge can reach
                // at most 0.85 units past the border.
                curveTo(0.94f, 128.26f, -0.85f, 134.68f, 0.84f, 139.4f)
                curveTo(2.35f, 143.62f, 4.83f, 146.54f, 9.21f, 148.61f)
                curveTo(13.46f, 150.61f, 20.09f, 149.9f, 25.51f, 149.9f)
                curveTo(31.4f, 149.9f, 37.29f, 149.86f, 43.17f, 149.86f)
                // This long straight bottom edge runs 105.33 units, from x 43.17 to 148.5, at
                // constant y 149.86.
                lineTo(148.5f, 149.86f)
                curveTo(154.36f, 149.86f, 159.5f, 150.51f, 163.83f, 147.65f)
                // The control point x = 172.38 lies past the 171-unit viewport width. By the same
                // hull bound, this edge can overshoot by at most 1.38 units.
                curveTo(170.05f, 143.54f, 172.38f, 136.32f, 169.61f, 129.16f)
                curveTo(168.12f, 125.31f, 164.88f, 121.96f, 160.64f, 120.74f)
                curveTo(155.57f, 119.29f, 154.9f, 120.27f, 153.1f, 119.54f)
                curveTo(154.5f, 123.96f, 152.29f, 125.15f, 150.31f, 127.15f)
                curveTo(145.41f, 132.11f, 141.89f, 137.56f, 137.47f, 133.04f)
                lineTo(126.68f, 122.15f)
                curveTo(125.49f, 120.98f, 125.04f, 120.55f, 123.85f, 119.33f)
                lineTo(115.67f, 111.16f)
                curveTo(112.15f, 107.38f, 114.85f, 105.21f, 115.29f, 103.51f)
                curveTo(112.95f, 101.96f, 110.38f, 98.38f, 108.22f, 96.5f)
                curveTo(106.33f, 97.07f, 105.72f, 98.12f, 104.05f, 99.21f)
                curveTo(89.66f, 108.56f, 70.33f, 109.61f, 55.08f, 101.43f)
                curveTo(47.51f, 97.37f, 37.58f, 88.7f, 34.61f, 80.42f)
                lineTo(19.88f, 81.68f)
                curveTo(18.86f, 76.62f, 18.69f, 58.01f, 17.79f, 55.86f)
                // Here the contour leaves the edge shared with the path at 191 and heads back
                // toward the left border on its own course.
                lineTo(17.93f, 60.08f)
                curveTo(13.8f, 60.07f, 10.58f, 60.0f, 6.89f, 62.38f)
                // The control point x = -1.48 is the furthest left in this path, so this edge can
                // reach at most 1.48 units past the left border.
                curveTo(1.56f, 65.8f, -1.48f, 73.79f, 1.71f, 81.08f)
                curveTo(2.77f, 83.5f, 2.83f, 83.33f, 4.54f, 84.98f)
                curveTo(5.8f, 86.19f, 6.89f, 87.63f, 8.39f, 88.45f)
                curveTo(8.46f, 88.48f, 8.55f, 88.52f, 8.62f, 88.56f)
                curveTo(8.69f, 88.59f, 8.78f, 88.63f, 8.85f, 88.66f)
                // The second control point equals the end point 9.93,89.2. The curve therefore
                // arrives along the direction from the first control point at 9.15,88.81, giving
                // an almost straight finish.
                curveTo(9.15f, 88.81f, 9.93f, 89.2f, 9.93f, 89.2f)
                curveTo(12.01f, 90.13f, 16.85f, 89.95f, 19.18f, 89.98f)
                curveTo(28.21f, 90.08f, 35.54f, 88.33f, 41.31f, 94.2f)
                curveTo(43.83f, 96.76f, 42.75f, 95.94f, 44.05f, 98.18f)
                curveTo(44.67f, 100.5f, 43.67f, 101.0f, 43.6f, 101.94f)
                close()
            }
            // This is the second layer, with a slightly different light fill. The contours at 83
            // and 90 lie inside the large contour at 95, so EvenOdd cuts them out. The ring at 455
            // (with the path at 370 beneath it) covers the area of the contour at 83, and the path
            // at 581 fills the contour at 90.
            path(fill = SolidColor(Color(0xFFE8F3FC)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = EvenOdd) {
                // The ring at 455 repeats these vertices in reverse as its outer contour at 466.
                // The corners near 126.68,20.32 and 126.45,42.31 must stay matched there.
                moveTo(126.68f, 20.32f)
                curveTo(128.71f, 20.27f, 136.24f, 20.09f, 137.5f, 20.73f)
                curveTo(137.9f, 20.94f, 142.79f, 25.43f, 143.24f, 26.0f)
                lineTo(143.41f, 42.0f)
                curveTo(141.37f, 42.67f, 129.5f, 42.38f, 126.45f, 42.31f)
                lineTo(126.68f, 20.32f)
                close()
                // This small loop is repeated point for point in reverse by the path at 584.
                moveTo(115.96f, 15.34f)
                curveTo(115.65f, 16.05f, 115.85f, 15.7f, 115.37f, 16.21f)
                curveTo(114.39f, 17.25f, 111.5f, 17.71f, 111.48f, 14.67f)
                curveTo(111.47f, 11.97f, 115.95f, 10.61f, 115.96f, 15.34f)
                close()
                moveTo(16.14f, 30.34f)
                lineTo(14.88f, 13.91f)
                curveTo(16.37f, 13.48f, 41.74f, 11.71f, 45.86f, 11.72f)
                curveTo(48.49f, 11.73f, 50.51f, 14.66f, 52.84f, 15.81f)
                curveTo(54.98f, 15.21f, 57.59f, 13.36f, 59.98f, 12.48f)
                // This single cubic spans from 59.98,12.48 to 119.78,82.27. Its control y = -3.66
                // lies above the viewport top. At t = 0.5 the weights are 1/8, 3/8, 3/8 and 1/8,
                // giving roughly 114.6,26.5 as the midpoint.
                curveTo(103.75f, -3.66f, 141.85f, 42.74f, 119.78f, 82.27f)
                curveTo(118.89f, 83.87f, 116.12f, 87.49f, 115.71f, 88.67f)
                lineTo(119.38f, 92.47f)
                curveTo(120.4f, 93.45f, 122.19f, 95.05f, 123.05f, 96.06f)
                curveTo(126.66f, 93.68f, 127.35f, 94.37f, 130.34f, 96.37f)
                lineTo(130.07f, 94.98f)
                curveTo(131.41f, 94.05f, 132.41f, 93.05f, 134.33f, 92.1f)
                curveTo(136.35f, 91.1f, 137.36f, 90.04f, 139.86f, 90.48f)
                lineTo(134.48f, 88.4f)
                curveTo(133.48f, 88.08f, 129.82f, 86.84f, 129.11f, 86.34f)
                curveTo(129.21f, 85.55f, 137.28f, 61.77f, 138.58f, 60.15f)
                curveTo(140.35f, 60.45f, 145.62f, 62.69f, 147.88f, 63.56f)
                curveTo(152.16f, 65.2f, 150.65f, 64.25f, 154.2f, 70.35f)
                curveTo(156.85f, 74.9f, 155.8f, 74.68f, 154.07f, 79.88f)
                curveTo(152.99f, 83.14f, 151.54f, 87.04f, 150.72f, 90.16f)
                // Past 150.72,90.16 the edge swings toward the right border instead of turning
                // back. The ring at 431 therefore supplies its own lower edge, the curve at 444.
                curveTo(160.35f, 88.51f, 157.86f, 92.33f, 165.98f, 86.12f)
                curveTo(169.89f, 83.14f, 171.02f, 76.98f, 170.63f, 72.06f)
                curveTo(170.39f, 69.08f, 167.8f, 65.88f, 165.87f, 63.98f)
                curveTo(159.76f, 57.97f, 149.02f, 60.96f, 144.85f, 59.23f)
                curveTo(139.17f, 56.87f, 133.69f, 48.27f, 136.0f, 42.84f)
                curveTo(139.71f, 41.54f, 143.78f, 44.93f, 143.86f, 40.37f)
                curveTo(143.87f, 39.51f, 143.83f, 38.54f, 143.82f, 37.67f)
                curveTo(143.82f, 35.89f, 143.77f, 34.12f, 143.76f, 32.34f)
                curveTo(144.09f, 32.02f, 143.91f, 32.13f, 144.35f, 31.82f)
                curveTo(145.97f, 30.65f, 148.06f, 30.22f, 150.16f, 30.23f)
                curveTo(155.2f, 30.25f, 158.75f, 30.73f, 163.35f, 28.44f)
                curveTo(164.38f, 27.92f, 167.72f, 24.07f, 168.64f, 22.79f)
                // The control point x = 173.31 is the largest in the file, 2.31 units past the
                // viewport width. The edge then reaches the top at y ≈ 0.25 and runs left from
                // there.
                curveTo(173.31f, 16.32f, 170.44f, 4.39f, 160.55f, 0.97f)
                curveTo(155.84f, -0.65f, 133.77f, 0.25f, 126.84f, 0.25f)
                // This straight top edge is 103.33 units long, from x 126.84 to 23.51, with y 0.25
                // falling to 0.21.
                lineTo(23.51f, 0.21f)
                curveTo(20.74f, 0.21f, 17.94f, 0.16f, 15.18f, 0.21f)
                curveTo(10.79f, 0.28f, 11.28f, 0.62f, 8.23f, 2.1f)
                curveTo(4.68f, 3.82f, 1.58f, 7.3f, 0.88f, 11.41f)
                // The control point x = -0.1 keeps this edge within a tenth of a unit of the left
                // border before it closes back at 16.14,30.34.
                curveTo(-0.1f, 17.1f, 0.81f, 21.31f, 3.89f, 24.94f)
                curveTo(7.11f, 28.75f, 10.95f, 30.02f, 16.14f, 30.34f)
                close()
            }
            // This is the third layer. The closed loop at 181 bounds its main area, and the six
            // contours before it lie inside that loop, so EvenOdd leaves them unpainted. The paths
            // at 474, 484, 492, 508, 544 and 559 each repeat one of those contours in reverse and
            // fill it with their own colour.
            path(fill = SolidColor(Color(0xFFE8F3FC)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = EvenOdd) {
                // The path at 547 repeats this contour but starts at 49.1,71.07, a different
                // vertex on the same loop. What keeps the two aligned is the shared vertices, not
                // a shared start point.
                moveTo(47.51f, 68.23f)
                curveTo(48.49f, 68.97f, 48.59f, 69.96f, 49.1f, 71.07f)
                curveTo(52.52f, 78.48f, 56.46f, 82.03f, 62.77f, 85.72f)
                curveTo(63.8f, 86.32f, 63.55f, 85.93f, 64.0f, 87.0f)
                curveTo(63.9f, 87.06f, 63.75f, 87.52f, 62.54f, 87.06f)
                curveTo(60.56f, 86.32f, 54.62f, 81.34f, 53.5f, 80.0f)
                curveTo(52.14f, 78.37f, 47.35f, 71.67f, 47.27f, 69.26f)
                // The segments around 47.27,69.01 are a fraction of a unit long. They must be kept
                // in the copy at 549 to 551 too, or the fill will not meet the hole edge.
                curveTo(47.26f, 69.18f, 47.27f, 69.09f, 47.27f, 69.01f)
                lineTo(47.41f, 68.49f)
                curveTo(47.42f, 68.43f, 47.46f, 68.31f, 47.51f, 68.23f)
                close()
                // This is repeated in reverse by the path at 477. The fill there covers exactly
                // the area this layer leaves open.
                moveTo(63.95f, 69.58f)
                curveTo(62.02f, 64.45f, 76.54f, 58.98f, 85.01f, 62.9f)
                curveTo(93.31f, 66.74f, 92.06f, 70.52f, 89.7f, 69.55f)
                curveTo(88.69f, 69.13f, 86.55f, 64.8f, 79.19f, 64.37f)
                curveTo(66.77f, 63.64f, 67.59f, 70.44f, 63.95f, 69.58f)
                close()
                // This is repeated in reverse by the path at 487, which starts from the same
                // vertex 84.28,51.67.
                moveTo(84.28f, 51.67f)
                curveTo(82.4f, 47.01f, 89.06f, 44.03f, 91.03f, 48.52f)
                curveTo(93.15f, 53.37f, 85.91f, 55.72f, 84.28f, 51.67f)
                close()
                // This is repeated in reverse by the path at 495. Both start at 63.91,51.0.
                moveTo(63.91f, 51.0f)
                curveTo(63.09f, 46.0f, 69.98f, 44.77f, 71.07f, 49.1f)
                curveTo(72.4f, 54.39f, 64.61f, 55.31f, 63.91f, 51.0f)
                close()
                // This is repeated in reverse by the path at 562. Its control point 52.36,39.5
                // appears there as 52.35,39.5.
                moveTo(47.51f, 47.93f)
                curveTo(46.24f, 46.31f, 50.28f, 40.52f, 51.37f, 38.9f)
                curveTo(51.81f, 38.26f, 52.34f, 37.57f, 52.83f, 37.0f)
                curveTo(53.92f, 35.71f, 56.84f, 32.34f, 58.43f, 32.44f)
                curveTo(58.39f, 33.91f, 54.76f, 36.06f, 52.36f, 39.5f)
                curveTo(50.39f, 42.31f, 48.19f, 47.55f, 47.51f, 47.93f)
                close()
                // This is repeated in reverse by the path at 511. Both start at 85.43,26.81.
                moveTo(85.43f, 26.81f)
                curveTo(90.73f, 26.54f, 99.31f, 33.62f, 101.32f, 35.87f)
                curveTo(102.97f, 37.71f, 105.02f, 40.52f, 106.41f, 43.13f)
                curveTo(107.38f, 44.94f, 110.15f, 50.88f, 108.84f, 52.49f)
                lineTo(107.85f, 50.3f)
                curveTo(107.68f, 49.54f, 107.44f, 48.67f, 107.19f, 47.94f)
                curveTo(103.84f, 38.35f, 97.21f, 31.79f, 87.56f, 28.31f)
                curveTo(84.43f, 27.18f, 86.2f, 27.69f, 85.43f, 26.81f)
                close()
                // This main loop is also used in reverse as the inner contour 206 to 213 of the
                // ring at 191. There it cuts a hole that lets this layer show through, so the two
                // copies must stay identical.
                moveTo(73.78f, 20.82f)
                curveTo(68.71f, 21.1f, 63.95f, 22.98f, 59.68f, 25.19f)
                curveTo(57.72f, 26.21f, 56.0f, 27.69f, 54.2f, 29.03f)
                curveTo(52.72f, 30.14f, 50.7f, 32.08f, 49.47f, 33.63f)
                curveTo(42.93f, 41.89f, 39.39f, 50.58f, 40.64f, 61.76f)
                curveTo(43.01f, 82.97f, 61.55f, 98.08f, 81.83f, 95.38f)
                curveTo(102.54f, 92.63f, 117.03f, 73.94f, 114.59f, 54.08f)
                curveTo(112.0f, 33.01f, 95.22f, 19.6f, 73.78f, 20.82f)
                close()
            }
            // This is the fourth layer, filled with a stronger colour. Its outline at 230 encloses
            // the three other contours, so EvenOdd paints a band with three holes. For example, a
            // ray from a point inside the loop at 206 crosses two contours, the outline and the
            // loop; that is an even count, so the point stays unpainted. A point in the band
            // crosses only the outline, once, and is painted.
            path(fill = SolidColor(Color(0xFFB9D9F9)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = EvenOdd) {
                // This hole contour is repeated in reverse at 322 to 333. That later path paints
                // over the gap it leaves.
                moveTo(128.05f, 95.87f)
                curveTo(129.15f, 98.06f, 132.27f, 99.63f, 134.87f, 102.98f)
                curveTo(135.64f, 103.98f, 136.27f, 104.45f, 137.14f, 105.38f)
                lineTo(141.85f, 110.02f)
                curveTo(144.85f, 113.05f, 148.71f, 116.46f, 151.17f, 119.34f)
                curveTo(154.2f, 122.89f, 150.72f, 124.86f, 148.07f, 127.59f)
                curveTo(145.48f, 130.27f, 142.72f, 134.2f, 139.98f, 133.18f)
                curveTo(138.21f, 132.51f, 121.06f, 113.91f, 116.46f, 110.07f)
                curveTo(112.52f, 106.78f, 118.51f, 103.17f, 119.6f, 101.75f)
                curveTo(120.11f, 101.09f, 119.97f, 101.11f, 120.68f, 100.53f)
                curveTo(124.52f, 97.39f, 123.38f, 95.85f, 128.05f, 95.87f)
                close()
                // These are the vertices of 181 to 188 in reverse order. Direction does not matter
                // under EvenOdd; the contour becomes a hole because it is nested inside the
                // outline, and through it the third layer stays visible.
                moveTo(73.78f, 20.82f)
                curveTo(95.22f, 19.6f, 112.0f, 33.01f, 114.59f, 54.08f)
                curveTo(117.03f, 73.94f, 102.54f, 92.63f, 81.83f, 95.38f)
                curveTo(61.55f, 98.08f, 43.01f, 82.97f, 40.64f, 61.76f)
                curveTo(39.39f, 50.58f, 42.93f, 41.89f, 49.47f, 33.63f)
                curveTo(50.7f, 32.08f, 52.72f, 30.14f, 54.2f, 29.04f)
                curveTo(56.0f, 27.69f, 57.72f, 26.21f, 59.68f, 25.19f)
                curveTo(63.95f, 22.98f, 68.71f, 21.1f, 73.78f, 20.82f)
                close()
                // This hole contour is repeated in reverse by the whole path at 256, which is
                // drawn later and fills it.
                moveTo(35.43f, 13.61f)
                curveTo(38.45f, 13.4f, 41.63f, 13.5f, 44.9f, 13.16f)
                curveTo(47.32f, 12.91f, 46.79f, 12.75f, 48.12f, 19.01f)
                curveTo(43.43f, 22.81f, 41.47f, 25.15f, 37.93f, 29.77f)
                lineTo(33.86f, 36.43f)
                curveTo(29.48f, 45.79f, 28.79f, 52.88f, 29.43f, 62.7f)
                curveTo(29.64f, 65.97f, 29.71f, 68.73f, 30.75f, 71.64f)
                lineTo(32.89f, 77.55f)
                curveTo(33.32f, 78.43f, 33.29f, 78.17f, 33.52f, 79.0f)
                curveTo(31.66f, 79.46f, 22.99f, 80.34f, 20.93f, 80.09f)
                curveTo(20.32f, 69.26f, 19.59f, 58.11f, 18.61f, 47.34f)
                curveTo(18.11f, 41.83f, 17.93f, 36.3f, 17.48f, 30.76f)
                curveTo(17.25f, 28.06f, 16.01f, 16.79f, 16.51f, 15.0f)
                lineTo(35.43f, 13.61f)
                close()
                moveTo(16.14f, 30.34f)
                lineTo(17.79f, 55.86f)
                curveTo(18.69f, 58.01f, 18.86f, 76.62f, 19.88f, 81.68f)
                lineTo(34.61f, 80.42f)
                curveTo(37.58f, 88.7f, 47.51f, 97.37f, 55.08f, 101.43f)
                curveTo(70.33f, 109.61f, 89.66f, 108.56f, 104.05f, 99.21f)
                curveTo(105.72f, 98.12f, 106.33f, 97.07f, 108.22f, 96.5f)
                curveTo(110.38f, 98.38f, 112.95f, 101.96f, 115.28f, 103.51f)
                curveTo(114.85f, 105.21f, 112.15f, 107.38f, 115.67f, 111.16f)
                lineTo(123.85f, 119.33f)
                curveTo(125.04f, 120.55f, 125.49f, 120.98f, 126.68f, 122.15f)
                lineTo(137.47f, 133.04f)
                curveTo(141.89f, 137.56f, 145.41f, 132.11f, 150.31f, 127.15f)
                curveTo(152.29f, 125.15f, 154.5f, 123.96f, 153.1f, 119.54f)
                // This curve bridges the two shared runs, going from 153.1,119.54 to 130.34,96.37,
                // where the run shared with the second layer begins.
                curveTo(150.64f, 116.37f, 130.98f, 97.52f, 130.34f, 96.37f)
                curveTo(127.35f, 94.37f, 126.66f, 93.68f, 123.05f, 96.06f)
                curveTo(122.19f, 95.05f, 120.4f, 93.45f, 119.38f, 92.47f)
                lineTo(115.71f, 88.67f)
                curveTo(116.11f, 87.49f, 118.89f, 83.87f, 119.78f, 82.27f)
                curveTo(141.85f, 42.74f, 103.75f, -3.66f, 59.98f, 12.48f)
                curveTo(57.59f, 13.36f, 54.98f, 15.21f, 52.84f, 15.81f)
                curveTo(50.51f, 14.66f, 48.49f, 11.73f, 45.86f, 11.72f)
                curveTo(41.74f, 11.71f, 16.37f, 13.48f, 14.88f, 13.91f)
                lineTo(16.14f, 30.34f)
                close()
            }
            // This is a single contour with nothing nested in it, so EvenOdd fills its whole
            // inside. It has the vertices of the hole at 215 to 228 in reverse and exactly covers
            // that gap in the fourth layer.
            path(fill = SolidColor(Color(0xFFD1E6FB)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = EvenOdd) {
                moveTo(16.51f, 15.0f)
                curveTo(16.01f, 16.79f, 17.25f, 28.06f, 17.48f, 30.76f)
                curveTo(17.93f, 36.3f, 18.11f, 41.83f, 18.61f, 47.34f)
                curveTo(19.59f, 58.11f, 20.32f, 69.26f, 20.93f, 80.09f)
                curveTo(22.99f, 80.34f, 31.66f, 79.46f, 33.52f, 79.0f)
                curveTo(33.29f, 78.17f, 33.32f, 78.43f, 32.9f, 77.55f)
                lineTo(30.75f, 71.64f)
                curveTo(29.71f, 68.73f, 29.64f, 65.97f, 29.43f, 62.7f)
                curveTo(28.79f, 52.88f, 29.48f, 45.79f, 33.86f, 36.43f)
                lineTo(37.93f, 29.77f)
                curveTo(41.47f, 25.15f, 43.43f, 22.81f, 48.12f, 19.01f)
                curveTo(46.79f, 12.75f, 47.32f, 12.91f, 44.9f, 13.16f)
                curveTo(41.63f, 13.5f, 38.45f, 13.4f, 35.44f, 13.61f)
                lineTo(16.51f, 15.0f)
                close()
            }
            // The three small contours at 278, 284 and 290 lie inside the large one at 297 and
            // become holes. The paths at 614, 624 and 570 fill them. The ring at 404 wraps around
            // the large contour.
            path(fill = SolidColor(Color(0xFFD1E6FB)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = EvenOdd) {
                moveTo(50.38f, 129.67f)
                curveTo(51.12f, 128.6f, 58.55f, 126.24f, 59.37f, 126.75f)
                curveTo(58.93f, 127.97f, 55.6f, 128.59f, 53.13f, 129.6f)
                curveTo(52.98f, 129.66f, 52.02f, 130.0f, 51.81f, 130.02f)
                curveTo(50.57f, 130.12f, 50.68f, 129.9f, 50.38f, 129.67f)
                close()
                moveTo(39.54f, 125.0f)
                curveTo(39.81f, 123.74f, 43.25f, 123.04f, 45.7f, 122.17f)
                curveTo(48.45f, 121.18f, 47.64f, 121.82f, 48.0f, 122.0f)
                curveTo(47.36f, 123.41f, 46.96f, 122.77f, 43.85f, 124.0f)
                curveTo(42.55f, 124.52f, 40.59f, 125.54f, 39.54f, 125.0f)
                close()
                moveTo(38.31f, 121.0f)
                curveTo(39.23f, 119.95f, 46.09f, 117.5f, 47.58f, 117.04f)
                curveTo(49.39f, 116.49f, 55.41f, 113.55f, 56.69f, 114.0f)
                curveTo(56.56f, 115.56f, 54.15f, 115.69f, 52.75f, 116.27f)
                lineTo(39.17f, 121.25f)
                curveTo(37.72f, 121.11f, 38.89f, 121.31f, 38.31f, 121.0f)
                close()
                // This is used in reverse as the inner contour 407 to 417 of the ring at 404. The
                // band that ring paints starts exactly at this edge.
                moveTo(31.31f, 106.77f)
                curveTo(31.68f, 109.34f, 34.9f, 119.19f, 35.86f, 123.01f)
                lineTo(40.51f, 139.2f)
                curveTo(42.49f, 139.37f, 55.04f, 135.14f, 58.86f, 133.77f)
                curveTo(60.75f, 133.09f, 63.38f, 132.22f, 65.31f, 131.76f)
                curveTo(65.36f, 129.29f, 58.67f, 112.58f, 57.93f, 107.6f)
                curveTo(55.33f, 107.45f, 53.97f, 109.36f, 50.18f, 109.75f)
                lineTo(48.92f, 107.28f)
                curveTo(45.83f, 100.99f, 47.31f, 102.04f, 43.06f, 103.29f)
                curveTo(39.25f, 104.42f, 35.28f, 105.47f, 31.31f, 106.77f)
                close()
            }
            // The contour at 322 repeats the hole at 194 of the fourth layer and so covers it. The
            // smaller contour at 312 lies inside it and stays a hole until the path at 521 fills
            // it.
            path(fill = SolidColor(Color(0xFFD1E6FB)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = EvenOdd) {
                moveTo(117.65f, 105.43f)
                curveTo(118.4f, 105.35f, 118.15f, 105.38f, 118.61f, 105.57f)
                lineTo(121.15f, 107.68f)
                curveTo(126.64f, 113.33f, 131.28f, 117.42f, 136.34f, 122.5f)
                curveTo(137.46f, 123.64f, 138.14f, 124.25f, 139.43f, 125.4f)
                curveTo(141.28f, 127.04f, 142.11f, 127.62f, 142.44f, 129.29f)
                curveTo(140.28f, 128.6f, 126.34f, 114.26f, 123.52f, 111.65f)
                curveTo(122.17f, 110.4f, 121.4f, 109.86f, 120.38f, 108.8f)
                curveTo(119.09f, 107.46f, 118.17f, 106.82f, 117.65f, 105.43f)
                close()
                // These are the vertices of 194 to 205 in reverse, starting from the same point
                // 128.05,95.87.
                moveTo(128.05f, 95.87f)
                curveTo(123.38f, 95.85f, 124.52f, 97.39f, 120.68f, 100.53f)
                curveTo(119.97f, 101.11f, 120.11f, 101.09f, 119.6f, 101.75f)
                curveTo(118.51f, 103.17f, 112.52f, 106.78f, 116.46f, 110.07f)
                curveTo(121.06f, 113.91f, 138.21f, 132.51f, 139.98f, 133.18f)
                curveTo(142.72f, 134.2f, 145.48f, 130.27f, 148.07f, 127.59f)
                curveTo(150.72f, 124.86f, 154.2f, 122.89f, 151.17f, 119.34f)
                curveTo(148.71f, 116.46f, 144.85f, 113.05f, 141.85f, 110.02f)
                lineTo(137.14f, 105.38f)
                curveTo(136.27f, 104.45f, 135.64f, 103.98f, 134.87f, 102.98f)
                curveTo(132.27f, 99.63f, 129.15f, 98.06f, 128.05f, 95.87f)
                close()
            }
            // The three small contours at 338, 344 and 351 lie inside the large one at 360 and are
            // filled later by the paths at 634, 644 and 590. The large contour also becomes the
            // inner edge of the ring at 431.
            path(fill = SolidColor(Color(0xFFD1E6FB)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = EvenOdd) {
                moveTo(147.41f, 86.34f)
                curveTo(147.2f, 86.44f, 147.56f, 86.66f, 146.22f, 86.63f)
                lineTo(143.54f, 85.92f)
                curveTo(139.91f, 84.95f, 140.82f, 85.12f, 140.35f, 84.15f)
                curveTo(142.27f, 83.97f, 146.18f, 85.12f, 147.41f, 86.34f)
                close()
                moveTo(138.92f, 77.88f)
                curveTo(135.97f, 76.81f, 136.36f, 77.42f, 135.89f, 76.34f)
                // The end point 136.83,76.0 and the next first control point 136.84,76.0 nearly
                // coincide. The join therefore turns sharply instead of flowing smoothly.
                curveTo(136.42f, 75.9f, 135.19f, 75.99f, 136.83f, 76.0f)
                curveTo(136.84f, 76.0f, 142.08f, 77.13f, 142.63f, 78.34f)
                curveTo(141.85f, 78.8f, 143.49f, 78.67f, 141.56f, 78.66f)
                lineTo(138.92f, 77.88f)
                close()
                moveTo(136.84f, 73.67f)
                lineTo(137.32f, 73.38f)
                curveTo(139.02f, 72.77f, 135.7f, 73.47f, 137.85f, 73.22f)
                lineTo(150.91f, 76.92f)
                curveTo(151.39f, 77.14f, 151.34f, 77.15f, 151.59f, 77.34f)
                curveTo(151.01f, 77.78f, 152.13f, 77.63f, 150.51f, 77.77f)
                curveTo(149.72f, 77.83f, 149.94f, 77.71f, 149.37f, 77.56f)
                curveTo(146.82f, 76.87f, 137.86f, 74.7f, 136.84f, 73.67f)
                close()
                // This is repeated in reverse at 434 to 442. Keep 150.33,66.0 in step with
                // 150.32,66.0 there.
                moveTo(149.4f, 71.67f)
                curveTo(149.31f, 69.58f, 150.13f, 68.13f, 150.33f, 66.0f)
                curveTo(149.34f, 65.02f, 140.46f, 61.84f, 139.04f, 61.63f)
                lineTo(130.49f, 85.67f)
                curveTo(132.33f, 86.9f, 137.45f, 88.12f, 139.9f, 88.97f)
                curveTo(141.95f, 89.68f, 146.67f, 91.79f, 148.84f, 92.24f)
                curveTo(149.46f, 91.5f, 154.7f, 75.18f, 154.73f, 73.67f)
                curveTo(152.93f, 72.91f, 150.88f, 72.73f, 149.4f, 71.67f)
                close()
            }
            // The contours at 373 and 379 lie inside the one at 386 and are filled by the paths at
            // 655 and 603. The contour at 386 is also the inner edge of the ring at 455.
            path(fill = SolidColor(Color(0xFFD1E5FD)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = EvenOdd) {
                moveTo(134.15f, 37.67f)
                curveTo(135.16f, 36.47f, 139.78f, 37.13f, 140.16f, 37.34f)
                curveTo(139.58f, 38.5f, 139.15f, 38.22f, 137.51f, 38.23f)
                curveTo(136.95f, 38.23f, 135.98f, 38.3f, 135.48f, 38.26f)
                curveTo(134.14f, 38.17f, 134.81f, 38.44f, 134.15f, 37.67f)
                close()
                moveTo(128.94f, 30.67f)
                curveTo(130.1f, 29.51f, 133.11f, 29.85f, 134.84f, 29.74f)
                lineTo(139.83f, 29.48f)
                curveTo(140.82f, 29.66f, 140.27f, 29.43f, 140.81f, 30.0f)
                curveTo(140.03f, 31.23f, 134.33f, 30.84f, 131.85f, 31.01f)
                curveTo(128.89f, 31.22f, 129.46f, 30.99f, 128.94f, 30.67f)
                close()
                // This contour is made almost entirely of straight lines, spanning x 127.57 to
                // 142.27 and y 21.42 to 41.26. The step through 137.66,26.21 and 137.05,21.65 cuts
                // one corner.
                moveTo(127.57f, 41.26f)
                lineTo(142.25f, 41.18f)
                lineTo(142.27f, 26.53f)
                lineTo(137.66f, 26.21f)
                lineTo(137.05f, 21.65f)
                lineTo(127.74f, 21.42f)
                curveTo(127.58f, 25.38f, 126.93f, 38.32f, 127.57f, 41.26f)
                close()
            }
            // This single closed contour has nothing nested in it, so it is fully filled. It
            // shares no vertex with any other path here, so it can be edited alone.
            path(fill = SolidColor(Color(0xFFEAF3FC)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = EvenOdd) {
                moveTo(19.51f, 95.52f)
                curveTo(14.41f, 95.52f, 11.29f, 98.5f, 11.4f, 103.34f)
                curveTo(11.64f, 113.54f, 25.8f, 113.03f, 26.33f, 104.02f)
                curveTo(26.6f, 99.47f, 23.78f, 95.52f, 19.51f, 95.52f)
                close()
            }
            path(fill = SolidColor(Color(0xFFB1D2F5)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = EvenOdd) {
                moveTo(31.31f, 106.77f)
                curveTo(35.28f, 105.47f, 39.25f, 104.42f, 43.06f, 103.29f)
                curveTo(47.31f, 102.04f, 45.83f, 100.99f, 48.92f, 107.28f)
                lineTo(50.17f, 109.75f)
                curveTo(53.97f, 109.36f, 55.32f, 107.45f, 57.93f, 107.6f)
                curveTo(58.67f, 112.58f, 65.36f, 129.29f, 65.31f, 131.76f)
                curveTo(63.38f, 132.22f, 60.75f, 133.09f, 58.85f, 133.77f)
                curveTo(55.04f, 135.14f, 42.48f, 139.37f, 40.51f, 139.2f)
                lineTo(35.86f, 123.01f)
                curveTo(34.9f, 119.19f, 31.67f, 109.34f, 31.31f, 106.77f)
                close()
                // The segment from 43.59,101.94 to 30.0,106.0 and the curve to 33.18,118.96 belong
                // to this ring alone. The rest of the contour follows the first layer.
                moveTo(43.59f, 101.94f)
                lineTo(30.0f, 106.0f)
                curveTo(30.17f, 108.81f, 33.67f, 117.25f, 33.18f, 118.96f)
                curveTo(34.36f, 120.18f, 36.16f, 128.16f, 36.67f, 129.84f)
                curveTo(37.55f, 132.72f, 39.36f, 138.14f, 39.73f, 140.82f)
                curveTo(43.13f, 140.14f, 52.83f, 137.01f, 56.61f, 135.46f)
                curveTo(57.92f, 134.93f, 64.53f, 133.73f, 66.84f, 132.34f)
                lineTo(63.58f, 121.9f)
                curveTo(62.62f, 118.75f, 61.35f, 115.13f, 60.23f, 111.65f)
                curveTo(58.32f, 105.75f, 59.6f, 106.67f, 49.15f, 102.36f)
                curveTo(45.38f, 100.81f, 47.39f, 101.37f, 43.59f, 101.94f)
                close()
            }
            // In this ring, the inner edge at 434 is the contour at 360 in reverse. The outer edge
            // at 443 retraces the second layer from 150.72,90.16 back to 139.86,90.48, apart from
            // the curve at 444 that closes it.
            path(fill = SolidColor(Color(0xFFB1D2F5)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = EvenOdd) {
                moveTo(149.4f, 71.67f)
                curveTo(150.88f, 72.73f, 152.93f, 72.91f, 154.73f, 73.67f)
                curveTo(154.7f, 75.18f, 149.46f, 91.5f, 148.84f, 92.24f)
                curveTo(146.67f, 91.79f, 141.95f, 89.68f, 139.9f, 88.97f)
                curveTo(137.45f, 88.12f, 132.33f, 86.9f, 130.49f, 85.67f)
                lineTo(139.04f, 61.63f)
                curveTo(140.46f, 61.84f, 149.34f, 65.02f, 150.32f, 66.0f)
                curveTo(150.13f, 68.13f, 149.31f, 69.58f, 149.4f, 71.67f)
                close()
                moveTo(139.86f, 90.48f)
                // This lower edge runs from 139.86,90.48 to 149.71,93.26 and then up to
                // 150.72,90.16. It exists only here because the second layer swings away at that
                // point.
                curveTo(141.69f, 90.44f, 146.84f, 92.94f, 149.71f, 93.26f)
                lineTo(150.72f, 90.16f)
                curveTo(151.54f, 87.04f, 152.99f, 83.14f, 154.07f, 79.88f)
                curveTo(155.79f, 74.68f, 156.85f, 74.9f, 154.2f, 70.35f)
                curveTo(150.65f, 64.25f, 152.16f, 65.2f, 147.88f, 63.56f)
                curveTo(145.62f, 62.69f, 140.35f, 60.45f, 138.58f, 60.15f)
                curveTo(137.28f, 61.77f, 129.21f, 85.55f, 129.11f, 86.34f)
                curveTo(129.82f, 86.84f, 133.48f, 88.08f, 134.48f, 88.4f)
                lineTo(139.86f, 90.48f)
                close()
            }
            // This ring lies between the contour at 386 (inner, in reverse at 458) and the contour
            // at 83 of the second layer (outer, in reverse at 466). It covers the band the second
            // layer left open.
            path(fill = SolidColor(Color(0xFFAED1F2)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = EvenOdd) {
                moveTo(127.57f, 41.26f)
                curveTo(126.93f, 38.32f, 127.58f, 25.38f, 127.74f, 21.42f)
                lineTo(137.05f, 21.65f)
                lineTo(137.66f, 26.21f)
                lineTo(142.27f, 26.53f)
                lineTo(142.25f, 41.18f)
                lineTo(127.57f, 41.26f)
                close()
                moveTo(126.44f, 42.31f)
                curveTo(129.5f, 42.38f, 141.37f, 42.67f, 143.41f, 42.0f)
                lineTo(143.24f, 26.0f)
                curveTo(142.79f, 25.43f, 137.9f, 20.94f, 137.5f, 20.73f)
                curveTo(136.24f, 20.09f, 128.71f, 20.27f, 126.68f, 20.32f)
                lineTo(126.44f, 42.31f)
                close()
            }
            // This single contour matches the hole at 151 to 156, so it fills exactly the area the
            // third layer left open there.
            path(fill = SolidColor(Color(0xFFAAD1F6)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = EvenOdd) {
                moveTo(63.95f, 69.58f)
                curveTo(67.59f, 70.44f, 66.77f, 63.64f, 79.19f, 64.37f)
                curveTo(86.55f, 64.8f, 88.69f, 69.13f, 89.7f, 69.55f)
                curveTo(92.06f, 70.52f, 93.31f, 66.74f, 85.01f, 62.9f)
                curveTo(76.54f, 58.98f, 62.02f, 64.45f, 63.95f, 69.58f)
                close()
            }
            // This matches the hole at 157 to 160 of the third layer and fills it.
            path(fill = SolidColor(Color(0xFFAED5F5)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = EvenOdd) {
                moveTo(84.28f, 51.67f)
                curveTo(85.91f, 55.72f, 93.16f, 53.37f, 91.03f, 48.52f)
                curveTo(89.06f, 44.03f, 82.4f, 47.01f, 84.28f, 51.67f)
                close()
            }
            // This matches the hole at 161 to 164 of the third layer and fills it.
            path(fill = SolidColor(Color(0xFFAAD1F6)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = EvenOdd) {
                moveTo(63.91f, 51.0f)
                curveTo(64.61f, 55.31f, 72.4f, 54.39f, 71.07f, 49.1f)
                curveTo(69.98f, 44.77f, 63.09f, 46.0f, 63.91f, 51.0f)
                close()
            }
            // This matches the first layer's hole at 24 to 27. It is drawn after every layer above
            // that area, so it is painted last there.
            path(fill = SolidColor(Color(0xFFD2E7FA)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = EvenOdd) {
                moveTo(107.16f, 119.33f)
                curveTo(107.16f, 114.41f, 102.2f, 115.32f, 100.92f, 116.74f)
                curveTo(96.42f, 121.75f, 107.16f, 126.29f, 107.16f, 119.33f)
                close()
            }
            // This matches the hole at 172 to 180 of the third layer and fills it.
            path(fill = SolidColor(Color(0xFFB2D5F2)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = EvenOdd) {
                moveTo(85.43f, 26.81f)
                curveTo(86.2f, 27.69f, 84.43f, 27.18f, 87.56f, 28.31f)
                curveTo(97.21f, 31.79f, 103.84f, 38.35f, 107.19f, 47.94f)
                curveTo(107.44f, 48.67f, 107.68f, 49.54f, 107.85f, 50.3f)
                lineTo(108.84f, 52.49f)
                curveTo(110.15f, 50.88f, 107.38f, 44.94f, 106.41f, 43.13f)
                curveTo(105.02f, 40.52f, 102.97f, 37.71f, 101.32f, 35.87f)
                curveTo(99.31f, 33.62f, 90.73f, 26.54f, 85.43f, 26.81f)
                close()
            }
            // This matches the hole at 312 to 321 of the path at 309 and fills it.
            path(fill = SolidColor(Color(0xFFB1D2F5)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = EvenOdd) {
                moveTo(117.65f, 105.43f)
                curveTo(118.17f, 106.82f, 119.09f, 107.46f, 120.38f, 108.8f)
                curveTo(121.4f, 109.86f, 122.17f, 110.4f, 123.52f, 111.65f)
                curveTo(126.34f, 114.26f, 140.28f, 128.6f, 142.44f, 129.29f)
                curveTo(142.11f, 127.62f, 141.28f, 127.04f, 139.43f, 125.4f)
                curveTo(138.14f, 124.25f, 137.46f, 123.64f, 136.34f, 122.5f)
                curveTo(131.28f, 117.42f, 126.64f, 113.33f, 121.15f, 107.68f)
                lineTo(118.61f, 105.57f)
                curveTo(118.15f, 105.38f, 118.39f, 105.35f, 117.65f, 105.43f)
                close()
            }
            // This matches the first layer's hole at 28 to 32 and fills it.
            path(fill = SolidColor(Color(0xFFD4E5FB)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = EvenOdd) {
                moveTo(67.89f, 115.33f)
                curveTo(67.89f, 117.31f, 69.31f, 118.69f, 71.46f, 118.43f)
                curveTo(73.52f, 118.17f, 74.95f, 117.07f, 74.78f, 114.69f)
                curveTo(74.48f, 110.66f, 67.88f, 110.23f, 67.89f, 115.33f)
                close()
            }
            // This matches the hole at 140 to 150 of the third layer but starts at 49.1,71.07, so
            // its vertex list is rotated as well as reversed.
            path(fill = SolidColor(Color(0xFFB6D5F2)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = EvenOdd) {
                moveTo(49.1f, 71.07f)
                curveTo(48.59f, 69.96f, 48.49f, 68.97f, 47.51f, 68.23f)
                curveTo(47.46f, 68.31f, 47.42f, 68.43f, 47.41f, 68.49f)
                lineTo(47.27f, 69.01f)
                curveTo(47.27f, 69.09f, 47.26f, 69.18f, 47.27f, 69.26f)
                curveTo(47.35f, 71.67f, 52.14f, 78.37f, 53.5f, 80.0f)
                curveTo(54.62f, 81.34f, 60.56f, 86.32f, 62.54f, 87.06f)
                curveTo(63.75f, 87.52f, 63.9f, 87.06f, 64.0f, 87.0f)
                curveTo(63.55f, 85.93f, 63.8f, 86.32f, 62.77f, 85.72f)
                curveTo(56.46f, 82.03f, 52.52f, 78.48f, 49.1f, 71.07f)
                close()
            }
            // This matches the hole at 165 to 171 of the third layer and fills it.
            path(fill = SolidColor(Color(0xFFB2D5F2)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = EvenOdd) {
                moveTo(47.51f, 47.93f)
                curveTo(48.19f, 47.55f, 50.38f, 42.31f, 52.35f, 39.5f)
                curveTo(54.76f, 36.06f, 58.39f, 33.91f, 58.43f, 32.44f)
                curveTo(56.84f, 32.34f, 53.92f, 35.71f, 52.83f, 37.0f)
                curveTo(52.34f, 37.57f, 51.81f, 38.26f, 51.37f, 38.9f)
                curveTo(50.28f, 40.52f, 46.24f, 46.31f, 47.51f, 47.93f)
                close()
            }
            // This matches the hole at 290 to 296 of the path at 275 and fills it.
            path(fill = SolidColor(Color(0xFFB1D2F5)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = EvenOdd) {
                moveTo(38.31f, 121.0f)
                curveTo(38.89f, 121.31f, 37.71f, 121.11f, 39.17f, 121.25f)
                lineTo(52.75f, 116.27f)
                curveTo(54.15f, 115.69f, 56.56f, 115.56f, 56.69f, 114.0f)
                curveTo(55.4f, 113.55f, 49.39f, 116.49f, 47.58f, 117.04f)
                curveTo(46.09f, 117.5f, 39.23f, 119.95f, 38.31f, 121.0f)
                close()
            }
            // This matches the second layer's hole at 90 to 94 and fills it.
            path(fill = SolidColor(Color(0xFFD4E5FB)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = EvenOdd) {
                moveTo(115.96f, 15.34f)
                curveTo(115.95f, 10.61f, 111.47f, 11.97f, 111.48f, 14.67f)
                curveTo(111.5f, 17.71f, 114.39f, 17.25f, 115.37f, 16.21f)
                curveTo(115.85f, 15.7f, 115.65f, 16.05f, 115.96f, 15.34f)
                close()
            }
            // This matches the hole at 351 to 359 of the path at 335 and fills it.
            path(fill = SolidColor(Color(0xFFB1D2F2)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = EvenOdd) {
                moveTo(136.84f, 73.67f)
                curveTo(137.86f, 74.7f, 146.82f, 76.87f, 149.37f, 77.56f)
                curveTo(149.94f, 77.71f, 149.72f, 77.83f, 150.51f, 77.77f)
                curveTo(152.13f, 77.63f, 151.01f, 77.78f, 151.59f, 77.34f)
                curveTo(151.34f, 77.15f, 151.39f, 77.14f, 150.91f, 76.92f)
                lineTo(137.85f, 73.22f)
                curveTo(135.69f, 73.47f, 139.02f, 72.77f, 137.32f, 73.38f)
                lineTo(136.84f, 73.67f)
                close()
            }
            // This matches the hole at 379 to 385 of the path at 370 and fills it.
            path(fill = SolidColor(Color(0xFFAED1F2)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = EvenOdd) {
                moveTo(128.94f, 30.67f)
                curveTo(129.46f, 30.99f, 128.89f, 31.22f, 131.85f, 31.01f)
                curveTo(134.33f, 30.84f, 140.03f, 31.23f, 140.81f, 30.0f)
                curveTo(140.27f, 29.43f, 140.82f, 29.66f, 139.83f, 29.48f)
                lineTo(134.84f, 29.74f)
                curveTo(133.11f, 29.85f, 130.1f, 29.51f, 128.94f, 30.67f)
                close()
            }
            // This matches the hole at 278 to 283 of the path at 275 and fills it.
            path(fill = SolidColor(Color(0xFFB1D2F2)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = EvenOdd) {
                moveTo(50.38f, 129.67f)
                curveTo(50.68f, 129.9f, 50.57f, 130.12f, 51.81f, 130.02f)
                curveTo(52.02f, 130.0f, 52.98f, 129.66f, 53.13f, 129.6f)
                curveTo(55.6f, 128.59f, 58.93f, 127.97f, 59.37f, 126.75f)
                curveTo(58.55f, 126.24f, 51.12f, 128.6f, 50.38f, 129.67f)
                close()
            }
            // This matches the hole at 284 to 289 of the path at 275 and fills it.
            path(fill = SolidColor(Color(0xFFB1D2F2)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = EvenOdd) {
                moveTo(39.54f, 125.0f)
                curveTo(40.59f, 125.54f, 42.55f, 124.52f, 43.84f, 124.0f)
                curveTo(46.95f, 122.77f, 47.36f, 123.41f, 48.0f, 122.0f)
                curveTo(47.64f, 121.82f, 48.45f, 121.18f, 45.7f, 122.17f)
                curveTo(43.25f, 123.04f, 39.81f, 123.74f, 39.54f, 125.0f)
                close()
            }
            // This matches the hole at 338 to 343 of the path at 335 and fills it.
            path(fill = SolidColor(Color(0xFFB1D2F5)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = EvenOdd) {
                moveTo(147.41f, 86.34f)
                curveTo(146.18f, 85.12f, 142.27f, 83.97f, 140.35f, 84.15f)
                curveTo(140.82f, 85.12f, 139.91f, 84.95f, 143.54f, 85.92f)
                lineTo(146.22f, 86.63f)
                curveTo(147.56f, 86.66f, 147.2f, 86.44f, 147.41f, 86.34f)
                close()
            }
            // This matches the hole at 344 to 350 of the path at 335 and fills it.
            path(fill = SolidColor(Color(0xFFB2D5F6)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = EvenOdd) {
                moveTo(135.89f, 76.34f)
                curveTo(136.36f, 77.42f, 135.97f, 76.81f, 138.92f, 77.88f)
                lineTo(141.56f, 78.66f)
                curveTo(143.49f, 78.67f, 141.85f, 78.8f, 142.63f, 78.34f)
                // Both control points sit at or near the end point 136.83,76.0, so this segment is
                // close to a straight line.
                curveTo(142.08f, 77.13f, 136.83f, 76.0f, 136.83f, 76.0f)
                curveTo(135.19f, 75.99f, 136.42f, 75.9f, 135.89f, 76.34f)
                close()
            }
            // This is the last path, so it is painted on top. It matches the hole at 373 to 378 of
            // the path at 370. After it, build() turns the builder into the cached ImageVector.
            path(fill = SolidColor(Color(0xFFB2D5F2)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = EvenOdd) {
                moveTo(140.16f, 37.34f)
                curveTo(139.78f, 37.13f, 135.16f, 36.47f, 134.15f, 37.67f)
                curveTo(134.81f, 38.44f, 134.14f, 38.17f, 135.48f, 38.26f)
                curveTo(135.98f, 38.3f, 136.95f, 38.23f, 137.51f, 38.23f)
                curveTo(139.15f, 38.22f, 139.58f, 38.5f, 140.16f, 37.34f)
                close()
            }
        }
        .build()
        // The property was assigned just above, so !! cannot fail here. This first read returns
        // the same instance every later read will get.
        return _IconEmptySearch!!
    }

// Cached after the first build so the vector is created only once.
private var _IconEmptySearch: ImageVector? = null
