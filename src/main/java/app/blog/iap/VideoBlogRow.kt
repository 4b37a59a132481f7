/*
 * Draws one blog video row: an optional caption, a box sized from the thumbnail's aspect ratio,
 * and either live playback on a shared ExoPlayer or the thumbnail with a play icon, plus a mute
 * toggle. Effects keyed on blog.id and isPlaying load the thumbnail from disk first and then from
 * a fetch, point the shared player at a cached file or the remote URL at the saved position, and
 * attach a ready-state listener only while playing. The player's volume is written only by the row
 * that is playing. fitBitmapSize turns thumbnail pixel dimensions into the box size in dp.
 */
package app.blog.iap

import android.graphics.Bitmap
import android.net.Uri

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.VolumeOff
import androidx.compose.material.icons.filled.VolumeUp
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

import app.blogs.Dimens
import app.model.Blog

import d5.e_2

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Composable
fun VideoBlogRow(
    blog: Blog,
    isPlaying: Boolean,
    exoPlayer: ExoPlayer,
    imageLoader: e_2,
    onOpenFullscreen: (Blog, Boolean, Int, Int) -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current

    // Keep track of mute state
    var isMuted by rememberSaveable(blog.id) { mutableStateOf(true) }

    // Thumbnail of the video
    var thumbnail by remember(blog.id) { mutableStateOf<Bitmap?>(null) }

    // Load the thumbnail from the disk cache, then fetch a fresh one
    LaunchedEffect(blog.id) {
        // The disk read runs on the IO dispatcher so it stays off the main thread, and a hit is
        // shown at once, before the fetch below finishes.
        val diskCachedThumbnail = withContext(Dispatchers.IO) {
            VideoCache.getThumbnail(context.applicationContext, blog.video.url)
        }
        if (diskCachedThumbnail != null) {
            thumbnail = diskCachedThumbnail
        }
        // Only a non-null result replaces the bitmap, so a failed fetch keeps the disk-cached one;
        // a new bitmap also resizes the box because size is remembered on thumbnail.
        VideoCache.fetchThumbnail(
            context.applicationContext,
            blog.video.url
        ) { bitmap ->
            if (bitmap != null) thumbnail = bitmap
        }
    }

    // Apply the mute state while playing
    LaunchedEffect(blog.id, isMuted, isPlaying) {
        // Keyed on isMuted as well, so the volume is reapplied whenever mute toggles or this row
        // becomes the playing one.
        if (isPlaying) {
            exoPlayer.volume = if (isMuted) 0f else 1f
        }
    }

    // Handle player setup and playback state
    LaunchedEffect(blog.id, isPlaying) {
        // The media item is only loaded when this row starts playing; a row that stops playing
        // does not touch the player here.
        if (isPlaying) {
            val cachedVideo = VideoCache.getVideoFile(context.applicationContext, blog.video.url)
            // A cached local file is preferred; without one the remote URL is parsed and streamed.
            val videoUri: Uri = cachedVideo?.let {
                Uri.fromFile(it) ?: Uri.parse(blog.video.url)
            } ?: Uri.parse(blog.video.url)

            val mediaItem = MediaItem.fromUri(videoUri)
            // Playback resumes from blog.playbackPosition rather than from the start.
            exoPlayer.setMediaItem(mediaItem, blog.playbackPosition)
            exoPlayer.prepare()
            exoPlayer.playWhenReady = true
            exoPlayer.play()
        }
    }

    // Start playback once the player is ready; remove the listener on dispose
    DisposableEffect(blog.id, isPlaying) {
        // The effect restarts when blog.id or isPlaying changes, so the old listener is removed
        // before a new one is added and at most one listener per row is attached.
        if (isPlaying) {
            val listener = object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    // Once buffering reaches STATE_READY, playback is forced on again.
                    if (playbackState == Player.STATE_READY) {
                        exoPlayer.playWhenReady = true
                        exoPlayer.play()
                    }
                }
            }
            exoPlayer.addListener(listener)

            onDispose {
                exoPlayer.removeListener(listener)
            }
        } else {
            // DisposableEffect must end in onDispose, so rows that are not playing return an empty
            // one.
            onDispose { }
        }
    }

    val maxVideoWidth = Dimens.videoMaxWidth.value
    // Recomputed only when thumbnail changes; with no thumbnail the 0 by 0 size makes
    // fitBitmapSize return the full max width and max height.
    val size = remember(thumbnail) {
        fitBitmapSize(
            thumbnail?.width ?: 0,
            thumbnail?.height ?: 0,
            maxVideoWidth
        )
    }

    Column(modifier = modifier) {
        // A blank caption is treated the same as a missing one.
        val caption = blog.video.caption?.takeIf { it.isNotBlank() }
        caption?.let { text ->
            Text(
                text = text,
                modifier = Modifier.padding(bottom = Dimens.captionBottomPadding),
                color = MaterialTheme.colorScheme.G(),
                style = MaterialTheme.typography.c().copy(fontSize = Dimens.captionFontSize)
            )
        }

        // Bitmap pixel counts become dp units directly. Both this click and the player's click
        // pass the mute state and box size to the fullscreen callback.
        Box(
            modifier = Modifier
                .width(size.width.dp)
                .height(size.height.dp)
                .clip(RoundedCornerShape(Dimens.videoCornerRadius))
                .background(Color.Black)
                .clickable {
                    onOpenFullscreen(blog, isMuted, size.width, size.height)
                }
        ) {
            // The playing row shows the player without controls; other rows show the thumbnail, or
            // a black placeholder until one loads, under a play icon.
            if (isPlaying) {
                VideoPlayer(
                    exoPlayer = exoPlayer,
                    onPlayingChanged = { },
                    onClick = {
                        onOpenFullscreen(blog, isMuted, size.width, size.height)
                    },
                    useController = false
                )
            } else {
                thumbnail?.let { bitmap ->
                    Image(
                        bitmap = bitmap.asImageBitmap(),
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(size.height.dp),
                        contentScale = ContentScale.b()
                    )
                } ?: Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(size.height.dp)
                        .background(Color.Black)
                )

                Icon(
                    imageVector = Icons.Default.PlayArrow,
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .background(Color.Black.copy(alpha = 0.4f), CircleShape)
                        .padding(12.dp),
                    tint = Color.White
                )
            }

            // Drawn in both states, so mute can be set before playback starts and is then applied
            // by the volume effect.
            IconButton(
                onClick = {
                    isMuted = !isMuted
                    // The player is shared, so only the playing row sets its volume.
                    if (isPlaying) exoPlayer.volume = if (isMuted) 0f else 1f
                },
                modifier = Modifier
                    .align(Alignment.c())
                    .padding(10.dp)
                    .background(Color.Black.copy(alpha = 0.5f), CircleShape)
            ) {
                Icon(
                    imageVector = if (isMuted) Icons.Default.VolumeOff else Icons.Default.VolumeUp,
                    contentDescription = null,
                    tint = Color.White
                )
            }
        }

        Spacer(modifier = Modifier.height(Dimens.rowSpacing))
    }
}

/**
 * Fits the bitmap size into the maximum video bounds, keeping its aspect ratio.
 * Falls back to the maximum width and height when the size is unknown.
 */
fun fitBitmapSize(bitmapWidth: Int, bitmapHeight: Int, maxWidthDp: Float): VideoSize {
    // Dimensions are truncated to whole dp.
    val maxWidth = maxWidthDp.toInt()
    val defaultHeight = Dimens.videoMaxHeight.value.toInt()
    // Any zero or negative dimension, such as the unknown 0 by 0 size, goes straight to the
    // fallback size.
    if (bitmapWidth > 0 && bitmapHeight > 0) {
        val maxHeight = Dimens.videoMaxHeight.value.toInt()
        val minHeight = Dimens.videoMinHeight.value.toInt()
        val width = abs(bitmapWidth)
        val height = abs(bitmapHeight)
        // Suppose maxWidth 300 and maxHeight 400: a 200 by 100 bitmap fits, keeps width 200, and
        // its height is raised to at least minHeight.
        if (width <= maxWidth && height <= maxHeight) {
            return VideoSize(width, max(height, minHeight))
        }
        // Scales to full width keeping the ratio: 600 by 300 with maxWidth 300 gives scaledHeight
        // 150.
        val scaledHeight = (maxWidth * height.toFloat() / width.toFloat()).toInt()
        if (scaledHeight <= maxHeight) {
            return VideoSize(maxWidth, max(scaledHeight, minHeight))
        }
        // Still too tall, so height is pinned at the maximum and width scaled down: 300 by 1200
        // gives width min(100, 300) = 100 and height 400.
        return VideoSize(min((maxHeight * width.toFloat() / height.toFloat()).toInt(), maxWidth), maxHeight)
    }
    // Unknown size falls back to the full max width and max height.
    return VideoSize(maxWidth, defaultHeight)
}
