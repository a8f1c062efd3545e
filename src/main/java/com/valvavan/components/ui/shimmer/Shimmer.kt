/*
 * Wraps content in a Box; while loading, an infinite transition moves a three-stop grey gradient
 * sideways behind the content, and otherwise the Box carries only the caller's modifier.
 */
package com.valvavan.components.ui.shimmer

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * While shimmerLoading, draws content over a light grey band that sweeps across a box with
 * cornerRadius (dp) corners; otherwise draws content alone.
 */
@Composable
fun Shimmer(
  shimmerLoading: Boolean,
  content: @Composable () -> Unit,
  modifier: Modifier = Modifier,
  cornerRadius: Int = 0
) {
  // Returning here means no transition is created when not loading, and the corners are not
  // clipped in this branch.
  if (!shimmerLoading) {
    Box(modifier = modifier) { content() }
    return
  }
  val transition = rememberInfiniteTransition(label = "shimmer")
  // sweep climbs linearly from 0 to 1000 px in one second, then jumps back to 0 because of
  // Restart.
  val sweep by transition.animateFloat(
    initialValue = 0f,
    targetValue = 1000f,
    animationSpec = infiniteRepeatable(tween(durationMillis = 1000, easing = LinearEasing), RepeatMode.Restart),
    label = "shimmerSweep"
  )
  // The gradient spans the 300 px ending at sweep: at sweep 500 it runs from x 200 to x 500,
  // lightest at 350, and the end colour extends beyond both ends.
  val brush = Brush.linearGradient(
    colors = listOf(Color(0xFFE0E0E0), Color(0xFFF5F5F5), Color(0xFFE0E0E0)),
    start = Offset(sweep - 300f, 0f),
    end = Offset(sweep, 0f)
  )
  Box(
    modifier = modifier
      .clip(RoundedCornerShape(cornerRadius.dp))
      .background(brush)
  ) {
    content()
  }
}
