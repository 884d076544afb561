/*
 * Draws a square analog clock face from a ClockTime and turns touch input into angle callbacks for
 * the caller to apply. A tap reports the clock angle of the touch point. A drag first picks the
 * hour or minute hand from where it starts, then reports each movement as a wrapped angle delta
 * plus the new absolute angle. The component keeps no time of its own: it reads hourAngle and
 * minuteAngle from the time passed in. The gesture handlers and the canvas share activeHand, so a
 * highlight follows the grabbed hand until the drag ends or is cancelled.
 */
package com.m11m.hodiny.ui.clock

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlin.math.PI
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin
import kotlin.math.sqrt

import com.m11m.hodiny.model.ClockTime

/**
 * The hand callbacks receive (angle delta, absolute angle) in degrees. The hands only move when
 * the caller passes back an updated ClockTime.
 */
@Composable
fun AnalogClock(
    time: ClockTime,
    onMinuteHandDrag: (Float, Float) -> Unit,
    onHourHandDrag: (Float, Float) -> Unit,
    onClockTap: (Float) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered so the twelve label measurements in each draw pass reuse one measurer and its
    // cache across recompositions.
    val textMeasurer = rememberTextMeasurer()

    // The hand the current drag controls. It is Compose state, so changing it redraws the canvas
    // and shows or hides the highlight.
    var activeHand by remember { mutableStateOf(DraggedHand.NONE) }
    // Angle of the last pointer position seen by the drag, so each onDrag reports only the change
    // since the previous event.
    var previousAngle by remember { mutableStateOf(0f) }
    val currentTime by rememberUpdatedState(time)

    // Colors are read here because the Canvas draw lambda is not composable and cannot read
    // MaterialTheme.
    val colorScheme = MaterialTheme.colorScheme
    val faceBgColor = colorScheme.surface
    val outerRingColor = colorScheme.surfaceVariant
    val borderColor = colorScheme.outline
    val numbersColor = colorScheme.onSurface
    val majorTickColor = colorScheme.onSurface
    val minorTickColor = colorScheme.onSurfaceVariant.copy(alpha = 0.5f)
    val hourHandColor = colorScheme.primary
    val minuteHandColor = colorScheme.secondary
    val highlightColor = colorScheme.tertiary.copy(alpha = 0.35f)

    // aspectRatio keeps the box square, and the padding is applied inside it, so the canvas radius
    // is half the smaller padded side.
    Box(
        modifier = modifier
            .aspectRatio(1f)
            .padding(16.dp),
        contentAlignment = Alignment.Center,
    ) {
        Canvas(
            modifier = Modifier
                .fillMaxSize()
                .pointerInput(Unit) {
                    // A tap only reports its angle. It neither picks nor moves a hand.
                    detectTapGestures(
                        onTap = { offset ->
                            val center = Offset(size.width / 2f, size.height / 2f)
                            val angle = calculateClockAngle(center, offset)
                            onClockTap(angle)
                        },
                    )
                }
                .pointerInput(Unit) {
                    // Not keyed on time: a new key restarts the detector and ends the drag at the
                    // first change. onDragStart reads the current hand angles through currentTime.
                    detectDragGestures(
                        onDragStart = { offset ->
                            val center = Offset(size.width / 2f, size.height / 2f)
                            val clockRadius = min(size.width, size.height) / 2f
                            val distToCenter = sqrt(
                                (offset.x - center.x) * (offset.x - center.x) +
                                    (offset.y - center.y) * (offset.y - center.y)
                            )
                            val angle = calculateClockAngle(center, offset)
                            val hourAngle = currentTime.hourAngle
                            val minAngle = currentTime.minuteAngle

                            val hourDiff = angularDistance(angle, hourAngle)
                            val minuteDiff = angularDistance(angle, minAngle)

                            // The hour hand is short, so it is picked only near the center;
                            // otherwise the angularly closer hand wins.
                            val isNearHourHand = distToCenter < clockRadius * 0.55f && hourDiff < 40f
                            val isNearMinuteHand = distToCenter >= clockRadius * 0.45f && minuteDiff < 35f

                            activeHand = when {
                                // Example with radius 100: a touch 70 from the center at 90°, with
                                // the hour hand at 80° and the minute hand at 200°, is too far out
                                // for the hour test and 110° off the minute hand. The fallback
                                // then compares 110 with 10 and grabs the hour hand. Between 0.45
                                // and 0.55 of the radius both tests can pass, and the hour hand
                                // wins because it is checked first.
                                isNearHourHand -> DraggedHand.HOUR
                                isNearMinuteHand -> DraggedHand.MINUTE
                                // Ties in angular distance go to the minute hand.
                                minuteDiff <= hourDiff -> DraggedHand.MINUTE
                                else -> DraggedHand.HOUR
                            }
                            previousAngle = angle
                        },
                        onDragEnd = {
                            activeHand = DraggedHand.NONE
                        },
                        onDragCancel = {
                            activeHand = DraggedHand.NONE
                        },
                        onDrag = { change, dragAmount ->
                            change.consume()
                            val center = Offset(size.width / 2f, size.height / 2f)
                            val currentPos = change.position
                            val newAngle = calculateClockAngle(center, currentPos)

                            // Wrap the delta into [-180, 180] so crossing 12 o'clock stays continuous.
                            var angleDelta = newAngle - previousAngle
                            while (angleDelta > 180f) angleDelta -= 360f
                            while (angleDelta < -180f) angleDelta += 360f

                            when (activeHand) {
                                // Example: moving from 350° to 5° gives a raw delta of -345, which
                                // is wrapped to +15. previousAngle is still updated when no hand
                                // is active.
                                DraggedHand.MINUTE -> onMinuteHandDrag(angleDelta, newAngle)
                                DraggedHand.HOUR -> onHourHandDrag(angleDelta, newAngle)
                                DraggedHand.NONE -> {}
                            }
                            previousAngle = newAngle
                        },
                    )
                },
        ) {
            // Same center and radius formulas as the gesture handlers, so touch angles and drawn
            // angles line up.
            val center = Offset(size.width / 2f, size.height / 2f)
            val clockRadius = min(size.width, size.height) / 2f

            // The outer ring fills the full radius. The face and its border are drawn over it at
            // 0.95 of the radius, leaving a 5% band visible.
            drawCircle(
                color = outerRingColor,
                radius = clockRadius,
                center = center,
            )

            drawCircle(
                color = faceBgColor,
                radius = clockRadius * 0.95f,
                center = center,
            )

            drawCircle(
                color = borderColor,
                radius = clockRadius * 0.95f,
                center = center,
                style = Stroke(width = 3.dp.toPx()),
            )

            // Sixty ticks, 6° apart. Subtracting 90° moves tick 0 from 3 o'clock, where cos and
            // sin start on screen, to 12 o'clock. Every fifth tick is major and starts further in
            // (0.84 instead of 0.88 of the radius). All ticks end at 0.92, inside the border.
            for (i in 0 until 60) {
                val angle = (i * 6f - 90f) * (PI / 180f)
                val isMajor = i % 5 == 0
                val tickInnerRadius = if (isMajor) clockRadius * 0.84f else clockRadius * 0.88f
                val tickOuterRadius = clockRadius * 0.92f

                val x1 = (center.x + cos(angle) * tickInnerRadius).toFloat()
                val y1 = (center.y + sin(angle) * tickInnerRadius).toFloat()
                val x2 = (center.x + cos(angle) * tickOuterRadius).toFloat()
                val y2 = (center.y + sin(angle) * tickOuterRadius).toFloat()

                drawLine(
                    color = if (isMajor) majorTickColor else minorTickColor,
                    start = Offset(x1, y1),
                    end = Offset(x2, y2),
                    strokeWidth = if (isMajor) 4.dp.toPx() else 1.5.dp.toPx(),
                    cap = StrokeCap.Round,
                )
            }

            // Labels sit at 0.72 of the radius, and the font size scales with the radius, so the
            // face keeps its proportions at any size.
            val numberRadius = clockRadius * 0.72f
            val labelStyle = TextStyle(
                color = numbersColor,
                fontSize = (clockRadius * 0.14f).toSp(),
                textAlign = TextAlign.Center,
            )

            // Hour n sits at n*30-90 degrees, so 12 lands at 270° (straight up) and 3 at 0° (to
            // the right).
            for (hour in 1..12) {
                val angle = (hour * 30f - 90f) * (PI / 180f)
                val x = (center.x + cos(angle) * numberRadius).toFloat()
                val y = (center.y + sin(angle) * numberRadius).toFloat()

                val textLayout = textMeasurer.measure(
                    text = hour.toString(),
                    style = labelStyle,
                )
                // Subtracting half the measured size centers each label on its point instead of
                // placing its top-left corner there.
                val textWidth = textLayout.size.width.toFloat()
                val textHeight = textLayout.size.height.toFloat()
                drawText(
                    textLayoutResult = textLayout,
                    topLeft = Offset(x - textWidth / 2f, y - textHeight / 2f),
                )
            }

            // Highlight behind the hand that is being dragged.
            if (activeHand != DraggedHand.NONE) {
                // The highlight is drawn before the hands so it lies underneath them. Its length
                // is 0.5 of the radius for the hour hand, and numberRadius (0.72) for the minute
                // hand, just short of the 0.74 minute hand.
                val handAngle = if (activeHand == DraggedHand.HOUR) time.hourAngle else time.minuteAngle
                val handLength = if (activeHand == DraggedHand.HOUR) clockRadius * 0.5f else numberRadius

                withTransform({
                    rotate(handAngle, center)
                }) {
                    drawLine(
                        color = highlightColor,
                        start = center,
                        end = Offset(center.x, center.y - handLength),
                        strokeWidth = 24.dp.toPx(),
                        cap = StrokeCap.Round,
                    )
                }
            }

            // Each hand is drawn straight up from the center and rotated about it by its angle. An
            // angle of 0 points at 12 and positive angles turn clockwise, matching
            // calculateClockAngle.
            val hourAngle = time.hourAngle

            withTransform({
                rotate(hourAngle, center)
            }) {
                val handEnd = Offset(
                    center.x,
                    center.y - clockRadius * 0.5f,
                )
                drawLine(
                    color = hourHandColor,
                    start = center,
                    end = handEnd,
                    strokeWidth = 10.dp.toPx(),
                    cap = StrokeCap.Round,
                )
            }

            // The minute hand is drawn after the hour hand, so it covers the hour hand where they
            // overlap.
            val minuteAngle = time.minuteAngle
            withTransform({
                rotate(minuteAngle, center)
            }) {
                val handEnd = Offset(
                    center.x,
                    center.y - clockRadius * 0.74f,
                )
                drawLine(
                    color = minuteHandColor,
                    start = center,
                    end = handEnd,
                    strokeWidth = 6.dp.toPx(),
                    cap = StrokeCap.Round,
                )
            }

            // The hub is a 12 dp disc in the hour color with a 5 dp face-colored dot on top. It is
            // drawn last so it covers where both hands start.
            drawCircle(
                color = hourHandColor,
                radius = 12.dp.toPx(),
                center = center,
            )
            drawCircle(
                color = faceBgColor,
                radius = 5.dp.toPx(),
                center = center,
            )
        }
    }
}

// Angle in degrees measured clockwise from 12 o'clock, in [0, 360).
private fun calculateClockAngle(center: Offset, point: Offset): Float {
    // Screen y grows downward, so atan2 gives 0° at 3 o'clock and -90° at 12. Adding 90 moves zero
    // to 12 o'clock. Example: a point straight left gives 180, then 270.
    val dx = point.x - center.x
    val dy = point.y - center.y
    val angle = Math.toDegrees(atan2(dy.toDouble(), dx.toDouble())).toFloat() + 90f
    // atan2 plus 90 lies in (-90, 270], so only negative values need one shift. A point up and to
    // the left at -45 becomes 315.
    return if (angle < 0f) angle + 360f else angle
}

/**
 * Shortest separation of two angles in degrees, ignoring direction. For inputs in [0, 360), the
 * sum stays positive and the remainder lies in [0, 360). Folding values above 180 then gives a
 * result in [0, 180]. Example: 350 and 10 give 700 % 360 = 340, which folds to 20.
 */
internal fun angularDistance(angle1: Float, angle2: Float): Float {
    val diff = ((angle1 - angle2 + 360f) % 360f)
    return if (diff > 180f) 360f - diff else diff
}
