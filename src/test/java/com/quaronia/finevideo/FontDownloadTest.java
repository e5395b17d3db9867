package com.quaronia.finevideo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.OkDownloadProvider;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.DownloadListener1;
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist;
import com.quaronia.substitute.server.ContentFileServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.nio.file.Files;

/**
 * A font fetched with OkDownload from the loopback file host. OkDownload takes its context from its provider, which
 * the manifest declares; Robolectric starts no provider by itself, so the test sets it up.
 */
@RunWith(RobolectricTestRunner.class)
public class FontDownloadTest {
    @Test
    public void fontDownloadEndsOnTheMainThreadWithTheFile() throws Exception {
        Robolectric.setupContentProvider(OkDownloadProvider.class, "com.obteza.camera.com.liulishuo.okdownload");
        ContentFileServer server = ContentFileServer.start(new File("stubs/content-files"));
        try {
            File target = new File(RuntimeEnvironment.getApplication().getFilesDir(), "font/dejavu_sans_mono.ttf");
            // OkDownload first reserves the file's length, and Robolectric's disks have no free space.
            ShadowStatFs.registerStats(target.getParentFile().getParentFile(), 1000, 1000, 1000);
            EndCause[] end = new EndCause[1];
            Thread[] thread = new Thread[1];
            Exception[] error = new Exception[1];
            DownloadTask task = new DownloadTask.Builder(server.url() + "font/dejavu_sans_mono.ttf", target)
                    .setPassIfAlreadyCompleted(false).build();
            task.enqueue(new DownloadListener1() {
                @Override public void taskStart(DownloadTask task, Listener1Assist.Listener1Model model) { }
                @Override public void retry(DownloadTask task, ResumeFailedCause cause) { }
                @Override public void connected(DownloadTask task, int blockCount, long currentOffset, long totalLength) { }
                @Override public void progress(DownloadTask task, long currentOffset, long totalLength) { }
                @Override public void taskEnd(DownloadTask task, EndCause cause, Exception realCause,
                                              Listener1Assist.Listener1Model model) {
                    end[0] = cause;
                    error[0] = realCause;
                    thread[0] = Thread.currentThread();
                }
            });
            for (long deadline = System.currentTimeMillis() + 10_000; end[0] == null && System.currentTimeMillis() < deadline; ) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            assertEquals(String.valueOf(error[0]), EndCause.COMPLETED, end[0]);
            assertSame(Looper.getMainLooper().getThread(), thread[0]);
            assertArrayEquals(Files.readAllBytes(new File("stubs/content-files/font/dejavu_sans_mono.ttf").toPath()),
                    Files.readAllBytes(task.getFile().toPath()));
        } finally {
            server.stop();
        }
    }
}
