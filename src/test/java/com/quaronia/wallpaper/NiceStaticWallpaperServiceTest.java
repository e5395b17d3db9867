/*
 * Drives the static wallpaper's engine without a window: startEngine builds it through the
 * service, swaps in a RecordingHolder and calls onCreate then onSurfaceCreated, and each test then
 * feeds it visibility changes and MotionEvents. Every frame the engine posts is kept as the list
 * of its drawBitmap calls, so checks read what was drawn and where: the wallpaper bitmap first at
 * (0, 0), the float ball last at its top-left corner. WallpaperSettings must be set before
 * startEngine, since the first frame is drawn during creation, and taps on the ball are checked
 * through the activities the application shadow saw started.
 */
package com.quaronia.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;

import com.android.internal.view.BaseSurfaceHolder;
import com.blankj.utilcode.util.ScreenUtils;
import com.quaronia.finevideo.module.splashad.SplashAdActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import unnamed.DensityUtil;
import unnamed.WallpaperSettings;

/**
 * The wallpaper service's engine, driven as the system drives it: created by the service, handed a surface holder
 * (this test's, which records each frame's bitmaps), shown, and touched.
 */
@RunWith(RobolectricTestRunner.class)
public class NiceStaticWallpaperServiceTest {

    /** One drawBitmap call of a frame. */
    static final class Drawn {
        /**
         * Kept by reference, so size and pixel checks read the same bitmap object the engine drew.
         */
        final Bitmap bitmap;
        final int left;
        final int top;

        Drawn(Bitmap bitmap, float left, float top) {
            this.bitmap = bitmap;
            // Positions are truncated to whole pixels, so 99.7 records as 99; the ball checks
            // compare exact ints.
            this.left = (int) left;
            this.top = (int) top;
        }
    }

    /**
     * Records draws instead of rendering them; only this drawBitmap overload is captured, so draws
     * through any other call leave no trace in a frame.
     */
    static final class RecordingCanvas extends Canvas {
        final List<Drawn> drawn = new ArrayList<>();

        @Override
        public void drawBitmap(Bitmap bitmap, float left, float top, Paint paint) {
            drawn.add(new Drawn(bitmap, left, top));
        }
    }

    /** The surface the wallpaper draws on; every posted frame is kept. */
    static final class RecordingHolder extends BaseSurfaceHolder {
        final List<List<Drawn>> frames = new ArrayList<>();
        /** Set when the surface is gone: no canvas can be locked. */
        boolean gone;

        @Override
        public Canvas lockCanvas() {
            // A null canvas is what a lost surface gives, so the engine has to skip drawing; the
            // surface-gone test relies on this.
            return gone ? null : new RecordingCanvas();
        }

        @Override
        public void unlockCanvasAndPost(Canvas canvas) {
            // Casts on the assumption that the engine posts back the canvas this holder locked;
            // each post appends that canvas's list, even an empty one.
            frames.add(((RecordingCanvas) canvas).drawn);
        }

        /**
         * Throws when no frame has been posted, so call it only after a step that draws.
         */
        List<Drawn> lastFrame() {
            return frames.get(frames.size() - 1);
        }

        @Override
        public void onUpdateSurface() {
        }

        @Override
        public void onRelayoutContainer() {
        }

        /**
         * Lets every lockCanvas call through; the gone flag is the only way this holder refuses a
         * canvas.
         */
        @Override
        public boolean onAllowLockCanvas() {
            return true;
        }

        @Override
        public boolean isCreating() {
            return false;
        }

        @Override
        public void setKeepScreenOn(boolean screenOn) {
        }
    }

    private Application app;
    private RecordingHolder holder;
    private WallpaperService.Engine engine;
    private int screenWidth;
    private int screenHeight;
    private int ballSize;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Expected sizes are read from the screen rather than fixed, so the checks follow whatever
        // display the test config gives.
        screenWidth = ScreenUtils.getScreenWidth();
        screenHeight = ScreenUtils.getScreenHeight();
        // The ball's side in pixels; ball positions below are built from it, e.g. its centre lies
        // ballSize / 2 inside its top-left corner.
        ballSize = DensityUtil.INSTANCE.dp2px(42, app);
        holder = new RecordingHolder();
        // A file that can't be read decodes to null, as on a device.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
    }

    /**
     * The service makes the engine, and the system attaches it as a home-screen (not preview) wallpaper: the engine
     * gets the surface holder and the system's engine wrapper, made without its constructor, which would post the
     * attach to the window manager.
     */
    private void startEngine() throws Exception {
        NiceStaticWallpaperService service = Robolectric.setupService(NiceStaticWallpaperService.class);
        engine = service.onCreateEngine();
        // Set before onCreate so the engine draws on the recording holder from its very first
        // frame.
        ReflectionHelpers.setField(engine, "mSurfaceHolder", holder);
        Class<?> wrapper = Class.forName("android.service.wallpaper.WallpaperService$IWallpaperEngineWrapper");
        Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
        // allocateInstance makes the wrapper with every field at its default, so its preview flag
        // reads false and nothing is sent to the window manager.
        Object unsafe = ReflectionHelpers.getStaticField(unsafeClass, "theUnsafe");
        Method allocate = unsafeClass.getMethod("allocateInstance", Class.class);
        ReflectionHelpers.setField(engine, "mIWallpaperEngine", allocate.invoke(unsafe, wrapper));
        // Same order as the system: create first, then the surface; with an image set, this is
        // where the first frame is drawn.
        engine.onCreate(holder);
        engine.onSurfaceCreated(holder);
    }

    private static String writeImage(int width, int height, int rgb) throws Exception {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        // One solid colour, so any scaling filter leaves the centre pixel unchanged and the colour
        // check cannot depend on interpolation.
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        File file = File.createTempFile("wallpaper", ".png");
        // Removed when the JVM exits, leaving no images behind between runs.
        file.deleteOnExit();
        ImageIO.write(image, "png", file);
        return file.getPath();
    }

    private void touch(int action, int x, int y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are equal and the meta state is 0; the event is recycled right
        // after, so the engine must copy any value it keeps.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        engine.onTouchEvent(event);
        event.recycle();
    }

    private void tapBall() {
        // Aims at the ball's centre where it starts: its top-left (screenWidth - ballSize,
        // screenHeight - dp2px(270)) plus half a ball; with a 320-pixel screen and a 42-pixel
        // ball, x = 320 - 21 = 299.
        int x = screenWidth - ballSize / 2;
        int y = screenHeight - DensityUtil.INSTANCE.dp2px(270, app) + ballSize / 2;
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
    }

    private void assertBallAt(List<Drawn> frame, int left, int top) {
        // Exactly two draws, wallpaper then ball; the ball's size proves the second bitmap is the
        // ball and not another wallpaper draw.
        assertEquals(2, frame.size());
        Drawn ball = frame.get(1);
        assertEquals(ballSize, ball.bitmap.getWidth());
        assertEquals(ballSize, ball.bitmap.getHeight());
        assertEquals(left, ball.left);
        assertEquals(top, ball.top);
    }

    @Test
    public void theChosenImageIsDrawnAtTheScreensSizeWithTheBallAtTheRightEdge() throws Exception {
        WallpaperSettings.INSTANCE.setImagePath(writeImage(40, 30, 0x2080C0));
        startEngine();

        // Creation alone posts one frame when an image is set.
        assertEquals(1, holder.frames.size());
        List<Drawn> frame = holder.lastFrame();
        Drawn wallpaper = frame.get(0);
        assertEquals(screenWidth, wallpaper.bitmap.getWidth());
        assertEquals(screenHeight, wallpaper.bitmap.getHeight());
        assertEquals(0, wallpaper.left);
        assertEquals(0, wallpaper.top);
        // The 40 by 30 image must fill the screen: a screen-sized bitmap at (0, 0) whose centre
        // pixel has the file's colour.
        assertEquals(Color.rgb(0x20, 0x80, 0xC0), wallpaper.bitmap.getPixel(screenWidth / 2, screenHeight / 2));
        // Starting place: flush with the right edge, its top dp2px(270) pixels above the bottom.
        assertBallAt(frame, screenWidth - ballSize, screenHeight - DensityUtil.INSTANCE.dp2px(270, app));

        // shown again, it draws the same frame
        engine.onVisibilityChanged(true);
        assertEquals(2, holder.frames.size());
        assertEquals(screenWidth, holder.lastFrame().get(0).bitmap.getWidth());
    }

    @Test
    public void withoutAnImageNothingIsDrawnOnCreationAndShowingDrawsTheBallAlone() throws Exception {
        startEngine();
        // Without an image path, creation posts nothing.
        assertTrue(holder.frames.isEmpty());

        engine.onVisibilityChanged(true);
        assertEquals(1, holder.frames.size());
        Drawn ball = holder.lastFrame().get(0);
        // The frame holds only the ball, with no wallpaper draw before it.
        assertEquals(1, holder.lastFrame().size());
        assertEquals(ballSize, ball.bitmap.getWidth());

        // an image path whose file is gone draws no wallpaper either
        WallpaperSettings.INSTANCE.setImagePath(new File(app.getCacheDir(), "gone.png").getPath());
        // A path to a missing file decodes to null, so this frame again holds just the ball.
        engine.onVisibilityChanged(true);
        assertEquals(1, holder.lastFrame().size());
        // Hiding draws nothing: the count stays at two, one frame from each showing above.
        engine.onVisibilityChanged(false);
        assertEquals(2, holder.frames.size());
    }

    @Test
    public void aDisabledBallIsNotDrawnAndIgnoresTouches() throws Exception {
        WallpaperSettings.INSTANCE.setImagePath(writeImage(40, 30, 0x2080C0));
        WallpaperSettings.INSTANCE.setFloatBallEnabled(false);
        startEngine();

        // With the ball disabled, every frame, at creation and on showing, holds only the
        // wallpaper.
        assertEquals(1, holder.lastFrame().size());
        engine.onVisibilityChanged(true);
        assertEquals(1, holder.lastFrame().size());

        tapBall();
        // A tap where the ball would be starts no activity.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void draggingMovesTheBallAndReleasingSlidesItToTheNearerEdge() throws Exception {
        WallpaperSettings.INSTANCE.setImagePath(writeImage(40, 30, 0x2080C0));
        startEngine();
        int startX = screenWidth - ballSize / 2;
        int startY = screenHeight - DensityUtil.INSTANCE.dp2px(270, app) + ballSize / 2;

        // left half: follows the finger, then slides to the left edge
        touch(MotionEvent.ACTION_DOWN, startX, startY);
        // While dragging, the ball's top-left corner is placed at the finger, not its centre: a
        // move to (100, 150) draws it at (100, 150).
        touch(MotionEvent.ACTION_MOVE, 100, 150);
        assertBallAt(holder.lastFrame(), 100, 150);
        touch(MotionEvent.ACTION_UP, 100, 150);
        // The slide runs on the main looper; 600 ms of looper time must be enough for it to reach
        // the edge, or the next check sees a frame from midway.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // 100 is left of the middle, so the ball ends at x = 0 with its top kept at 150.
        assertBallAt(holder.lastFrame(), 0, 150);
        assertNull(shadowOf(app).getNextStartedActivity());

        // right half: slides to the right edge; a drag past the bottom stops at the screen's edge
        touch(MotionEvent.ACTION_DOWN, ballSize / 2, 150 + ballSize / 2);
        touch(MotionEvent.ACTION_MOVE, screenWidth / 2 + 10, screenHeight);
        // A finger at the screen's bottom would push the ball partly off screen; its top is held
        // at screenHeight - ballSize so it stays whole.
        assertBallAt(holder.lastFrame(), screenWidth / 2 + 10, screenHeight - ballSize);
        touch(MotionEvent.ACTION_UP, screenWidth / 2 + 10, screenHeight);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // The ball's left side ended 10 pixels right of the middle, so it slides right to
        // screenWidth - ballSize, keeping the clamped top.
        assertBallAt(holder.lastFrame(), screenWidth - ballSize, screenHeight - ballSize);

        // a drag that starts away from the ball moves nothing
        int frames = holder.frames.size();
        touch(MotionEvent.ACTION_DOWN, 10, 10);
        touch(MotionEvent.ACTION_MOVE, 50, 50);
        touch(MotionEvent.ACTION_UP, 50, 50);
        assertEquals(frames, holder.frames.size());
    }

    @Test
    public void onAStoreBuildATapOnTheBallOpensTheAdSplashWhichEndsAsNoAdFills() throws Exception {
        ComponentName splashAd = new ComponentName(app, SplashAdActivity.class);
        // Edits the package info the package manager hands out, so FLAVOR reads store in the app's
        // meta-data; it has to run before startEngine.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData.putString("FLAVOR", "store");
        startEngine();

        tapBall();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(splashAd, started.getComponent());
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        // The ad path is an ACTION_VIEW with this address, aimed explicitly at SplashAdActivity.
        assertEquals(Uri.parse("nicesplash://nice:8000/launchAd"), started.getData());
        // the manifest's page for that address
        ResolveInfo page = app.getPackageManager().resolveActivity(new Intent(Intent.ACTION_VIEW, started.getData()), 0);
        assertEquals(splashAd.getClassName(), page.activityInfo.name);

        // Built from the started intent, the splash finishes during setup, as no ad fills in this
        // environment.
        SplashAdActivity ad = Robolectric.buildActivity(SplashAdActivity.class, started).setup().get();
        assertTrue(ad.isFinishing());
    }

    /**
     * Registers the launcher activity with a MAIN / LAUNCHER filter so a lookup of the app's
     * launch intent finds it; addActivityIfNotPresent keeps a second registration harmless.
     */
    private ComponentName addLauncher() {
        ComponentName launcher = new ComponentName(app.getPackageName(),
                "com.quaronia.finevideo.module.splash.SplashActivity");
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(launcher);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(launcher, filter);
        return launcher;
    }

    @Test
    public void aTapOnTheBallOpensTheLauncherScreenWhenAdsAreOff() throws Exception {
        // the manifest's partner flavor shows no ads
        ComponentName launcher = addLauncher();
        startEngine();

        tapBall();
        Intent started = shadowOf(app).getNextStartedActivity();
        // With ads off, the tap starts the launcher activity with no data, not the ad address.
        assertEquals(launcher, started.getComponent());
        assertNull(started.getData());
    }

    @Test
    public void onlyAWholeTapOnTheBallOpensTheAppAndACancelledDragLeavesTheNextTapOpeningIt() throws Exception {
        ComponentName launcher = addLauncher();
        startEngine();
        int ballX = screenWidth - ballSize / 2;
        int ballY = screenHeight - DensityUtil.INSTANCE.dp2px(270, app) + ballSize / 2;

        // a swipe from elsewhere that lifts over the ball opens nothing
        touch(MotionEvent.ACTION_DOWN, 10, 10);
        // The finger reaches the ball only by moving; a down off the ball must not turn the lift
        // into a tap.
        touch(MotionEvent.ACTION_MOVE, ballX, ballY);
        touch(MotionEvent.ACTION_UP, ballX, ballY);
        assertNull(shadowOf(app).getNextStartedActivity());

        // a drag the system cancels leaves the ball where it was dragged, and a tap there opens the app
        touch(MotionEvent.ACTION_DOWN, ballX, ballY);
        touch(MotionEvent.ACTION_MOVE, 100, 150);
        // Cancel ends the drag without a slide, so the ball keeps its top-left at (100, 150).
        touch(MotionEvent.ACTION_CANCEL, 100, 150);
        // This tap lands on that spot's centre, proving the cancelled drag left no state that
        // swallows the next tap.
        touch(MotionEvent.ACTION_DOWN, 100 + ballSize / 2, 150 + ballSize / 2);
        touch(MotionEvent.ACTION_UP, 100 + ballSize / 2, 150 + ballSize / 2);
        assertEquals(launcher, shadowOf(app).getNextStartedActivity().getComponent());
    }

    @Test
    public void aSurfaceGoneDuringTheSlideAfterADragIsNotDrawnOn() throws Exception {
        WallpaperSettings.INSTANCE.setImagePath(writeImage(40, 30, 0x2080C0));
        startEngine();
        touch(MotionEvent.ACTION_DOWN, screenWidth - ballSize / 2,
                screenHeight - DensityUtil.INSTANCE.dp2px(270, app) + ballSize / 2);
        touch(MotionEvent.ACTION_MOVE, 100, 150);
        // Frames posted by the drag itself are counted out.
        int frames = holder.frames.size();

        // From here lockCanvas returns null, so every slide step finds no canvas.
        holder.gone = true;
        touch(MotionEvent.ACTION_UP, 100, 150);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // No frame was posted while the surface was gone.
        assertEquals(frames, holder.frames.size());

        // back again, the ball is drawn at the edge it slid to
        holder.gone = false;
        engine.onVisibilityChanged(true);
        // The slide's end position was kept even though it was not drawn: the ball shows at the
        // left edge, x = 0, with top 150.
        assertBallAt(holder.lastFrame(), 0, 150);
    }
}
