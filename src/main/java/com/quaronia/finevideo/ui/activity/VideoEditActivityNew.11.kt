/*
 * Loads a video template's config.json on a background thread, turns each asset that has a ui
 * block into a text or image Material, and buckets them by their group value. Each new group gets
 * a sequential index, kept in groupIds so the groups can be walked in order of first appearance.
 * Once loading is done, the main thread sizes the preview container to the template's aspect
 * ratio. It then builds one white FrameLayout of layers per group and schedules
 * rebuildMaterialLayers half a second later.
 */
package com.quaronia.finevideo.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.AsyncTask
import android.os.Handler
import android.util.LongSparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.RelativeLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseActivity
import com.quaronia.finevideo.mvp.model.VideoDetailModel
import com.quaronia.finevideo.mvp.model.bean.ConfigJsonNew
import com.quaronia.finevideo.mvp.model.bean.ImageMaterial
import com.quaronia.finevideo.mvp.model.bean.Material
import com.quaronia.finevideo.mvp.model.bean.TextMaterial
import com.quaronia.finevideo.utils.ArithHelper
import com.quaveren.sxvideoengine.SXPlayerSurfaceView
import org.json.JSONObject
import unnamed.ActivityCallback
import unnamed.FileHelper
import unnamed.HttpCallbackHub
import unnamed.ListContainsHelper
import java.io.File
import kotlin.math.max

class VideoEditActivityNew : BaseActivity(), View.OnClickListener, RadioGroup.OnCheckedChangeListener, BaseQuickAdapter.OnItemClickListener, HttpCallbackHub.HttpResultListener, ActivityCallback {

	private var resultIntent: Intent? = null

	/**
	 * Holds the preview container's measured height in pixels once loading finishes.
	 */
	private var materialCount = 0

	var videoDetail: VideoDetailModel? = null

	private var currentScale = 0f

	private var isEdited = false

	private var selectedIndex = 0

	/**
	 * Maps an asset's group value to its materials. A group appears once no matter how many assets
	 * share it.
	 */
	var materialsByGroup: HashMap<Long, ArrayList<Material>> = HashMap()

	/**
	 * Maps the sequential group index (0, 1, 2…) to the group value used as the key in
	 * materialsByGroup.
	 */
	var groupIds: LongSparseArray<Long> = LongSparseArray()

    private val handler = Handler()

	private inner class MaterialLoadTask : AsyncTask<Void?, Void?, Long>() {
		override fun onPreExecute() {
			showLoading(getString(R.string.loading), false)
		}

		// Returns the number of material groups, or -1 when the config is not supported
		protected override fun doInBackground(vararg parms: Void?): Long {
			// Despite its name, this counts distinct groups and hands out the next group index;
			// its final value is the task's result.
			var aspectRatio = 0L

			// These counters are reset on every run so a reload does not add to the previous
			// template's totals.
			sourceCount = 0
			previewIndex = 0
			materialsByGroup.clear()

			if (isPathValid(videoDetail?.materialPath)) {

				val content = FileHelper.readText("${videoDetail?.materialPath}config.json")

				try {
					val obj = JSONObject(content)
					// A config without ui_version, or one that is not valid JSON, makes the task
					// return -1, which shows the unsupported-material dialog.
					if (!obj.has("ui_version")) {
						return -1
					}

				} catch (e: Exception) {
					e.printStackTrace()
					return -1
				}

				configJson = ListContainsHelper.parseConfig(content)

				if (configJson != null) {
					if (hasItems(configJson!!.snap)) {
						videoDetail?.snap = configJson!!.snap
					}

					if (configJson!!.fps > 0) {
						videoDetail?.fps = configJson!!.fps
					}

					if (hasItems(configJson!!.assets) && hasItems(configJson!!.size)) {
						// size holds the template's pixel width and height; onPostExecute refuses
						// to lay out unless the height is positive.
						videoIndex = configJson!!.size!![0].toInt()
						trackIndex = configJson!!.size!![1].toInt()

						configJson!!.assets?.forEachIndexed { assetIndex, assets ->
							assets.assetIndex = assetIndex
						}

						ListContainsHelper.normalizeAssets(configJson!!.assets!!)

						for (assets in configJson!!.assets ?: emptyList()) {
							val ui: ConfigJsonNew.AssetsBean.UiBean? = assets.ui

							if (ui != null) {
								val material: Material
								if (assets.type == 4) {
									val textMaterial = TextMaterial()
									material = textMaterial
									// Text position and fill are only read when area has exactly
									// four entries. Otherwise the TextMaterial keeps its defaults
									// but still gets the shared fields below.
									if (hasItems(ui.area) && ui.area!!.size == 4) {
										var text: String? = ""
										// A blank default text becomes an empty string rather than
										// null.
										if (!isBlankText(ui.defaultX)) {
											text = ui.defaultX?.trim()
										}
										textMaterial.textPoint = null
										textMaterial.content = text
										textMaterial.max = ui.max
										textMaterial.font = ui.font
										textMaterial.fontSize = ui.size
										textMaterial.fill = ui.fill
										textMaterial.align = ui.align
										textMaterial.startX = ui.area!![0].toInt()
										textMaterial.startY = ui.area!![1].toInt()
										material.width = canvasWidth
										material.height = trackIndex
									}
								} else {
									val imageMaterial = ImageMaterial()
									material = imageMaterial
									// This list is created anew for each asset, so the check below
									// only sees names gathered while scanning for this one asset.
									val links = ArrayList<String>()
									// Position, anchor, scale and editSize must each have exactly
									// two values before any image geometry is copied.
									if (hasItems(ui.p) && ui.p!!.size == 2 && hasItems(ui.a) && ui.a!!.size == 2
										&& hasItems(ui.s) && ui.s!!.size == 2 && ui.editSize != null && hasItems(ui.editSize)
										&& ui.editSize?.size == 2) {
										imageMaterial.startX = ui.p!![0].toFloat()
										imageMaterial.startY = ui.p!![1].toFloat()
										imageMaterial.pivotX = ui.a!![0].toFloat()
										imageMaterial.pivotY = ui.a!![1].toFloat()
										imageMaterial.scaleX = ui.s!![0].toFloat()
										imageMaterial.scaleY = ui.s!![1].toFloat()
										imageMaterial.rotate = ui.r.toFloat()
										imageMaterial.alpha = ui.t
										material.width = ui.editSize!![0].toInt()
										material.height = ui.editSize!![1].toInt()

										// An asset whose linked names were already collected is not counted as another source
										var checked = false
										if (hasItems(assets.link) && assets.link!!.size > 1) {
											for (assets2 in configJson!!.assets!!) {
												if (hasItems(assets2.link) && ListContainsHelper.linksMatch(assets.link, assets2.link)) {
													if (links.contains(assets.name) && links.contains(assets2.name)) {
														checked = true
													} else {
														links.add(assets.name!!)
														links.add(assets2.name!!)
													}
												}
											}
										}
										if (!checked) {
											sourceCount++
										}
									}
								}

								material.area = ui.area
								material.type = assets.type
								material.keyName = assets.name
								material.group = assets.group
								material.assetIndex = assets.assetIndex
								material.uiIndex = assets.uiIndex
								material.uiFile = assets.uiFile
								material.duration = assets.duration
								material.link = assets.link
								material.materialPath = ("${videoDetail?.materialPath}${assets.name}")
								material.originalMaterialPath = "${videoDetail?.materialPath}${File.separator}assets${File.separator}${assets.name}"

								val materials: ArrayList<Material>
								// A repeated group reuses the existing list and takes the group
								// index of its first member. For groups 5, 5, 7 the indices are 0,
								// 0, 1 and the task returns 2.
								if (materialsByGroup.containsKey(assets.group) && hasItems(materialsByGroup[assets.group])) {
									materials = materialsByGroup[assets.group]!!
									material.groupIndex = materials[0].groupIndex
								} else {
									materials = ArrayList()
									material.groupIndex = aspectRatio
									aspectRatio++
								}

								logDebug("*** material.groupIndex = ${material.groupIndex}   material.group = ${material.group}   material.keyName = ${material.keyName}")
								materials.add(material)
								materialsByGroup[assets.group] = materials
								groupIds.put(material.groupIndex, material.group)

								previewIndex++
								startTime = max(startTime, assets.group)

								if (lastTime < 0) {
									lastTime = assets.group
								}
							}
						}
					}
				}
			}
			return aspectRatio
		}

		override fun onPostExecute(aLong: Long) {
			if (aLong == (-1).toLong()) {
				hideLoading()
				showConfirmDialog(null, "当前版本不支持该素材", "确定", { _, _ -> finish() })
			} else {
				// Any missing dimension, no materials, or no positive group value ends in the
				// JSON-error toast and closes the screen.
				if (canvasWidth > 0 && trackIndex > 0 && !materialsByGroup.isEmpty() && startTime > 0) {

					val height = findViewById<FrameLayout>(R.id.fl_container).height
					// The batch import button is shown only when more than one image source was
					// counted.
					if (sourceCount > 1) {
						findViewById<ImageView>(R.id.iv_batch_import).visibility = View.VISIBLE
					} else {
						findViewById<ImageView>(R.id.iv_batch_import).visibility = View.INVISIBLE
					}
					materialCount = height
					// The width is scaled to keep the template's aspect ratio at the container's
					// height. The multiplication comes before the division so truncation happens
					// only once. For a 1080×1920 template and a 960 px container: 1080*960/1920 =
					// 540.
					materialIndex = canvasWidth * materialCount / trackIndex
					// Both scales are rounded to two decimals. With the example above, each is
					// 540/1080 = 960/1920 = 0.5.
					startScale = ArithHelper.divide(materialIndex, canvasWidth, 2).toFloat()
					endScale = ArithHelper.divide(materialCount, trackIndex, 2).toFloat()
					val params = findViewById<FrameLayout>(R.id.fl_container).layoutParams as RelativeLayout.LayoutParams
					params.width = materialIndex
					params.height = materialCount
					findViewById<FrameLayout>(R.id.fl_container).setLayoutParams(params)
					findViewById<SXPlayerSurfaceView>(R.id.player_surface_view).layoutParams.width = materialIndex
					findViewById<SXPlayerSurfaceView>(R.id.player_surface_view).layoutParams.height = materialCount
					val lp = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

					var long = 0L
					// This runs from 0 through the group count inclusive. The last value has no
					// entry in groupIds and is skipped by the indexOfKey check.
					while (long <= aLong) {
						if (groupIds.indexOfKey(long) >= 0 && groupIds.get(long) != null) {
							val materials = materialsByGroup[groupIds[long]!!]

							if (hasItems(materials)) {
								// Materials are sorted before their layers are added, so the sort
								// order decides stacking within the group's layout.
								ListContainsHelper.sortMaterials(materials!!)

								val layout = FrameLayout(applicationContext)
								layout.layoutParams = ViewGroup.LayoutParams(materialIndex, materialCount)
								layout.setBackgroundColor(Color.WHITE)

								for (material in materials) {
									// Types 1 and 3 go through addImageLayer and then
									// bindMaterial. Type 4 does bindMaterial first, then
									// addTextLayer. Any other type gets no layer but still
									// receives the layout size.
									if (material.type == 1 || material.type == 3) {
										if (material is ImageMaterial) {
											addImageLayer(layout, material)
											bindMaterial(material, layout)
										}
									} else if (material.type == 4) {
										if (material is TextMaterial) {
											bindMaterial(material, layout)
											addTextLayer(layout, material)
										}
									}
									material.layoutWidth = materialIndex
									material.layoutHeight = materialCount
								}
								findViewById<FrameLayout>(R.id.fl_container).addView(layout, lp)
							}
						}
						long++
					}

					// rebuildMaterialLayers runs 500 ms later, after the views added here have
					// been posted.
					findViewById<FrameLayout>(R.id.fl_container).postDelayed({ rebuildMaterialLayers() }, 500)
				} else {
					showToast(R.string.toast_material_json_error)
					finish()
				}
			}
		}
	}
}
