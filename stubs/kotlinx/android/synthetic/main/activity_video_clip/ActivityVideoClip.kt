/*
 * Stand-in for the code that the Kotlin Android Extensions Gradle plugin (kotlinx.android.synthetic, gone since
 * Kotlin 1.8) generates for layout activity_video_clip: each id the screen uses, looked up in the activity.
 */
package kotlinx.android.synthetic.main.activity_video_clip

import android.app.Activity
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.quaronia.finevideo.R
import com.quaronia.finevideo.ui.widget.RoundProgressBar

val Activity.tv_duration: TextView get() = findViewById(R.id.tv_duration)
val Activity.iv_reset: ImageView get() = findViewById(R.id.iv_reset)
val Activity.iv_back: ImageView get() = findViewById(R.id.iv_back)
val Activity.tv_next: TextView get() = findViewById(R.id.tv_next)
val Activity.cb_video_mute: CheckBox get() = findViewById(R.id.cb_video_mute)
val Activity.cb_video_center_crop: CheckBox get() = findViewById(R.id.cb_video_center_crop)
val Activity.cb_video_fit_center: CheckBox get() = findViewById(R.id.cb_video_fit_center)
val Activity.seekBarLayout: FrameLayout get() = findViewById(R.id.seekBarLayout)
val Activity.fl_container: FrameLayout get() = findViewById(R.id.fl_container)
val Activity.fl_play_icon: FrameLayout get() = findViewById(R.id.fl_play_icon)
val Activity.ll_progress_with_num: LinearLayout get() = findViewById(R.id.ll_progress_with_num)
val Activity.pb_progress: RoundProgressBar get() = findViewById(R.id.pb_progress)
val Activity.tv_progress_tips: TextView get() = findViewById(R.id.tv_progress_tips)
