/*
 * Builds a 39 by 39 icon from three filled paths drawn in order over one another. The first is the
 * same bubble outline as iconBubbleOpen with its own fill colour. The second is a white handset
 * shape, and the third is a white arrow made of bars whose ends are rounded. As in the other icon
 * files, the getter builds the vector only when the private field is null. It stores the result
 * there, so every later read gets the same instance.
 */
package net.calmelor.library.core_common_ui.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

public val iconBubblePhoneAccept: ImageVector
    get() {
        if (_iconBubblePhoneAccept != null) {
            return _iconBubblePhoneAccept!!
        }
        // The name given to Builder becomes the built ImageVector's name and does not have to
        // match the property name.
        _iconBubblePhoneAccept = Builder(name = "Group1321314570", defaultWidth = 39.0.dp,
                defaultHeight = 39.0.dp, viewportWidth = 39.0f, viewportHeight = 39.0f).apply {
            // Identical coordinates to the bubble in iconBubbleOpen, with only the fill colour
            // changed.
            path(fill = SolidColor(Color(0xFF36B88C)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                moveTo(19.5f, 0.0f)
                curveTo(30.27f, 0.0f, 39.0f, 8.73f, 39.0f, 19.5f)
                curveTo(39.0f, 30.27f, 30.27f, 39.0f, 19.5f, 39.0f)
                curveTo(16.133f, 39.0f, 12.966f, 38.146f, 10.202f, 36.645f)
                curveTo(6.335f, 38.507f, 3.138f, 38.662f, 2.0f, 38.5f)
                curveTo(3.2f, 37.7f, 4.167f, 33.833f, 4.5f, 32.0f)
                lineTo(4.526f, 31.991f)
                curveTo(1.701f, 28.608f, 0.0f, 24.253f, 0.0f, 19.5f)
                curveTo(0.0f, 8.73f, 8.73f, 0.0f, 19.5f, 0.0f)
                close()
            }
            path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                // The contour starts near the lower pad and runs up the outer curved edge to the
                // upper pad, which spans roughly (12,12) to (18,17). It then crosses the inner
                // edge to the lower pad near (22,22) to (27.6,28.6) and closes back at the start
                // point.
                moveTo(21.567f, 28.152f)
                curveTo(17.332f, 26.354f, 13.921f, 23.041f, 12.001f, 18.86f)
                verticalLineTo(18.858f)
                lineTo(11.482f, 17.718f)
                curveTo(11.139f, 16.963f, 11.075f, 16.111f, 11.301f, 15.314f)
                curveTo(11.528f, 14.516f, 12.03f, 13.825f, 12.719f, 13.363f)
                lineTo(14.052f, 12.469f)
                curveTo(14.259f, 12.33f, 14.511f, 12.274f, 14.759f, 12.311f)
                curveTo(15.006f, 12.349f, 15.23f, 12.477f, 15.387f, 12.672f)
                // These curves round the upper pad's far end before the outline turns inward at
                // (16.377,18.047).
                lineTo(17.817f, 15.684f)
                curveTo(17.901f, 15.789f, 17.964f, 15.91f, 18.0f, 16.039f)
                curveTo(18.037f, 16.169f, 18.047f, 16.305f, 18.03f, 16.438f)
                curveTo(18.013f, 16.572f, 17.969f, 16.701f, 17.901f, 16.817f)
                curveTo(17.833f, 16.933f, 17.742f, 17.035f, 17.634f, 17.115f)
                lineTo(16.377f, 18.047f)
                // Inner edge of the handset: this curve spans the gap between the pads, from
                // (16.377,18.047) to (21.888,23.557).
                curveTo(17.558f, 20.439f, 19.495f, 22.376f, 21.888f, 23.557f)
                lineTo(22.82f, 22.301f)
                curveTo(22.9f, 22.193f, 23.001f, 22.102f, 23.117f, 22.034f)
                curveTo(23.234f, 21.966f, 23.362f, 21.922f, 23.496f, 21.904f)
                curveTo(23.63f, 21.888f, 23.765f, 21.898f, 23.895f, 21.934f)
                curveTo(24.025f, 21.971f, 24.146f, 22.033f, 24.251f, 22.118f)
                lineTo(27.263f, 24.548f)
                curveTo(27.457f, 24.705f, 27.586f, 24.929f, 27.624f, 25.176f)
                curveTo(27.661f, 25.423f, 27.605f, 25.675f, 27.466f, 25.883f)
                // These curves round the lower pad's end and lead back to the start point.
                lineTo(26.578f, 27.207f)
                curveTo(26.118f, 27.892f, 25.432f, 28.392f, 24.639f, 28.62f)
                curveTo(23.847f, 28.848f, 23.0f, 28.79f, 22.247f, 28.454f)
                lineTo(21.567f, 28.152f)
                close()
            }
            // The arrow is one closed outline made of three bars that meet at a corner near
            // (21.5,18). A horizontal bar runs right from the corner, a vertical bar runs up from
            // it, and a diagonal shaft runs up and to the right.
            path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                // The vertical bar spans x 20.75 to 22.25 and the horizontal bar spans y 17.25 to
                // 18.75. That makes both 1.5 wide, and each end is rounded with radius 0.75, for
                // example around (25.328,18.0).
                moveTo(20.75f, 18.0f)
                curveTo(20.75f, 18.199f, 20.829f, 18.39f, 20.97f, 18.53f)
                curveTo(21.11f, 18.671f, 21.301f, 18.75f, 21.5f, 18.75f)
                horizontalLineTo(25.328f)
                curveTo(25.527f, 18.75f, 25.718f, 18.671f, 25.858f, 18.53f)
                curveTo(25.999f, 18.39f, 26.078f, 18.199f, 26.078f, 18.0f)
                curveTo(26.078f, 17.801f, 25.999f, 17.61f, 25.858f, 17.47f)
                curveTo(25.718f, 17.329f, 25.527f, 17.25f, 25.328f, 17.25f)
                horizontalLineTo(23.311f)
                // The shaft leaves the horizontal bar at (23.311,17.25) and comes back to the
                // vertical bar at (22.25,16.188). Those two edges are parallel and about 1.5
                // apart, the same width as the other bars.
                lineTo(26.47f, 14.091f)
                // These curves round the shaft's outer end, centred near (25.94,13.56).
                curveTo(26.542f, 14.022f, 26.599f, 13.939f, 26.638f, 13.847f)
                curveTo(26.677f, 13.756f, 26.698f, 13.658f, 26.699f, 13.558f)
                curveTo(26.699f, 13.458f, 26.681f, 13.36f, 26.643f, 13.267f)
                curveTo(26.605f, 13.175f, 26.549f, 13.092f, 26.479f, 13.021f)
                curveTo(26.408f, 12.951f, 26.325f, 12.895f, 26.232f, 12.858f)
                curveTo(26.14f, 12.82f, 26.041f, 12.801f, 25.942f, 12.802f)
                curveTo(25.842f, 12.803f, 25.744f, 12.823f, 25.652f, 12.863f)
                curveTo(25.561f, 12.902f, 25.478f, 12.959f, 25.409f, 13.031f)
                lineTo(22.25f, 16.188f)
                // The outline comes down the vertical bar's right side and rounds its top end at
                // (21.5,13.422).
                verticalLineTo(14.172f)
                curveTo(22.25f, 13.973f, 22.171f, 13.782f, 22.03f, 13.642f)
                curveTo(21.89f, 13.501f, 21.699f, 13.422f, 21.5f, 13.422f)
                curveTo(21.301f, 13.422f, 21.11f, 13.501f, 20.97f, 13.642f)
                curveTo(20.829f, 13.782f, 20.75f, 13.973f, 20.75f, 14.172f)
                verticalLineTo(18.0f)
                close()
            }
        }.build()
        return _iconBubblePhoneAccept!!
    }

/**
 * Stays null until the getter first builds the vector, and nothing in this file clears it.
 */
private var _iconBubblePhoneAccept: ImageVector? = null
