/*
 * Draws an animated check icon: a circle outline is traced first, and only when that trace ends is
 * the check stroke traced inside it. AnimatedPath parses SVG path data, scales it to its own
 * constraints with fillBounds, then animates a pixel distance from zero to the path's length and
 * draws only that leading segment. A shared flag carries the circle's end-of-animation callback
 * over to the check. In preview mode both paths are parsed and drawn in full at once, with no
 * animation.
 */
package net.calmelor.library.ui_kit.components.anim_icons

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.EaseInOutSine
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathMeasure
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.vector.PathParser
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.min
import net.calmelor.library.core_common_ui.annotation.EditorPreviewComponent
import net.calmelor.library.core_common_ui.components.res.colors.Colors

@Composable
public fun AnimCheckIcon(
    modifier: Modifier = Modifier,
    color: Color = Colors.colorBrandBlue,
    duration: Int = 300,
    iconSize: Dp = 50.dp,
    strokeWidth: Dp = 3.dp,
    isWithHapticFeedback: Boolean = false,
    isPreview: Boolean = false,
) {
    // SVG path data for the check stroke, drawn inside the circle below.
    val path = "M15.127,25.7828L22.142,32.8178L35.336,17.5518"
    // Set to true by the circle's end callback; the check is composed only after that.
    val out = remember { mutableStateOf(false) }
    val hf = LocalHapticFeedback.current
    Box(
        modifier = Modifier
            .size(iconSize)
            .then(modifier),
    ) {
        // This runs in an effect, so it fires once when this content enters composition, not on
        // every recomposition.
        LaunchedEffect(Unit) {
            if (isWithHapticFeedback) {
                hf.performHapticFeedback(HapticFeedbackType.LongPress)
            }
        }
        // The circle runs 100 ms shorter than the check, so the default 300 gives 200 ms. Its size
        // is fixed at 50.dp whatever iconSize is.
        AnimatedPath(
            pathStr = "M25,1.5C37.9787,1.5 48.5,12.0213 48.5,25C48.5,37.9787 37.9787,48.5 25,48.5C12.0213,48.5 1.5,37.9787 1.5,25C1.5,12.0213 12.0213,1.5 25,1.5Z",
            color = color,
            strokeWidth = strokeWidth,
            modifier = Modifier.size(50.dp),
            easing = EaseInOutSine,
            duration = duration - 100,
            onAnimationEnd = { out.value = true },
            isPreview = isPreview,
        )
        // Preview has no running animation to raise the flag, so the check is shown at once.
        if (out.value || isPreview) {
            // The padding insets the check within the circle, and AnimatedPath then scales the
            // check to fill the space that is left.
            AnimatedPath(
                pathStr = path,
                color = color,
                strokeWidth = strokeWidth,
                modifier = Modifier
                    .padding(start = 15.dp, top = 17.dp, end = 14.dp, bottom = 17.dp)
                    .wrapContentSize(),
                easing = EaseInOutSine,
                duration = duration,
                isPreview = isPreview,
            )
        }
    }
}

@Composable
public fun AnimatedPath(
    pathStr: String,
    color: Color,
    strokeWidth: Dp,
    modifier: Modifier = Modifier,
    easing: Easing = EaseInOutSine,
    duration: Int = 1000,
    onAnimationEnd: () -> Unit = {},
    isPreview: Boolean = false,
) {
    val density = LocalDensity.current
    // Half the stroke lies outside the path's bounds, so a 3.dp stroke gets 1.5.dp of padding on
    // each side to keep that half inside this box.
    BoxWithConstraints(
        modifier = modifier.then(Modifier.padding(strokeWidth.div(2))),
    ) {
        // The path is held in state so that replacing it recomposes and restarts the effect keyed
        // on it.
        val path = remember {
            mutableStateOf(Path())
        }
        val strokeWidthPx = density.run { strokeWidth.toPx() }
        if (isPreview) {
            path.value = PathParser().parsePathString(pathStr).toPath().apply {
                fillBounds(constraints.maxWidth, constraints.maxHeight)
            }
            Canvas(
                modifier = Modifier.fillMaxSize(),
                onDraw = {
                    drawPath(
                        path = path.value,
                        color = color,
                        style = Stroke(
                            width = strokeWidthPx,
                            cap = StrokeCap.Round,
                        ),
                    )
                },
            )
        } else {
            // The path starts out empty, and this effect replaces it with the parsed and scaled
            // path.
            LaunchedEffect(pathStr, strokeWidthPx) {
                path.value = PathParser().parsePathString(pathStr).toPath().apply {
                    fillBounds(constraints.maxWidth, constraints.maxHeight)
                }
            }
            val pathMeasure = remember { PathMeasure() }
            // Re-set on each composition so that pathMeasure.length in the effect below matches
            // the current path.
            pathMeasure.setPath(path = path.value, forceClosed = false)
            // Progress is measured in pixels along the path, not as a 0 to 1 fraction.
            val progress = remember { Animatable(0f) }
            val pth = path.value
            // This restarts whenever the path object changes. If it is cancelled, animateTo throws
            // and onAnimationEnd is skipped, so the callback follows only a finished run. Progress
            // is never reset, so a new path animates on from the last value.
            LaunchedEffect(pth) {
                progress.animateTo(
                    targetValue = pathMeasure.length,
                    animationSpec = tween(
                        durationMillis = duration,
                        easing = easing,
                    ),
                )
                onAnimationEnd()
            }
            // This reads both path.value and progress.value, so a fresh segment is built whenever
            // either one changes. It sets the shared measure again before cutting the segment.
            val segmentPath = remember {
                derivedStateOf {
                    Path().also { segmentPath ->
                        pathMeasure.setPath(path.value, false)
                        // With a path 100 px long and progress at 40, only the first 40 px are
                        // copied into segmentPath.
                        pathMeasure.getSegment(
                            startDistance = 0f,
                            stopDistance = progress.value,
                            destination = segmentPath,
                            startWithMoveTo = true,
                        )
                    }
                }
            }
            Canvas(
                modifier = Modifier.fillMaxSize(),
                onDraw = {
                    drawPath(
                        path = segmentPath.value,
                        color = color,
                        style = Stroke(
                            width = strokeWidthPx,
                            cap = StrokeCap.Round,
                        ),
                    )
                },
            )
        }
    }
}

/** Scales the path uniformly to fit into [maxWidth] x [maxHeight] and shifts its bounds to the origin. */
fun Path.fillBounds(
    maxWidth: Int,
    maxHeight: Int,
) {
    val bounds = getBounds()
    val m = Matrix().apply {
        // The smaller ratio keeps the aspect ratio. Bounds of 20 wide and 15 high in a 100 by 100
        // space give min(6.67, 5) = 5. If a side is zero, its ratio is infinite and the other side
        // sets the scale.
        val scale = min(
            maxHeight / (bounds.bottom - bounds.top),
            maxWidth / (bounds.right - bounds.left),
        )
        scale(
            scale,
            scale,
        )
        translate(-bounds.left, -bounds.top)
    }
    transform(m)
}

@EditorPreviewComponent
@Composable
private fun AnimCheckIconPreview() {
    // With isPreview on, both paths are drawn in full and still, while the haptic effect stays
    // enabled.
    AnimCheckIcon(iconSize = 50.dp, isWithHapticFeedback = true, isPreview = true)
}
