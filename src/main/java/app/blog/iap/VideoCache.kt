/*
 * Caches video thumbnails and downloaded video files for URLs, both in memory and under the app
 * cache directory. fetchThumbnail answers from memory when it can. Otherwise it starts two IO
 * coroutines: one loads the thumbnail from disk or extracts a frame and saves it to both caches,
 * and one downloads the video to a file named by the URL's MD5. A mutex guards two sets of
 * in-flight URLs, so one URL gets at most one thumbnail load and one download at a time. Callbacks
 * from background loads are posted to the main looper.
 */
package app.blog.iap

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.os.Handler
import android.os.Looper
import android.util.LruCache
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal object VideoCache {
    /**
     * SupervisorJob keeps one failed load or download from cancelling the other coroutines in this
     * scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val mainHandler = Handler(Looper.getMainLooper())

    // Thumbnail memory cache keyed by video URL
    private val memoryCache = LruCache<String, Bitmap>(80)

    private val mutex = Mutex()
    private val downloadingUrls = mutableSetOf<String>()
    private val loadingUrls = mutableSetOf<String>()

    /**
     * The 32-character lowercase hex digest is the file name stem in both the thumbnail and video
     * directories.
     */
    private fun md5Hex(input: String): String {
        val bytes = MessageDigest.getInstance("MD5").digest(input.toByteArray())
        return bytes.joinToString("") { "%02x".format(it) }
    }

    // ── Thumbnail ─────────────────────────────────────────────────

    fun getThumbnail(context: Context, videoUrl: String): Bitmap? {
        // The memory cache is keyed by the raw URL, while disk files use the MD5 key.
        memoryCache[videoUrl]?.let { return it }
        val fromDisk = loadThumbnailFromDisk(context, md5Hex(videoUrl))
        if (fromDisk != null) memoryCache.put(videoUrl, fromDisk)
        return fromDisk
    }

    fun extractVideoFrame(path: String?, url: String): Bitmap? {
        // Any exception during setup, extraction or scaling ends up as a null result.
        return runCatching {
            val retriever = MediaMetadataRetriever()
            try {
                if (path.isNullOrBlank()) {
                    // With no local file, the retriever reads the remote URL directly with no
                    // extra headers.
                    retriever.setDataSource(url, HashMap<String, String>())
                } else {
                    retriever.setDataSource(path)
                }
                // The time is in microseconds, so this asks for the sync frame nearest 0.1 s.
                val frame = retriever.getFrameAtTime(100_000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
                    ?: return@runCatching null
                val targetWidth = 600
                // Keeps the aspect ratio at width 600: a 1920x1080 frame becomes 600x337 by
                // integer division, and coerceAtLeast avoids dividing by zero.
                Bitmap.createScaledBitmap(
                    frame, targetWidth,
                    frame.height * targetWidth / frame.width.coerceAtLeast(1),
                    true
                )
            } finally {
                retriever.release()
            }
        }.getOrNull()
    }

    fun loadThumbnailFromDisk(context: Context, key: String): Bitmap? {
        val file = File(getThumbDir(context), "$key.jpg")
        // decodeFile can still return null if the file is not a decodable image.
        return if (file.exists()) BitmapFactory.decodeFile(file.absolutePath) else null
    }

    fun saveThumbnail(context: Context, key: String, bitmap: Bitmap) {
        // Write failures are swallowed, so the thumbnail only stays in memory.
        runCatching {
            val file = File(getThumbDir(context), "$key.jpg")
            file.outputStream().use { out ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 75, out)
                out.flush()
            }
        }
    }

    fun getThumbDir(context: Context): File =
        File(context.cacheDir, "er_video_thumbs").apply { mkdirs() }

    private suspend fun loadThumbnail(
        context: Context,
        videoUrl: String,
        cacheKey: String,
        callback: (Bitmap?) -> Unit
    ) {
        // A second request for a URL already loading returns here without ever calling its
        // callback.
        mutex.withLock { if (!loadingUrls.add(videoUrl)) return }

        try {
            // load from disk or extract from video
            loadThumbnailFromDisk(context, cacheKey)?.let { cached ->
                memoryCache.put(videoUrl, cached)
                callback(cached)
                return
            }

            // The frame comes from the downloaded file if it already exists, otherwise from the
            // network URL.
            val videoFile = getVideoFile(context, videoUrl)
            val frame = extractVideoFrame(videoFile?.absolutePath, videoUrl)?.also { bmp ->
                memoryCache.put(videoUrl, bmp)
                saveThumbnail(context, cacheKey, bmp)
            }

            // The callback gets null when extraction failed.
            callback(frame)
        } finally {
            // Runs even after an early return or exception, so the URL can be loaded again later.
            mutex.withLock { loadingUrls.remove(videoUrl) }
        }
    }

    // Downloads the video into the cache unless it is already cached or being downloaded;
    // download failures are ignored
    private suspend fun downloadVideo(context: Context, url: String, key: String) {
        val cached = File(getVideoDir(context), "$key.mp4")
        // This check is outside the lock, which works because copyToFile only exposes the final
        // name after the full copy.
        if (cached.exists()) return
        if (!mutex.withLock { downloadingUrls.add(url) }) return

        try {
            runCatching {
                val connection = URL(url).openConnection() as HttpURLConnection
                connection.connectTimeout = 15_000
                connection.readTimeout = 30_000
                connection.requestMethod = "GET"
                connection.instanceFollowRedirects = true
                try {
                    connection.connect()
                    // Non-2xx responses leave no file, so a later fetch retries the download.
                    if (connection.responseCode in 200..299) {
                        connection.inputStream.use { copyToFile(it, cached) }
                    }
                } finally {
                    connection.disconnect()
                }
            }
        } finally {
            mutex.withLock { downloadingUrls.remove(url) }
        }
    }

    fun getVideoFile(context: Context, videoUrl: String): File? {
        val file = File(getVideoDir(context), "${md5Hex(videoUrl)}.mp4")
        return if (file.exists()) file else null
    }

    fun fetchThumbnail(
        context: Context,
        videoUrl: String,
        callback: ((Bitmap?) -> Unit)? = null
    ) {
        if (videoUrl.isBlank()) return
        val cached = memoryCache[videoUrl]
        if (cached != null) { callback?.invoke(cached); return }

        // The load and the download run in parallel, so on a first fetch the frame is usually
        // taken from the URL, not the file.
        scope.launch {
            loadThumbnail(context, videoUrl, md5Hex(videoUrl)) { bitmap ->
                callback?.let { cb -> mainHandler.post { cb(bitmap) } }
            }
        }

        scope.launch {
            downloadVideo(context, videoUrl, md5Hex(videoUrl))
        }
    }

    // ── shared helpers ────────────────────────────────────────────

    fun getVideoDir(context: Context): File =
        File(context.cacheDir, "er_video_blogs").apply { mkdirs() }

    fun copyToFile(input: InputStream, destination: File) {
        // Writing to a sibling .tmp file keeps a partial download from appearing under the final
        // name.
        val tempFile = File(destination.parentFile, "${destination.name}.tmp")
        FileOutputStream(tempFile).use { out ->
            val buffer = ByteArray(8 * 1024)
            while (true) {
                val read = input.read(buffer)
                // read returns -1 at end of stream; a 0 result also stops the loop.
                if (read <= 0) break
                out.write(buffer, 0, read)
            }
            out.flush()
        }
        if (destination.exists()) destination.delete()
        // The rename moves the finished copy into place after any old file was deleted.
        tempFile.renameTo(destination)
    }
}
