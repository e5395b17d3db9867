/*
 * Binds free-ringtone rows, and each row can preview its audio or set it as the system ringtone
 * through QuLianRingtoneMgr. Two row indexes decide how convert draws each row: the selected row
 * shows the set-ringtone panel, and the playing row shows a pause icon. Click handlers change
 * these indexes, then call notifyItemChanged so the affected rows are rebound. Download, play and
 * ringtone work run in coroutines on scope, so the owner must assign scope and activity first.
 */
package com.quaronia.substitute.product.qulian.freeringtone.adapter

import android.provider.Settings
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.BrightnessUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quaronia.substitute.R
import com.quaronia.substitute.common.permission.PermissionGuideDialog
import com.quaronia.substitute.databinding.QulianItemFreeRingtoneBinding
import com.quaronia.substitute.product.qulian.freeringtone.QuLianRingtoneMgr
import com.quaronia.substitute.product.qulian.freeringtone.bean.QuLianFreeRingtoneInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class QuLianFreeRingtoneListAdapter :
    BaseQuickAdapter<QuLianFreeRingtoneInfo, BaseViewHolder>(R.layout.qulian_item_free_ringtone) {
    /**
     * While null, the download, play and set-ringtone work in the click handlers is skipped.
     */
    var scope: CoroutineScope? = null
    var activity: FragmentActivity? = null

    /**
     * Layout position of the row showing the set-ringtone panel, or -1 for none.
     */
    private var selectedPosition = -1
    /**
     * Layout position of the row drawn with the pause icon, or -1 for none.
     */
    private var playingPosition = -1

    /**
     * Returns true when writing system settings is already allowed. Otherwise it shows a dialog
     * asking for WRITE_SETTINGS and returns false, so the user must click again after granting it.
     */
    private suspend fun checkWriteSettingsPermission(): Boolean {
        if (Settings.System.canWrite(Utils.getApp())) {
            return true
        }

        // Without an activity no dialog can be shown, and the result is still false.
        val currentActivity = activity ?: return false
        BrightnessUtils.getBrightness()
        PermissionGuideDialog.show(
            activity = currentActivity,
            permissionsList = listOf("android.permission.WRITE_SETTINGS"),
            desc = "开启系统设置权限后，App才能为您设置铃声哦"
        )

        return false
    }


    /**
     * Click listeners are reattached on every bind and capture this item's name and URL, or empty
     * strings for a null item.
     */
    override fun convert(viewHolder: BaseViewHolder, infoDao: QuLianFreeRingtoneInfo?) {
        val binding = QulianItemFreeRingtoneBinding.bind(viewHolder.itemView)
        val songName = infoDao?.mp3_name ?: ""
        val songUrl = infoDao?.mp3_video_url ?: ""
        binding.tvSongName.text = songName
        // A missing count falls back to 10000. The count is shown in 万 (10000): 10000 shows as 1w
        // and 250000 as 25w.
        val ListenNum = infoDao?.listen_num ?: 10000
        binding.tvListenerNum.text = "${ListenNum / 10000}w"

        if (selectedPosition == viewHolder.layoutPosition) {
            binding.llSetRingtone.visibility = View.VISIBLE
        } else {
            binding.llSetRingtone.visibility = View.GONE
        }

        if (playingPosition == viewHolder.layoutPosition) {
            binding.ivBtnPlay.setImageResource(R.mipmap.qulian_ic_free_ringtone_pause)
        } else {
            binding.ivBtnPlay.setImageResource(R.mipmap.qulian_ic_free_ringtone_play)
        }

        // A missing file is downloaded first, and a failed download shows a toast and stops before
        // the permission check.
        binding.ivSetRingtone.setOnClickListener {
            scope?.launch {
                if (!QuLianRingtoneMgr.isDownloaded(songName)) {
                    val ringtone = QuLianRingtoneMgr.download(songUrl, songName)
                    if (ringtone == null) {
                        ToastUtils.showShort("铃声下载失败, 请稍候重试")
                        return@launch
                    }
                }
                if (checkWriteSettingsPermission()) {
                    QuLianRingtoneMgr.setAsRingtone(songName)
                    ToastUtils.showShort("设置铃声${songName}成功!")
                }
            }
        }

        binding.ivBtnPlay.setOnClickListener {
            // Clicking the playing row stops playback and rebinds it with the play icon.
            if (QuLianRingtoneMgr.isPlaying(songName)) {
                QuLianRingtoneMgr.stop()
                playingPosition = -1
                notifyItemChanged(viewHolder.layoutPosition)
            } else {
                // The old playing row is rebound after playingPosition has moved, so it redraws
                // with the play icon.
                val prevPlayingPosition = playingPosition
                if (prevPlayingPosition != -1) {
                    notifyItemChanged(prevPlayingPosition)
                }
                playingPosition = viewHolder.layoutPosition
                scope?.launch {
                    if (QuLianRingtoneMgr.isDownloaded(songName)) {
                        QuLianRingtoneMgr.play(songName)
                        ToastUtils.showShort("正在试听${songName}")
                    } else {
                        val ringtone = QuLianRingtoneMgr.download(songUrl, songName)
                        if (ringtone == null) {
                            ToastUtils.showShort("铃声下载失败, 请稍候重试")
                            return@launch
                        }
                        QuLianRingtoneMgr.play(songName)
                        ToastUtils.showShort("正在试听${songName}")
                    }
                }

                // The icon changes at once, before the coroutine finishes downloading or starts
                // playback.
                binding.ivBtnPlay.setImageResource(R.mipmap.qulian_ic_free_ringtone_pause)
            }
        }
        binding.root.setOnClickListener {
            toggleSelection(viewHolder.layoutPosition)
        }

    }


    /**
     * With row 2 selected, clicking row 5 rebinds rows 2 and 5. The assignment made after the
     * notify calls still shows, because the rebinds run later during layout.
     */
    private fun toggleSelection(position: Int) {
        if (position == selectedPosition) {
            selectedPosition = -1
            notifyItemChanged(position)
        } else {
            val oldSelectedPosition = selectedPosition
            notifyItemChanged(oldSelectedPosition) // Notify the old selected item to update its UI
            notifyItemChanged(position) // Notify the newly selected item to update its UI
            selectedPosition = position
        }
    }

    /**
     * Rebinds the rows that had either state; this method does not stop playback.
     */
    fun clearSelection() {
        val oldSelectedPosition = selectedPosition
        selectedPosition = -1

        val oldPlayingPosition = playingPosition
        playingPosition = -1

        if (oldSelectedPosition != -1) {
            notifyItemChanged(oldSelectedPosition)
        }
        if (oldPlayingPosition != -1) {
            notifyItemChanged(oldPlayingPosition)
        }
    }
}
