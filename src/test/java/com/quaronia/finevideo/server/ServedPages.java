/*
 * A JUnit rule that runs a content server from the JSON stubs for each test and points the app at
 * it through the finevideo.server.url property. It also registers playable media for the template
 * and result videos. Its waitFor drives the main looper until a condition holds or ten seconds
 * pass.
 */
package com.quaronia.finevideo.server;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The content server stand-in for page tests (a rule), and the main looper driven until the pages have their answers. */
public final class ServedPages extends ExternalResource {
    private ContentServer server;

    @Override
    protected void before() throws IOException {
        server = ContentServer.start(0, Paths.get("stubs/content-server.json"));
        System.setProperty("finevideo.server.url", server.url());
        for (String media : new String[] {"/sdcard/templates/t1.mp4", "/sdcard/templates/t2.mp4",
                url() + "results/t1.mp4", url() + "results/t2.mp4"}) {
            // Each source is registered as 10,000 ms long with a 50 ms preparation delay, so media
            // players on these paths prepare without real files.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(media), new ShadowMediaPlayer.MediaInfo(10_000, 50));
        }
    }

    /** The server's address, where the face jobs' results are. */
    public String url() {
        return server.url();
    }

    @Override
    protected void after() {
        server.stop();
        // Cleared after the server stops, so later tests do not inherit the address.
        System.clearProperty("finevideo.server.url");
    }

    /**
     * Each round advances the main looper by 50 ms of virtual time and sleeps 10 ms of real time
     * for server threads; a timeout fails the test and names what was awaited.
     */
    public static void waitFor(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Rethrown unchecked, so callers need not declare InterruptedException.
                throw new AssertionError(e);
            }
        }
    }
}
