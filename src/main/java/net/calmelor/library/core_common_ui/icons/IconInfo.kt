/*
 * Builds the IconInfo vector the first time the property is read, stores it in the private _Info
 * field, and hands back that same instance on every later read. The getter runs
 * ImageVector.Builder once over a 24 by 24 unit viewport at 24 dp, so one path unit equals one dp
 * at default size. A single white-filled path holds three subpaths: a disc, a small dot and an
 * L-shaped stem with a base. Nothing else in the file writes _Info, so once built the vector is
 * never rebuilt.
 */
package net.calmelor.library.core_common_ui.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

public val IconInfo : ImageVector
    get() {
        // On a cache hit the builder is skipped, which is why edits to the path data below only
        // appear on the first build in a process.
        if (_Info != null) {
            return _Info!!
        }
        _Info = ImageVector.Builder(
            name = "Info",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            group(translationX = 2.0f, translationY = 2.0f) {
            // NonZero fill does not by itself make holes. The dot and the stem are traced in the
            // opposite direction to the disc. For the dot, the shoelace sum over bottom, left,
            // top, right is about +8, while the disc gives -400. Their windings therefore cancel,
            // and both shapes are cut out of the white disc rather than painted white on white.
            // Reversing either inner subpath would fill it in.
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // Outer disc centred at (10, 10) with radius 10. It covers 0..20 on both axes,
                // and the enclosing group shifts it by 2 units so it sits centred in the
                // viewport. It runs bottom, right, top, left.
                moveTo(10.0f, 20.0f)
                curveTo(12.648f, 19.987f, 15.184f, 18.929f, 17.056f, 17.056f)
                curveTo(18.929f, 15.184f, 19.987f, 12.648f, 20.0f, 10.0f)
                curveTo(19.983f, 7.351f, 18.923f, 4.816f, 17.049f, 2.944f)
                curveTo(15.175f, 1.072f, 12.639f, 0.014f, 9.99f, 0.0f)
                curveTo(7.344f, 0.017f, 4.811f, 1.076f, 2.941f, 2.948f)
                curveTo(1.071f, 4.82f, 0.014f, 7.354f, 0.0f, 10.0f)
                curveTo(0.013f, 12.648f, 1.071f, 15.184f, 2.943f, 17.056f)
                curveTo(4.816f, 18.929f, 7.352f, 19.987f, 10.0f, 20.0f)
                close()
                // The dot is a near-circle centred at about (9.96, 5.32) with radius about 1.43
                // (6.75 minus 5.321). In viewport terms, after the group shift, it sits at about
                // (11.96, 7.32).
                moveTo(9.962f, 6.75f)
                curveTo(9.583f, 6.749f, 9.22f, 6.598f, 8.952f, 6.331f)
                curveTo(8.685f, 6.063f, 8.534f, 5.7f, 8.533f, 5.321f)
                curveTo(8.532f, 5.133f, 8.568f, 4.946f, 8.639f, 4.771f)
                curveTo(8.71f, 4.597f, 8.815f, 4.438f, 8.948f, 4.304f)
                curveTo(9.081f, 4.171f, 9.239f, 4.065f, 9.413f, 3.992f)
                curveTo(9.587f, 3.92f, 9.774f, 3.883f, 9.962f, 3.883f)
                curveTo(10.149f, 3.883f, 10.335f, 3.921f, 10.507f, 3.994f)
                curveTo(10.68f, 4.067f, 10.837f, 4.173f, 10.968f, 4.307f)
                curveTo(11.099f, 4.441f, 11.202f, 4.599f, 11.271f, 4.773f)
                curveTo(11.341f, 4.947f, 11.375f, 5.134f, 11.371f, 5.321f)
                curveTo(11.373f, 5.507f, 11.338f, 5.692f, 11.268f, 5.865f)
                curveTo(11.198f, 6.038f, 11.094f, 6.195f, 10.963f, 6.328f)
                curveTo(10.832f, 6.461f, 10.677f, 6.567f, 10.505f, 6.639f)
                curveTo(10.333f, 6.711f, 10.149f, 6.749f, 9.962f, 6.75f)
                close()
                // The stem starts at the bottom-left of its base and runs round the left rounded
                // end. It then follows the base top to x 9.367, goes up the stem's left side to y
                // 9.885 and out along a short top-left serif. Next it runs across to x 10.317 and
                // down the right side to y 13.755. Finally it goes round the right rounded end and
                // back along the underside of the base.
                moveTo(8.217f, 15.427f)
                curveTo(8.104f, 15.433f, 7.992f, 15.416f, 7.886f, 15.377f)
                curveTo(7.781f, 15.337f, 7.684f, 15.277f, 7.603f, 15.198f)
                curveTo(7.522f, 15.12f, 7.458f, 15.026f, 7.415f, 14.922f)
                curveTo(7.373f, 14.818f, 7.352f, 14.706f, 7.354f, 14.593f)
                curveTo(7.355f, 14.481f, 7.378f, 14.371f, 7.422f, 14.268f)
                curveTo(7.466f, 14.165f, 7.53f, 14.073f, 7.611f, 13.995f)
                curveTo(7.691f, 13.917f, 7.786f, 13.856f, 7.89f, 13.816f)
                curveTo(7.994f, 13.775f, 8.105f, 13.756f, 8.217f, 13.759f)
                horizontalLineTo(9.367f)
                verticalLineTo(9.885f)
                horizontalLineTo(8.399f)
                curveTo(8.287f, 9.889f, 8.175f, 9.871f, 8.07f, 9.831f)
                curveTo(7.965f, 9.791f, 7.87f, 9.73f, 7.789f, 9.653f)
                curveTo(7.709f, 9.575f, 7.645f, 9.481f, 7.601f, 9.378f)
                curveTo(7.557f, 9.274f, 7.535f, 9.163f, 7.536f, 9.051f)
                curveTo(7.537f, 8.939f, 7.56f, 8.829f, 7.605f, 8.726f)
                curveTo(7.649f, 8.623f, 7.713f, 8.53f, 7.793f, 8.452f)
                curveTo(7.873f, 8.374f, 7.968f, 8.313f, 8.072f, 8.272f)
                curveTo(8.176f, 8.231f, 8.287f, 8.211f, 8.399f, 8.213f)
                horizontalLineTo(10.317f)
                // This curve is the only rounding on the stem's top-right corner; the left corners
                // of the stem are square.
                curveTo(10.931f, 8.213f, 11.257f, 8.644f, 11.257f, 9.287f)
                verticalLineTo(13.755f)
                horizontalLineTo(12.273f)
                curveTo(12.384f, 13.753f, 12.495f, 13.773f, 12.599f, 13.814f)
                curveTo(12.703f, 13.854f, 12.797f, 13.915f, 12.878f, 13.993f)
                curveTo(12.958f, 14.07f, 13.022f, 14.163f, 13.066f, 14.265f)
                curveTo(13.111f, 14.367f, 13.134f, 14.477f, 13.136f, 14.589f)
                curveTo(13.137f, 14.701f, 13.116f, 14.813f, 13.073f, 14.917f)
                curveTo(13.03f, 15.021f, 12.965f, 15.114f, 12.885f, 15.193f)
                curveTo(12.804f, 15.271f, 12.708f, 15.331f, 12.603f, 15.371f)
                curveTo(12.498f, 15.411f, 12.385f, 15.428f, 12.273f, 15.423f)
                // The right end cap finishes at y 15.423, while the subpath began at y 15.427.
                // This straight line carries the underside back to the start before close() seals
                // it.
                lineTo(8.217f, 15.427f)
                close()
            }
            }
        }.build()

        // The !! is needed even just after assignment, because Kotlin never smart-casts a mutable
        // top-level var to non-null.
        return _Info!!
    }

/**
 * The annotation silences the IDE naming inspection that the leading underscore on this backing
 * field would otherwise raise.
 */
@Suppress("ObjectPropertyName")
private var _Info: ImageVector? = null
