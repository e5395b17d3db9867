/*
 * Stand-in for the code that the Kotlin Android Extensions Gradle plugin (kotlinx.android.synthetic, gone since
 * Kotlin 1.8) generates for layout activity_video_edit_new: each id the screen uses, looked up in the activity.
 */
package kotlinx.android.synthetic.main.activity_video_edit_new

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.quaronia.finevideo.R
import com.quaveren.sxvideoengine.SXPlayerSurfaceView

/**
 * Each property calls findViewById again on every access and caches nothing, unlike the plugin's
 * generated code, which keeps a per-activity view cache so an activity looks each view up once.
 */
val Activity.rl_video_edit: RelativeLayout get() = findViewById(R.id.rl_video_edit)
val Activity.fl_container: FrameLayout get() = findViewById(R.id.fl_container)
val Activity.player_surface_view: SXPlayerSurfaceView get() = findViewById(R.id.player_surface_view)
val Activity.tv_time_num: TextView get() = findViewById(R.id.tv_time_num)
val Activity.pb_process: ProgressBar get() = findViewById(R.id.pb_process)
val Activity.iv_preview: ImageView get() = findViewById(R.id.iv_preview)
val Activity.iv_back: ImageView get() = findViewById(R.id.iv_back)
val Activity.iv_batch_import: ImageView get() = findViewById(R.id.iv_batch_import)
val Activity.iv_make: TextView get() = findViewById(R.id.iv_make)
val Activity.rl_bottom: RelativeLayout get() = findViewById(R.id.rl_bottom)
val Activity.tv_draft: TextView get() = findViewById(R.id.tv_draft)
val Activity.mask_text_material: View get() = findViewById(R.id.mask_text_material)
val Activity.rg_selector: RadioGroup get() = findViewById(R.id.rg_selector)
val Activity.rg_align: RadioGroup get() = findViewById(R.id.rg_align)
val Activity.ll_text_material: LinearLayout get() = findViewById(R.id.ll_text_material)
val Activity.rv_text_material: RecyclerView get() = findViewById(R.id.rv_text_material)
val Activity.mask_keyboard: View get() = findViewById(R.id.mask_keyboard)
val Activity.tv_text_count: TextView get() = findViewById(R.id.tv_text_count)
val Activity.et_text_material: EditText get() = findViewById(R.id.et_text_material)
val Activity.tv_confirm: TextView get() = findViewById(R.id.tv_confirm)
