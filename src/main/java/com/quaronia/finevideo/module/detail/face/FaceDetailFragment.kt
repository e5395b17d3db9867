/*
 * Shows one face-swap template: it loads the template's detail and play auth through the view
 * model, plays or shows a cover preview, lets the user pick face photos, and starts the making
 * screen. initViewAndData passes the arguments to the view model, starts the loads and registers
 * LiveData observers, which redraw the UI whenever the view model publishes. Picking a photo
 * always goes through selectMaterial, then a storage-permission check, then
 * SelectMaterialActivity, and the result comes back in onActivityResult, routed by request code.
 * Single mode uses the face list adapter, while dual mode writes two paths into vm.dualFacePaths.
 * The view model owns the shared state (videoDetail, coverWH, dualFacePaths, the selected face).
 * onDestroyView tears down the event subscription and the player.
 */
package com.quaronia.finevideo.module.detail.face

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.aliyun.vodplayer.media.AliyunPlayAuth
import com.aliyun.vodplayer.media.IAliyunVodPlayer
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.barlibrary.ImmersionBar
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseVBFragment
import com.quaronia.finevideo.databinding.FragmentFaceDetailBinding
import com.quaronia.finevideo.module.detail.face.adapter.SelectedLocalFaceAdapter
import com.quaronia.finevideo.module.detail.face.vm.FaceDetailVM
import com.quaronia.finevideo.module.making.TemplateMakingActivity
import com.quaronia.finevideo.module.videoeffect.VideoEffectTrackInfo
import com.quaronia.finevideo.module.videoeffect.aiface.AIFacePreviewRemoveImgDialog
import com.quaronia.finevideo.mvp.model.bean.LocalFile
import com.quaronia.finevideo.ui.activity.SelectMaterialActivity
import com.quaronia.finevideo.utils.FileUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.launch
import unnamed.AnalyticsTracker
import unnamed.EventBus
import unnamed.EventMessage
import unnamed.FastClickUtils
import unnamed.ImageLoader
import unnamed.LocalFace
import unnamed.OneArgAction
import unnamed.PermissionHelper
import unnamed.SchedulerTransformer
import unnamed.StringUtils
import unnamed.ToastUtils2
import unnamed.Transition
import unnamed.VideoSizeListener
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Also acts as the click listener for its own views and for the face list adapter's item,
 * long-press and child clicks, so every user action is handled in this class.
 */
class FaceDetailFragment : BaseVBFragment<FragmentFaceDetailBinding, FaceDetailVM>(), View.OnClickListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemLongClickListener, BaseQuickAdapter.OnItemChildClickListener {


    /**
     * Starts empty and is filled only by the listLiveData observer, which puts a placeholder at
     * index 0, so adapter positions are one higher than the view model's face list.
     */
    private val selectedAdapter by lazy { SelectedLocalFaceAdapter(arrayListOf()) }
    /**
     * Kept so onDestroyView can dispose it; otherwise the bus callback could still touch the
     * binding after the view is gone.
     */
    private var subscription: Disposable? = null

    companion object {
        /**
         * The two keys written here are the ones read back in initViewAndData and reloadIfEmpty;
         * categoryName may be null.
         */
        fun newInstance(categoryName: String?, templateId: String) =
            FaceDetailFragment().apply {
                arguments = Bundle().apply {
                    putString("templateId", templateId)
                    putString("categoryName", categoryName)
                }
            }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .flymeOSStatusBarFontColor(R.color.white)
            .statusBarDarkFont(false, 0.2f)
            .transparentStatusBar()
            .keyboardEnable(true)
            .init()
    }

    /**
     * The template id and category are handed to the view model before loadVideoDetail is called,
     * and reloadIfEmpty repeats the same order.
     */
    override fun initViewAndData(savedInstanceState: Bundle?) {
        vm.setTemplateId(arguments?.getString("templateId"))
        vm.setCategoryName(arguments?.getString("categoryName"))
        vm.loadVideoDetail()
        vm.loadPlayAuth()
        selectedAdapter.setOnItemClickListener(this)
        selectedAdapter.setOnItemLongClickListener(this)
        selectedAdapter.setOnItemChildClickListener(this)
        binding.rvSelectedMaterial.adapter = selectedAdapter
        binding.ivBack.setOnClickListener(this)
        binding.ivCollect.setOnClickListener(this)
        binding.lavSelectMaterial.setOnClickListener(this)
        binding.btnMake.setOnClickListener(this)
        binding.llFaceListManage.setOnClickListener(this)
        // Code 20001 pauses and blocks the player only once detail has loaded; 20002 resumes it
        // only when its String payload equals this page's video id, so messages meant for other
        // pages are ignored.
        subscription = EventBus.getDefault().register(EventMessage::class.java)
            .compose(SchedulerTransformer())
            .subscribe {
                if (it.code == 20001 && vm.videoDetail != null) {
                    binding.cvvVideo.pause()
                    binding.cvvVideo.isCanPlay = false
                } else if (it.code == 20002 && it.data != null && it.data is String && it.data == vm.getVideoId()) {
                    binding.cvvVideo.start()
                    binding.cvvVideo.isCanPlay = true
                }
            }

        // Null emissions are skipped, so the UI is bound only from real detail data.
        vm.videoDetailLiveData.observe(this@FaceDetailFragment) {
            if (it != null) {
                bindVideoDetail()
            }
        }
        // autoPlay is copied from the view model before playWithAuth so the player knows whether
        // to start on its own; afterwards the preview-loaded event is tracked and a
        // FaceDetailActivity host is told the detail is ready.
        vm.playAuthLiveData.observe(this@FaceDetailFragment) {
            val builder = AliyunPlayAuth.AliyunPlayAuthBuilder()
            builder.setVid(vm.videoDetail?.videoId!!)
            builder.setPlayAuth(it.playAuth)
            binding.cvvVideo.autoPlay = vm.autoPlay
            binding.cvvVideo.playWithAuth(builder.build())
            // 预览加载完毕埋点
            (AnalyticsTracker.getVideoEffectTrackInfo())?.let {
                AnalyticsTracker.track("特效素材预览加载完毕", it)
            }
            if (requireActivity() is FaceDetailActivity) (requireActivity() as FaceDetailActivity).onDetailReady()
        }
        // A false emission is ignored. A true one means a collect toggle finished, and the icon
        // and toast then follow vm.isCollected before event 10017 is posted on the bus.
        vm.isCollectLiveData.observe(this@FaceDetailFragment) {
            if (!it) return@observe
            binding.ivCollect.setImageResource(if (vm.isCollected) R.mipmap.ic_face_detail_collected else R.mipmap.ic_face_detail_uncollect)
            if (vm.isCollected) {
                ToastUtils2.show("收藏成功", requireContext())
                vm.taskFaceDetailEvent("AI特效收藏事件")
            } else {
                ToastUtils2.show("取消收藏", requireContext())
            }
            EventBus.getDefault().post(EventMessage(10017))
        }
        vm.listLiveData.observe(this@FaceDetailFragment) {
            val newList = arrayListOf<LocalFace>()
            if (it.isNotEmpty()) {
                // The placeholder sits at position 0, which onItemClick treats as "add a photo";
                // for faces [A, B] the adapter shows [placeholder, A, B].
                newList.add(LocalFace(-1, "", 0))
                newList.addAll(it)
                if (binding.lavSelectMaterial.isAnimating) {
                    binding.lavSelectMaterial.cancelAnimation()
                }
                selectedAdapter.setNewData(newList)
                // 默认选中第一张人脸
                vm.setSelectedFace(it[0])
                binding.rvSelectedMaterial.visibility = View.VISIBLE
                binding.ivSelectMaterialTips.visibility = View.GONE
                binding.lavSelectMaterial.visibility = View.GONE
                binding.llFaceListManage.visibility = View.VISIBLE
            } else {
                // With no faces, the selection is cleared, the add-photo prompt is shown instead
                // of the list, and the adapter is switched to edit mode.
                if (!binding.lavSelectMaterial.isAnimating) binding.lavSelectMaterial.playAnimation()
                vm.setSelectedFace(null)
                binding.rvSelectedMaterial.visibility = View.INVISIBLE
                binding.lavSelectMaterial.visibility = View.VISIBLE
                binding.ivSelectMaterialTips.visibility = View.VISIBLE
                binding.llFaceListManage.visibility = View.GONE
                selectedAdapter.setEditMode(true)
            }
        }

        // 双人换脸：显示双人换脸容器UI
        vm.isDualFaceLockedLiveData.observe(this@FaceDetailFragment) {
            // Any emitted value switches the page to dual mode; the value itself is not read.
            showDualFaceMode()
        }
        // 双人换脸：加载两张范例图
        vm.dualFaceUsersLiveData.observe(this@FaceDetailFragment) { faces ->
            if (faces.size < 2) return@observe
            // Fewer than two example faces leave both example images as they are; the first face
            // goes to slot 0 and the second to slot 1.
            ImageLoader.loadWithBorder(
                requireContext(),
                faces[0],
                binding.ivDualFaceExample0,
                2f,
                Color.parseColor("#F08BC5")
            )
            ImageLoader.loadWithBorder(
                requireContext(),
                faces[1],
                binding.ivDualFaceExample1,
                2f,
                Color.parseColor("#F08BC5")
            )
        }
    }

    /**
     * 双人换脸模式：展示 clDualFaceContainer，隐藏单人换脸相关UI。
     */
    private fun showDualFaceMode() {
        // Hides every single-face control and shows the dual container; calling it again only
        // replaces the two click listeners.
        binding.lavSelectMaterial.visibility = View.GONE
        binding.rvSelectedMaterial.visibility = View.GONE
        binding.ivSelectMaterialTips.visibility = View.GONE
        binding.llFaceListManage.visibility = View.GONE
        binding.clDualFaceContainer.visibility = View.VISIBLE

        binding.ivDualFaceUser0.setOnClickListener {
            // Request codes 1032 and 1033 are how onActivityResult tells which of the two dual
            // slots the picked photo belongs to.
            selectMaterial(1032)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.ivDualFaceUser1.setOnClickListener {
            selectMaterial(1033)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun reloadIfEmpty() {
        super.reloadIfEmpty()
        // Only the detail is reloaded, and only when none has loaded yet; play auth is not
        // requested again here.
        if (vm.videoDetail == null) {
            vm.setTemplateId(arguments?.getString("templateId"))
            vm.setCategoryName(arguments?.getString("categoryName"))
            vm.loadVideoDetail()
        }
    }

    /**
     * Inflates without the parent container.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentFaceDetailBinding.inflate(inflater)

    /**
     * 绑定视频详情数据到UI控件,并且播放视频
     */
    private fun bindVideoDetail() {
        vm.videoDetail?.run {
            // The track info is stored before any tracking call, because the page-entry event
            // below and later events read it back from AnalyticsTracker; templateType 1 is
            // labelled as video and anything else as image.
            AnalyticsTracker.setVideoEffectTrackInfo(
                VideoEffectTrackInfo(
                    templateLockType,
                    if (templateType == 1) "AI换脸-视频" else "AI换脸-图片",
                    vm.getCategoryName() ?: "",
                    name,
                    vm.getCategoryName() + "-" + name,
                    id
                )
            )

            // 进入页面埋点
            (AnalyticsTracker.getVideoEffectTrackInfo())?.let {
                AnalyticsTracker.track("进入AI特效素材详情页", it)
            }
            // An empty avatar URL falls back to the default avatar loader.
            if (StringUtils.isNotEmpty(userAvatarUrl)) {
                ImageLoader.loadWithPlaceholder(
                    requireContext(),
                    userAvatarUrl,
                    binding.ivAvatar,
                    R.mipmap.ic_mine_default_avatar,
                    R.mipmap.ic_mine_default_avatar
                )
            } else {
                ImageLoader.loadDefaultAvatar(
                    requireContext(),
                    binding.ivAvatar,
                )
            }


            // An empty nickname is replaced with the app name.
            binding.tvNickname.text =
                if (StringUtils.isNotEmpty(userNickname)) userNickname else getString(R.string.app_name)

            binding.ivCollect.setImageResource(if (vm.isCollected) R.mipmap.ic_face_detail_collected else R.mipmap.ic_face_detail_uncollect)
            binding.lavSelectMaterial.playAnimation()
            ImageLoader.loadCover(
                requireContext(),
                0,
                coverUrl,
                coverGifUrl,
                binding.ivCover
            )
            // 加载封面尺寸
            loadCoverSize()
            // 视频播放
            if (vm.ifNeedPlayVideo()) {
                // Video branch. The size listener overwrites coverWH with the video's size, so
                // coverWH holds whichever of the cover bitmap or video size reported last.
                binding.cvvVideo.setMuteMode(false)
                binding.cvvVideo.setMVideoSizeListener(object : VideoSizeListener {
                    override fun onVideoSizeChanged(width: Int, height: Int) {
                        vm.coverWH = width to height
                    }
                })
                binding.cvvVideo.setCacheConfig(true, FileUtils.Companion.ofAliyun(), 60 * 60, 50L)
                binding.cvvVideo.videoScalingMode =
                    IAliyunVodPlayer.VideoScalingMode.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING

                // The cover stays visible until the first frame is drawn, which avoids a blank
                // area while the stream starts.
                binding.cvvVideo.setOnFirstFrameStartListener {
                    binding.ivCover.visibility = View.GONE
                }
                vm.requestPlayAuth()
            } else {
                // Without video, the host is told the detail is ready here, which in the video
                // branch happens in the play-auth observer.
                if (requireActivity() is FaceDetailActivity) (requireActivity() as FaceDetailActivity).onDetailReady()
            }
            binding.ivCollect.visibility = View.VISIBLE
            binding.llUserInfo.visibility = View.VISIBLE
        }
    }

    /**
     * 加载封面尺寸
     */
    private fun loadCoverSize() {
        vm.videoDetail?.run {
            // The GIF cover is preferred when present; for example an empty coverGifUrl falls back
            // to coverUrl.
            val url = if (StringUtils.isEmpty(coverGifUrl)) coverUrl else coverGifUrl
            Glide.with(requireContext()).asBitmap().load(url)
                .into(object : OneArgAction<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        // Filled asynchronously when Glide delivers the bitmap, so coverWH may
                        // still be unset right after bindVideoDetail returns.
                        vm.coverWH = resource.width to resource.height
                    }
                })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only accepted results carrying a localFile extra are handled; the result is dropped if
        // the view is gone or the path is empty.
        if (resultCode == Activity.RESULT_OK && data?.hasExtra("localFile") == true) {
            if (!isViewAlive()) return
            val localFile = data.getSerializableExtra("localFile") as LocalFile
            if (StringUtils.isEmpty(localFile.path)) return
            when (requestCode) {
                1028 -> {
                    // Position 1 is the first real face after the placeholder.
                    selectedAdapter.selectPosition(1)
                }

                1032 -> {
                    // 用户A
                    binding.ivDualFaceReplaceIcon0.visibility = View.VISIBLE
                    // On the first pick the slot's loading animation is stopped and hidden, and
                    // the replace icon is shown.
                    if (binding.lavDualFaceUser0.visibility == View.VISIBLE) {
                        binding.lavDualFaceUser0.cancelAnimation()
                        binding.lavDualFaceUser0.visibility = View.GONE
                    }
                    ImageLoader.loadWithBorder(
                        requireContext(),
                        localFile.path,
                        binding.ivDualFaceUser0,
                        2f,
                        Color.parseColor("#F08BC5")
                    )
                    // Only the first path changes; for example (a, b) becomes (newPath, b).
                    vm.dualFacePaths = localFile.path to vm.dualFacePaths.second
                }

                1033 -> {
                    // 用户B
                    binding.ivDualFaceReplaceIcon1.visibility = View.VISIBLE
                    if (binding.lavDualFaceUser1.visibility == View.VISIBLE) {
                        binding.lavDualFaceUser1.cancelAnimation()
                        binding.lavDualFaceUser1.visibility = View.GONE
                    }
                    ImageLoader.loadWithBorder(
                        requireContext(),
                        localFile.path,
                        binding.ivDualFaceUser1,
                        2f,
                        Color.parseColor("#F08BC5")
                    )
                    // Only the second path changes; for example (a, b) becomes (a, newPath).
                    vm.dualFacePaths = vm.dualFacePaths.first to localFile.path
                }
            }
        }

    }

    override fun onClick(v: View?) {
        // 防抖
        if (vm.videoDetail == null || FastClickUtils.isFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }
        when (v?.id) {
            com.obteza.camera.R.id.iv_back -> {
                vm.taskFaceDetailEvent("AI素材详情页点击返回")
                requireActivity().finish()
            }

            R.id.iv_collect -> {
                // 收藏/取消收藏
                vm.collectOrCancelCollect()
                (AnalyticsTracker.getVideoEffectTrackInfo())?.let {
                    AnalyticsTracker.track("点击收藏模板", it, null)
                }
            }

            R.id.lav_select_material -> {
                selectMaterial(requestCode = 1028)
            }

            com.obteza.camera.R.id.btn_make -> {
                // 发起合成
                vm.commitVideo()
                // commitVideo is called on every make tap before checkGenerateTemplate decides the
                // path.
                if (vm.checkGenerateTemplate()) {
                    val templateId = vm.getTemplateId()
                    // An empty template id shows a refresh toast instead of opening the making
                    // screen; the make and compose events are tracked either way.
                    if (StringUtils.isNotEmpty(templateId)) {
                        TemplateMakingActivity.toTemplateActivity(
                            requireActivity(),
                            templateId,
                            vm.ifNeedPlayVideo()
                        )
                    } else {
                        ToastUtils2.show("模板信息不完善.请刷新重试~", requireContext())
                    }
                    // 点击制作埋点
                    (AnalyticsTracker.getVideoEffectTrackInfo())?.let {
                        AnalyticsTracker.track("AI素材详情页点击制作", it, null)
                    }
                    // 发起合成埋点
                    (AnalyticsTracker.getVideoEffectTrackInfo())?.let {
                        AnalyticsTracker.track("AI特效视频发起合成", it, null)
                    }
                } else {
                    // AI素材详情页点击添加图片埋点
                    (AnalyticsTracker.getVideoEffectTrackInfo())?.let {
                        AnalyticsTracker.track("AI素材详情页点击添加图片", it, null)
                    }
                    // 可能会跳出选择图片的界面，先校验
                    if (vm.checkBeforeShowGallery()) {
                        ToastUtils2.show("请完善您的图片后再制作~", requireContext())
                    } else {
                        selectMaterial(requestCode = 1028)
                    }
                }
            }

            // Compared against the binding's id at runtime rather than a resource constant.
            binding.llFaceListManage.id -> {
                selectedAdapter.toggleEditMode()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun onItemClick(m: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // Position 0 is the placeholder, so it opens the picker; any other position selects that
        // face in the adapter and passes it to the view model.
        if (position == 0) {
            selectMaterial(requestCode = 1028)

            // AI素材详情页点击添加图片埋点
            (AnalyticsTracker.getVideoEffectTrackInfo())?.let {
                AnalyticsTracker.track("AI素材详情页点击添加图片", it, null)
            }
        } else {
            selectedAdapter.selectPosition(position)
            vm.setSelectedFace(selectedAdapter.getSelectedItem())
        }
    }

    /**
     * Always returns true so the long press is consumed; removal happens only if the dialog's
     * button is clicked.
     */
    override fun onItemLongClick(
        adapter: BaseQuickAdapter<*, *>?,
        view: View?,
        position: Int
    ) = AIFacePreviewRemoveImgDialog(
        requireContext(),
        View.OnClickListener { v ->
            onRemoveFaceClick(adapter = adapter, position, v)
        }
    ).showDialog().let { true }

    private fun onRemoveFaceClick(adapter: BaseQuickAdapter<*, *>?, position: Int, v: View) {
        // The item is read again at click time; a null item or one that is not a LocalFace is
        // ignored.
        val data = adapter?.getItem(position)
        if (data != null && data is LocalFace) {
            vm.removeFace(data)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * 用户点击删除按钮
     */
    override fun onItemChildClick(m: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        if (view == null) return
        // Only iv_remove is handled, and it removes the face at once, without the confirmation
        // dialog used for long presses.
        when (view.id) {
            R.id.iv_remove -> {
                val data = m?.getItem(position)
                if (data != null && data is LocalFace) {
                    vm.removeFace(data)
                }
            }
        }
    }


    private fun selectMaterial(requestCode: Int) {
        // Runs in lifecycleScope so the permission prompt can suspend without blocking, and the
        // launch is cancelled with the fragment's lifecycle.
        lifecycleScope.launch {
            if (!checkPermission()) return@launch
            vm.taskFaceDetailEvent("AI素材调起相册选择页面")
            // The last argument is true only for 1028, the single-face list picker, and false for
            // the two dual slots.
            SelectMaterialActivity.start(
                requireActivity(),
                10,
                requestCode,
                requestCode == 1028
            )
        }
    }

    /**
     * 检查写入存储权限，返回是否已授权
     */
    private suspend fun checkPermission(): Boolean =
        suspendCoroutine { continuation ->
            PermissionHelper.requestPermissions(
                requireActivity(),
                arrayListOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                ),
                "权限仅用于获取相册图片进行作品制作，用完即删，不会保留您的人脸照片和数据信息，请知悉",
                {
                    // A continuation from suspendCoroutine may be resumed only once, so exactly
                    // one of these callbacks must run, exactly once.
                    continuation.resume(true)
                },
                {
                    continuation.resume(false)
                },
                true
            )
        }

    override fun onDestroyView() {
        super.onDestroyView()
        // The bus subscription is disposed before the player is released, so no event can restart
        // a released player.
        subscription?.dispose()
        binding.cvvVideo.release()
    }

    override fun onPause() {
        super.onPause()
        // When detail is loaded, isCanPlay is cleared so playback stays blocked; onResume does not
        // set it back, and playback restarts only through the 20002 event.
        vm.isResume = false
        if (vm.videoDetail != null) {
            if (binding.cvvVideo.isPlaying) {
                binding.cvvVideo.pause()
            }
            binding.cvvVideo.isCanPlay = false
        }
    }

    override fun onResume() {
        super.onResume()
        // Only the resumed flag is restored here; playback is not restarted.
        vm.isResume = true
    }
}
