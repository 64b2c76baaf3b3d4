/*
 * Renders a tappable card that shows an event's snapshot image, fetched with optional HTTP
 * headers, under a darkening gradient, with a colored badge, the event name and its time stacked
 * at the bottom-left. EventCard builds one remembered image request, layers the image and the
 * caption in a Box, and passes taps to the caller's onClick. EventCardPreview shows the card in a
 * two-column grid with icons and once more on its own without one.
 */
package net.calmelor.skyplayer.composables.eventcard

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import coil3.network.NetworkHeaders
import coil3.network.httpHeaders
import coil3.request.ImageRequest
import kotlin.random.Random
import net.calmelor.skyplayer.R

/**
 * Used to clip the snapshot in EventCard; the badge builds its own shape with the same radius.
 */
val roundedCornerShape = RoundedCornerShape(24.dp)

// Darkening overlay drawn over the snapshot so the caption stays readable
val cameraGradient = arrayOf(
  0.0f to Color(0x333333),
  0.80f to Color(0xF0333333),
  1.0f to Color(0xFF333333),
)

/**
 * The card fills its width and is at least 140.dp tall; callers can fix the height through
 * modifier, as the preview does. With the default empty headers, the request carries no extra
 * headers.
 */
@Composable
fun EventCard(
    eventName: String,
    eventTime: String,
    eventColor: Color,
    eventIcon: Painter?,
    snapshotUrl: String?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    headers: Map<String, String> = emptyMap(),
) {

  val context = LocalContext.current
  // Remembered so the same source survives recomposition; because indication is null below, a tap
  // shows no ripple.
  val interactionSource = remember { MutableInteractionSource() }

  // Rebuilt only when context, snapshotUrl or headers change, so a recomposition does not hand
  // AsyncImage a new request each time.
  val imageRequest = remember(context, snapshotUrl, headers) {
    ImageRequest.Builder(context)
        .data(snapshotUrl)
        .httpHeaders(
            NetworkHeaders.Builder().apply {
              // A Map holds each key once, so each header is set with a single value.
              headers.forEach { (key, value) -> set(key, value) }
            }.build(),
        )
        .build()
  }

  // The whole card area, not just the text, takes the click and is announced as a button.
  Box(
      modifier = modifier
          .fillMaxWidth()
          .defaultMinSize(minHeight = 140.dp)
          .clickable(
              interactionSource = interactionSource,
              indication = null,
              role = Role.Button,
              onClick = { onClick() },
          ),
  ) {
    // A null contentDescription marks the image as decorative. Crop fills the card and trims any
    // overflow, and the error drawable is shown if loading fails.
    AsyncImage(
        model = imageRequest,
        contentDescription = null,
        modifier = Modifier.fillMaxSize()
            .clip(roundedCornerShape)
            .drawWithContent {
              // The image is drawn first so the gradient lands on top of it; reversing these two
              // calls would hide the gradient under the picture.
              drawContent()
              // The first stop's color has no alpha byte, so the gradient starts transparent at
              // the top, is mostly opaque at 80% of the height and fully opaque at the bottom,
              // behind the caption.
              drawRect(
                  brush = Brush.verticalGradient(
                      *cameraGradient,
                  ),
              )
            },
        error = painterResource(R.drawable.player_static_error),
        contentScale = ContentScale.Crop,
    )
    // Anchored bottom-start with a 12.dp inset on the left, right and bottom, over the darkest
    // part of the gradient.
    Column(
        modifier = Modifier.align(Alignment.BottomStart)
            .padding(bottom = 12.dp)
            .padding(horizontal = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
      Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
        // Padding comes before clip and size, so the 4.dp gap stays outside the colored area. The
        // 24.dp corner radius is more than half of 16.dp, so it is clamped to 8.dp and the badge
        // becomes a circle.
        Box(
            modifier = Modifier.padding(end = 4.dp)
                .clip(shape = RoundedCornerShape(24.dp))
                .size(16.dp)
                .background(color = eventColor),
        ) {
          // Without an icon, the badge is only a colored dot.
          if (eventIcon != null) {
            Icon(painter = eventIcon, contentDescription = null, tint = colorResource(id = R.color.PlayerWhite))
          }
        }
        // Fills the rest of the row after the badge; a long name is cut to one line and ends with
        // an ellipsis.
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = eventName,
            color = Color.White,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = TextStyle(
                fontWeight = FontWeight(600),
                fontSize = 16.sp,
                lineHeight = 24.sp,
            ),
        )
      }

      // Also kept to one line, but with no overflow set, so extra text is clipped rather than
      // given an ellipsis.
      Text(
          modifier = Modifier.fillMaxWidth(),
          text = eventTime,
          color = Color(0xFFF4F6F8),
          maxLines = 1,
          style = TextStyle(
              fontWeight = FontWeight(400),
              fontSize = 14.sp,
          ),
      )
    }
  }
}

/**
 * Sample layout with three grid cards that have icons, followed by one card without an icon.
 */
@Composable
internal fun EventCardPreview() {

  // A remembered lambda that builds a snapshot URL from a number. Each call below passes a random
  // value from 1 to 44, because the upper bound of nextInt is exclusive.
  val previewUrl = remember { { index: Int -> "https://thisstreetviewdoesnotexist.com/game/$index-a.jpg" } }

  val values = List<Triple<String, String, String>>(3) {
    Triple("Человек", "12:34:16", previewUrl(Random.nextInt(1, 45)))
  }

  Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
  ) {
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
    ) {
      // Destructures each Triple. Even indexes are in the left column and get 7.dp end padding as
      // the gutter: index 0 and 2 are padded, index 1 is not.
      itemsIndexed(items = values) { index, (name, time, url) ->
        EventCard(
            modifier = Modifier.height(140.dp)
                .padding(bottom = 16.dp, end = if (index % 2 == 0) 7.dp else 0.dp),
            eventName = name,
            eventTime = time,
            eventColor = Color(0xFFB884FF),
            eventIcon = painterResource(id = R.drawable.ic_player_event_man),
            snapshotUrl = url,
            onClick = {},
        )
      }
    }

    // No headers are passed, so this request uses the empty default.
    EventCard(
        modifier = Modifier.height(140.dp),
        eventName = "Человек",
        eventTime = "12:34:16",
        eventColor = Color(0xFFB884FF),
        eventIcon = null,
        snapshotUrl = previewUrl(Random.nextInt(1, 45)),
        onClick = {},
    )
  }
}
