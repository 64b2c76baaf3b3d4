/*
 * Lazily builds one 24 by 24 dp ImageVector from a single filled path and caches it in a private
 * field. The fill is a fixed color with alpha byte FF, so it is fully opaque. The path has seven
 * closed subpaths. Under the NonZero rule, a subpath traced the opposite way inside another
 * subpath is left unfilled, and the rest of the enclosed area is painted.
 */
package net.calmelor.library.core_common_ui.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

public val IconElephant: ImageVector
    get() {
        // Returns the stored vector once it is built; the builder below runs only while the field
        // is still null.
        if (_gameIconsElephant != null) {
            return _gameIconsElephant!!
        }
        // The viewport and the default size are both 24, so at default size path coordinates map
        // one to one onto dp.
        _gameIconsElephant = ImageVector.Builder(
            name = "GameIconsElephant",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            // Stroke is null, so the stroke width, cap, join and miter arguments do not affect the
            // drawing.
            path(
                fill = SolidColor(Color(0xFFB9C6D1)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero
            ) {
                // First and largest subpath, with points from about x 0.95 to 15.7 and y 3.4 to
                // 20.4. It closes back to its start at (11.082, 4.612).
                moveTo(11.082f, 4.612f)
                curveTo(5.146f, 4.552f, 1.423f, 6.805f, 1.142f, 8.546f)
                curveTo(1.002f, 10.477f, 0.947f, 12.467f, 0.954f, 14.388f)
                lineTo(1.156f, 14.566f)
                curveTo(1.342f, 13.848f, 1.459f, 13.073f, 1.818f, 12.499f)
                curveTo(1.879f, 13.773f, 2.055f, 15.244f, 2.351f, 16.346f)
                curveTo(2.235f, 17.517f, 2.251f, 18.596f, 2.19f, 19.767f)
                curveTo(3.181f, 20.364f, 5.025f, 20.266f, 5.356f, 19.86f)
                curveTo(5.493f, 18.89f, 5.589f, 17.864f, 5.542f, 16.647f)
                lineTo(5.898f, 14.99f)
                curveTo(6.199f, 14.307f, 7.083f, 14.182f, 6.995f, 13.5f)
                lineTo(7.831f, 13.384f)
                curveTo(7.847f, 14.565f, 7.157f, 14.654f, 6.672f, 15.337f)
                curveTo(7.281f, 15.588f, 7.36f, 15.519f, 7.8f, 15.577f)
                curveTo(8.918f, 15.705f, 9.92f, 15.754f, 10.978f, 15.193f)
                lineTo(10.833f, 14.371f)
                lineTo(11.663f, 14.224f)
                lineTo(11.807f, 15.037f)
                curveTo(12.005f, 15.697f, 12.369f, 19.93f, 12.677f, 20.116f)
                curveTo(13.306f, 20.417f, 15.2f, 20.417f, 15.277f, 19.867f)
                curveTo(15.354f, 17.721f, 15.458f, 15.644f, 15.04f, 13.621f)
                curveTo(15.213f, 13.429f, 15.384f, 13.241f, 15.552f, 13.054f)
                curveTo(14.606f, 12.578f, 13.479f, 11.843f, 12.851f, 11.095f)
                curveTo(12.427f, 10.288f, 12.206f, 9.282f, 12.04f, 8.458f)
                curveTo(11.92f, 7.851f, 11.838f, 7.236f, 11.861f, 6.701f)
                curveTo(11.873f, 6.433f, 11.908f, 6.184f, 12.001f, 5.954f)
                curveTo(12.931f, 5.008f, 14.654f, 4.281f, 15.731f, 3.774f)
                curveTo(14.172f, 3.433f, 12.377f, 4.12f, 11.082f, 4.612f)
                close()
                // Second subpath, spanning about x 12.7 to 22.4 and y 4 to 12.5. It runs left
                // along the top, down the left side, right along the bottom and up the right side.
                // With y pointing down, that is counter-clockwise on screen.
                moveTo(17.126f, 4.147f)
                curveTo(15.731f, 4.661f, 13.741f, 5.186f, 12.784f, 6.269f)
                curveTo(12.746f, 6.363f, 12.713f, 6.529f, 12.704f, 6.737f)
                curveTo(12.686f, 7.152f, 12.755f, 7.726f, 12.868f, 8.295f)
                curveTo(12.98f, 8.865f, 13.132f, 9.435f, 13.267f, 9.872f)
                curveTo(13.335f, 10.091f, 13.399f, 10.276f, 13.449f, 10.408f)
                curveTo(14.162f, 11.45f, 15.588f, 12.266f, 16.635f, 12.516f)
                lineTo(17.314f, 11.17f)
                curveTo(16.771f, 10.465f, 16.668f, 9.519f, 17.099f, 8.81f)
                curveTo(17.33f, 8.522f, 17.555f, 8.315f, 17.895f, 8.322f)
                curveTo(18.108f, 8.327f, 18.326f, 8.415f, 18.497f, 8.558f)
                curveTo(19.712f, 9.569f, 20.817f, 10.84f, 22.405f, 11.87f)
                curveTo(22.399f, 11.56f, 22.393f, 11.264f, 22.394f, 10.991f)
                curveTo(22.395f, 10.568f, 21.507f, 6.408f, 20.021f, 4.449f)
                curveTo(18.947f, 4.176f, 18.13f, 4.021f, 17.126f, 4.147f)
                close()
                // Third subpath, lying within the second. Its points reach x 20.91, while the
                // second's right edge is near x 21.6 at y 7.8, and the second's lower edge passes
                // well below y 8.586 at x 20.4. It is traced clockwise, so its winding cancels the
                // second's and this small region stays empty.
                moveTo(20.355f, 7.72f)
                curveTo(20.558f, 7.717f, 20.75f, 7.746f, 20.911f, 7.829f)
                curveTo(20.913f, 8.059f, 20.897f, 8.299f, 20.4f, 8.586f)
                curveTo(20.189f, 8.365f, 19.874f, 8.078f, 19.561f, 7.853f)
                curveTo(19.815f, 7.783f, 20.094f, 7.724f, 20.355f, 7.72f)
                close()
                // Fourth subpath, from about (17.6, 9.1) out to (23.047, 13.21). Its furthest
                // point still lies inside the 24-unit viewport.
                moveTo(17.813f, 9.259f)
                curveTo(17.707f, 9.428f, 17.629f, 9.806f, 17.686f, 10.081f)
                curveTo(17.752f, 10.4f, 18.111f, 10.873f, 18.696f, 11.322f)
                curveTo(19.282f, 11.77f, 20.067f, 12.202f, 20.888f, 12.545f)
                curveTo(21.619f, 12.85f, 22.376f, 13.081f, 23.047f, 13.21f)
                curveTo(20.713f, 12.032f, 19.321f, 10.342f, 17.958f, 9.206f)
                curveTo(17.885f, 9.132f, 17.846f, 9.208f, 17.813f, 9.259f)
                close()
                // Fifth subpath, within about x 16.1 to 22.4 and y 13.3 to 18.4.
                moveTo(20.574f, 13.328f)
                curveTo(20.599f, 14.426f, 20.461f, 15.684f, 19.773f, 16.135f)
                curveTo(19.252f, 16.478f, 18.215f, 16.198f, 17.973f, 15.623f)
                curveTo(17.802f, 15.217f, 18.703f, 14.889f, 18.601f, 14.459f)
                curveTo(18.521f, 14.118f, 18.084f, 13.786f, 17.74f, 13.854f)
                curveTo(16.902f, 14.021f, 16.104f, 15.206f, 16.367f, 16.019f)
                curveTo(16.842f, 17.49f, 19.281f, 18.415f, 20.673f, 17.742f)
                curveTo(21.962f, 17.119f, 22.317f, 15.552f, 22.399f, 13.936f)
                curveTo(21.803f, 13.789f, 21.181f, 13.581f, 20.574f, 13.328f)
                close()
                // Sixth subpath, a narrow shape between about x 10.29 and 11.72, running from y
                // 15.79 down to 20.23.
                moveTo(11.167f, 15.79f)
                curveTo(11.014f, 15.864f, 10.858f, 15.932f, 10.699f, 15.993f)
                lineTo(10.292f, 19.631f)
                curveTo(10.35f, 20.044f, 11.034f, 20.224f, 11.717f, 20.231f)
                lineTo(11.167f, 15.79f)
                close()
                // Seventh subpath, within about x 6.19 to 8.76 and y 16 to 20.4. The
                // horizontalLineTo back to x 6.449 adds a zero-length segment just before close.
                moveTo(6.449f, 16.002f)
                curveTo(6.387f, 16.505f, 6.338f, 17.023f, 6.305f, 17.452f)
                curveTo(6.233f, 18.401f, 6.189f, 19.401f, 6.188f, 19.866f)
                curveTo(7.073f, 20.425f, 8.757f, 20.079f, 8.678f, 19.772f)
                curveTo(8.647f, 18.493f, 8.396f, 17.438f, 8.088f, 16.317f)
                curveTo(7.526f, 16.258f, 6.985f, 16.135f, 6.449f, 16.002f)
                horizontalLineTo(6.449f)
                close()
            }
        }.build()
        return _gameIconsElephant!!
    }

/**
 * Cache for IconElephant; it stays null until the first read.
 */
private var _gameIconsElephant: ImageVector? = null
