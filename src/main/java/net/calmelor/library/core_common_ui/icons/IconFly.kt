/*
 * Builds and caches a 24 by 24 dp vector made of ten closed, filled subpaths in one fully opaque
 * ARGB colour, with no stroke. A tall centre shape spans about x 11.23 to 13.52, and a smaller
 * rounded shape sits above it at about y 5.5 to 8.7. Further shapes spread to the left and right
 * of the centre: large ones low down, small ones at mid height and narrow ones near the top. The
 * getter builds the vector on its first read, stores it in the private nullable field, and returns
 * that stored instance on later reads.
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

/**
 * A null field is the only trigger for building. Once the field holds a value, the early return
 * skips the Builder and the path commands on every later read.
 */
public val IconFly: ImageVector
    get() {
        if (_IconFly != null) {
            return _IconFly!!
        }
        // The viewport equals the 24 dp default size, so at default size one path unit maps to one
        // dp.
        _IconFly = Builder(name = "MdiFly", defaultWidth = 24.0.dp, defaultHeight =
                24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // Because stroke is null, the width of 0, the Butt cap, the Miter join and the miter
            // limit of 4 have no visible effect. NonZero fill paints the inside of each closed
            // subpath.
            path(fill = SolidColor(Color(0xFFB9C6D1)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                // Small lower-left shape spanning about x 6.76 to 8.63 and y 17.07 to 20. Its last
                // curve ends on the start point (8.535, 17.083), so close() adds no visible edge.
                moveTo(8.535f, 17.083f)
                curveTo(8.583f, 17.146f, 8.643f, 17.487f, 8.627f, 17.603f)
                curveTo(8.604f, 17.757f, 7.756f, 19.696f, 7.663f, 19.803f)
                curveTo(7.499f, 19.991f, 7.144f, 20.015f, 6.942f, 19.85f)
                curveTo(6.841f, 19.765f, 6.749f, 19.531f, 6.764f, 19.402f)
                curveTo(6.771f, 19.35f, 7.36f, 17.974f, 7.544f, 17.577f)
                curveTo(7.558f, 17.546f, 7.683f, 17.47f, 7.819f, 17.405f)
                curveTo(7.959f, 17.344f, 8.172f, 17.236f, 8.295f, 17.173f)
                curveTo(8.414f, 17.107f, 8.523f, 17.065f, 8.535f, 17.083f)
                close()
                // Lower-right shape spanning about x 13.72 to 15.06 and y 17.82 to 21.03. It also
                // ends its last curve on its start point (13.904, 17.966).
                moveTo(13.904f, 17.966f)
                curveTo(13.99f, 17.831f, 14.002f, 17.822f, 14.052f, 17.869f)
                curveTo(14.084f, 17.901f, 14.262f, 18.064f, 14.453f, 18.235f)
                curveTo(14.64f, 18.405f, 14.798f, 18.568f, 14.804f, 18.603f)
                curveTo(14.873f, 19.038f, 15.057f, 20.517f, 15.049f, 20.569f)
                curveTo(15.028f, 20.697f, 14.875f, 20.896f, 14.754f, 20.95f)
                curveTo(14.575f, 21.032f, 14.26f, 20.96f, 14.146f, 20.817f)
                curveTo(14.035f, 20.677f, 14.039f, 20.695f, 13.877f, 19.485f)
                curveTo(13.72f, 18.343f, 13.722f, 18.256f, 13.904f, 17.966f)
                close()
                // Centre shape reaching from about y 9.37 down to about 18.8, so it is roughly 9.4
                // units tall. Short lineTo steps, such as those to (13.523, 9.694) and (13.484,
                // 17.25), join its curved sides.
                moveTo(12.063f, 9.391f)
                curveTo(12.312f, 9.363f, 12.47f, 9.385f, 12.721f, 9.484f)
                curveTo(12.835f, 9.53f, 13.06f, 9.596f, 13.223f, 9.629f)
                lineTo(13.523f, 9.694f)
                lineTo(13.021f, 10.774f)
                curveTo(12.747f, 11.365f, 12.486f, 11.96f, 12.441f, 12.087f)
                curveTo(11.988f, 13.355f, 12.044f, 14.667f, 12.611f, 15.877f)
                curveTo(12.784f, 16.25f, 12.925f, 16.484f, 13.245f, 16.925f)
                lineTo(13.484f, 17.25f)
                lineTo(13.315f, 17.501f)
                curveTo(12.834f, 18.225f, 12.267f, 18.658f, 11.649f, 18.779f)
                curveTo(11.373f, 18.834f, 10.933f, 18.792f, 10.66f, 18.683f)
                curveTo(10.041f, 18.435f, 9.564f, 17.828f, 9.277f, 16.933f)
                lineTo(9.184f, 16.645f)
                lineTo(9.504f, 16.398f)
                curveTo(9.933f, 16.063f, 10.134f, 15.876f, 10.402f, 15.566f)
                curveTo(10.825f, 15.082f, 11.131f, 14.558f, 11.36f, 13.933f)
                curveTo(11.459f, 13.659f, 11.495f, 13.496f, 11.562f, 13.023f)
                curveTo(11.665f, 12.29f, 11.647f, 12.009f, 11.409f, 10.486f)
                lineTo(11.234f, 9.372f)
                lineTo(11.556f, 9.394f)
                curveTo(11.732f, 9.405f, 11.961f, 9.404f, 12.063f, 9.391f)
                close()
                // Large left shape running from (9.746, 8.415) down to about (3.1, 15.5) and (4.5,
                // 17.1). Its closing curve has controls at (3.517, 14.68) and (9.657, 8.472),
                // close to the chord, so the upper-left edge is nearly a straight diagonal.
                moveTo(9.746f, 8.415f)
                curveTo(9.837f, 8.364f, 10.036f, 8.405f, 10.094f, 8.491f)
                curveTo(10.153f, 8.578f, 10.639f, 11.676f, 10.664f, 12.115f)
                curveTo(10.687f, 12.524f, 10.577f, 13.273f, 10.446f, 13.637f)
                curveTo(10.165f, 14.419f, 9.738f, 14.995f, 9.037f, 15.544f)
                curveTo(7.627f, 16.65f, 5.986f, 17.21f, 4.525f, 17.085f)
                curveTo(4.002f, 17.038f, 3.725f, 16.908f, 3.463f, 16.58f)
                curveTo(3.2f, 16.257f, 3.097f, 15.894f, 3.15f, 15.493f)
                curveTo(3.189f, 15.213f, 3.26f, 15.019f, 3.4f, 14.834f)
                curveTo(3.517f, 14.68f, 9.657f, 8.472f, 9.746f, 8.415f)
                close()
                // Large right shape spanning about x 13.08 to 19.72 and y 9.1 to 19.05. Its curve
                // from (15.218, 9.186) to (19.544, 17.108) has controls near that chord, so the
                // edge is nearly straight.
                moveTo(14.862f, 9.162f)
                curveTo(14.942f, 9.096f, 15.144f, 9.111f, 15.218f, 9.186f)
                curveTo(15.285f, 9.26f, 19.473f, 16.926f, 19.544f, 17.108f)
                curveTo(19.718f, 17.561f, 19.597f, 18.182f, 19.261f, 18.547f)
                curveTo(19.083f, 18.74f, 18.789f, 18.923f, 18.566f, 18.979f)
                curveTo(18.292f, 19.047f, 17.667f, 18.959f, 17.179f, 18.779f)
                curveTo(15.919f, 18.32f, 14.817f, 17.458f, 13.93f, 16.233f)
                curveTo(13.408f, 15.512f, 13.157f, 14.84f, 13.103f, 14.011f)
                curveTo(13.077f, 13.625f, 13.18f, 12.875f, 13.314f, 12.491f)
                curveTo(13.46f, 12.075f, 14.784f, 9.232f, 14.862f, 9.162f)
                close()
                // Small left shape spanning about x 4.2 to 8.34 and y 8.2 to 10.5. It includes
                // straight runs from (8.342, 8.462) to (7.466, 9.344) and from (5.867, 9.461) to
                // (6.259, 9.177).
                moveTo(7.617f, 8.226f)
                curveTo(7.755f, 8.175f, 7.967f, 8.224f, 8.179f, 8.358f)
                lineTo(8.342f, 8.462f)
                lineTo(7.466f, 9.344f)
                curveTo(6.591f, 10.224f, 6.343f, 10.444f, 6.173f, 10.484f)
                curveTo(6.124f, 10.494f, 5.762f, 10.475f, 5.371f, 10.444f)
                curveTo(4.692f, 10.385f, 4.648f, 10.38f, 4.538f, 10.304f)
                curveTo(4.196f, 10.071f, 4.265f, 9.531f, 4.652f, 9.398f)
                curveTo(4.747f, 9.364f, 4.898f, 9.369f, 5.321f, 9.408f)
                lineTo(5.867f, 9.461f)
                lineTo(6.259f, 9.177f)
                curveTo(6.475f, 9.023f, 6.845f, 8.754f, 7.081f, 8.579f)
                curveTo(7.317f, 8.405f, 7.56f, 8.248f, 7.617f, 8.226f)
                close()
                // Small right shape spanning about x 16.58 to 20.08 and y 9.5 to 12.5. It includes
                // straight runs from (17.991, 10.444) to (18.628, 11.259) and on to (19.163,
                // 11.358).
                moveTo(16.77f, 9.545f)
                curveTo(16.982f, 9.488f, 17.148f, 9.501f, 17.275f, 9.579f)
                curveTo(17.321f, 9.609f, 17.642f, 9.996f, 17.991f, 10.444f)
                lineTo(18.628f, 11.259f)
                lineTo(19.163f, 11.358f)
                curveTo(19.738f, 11.465f, 19.86f, 11.512f, 19.951f, 11.673f)
                curveTo(20.083f, 11.899f, 20.039f, 12.165f, 19.843f, 12.342f)
                curveTo(19.681f, 12.49f, 19.58f, 12.489f, 18.815f, 12.334f)
                curveTo(18.097f, 12.193f, 18.011f, 12.164f, 17.899f, 12.028f)
                curveTo(17.819f, 11.929f, 16.585f, 9.69f, 16.58f, 9.632f)
                curveTo(16.58f, 9.612f, 16.665f, 9.574f, 16.77f, 9.545f)
                close()
                // Upper rounded shape spanning about x 10.43 to 14.99 and y 5.45 to 8.72. It is
                // built only from curves and closes back at (12.6, 5.46). Its horizontal centre
                // near x 12.7 lies above the centre shape.
                moveTo(12.6f, 5.46f)
                curveTo(12.869f, 5.454f, 13.286f, 5.543f, 13.587f, 5.663f)
                curveTo(13.72f, 5.719f, 13.997f, 5.875f, 14.199f, 6.014f)
                curveTo(14.633f, 6.31f, 14.809f, 6.516f, 14.915f, 6.856f)
                curveTo(14.985f, 7.074f, 14.984f, 7.104f, 14.929f, 7.495f)
                curveTo(14.875f, 7.88f, 14.862f, 7.918f, 14.747f, 8.097f)
                curveTo(14.596f, 8.333f, 14.27f, 8.576f, 13.986f, 8.663f)
                curveTo(13.815f, 8.716f, 13.741f, 8.719f, 13.488f, 8.684f)
                curveTo(13.316f, 8.659f, 13.077f, 8.598f, 12.924f, 8.54f)
                curveTo(12.618f, 8.427f, 12.321f, 8.395f, 11.963f, 8.435f)
                curveTo(11.813f, 8.454f, 11.663f, 8.446f, 11.49f, 8.412f)
                curveTo(11.027f, 8.32f, 10.647f, 7.972f, 10.504f, 7.509f)
                curveTo(10.437f, 7.292f, 10.435f, 7.261f, 10.49f, 6.87f)
                curveTo(10.545f, 6.479f, 10.553f, 6.449f, 10.68f, 6.259f)
                curveTo(10.864f, 5.977f, 11.098f, 5.818f, 11.546f, 5.663f)
                curveTo(11.944f, 5.529f, 12.271f, 5.464f, 12.6f, 5.46f)
                close()
                // Narrow upper-left shape spanning about x 7.96 to 9.87 and y 2.94 to 7.85. lineTo
                // steps at (9.545, 6.512) and (8.68, 4.912) join its curved sides.
                moveTo(8.289f, 3.003f)
                curveTo(8.429f, 2.939f, 8.725f, 2.977f, 8.838f, 3.08f)
                curveTo(8.922f, 3.152f, 9.007f, 3.305f, 9.51f, 4.26f)
                curveTo(9.869f, 4.945f, 9.87f, 4.921f, 9.456f, 5.644f)
                curveTo(9.296f, 5.92f, 9.165f, 6.161f, 9.163f, 6.177f)
                curveTo(9.162f, 6.194f, 9.248f, 6.276f, 9.353f, 6.358f)
                lineTo(9.545f, 6.512f)
                lineTo(9.507f, 6.879f)
                curveTo(9.478f, 7.177f, 9.481f, 7.301f, 9.53f, 7.546f)
                curveTo(9.563f, 7.715f, 9.578f, 7.848f, 9.565f, 7.846f)
                curveTo(9.549f, 7.842f, 9.204f, 7.569f, 8.793f, 7.237f)
                curveTo(8.251f, 6.799f, 8.03f, 6.604f, 8.0f, 6.526f)
                curveTo(7.915f, 6.32f, 7.974f, 6.15f, 8.339f, 5.508f)
                lineTo(8.68f, 4.912f)
                lineTo(8.541f, 4.644f)
                curveTo(7.959f, 3.56f, 7.982f, 3.609f, 8.01f, 3.409f)
                curveTo(8.04f, 3.199f, 8.121f, 3.083f, 8.289f, 3.003f)
                close()
                // Upper-right shape spanning about x 15.56 to 18.31 and y 4.24 to 8.67. Its last
                // curve returns to its start point (17.532, 4.3).
                moveTo(17.532f, 4.3f)
                curveTo(17.657f, 4.244f, 17.944f, 4.278f, 18.069f, 4.366f)
                curveTo(18.243f, 4.488f, 18.307f, 4.795f, 18.205f, 4.999f)
                curveTo(18.172f, 5.061f, 17.929f, 5.339f, 17.663f, 5.61f)
                lineTo(17.183f, 6.109f)
                lineTo(17.348f, 6.773f)
                curveTo(17.53f, 7.509f, 17.534f, 7.668f, 17.384f, 7.848f)
                curveTo(17.323f, 7.923f, 17.075f, 8.042f, 16.434f, 8.313f)
                curveTo(15.957f, 8.514f, 15.566f, 8.668f, 15.56f, 8.657f)
                curveTo(15.559f, 8.643f, 15.61f, 8.52f, 15.679f, 8.386f)
                curveTo(15.772f, 8.201f, 15.821f, 8.046f, 15.877f, 7.763f)
                lineTo(15.95f, 7.39f)
                lineTo(16.157f, 7.306f)
                curveTo(16.267f, 7.258f, 16.362f, 7.203f, 16.365f, 7.18f)
                curveTo(16.367f, 7.158f, 16.306f, 6.882f, 16.23f, 6.572f)
                curveTo(16.029f, 5.755f, 15.998f, 5.838f, 16.799f, 5.009f)
                curveTo(17.148f, 4.646f, 17.478f, 4.327f, 17.532f, 4.3f)
                close()
            }
        }
            .build()
        // The field was assigned just above, so this read is not null.
        return _IconFly!!
    }

/**
 * Backing cache, null until the getter's first read. Being private, it is written only by the
 * getter in this file.
 */
private var _IconFly: ImageVector? = null
