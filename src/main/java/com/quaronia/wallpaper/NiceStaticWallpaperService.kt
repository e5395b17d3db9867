/*
 * Runs a static live wallpaper: the service creates an engine that paints an image file scaled to
 * the screen and, when WallpaperSettings enables it, a small draggable ball on top. Every redraw
 * locks the holder's canvas, draws the wallpaper first and then the ball at floatBallRect, and
 * posts the frame. floatBallRect is the shared state that touch handling and the slide animation
 * change before each redraw. Dragging moves the ball, a tap on it opens the app, and releasing a
 * drag slides it to the nearer side edge; preview instances draw no ball and ignore touches.
 */
package com.quaronia.wallpaper

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.net.Uri
import android.service.wallpaper.WallpaperService
import android.view.MotionEvent
import android.view.SurfaceHolder
import android.view.SurfaceView

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils

import unnamed.AppState
import unnamed.BitmapScaler
import unnamed.DensityUtil
import unnamed.Logger2
import unnamed.WallpaperSettings

/**
 * 静态壁纸服务
 */
class NiceStaticWallpaperService : WallpaperService() {
    companion object {
        private const val TAG = "NiceStaticWallpaperService"
    }

    /**
     * Holds the engine from the latest onCreateEngine call; each new engine replaces the previous
     * reference.
     */
    private var engine: StaticWallpaperEngine? = null

    /**
     * 缩放到屏幕大小
     */
    private fun decodeScreenSizedFile(path: String): Bitmap? {
        // Decodes the whole file at full size, then passes it to BitmapScaler.scale with the
        // screen width and height; drawWallpaper calls this on every redraw, so each frame reads
        // the file at imagePath again. A file that can't be decoded gives null, which
        // drawWallpaper skips.
        val opts = BitmapFactory.Options()
        opts.inJustDecodeBounds = false
        opts.inDensity = opts.outWidth
        val src = BitmapFactory.decodeFile(path, opts)

        val screenWidth = ScreenUtils.getScreenWidth()
        val screenHeight = ScreenUtils.getScreenHeight()
        val scaled = BitmapScaler.scale(src, screenWidth, screenHeight)
        return scaled
    }

    /**
     * 灵动球
     */
    private fun decodeScreenSizedResource(resId: Int): Bitmap? {
        // Decodes the bundled resource and scales it to a square 42 dp wide in pixels, the same
        // size onCreate gives floatBallRect, so the drawn bitmap matches the hit rectangle.
        val src = BitmapFactory.decodeResource(resources, resId)

        val destSize = DensityUtil.dp2px(42, this)
        val scaled = BitmapScaler.scale(src, destSize, destSize)
        return scaled
    }

    override fun onCreateEngine(): Engine {
        // Records the new engine in the field before returning it to the framework.
        return StaticWallpaperEngine(this).let {
            engine = it
            return@let it
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent != null) {
            if (engine != null) {
            }
        }

        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * 绘制壁纸图片和可拖动的悬浮球，点击悬浮球打开应用
     */
    inner class StaticWallpaperEngine(val context: Context) : Engine() {
        private var touchDownY: Float = 0f
        private var surfaceHolder: SurfaceHolder? = null
        private var surfaceDestroyed = false
        /**
         * Set while the slide animation runs; onTouchEvent drops every event until the animator's
         * end listener clears it.
         */
        private var animating = false
        private var floatBallView: MySurfaceView? = null
        /**
         * One canvas reference shared by every draw path, filled by lockCanvas and handed back
         * through unlockCanvasAndPost.
         */
        private var canvas: Canvas? = null

        /**
         * Created once by animateFloatBall and reused; later calls only replace its start and end
         * values.
         */
        private var slideAnimator: ValueAnimator? = null
        private var dragging = false
        private var touchDownX: Float = 0f
        /**
         * Ball bounds in screen pixels; the draw position, the hit box and the drag and slide
         * targets all read this one rectangle.
         */
        private val floatBallRect by lazy {
            Rect()
        }
        private val floatBallPaint: Paint by lazy {
            Paint(Paint.ANTI_ALIAS_FLAG)
        }
        /**
         * True from an ACTION_DOWN inside the hit box until the next ACTION_UP; only while it is
         * true does ACTION_MOVE drag the ball.
         */
        private var touchingFloatBall = false

        private val wallpaperLabel: String
            get() = when (isPreview) {
                true -> "预览壁纸"
                else -> "桌面壁纸"
            }

        /**
         * Skips drawing when the ball is disabled; otherwise draws the 42 dp bitmap with its
         * top-left corner at floatBallRect's left and top.
         */
        private fun drawFloatBall(canvas: Canvas) {
            if (!WallpaperSettings.isFloatBallEnabled) {
                return
            }

            val floatBall = decodeScreenSizedResource(R.mipmap.ic_nice_wallpaper_float_ball)
            floatBall?.apply {
                canvas?.drawBitmap(
                    this,
                    floatBallRect.left.toFloat(),
                    floatBallRect.top.toFloat(),
                    floatBallPaint
                )
            }
        }

        /**
         * Surface view whose holder is the engine's own and whose surface callbacks only log.
         */
        inner class MySurfaceView(val mContext: Context) : SurfaceView(mContext),
            SurfaceHolder.Callback {
            fun releaseView() {
                // Calls SurfaceView's detach handler directly so recreateSurfaceView can dispose
                // of the old view before replacing it.
                super.onDetachedFromWindow()
            }

            override fun getHolder(): SurfaceHolder {
                return this@StaticWallpaperEngine.getSurfaceHolder()
            }

            override fun surfaceChanged(
                holder: SurfaceHolder,
                format: Int,
                width: Int,
                height: Int
            ) {
                Logger2.warn(TAG, "MySurfaceView surfaceChanged")
            }

            override fun surfaceCreated(holder: SurfaceHolder) {
                Logger2.warn(TAG, "MySurfaceView surfaceCreated")
            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                Logger2.warn(TAG, "MySurfaceView surfaceDestroyed")
            }
        }

        private fun recreateSurfaceView() {
            // Releases any previous view first, then creates a fresh one bound to this engine.
            floatBallView?.releaseView()
            floatBallView = MySurfaceView(context)
        }

        override fun onCreate(surfaceHolder: SurfaceHolder?) {
            super.onCreate(surfaceHolder)
            recreateSurfaceView()

            // Places the ball at the right edge, 270 dp above the bottom. On a 1080 x 2340 screen
            // where dp2px gives 126 for 42 dp and 810 for 270 dp, the rectangle is left 954, top
            // 1530, right 1080, bottom 1656.
            val size = DensityUtil.dp2px(42, context)
            floatBallRect.set(
                ScreenUtils.getScreenWidth() - size,
                ScreenUtils.getScreenHeight() - DensityUtil.dp2px(270, context),
                ScreenUtils.getScreenWidth(),
                ScreenUtils.getScreenHeight() - DensityUtil.dp2px(270, context) + size
            )

            Logger2.info(TAG, "onCreate, $wallpaperLabel")
        }

        override fun onDestroy() {
            super.onDestroy()
            Logger2.error(TAG, "onDestroy, $wallpaperLabel")
        }

        private fun launchApp() {
            // Without ad-free status, opens the splash ad activity in this package through an
            // explicit view intent carrying a fixed URI; otherwise opens the app's launcher
            // activity.
            if (!AppState.isAdFree) {
                val uri: Uri = Uri.parse("nicesplash://nice:8000/launchAd")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.component = ComponentName(
                    context.packageName, "com.quaronia.finevideo.module.splashad.SplashAdActivity"
                )
                ActivityUtils.startActivity(intent)
            } else {
                ActivityUtils.startLauncherActivity()
            }
        }

        private fun snapFloatBallToEdge() {
            // Leaves the ball alone if it already touches either edge; otherwise slides it to the
            // nearer side by comparing its left edge with half the screen width. With a 1080 px
            // screen and a 126 px ball, left 300 slides to 0 and left 700 slides to 954.
            val mWidth = floatBallRect.width()
            val screenWidth = ScreenUtils.getScreenWidth()
            if (floatBallRect.left == screenWidth - mWidth) {
                // 已贴右边
            } else if (floatBallRect.left == 0) {
                // 已贴左边
            } else if (floatBallRect.left < screenWidth / 2) {
                animateFloatBall(
                    floatBallRect.left,
                    0
                )
            } else {
                animateFloatBall(
                    floatBallRect.left,
                    screenWidth - mWidth
                )
            }
        }

        private fun animateFloatBall(value: Int, destination: Int) {
            // Blocks touch handling until the animation ends. An existing animator only gets new
            // values; otherwise one is built with the frame and end listeners and stored, so the
            // listeners are added only once.
            animating = true
            slideAnimator?.apply {
                this.setIntValues(value, destination)
            } ?: ValueAnimator.ofInt(value, destination).apply {
                this.addUpdateListener {
                    // Each frame moves the ball horizontally at a constant width and repaints
                    // wallpaper then ball, using the holder saved in onSurfaceCreated, so nothing
                    // is drawn before a surface exists, nor once it is gone.
                    val width = floatBallRect.width()
                    floatBallRect.left = it.animatedValue as Int
                    floatBallRect.right = floatBallRect.left + width

                    surfaceHolder?.apply {
                        canvas = lockCanvas() ?: return@apply
                        drawWallpaper(canvas!!)
                        drawFloatBall(canvas!!)
                        try {
                            getSurfaceHolder().unlockCanvasAndPost(canvas)
                        } catch (e: Exception) {
                            // 忽略解锁画布时的异常
                        }
                    }
                }
                // Every slide takes 500 ms whatever the distance.
                this.duration = 500L
                this.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        animating = false
                    }
                })
                slideAnimator = this
            }
            slideAnimator?.start()
        }

        private fun isTouchingFloatBall(event: MotionEvent): Boolean {
            // Widens the ball's rectangle by 8 dp on every side; if 8 dp is 24 px, a ball spanning
            // 954 to 1080 accepts x from 930 to 1104.
            val tolerance = DensityUtil.dp2px(8, context)

            val touchTop = floatBallRect.top
            val touchBottom = floatBallRect.bottom
            val touchLeft = floatBallRect.left
            val touchRight = floatBallRect.right

            return event.y >= touchTop - tolerance && event.y <= touchBottom + tolerance
                    && event.x >= touchLeft - tolerance && event.x <= touchRight + tolerance
        }

        override fun onTouchEvent(event: MotionEvent?) {
            // Events are ignored in preview, during a slide, when null, or when the ball is
            // disabled.
            super.onTouchEvent(event)
            if (isPreview) {
                return
            }

            if (animating) {
                return
            }

            if (event == null) {
                return
            }

            if (!WallpaperSettings.isFloatBallEnabled) {
                return
            }

            when (event.actionMasked) {
                // Touch down records the position and decides once whether this gesture grabbed
                // the ball.
                MotionEvent.ACTION_DOWN -> {
                    touchDownX = event.x
                    touchDownY = event.y
                    touchingFloatBall = isTouchingFloatBall(event)
                }
            }

            if (event.actionMasked == MotionEvent.ACTION_MOVE && touchingFloatBall) {
                val objectHeight = floatBallRect.height()
                val objectWidth = floatBallRect.width()

                // The ball's top-left corner follows the finger, with top and left capped at
                // screen size minus ball size so it cannot pass the bottom or right edge; on a
                // 2340 px tall screen with a 126 px ball, top stops at 2214.
                var top = event.y.toInt()
                var left = event.x.toInt()

                val screenWidth = ScreenUtils.getScreenWidth()
                val height = ScreenUtils.getScreenHeight() - objectHeight
                val width = screenWidth - objectWidth

                // Any move after grabbing the ball counts as a drag, which turns the later
                // ACTION_UP into a snap instead of a tap.
                dragging = true
                if (top > height) {
                    top = height
                }
                if (left > width) {
                    left = width
                }

                floatBallRect.left = left
                floatBallRect.right = left + objectWidth
                floatBallRect.top = top
                floatBallRect.bottom = top + objectHeight

                // Repaints the full frame, wallpaper first so the ball's old position is covered,
                // then the ball.
                getSurfaceHolder()?.apply {
                    canvas = lockCanvas()
                    drawWallpaper(canvas!!)
                    drawFloatBall(canvas!!)
                    try {
                        getSurfaceHolder().unlockCanvasAndPost(canvas)
                    } catch (e: Exception) {
                        // 忽略解锁画布时的异常
                    }
                }
            }

            when (event.actionMasked) {
                MotionEvent.ACTION_UP -> {
                    // A release inside the hit box with no movement opens the app; a release after
                    // dragging slides the ball to an edge. Both flags then reset so the next
                    // gesture starts fresh.
                    if (touchingFloatBall && isTouchingFloatBall(event) && dragging == false) {
                        launchApp()
                    }
                    if (dragging) {
                        snapFloatBallToEdge()
                    }

                    touchingFloatBall = false
                    dragging = false
                }
                MotionEvent.ACTION_CANCEL -> {
                    touchingFloatBall = false
                    dragging = false
                }
            }
        }

        override fun onSurfaceCreated(holder: SurfaceHolder?) {
            super.onSurfaceCreated(holder)
            // Keeps the holder for later redraws by the animation and by visibility changes.
            surfaceHolder = holder

            // With no image path set, nothing is drawn and the creation log line is skipped.
            if (WallpaperSettings.imagePath.isEmpty()) {
                return
            } else {
                surfaceHolder?.apply {
                    canvas = lockCanvas()
                    drawWallpaper(canvas!!)
                    // Preview draws the wallpaper only, never the ball.
                    if (!isPreview) {
                        drawFloatBall(canvas!!)
                    }
                    unlockCanvasAndPost(canvas)
                }
            }

            Logger2.info(TAG, "onSurfaceCreated, $wallpaperLabel")
        }

        override fun onSurfaceDestroyed(holder: SurfaceHolder?) {
            super.onSurfaceDestroyed(holder)
            surfaceDestroyed = true
            Logger2.warn(TAG, "onSurfaceDestroyed")
        }

        private fun drawWallpaper(canvas: Canvas) {
            // Decodes and scales the configured image on each call and draws it from the canvas's
            // top-left corner.
            val bmp = decodeScreenSizedFile(WallpaperSettings.imagePath)
            if (null != bmp) {
                canvas.drawBitmap(bmp, 0F, 0F, null)
            }
        }

        /**
         * 可见时重绘壁纸和悬浮球
         */
        override fun onVisibilityChanged(visible: Boolean) {
            super.onVisibilityChanged(visible)
            // Outside preview, becoming visible repaints wallpaper and ball through the saved
            // holder; hiding draws nothing.
            if (isPreview) {
                return
            }

            if (!visible) {
                return
            }

            surfaceHolder?.apply {
                canvas = lockCanvas()
                drawWallpaper(canvas!!)
                drawFloatBall(canvas!!)
                unlockCanvasAndPost(canvas)
            }
        }
    }
}
