package app.blog.iap;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoCacheTest {
    private static final byte[] VIDEO = "not really a video, but bytes to cache".getBytes(StandardCharsets.UTF_8);

    private HttpServer server;
    private final AtomicInteger requests = new AtomicInteger();
    private final CountDownLatch missingServed = new CountDownLatch(1);
    private Context context;

    @Before
    public void startServer() throws Exception {
        context = RuntimeEnvironment.getApplication();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            requests.incrementAndGet();
            boolean found = exchange.getRequestURI().getPath().equals("/video.mp4");
            exchange.sendResponseHeaders(found ? 200 : 404, found ? VIDEO.length : -1);
            try (OutputStream body = exchange.getResponseBody()) {
                if (found) {
                    body.write(VIDEO);
                }
            }
            if (!found) {
                missingServed.countDown();
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    private static String md5(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        return String.format("%032x", new BigInteger(1, digest));
    }

    private static File[] leftovers(File dir) {
        return dir.listFiles((d, name) -> name.endsWith(".tmp"));
    }

    @Test
    public void fetchDownloadsVideoUnderMd5Name() throws Exception {
        String videoUrl = url("/video.mp4");
        VideoCache.INSTANCE.fetchThumbnail(context, videoUrl, null);

        long deadline = System.currentTimeMillis() + 10_000;
        while (VideoCache.INSTANCE.getVideoFile(context, videoUrl) == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        File video = VideoCache.INSTANCE.getVideoFile(context, videoUrl);
        assertNotNull(video);
        assertEquals(md5(videoUrl) + ".mp4", video.getName());
        assertArrayEquals(VIDEO, Files.readAllBytes(video.toPath()));
        assertEquals(0, leftovers(video.getParentFile()).length);
    }

    @Test
    public void failedResponseAndBlankUrlWriteNothing() throws Exception {
        String missingUrl = url("/missing.mp4");
        VideoCache.INSTANCE.fetchThumbnail(context, missingUrl, null);
        assertTrue(missingServed.await(10, TimeUnit.SECONDS));
        Thread.sleep(300);
        assertNull(VideoCache.INSTANCE.getVideoFile(context, missingUrl));
        assertEquals(0, leftovers(VideoCache.INSTANCE.getVideoDir(context)).length);

        int before = requests.get();
        VideoCache.INSTANCE.fetchThumbnail(context, "  ", bitmap -> {
            throw new AssertionError("a blank URL calls nothing back");
        });
        Thread.sleep(300);
        assertEquals(before, requests.get());
    }

    @Test
    public void thumbnailOnDiskIsReturnedAndKeptInMemory() throws Exception {
        String videoUrl = url("/thumb.mp4");
        Bitmap frame = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.RED);
        VideoCache.INSTANCE.saveThumbnail(context, md5(videoUrl), frame);

        Bitmap thumbnail = VideoCache.INSTANCE.getThumbnail(context, videoUrl);
        assertNotNull(thumbnail);
        assertEquals(8, thumbnail.getWidth());

        assertTrue(new File(VideoCache.INSTANCE.getThumbDir(context), md5(videoUrl) + ".jpg").delete());
        assertSame(thumbnail, VideoCache.INSTANCE.getThumbnail(context, videoUrl));
    }
}
