/*
 * Builds a watermark overlay as a FrameLayout whose layout and content view come from a subclass,
 * and gives subclasses shared helpers that write bean values into their TextViews. Construction
 * inflates the layout, lets the subclass look up its views, then stores the content view; a
 * subclass's bindData then calls the set helpers. Most helpers show formatted text when the bean's
 * has-flag is set (and, where checked, the value is non-empty), and hide it otherwise. When a
 * container is passed, its visibility is toggled instead of the TextView's.
 */
package com.obteza.camera.substitute.imagematting.stickerview.watermark

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.obteza.camera.substitute.imagematting.stickerview.bean.ObteZaWaterMarkViewBean

/**
 * Subclasses supply the layout id, the content view id and bindData; the bean given here stays
 * available as a public property.
 */
abstract class ObteZaBaseWaterMarkView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val waterMarkViewBean: ObteZaWaterMarkViewBean
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned at the end of construction, after initViews, so it is initialized once the
     * constructor returns.
     */
    lateinit var viewContent: View

    private val maxNameLength = 5
    private val maxLocationLength = 10

    /**
     * This block runs inside the base constructor, so initViews executes before any subclass
     * property initializers; the two length limits above are declared earlier and are already set.
     */
    init {
        initView()
    }

    private fun initView() {
        // With attachToRoot true, the inflated views become children of this FrameLayout, which
        // lets findViewById below find the content view.
        LayoutInflater.from(context).inflate(getLayoutId(), this,true)
        initViews()
        viewContent = findViewById(getContentViewId())
    }

    /**
     * 初始化子类视图
     */
    abstract fun initViews()
    abstract fun getLayoutId(): Int
    abstract fun getContentViewId(): Int

    /**
     * 绑定数据
     */
    abstract fun bindData(bean: ObteZaWaterMarkViewBean)

    /**
     * Height and weight are handled independently; height 170 gives "身高：170cm" with the label or
     * "170cm" without.
     */
    fun setHeightAndWeightData(
        tvHeight:TextView,
        tvWeight:TextView,
        waterMarkViewBean: ObteZaWaterMarkViewBean,
        withLabel: Boolean = true,
        heightContainer: View? = null, weightContainer: View? = null
    ) {
        if (waterMarkViewBean.hasHeight()) {
            val height = waterMarkViewBean.height()
            tvHeight.text =
                if (withLabel) "身高：" + "${height}cm" else "${height}cm"
            if (heightContainer == null) {
                tvHeight.visibility = View.VISIBLE
            } else {
                heightContainer.visibility = View.VISIBLE
            }
        } else {
            if (heightContainer == null) {
                tvHeight.visibility = View.GONE
            } else {
                heightContainer.visibility = View.GONE
            }
        }
        if (waterMarkViewBean.hasWeight()) {
            val weight = waterMarkViewBean.weight()
            tvWeight.text = if (withLabel) "体重：" + "${weight}kg" else "${weight}kg"
            if (weightContainer == null) {
                tvWeight.visibility = View.VISIBLE
            } else {
                weightContainer.visibility = View.VISIBLE
            }
        } else {
            if (weightContainer == null) {
                tvWeight.visibility = View.GONE
            } else {
                weightContainer.visibility = View.GONE
            }
        }
    }

    /**
     * Despite its name, suffix is placed before the age.
     */
    fun setBabyAge(ageTextView: TextView, waterMarkViewBean: ObteZaWaterMarkViewBean, suffix: String = "·") {
        val age = waterMarkViewBean.age()
        if (!age.isNullOrEmpty() && waterMarkViewBean.hasAge()) {
            ageTextView.text = suffix + age  // 添加前缀图标
            ageTextView.visibility = View.VISIBLE
        } else {
            ageTextView.visibility = View.GONE
        }
    }

    /**
     * Unlike the other helpers, this one always writes the text and never changes visibility.
     */
    fun setBabyName(nameTextView: TextView, waterMarkViewBean: ObteZaWaterMarkViewBean, needAge: Boolean = true) {
        var nameShow: CharSequence? = waterMarkViewBean.name()
        // 处理姓名显示，超过最大字数则显示省略号
        nameShow?.let {
            if (it.length > maxNameLength) {
                // With needAge, truncation happens only when a non-empty age exists; a 7-character
                // name with no age stays whole, but with an age it becomes its first 5 characters
                // plus "...".
                if (needAge) {
                    // 名字超过5个字符且有年龄数据，显示省略号
                    if (waterMarkViewBean.hasAge()) {
                        val age = waterMarkViewBean.age()
                        if (!age.isNullOrEmpty()) {
                            nameShow = it.subSequence(0, maxNameLength).toString() + "..."
                        }
                    }
                } else {
                    // 不需要年龄，只显示省略号
                    nameShow = it.subSequence(0, maxNameLength).toString() + "..."
                }
            }
        }
        nameTextView.text = nameShow
    }

    fun setLocation(textView: TextView, waterMarkViewBean: ObteZaWaterMarkViewBean, isWithTemp: Boolean = false, locationContainer: View? = null) {
        var location: CharSequence? = waterMarkViewBean.location()
        if (!location.isNullOrEmpty() && waterMarkViewBean.hasLocation()) {
            // A 12-character location becomes its first 10 characters plus "..."; the label added
            // when isWithTemp is set comes after truncation, so it does not count toward the
            // limit.
            if (location.length > maxLocationLength) {
                location = location.subSequence(0, maxLocationLength).toString() + "..."
            }
            textView.text = if (isWithTemp) "地点：" + location else location.toString()
            if (locationContainer == null) {
                textView.visibility = View.VISIBLE
            } else {
                locationContainer.visibility = View.VISIBLE
            }
        } else {
            if (locationContainer == null) {
                textView.visibility = View.GONE
            } else {
                locationContainer.visibility = View.GONE
            }
        }
    }

    fun setSex(textView: TextView, waterMarkViewBean: ObteZaWaterMarkViewBean, sexContainer: View? = null) {
        // Only hasSex() decides visibility; sex() is not checked for emptiness.
        if (waterMarkViewBean.hasSex()) {
            textView.apply {
                text = "性别：" + waterMarkViewBean.sex()
                if (sexContainer == null) {
                    visibility = View.VISIBLE
                } else {
                    sexContainer.visibility = View.VISIBLE
                }
            }
        } else {
            if (sexContainer == null) {
                textView.visibility = View.GONE
            } else {
                sexContainer.visibility = View.GONE
            }
        }
    }

    fun setDescription(textView: TextView, waterMarkViewBean: ObteZaWaterMarkViewBean) {
        val description = waterMarkViewBean.description()
        if (!description.isNullOrEmpty() && waterMarkViewBean.hasDescription()) {
            textView.apply {
                text = description
                visibility = View.VISIBLE
            }
        } else {
            textView.visibility = View.GONE
        }
    }

    /**
     * Only the text is set, so visibility stays as the layout defines it; with needTime, date and
     * time are joined by one space.
     */
    fun setDate(textView: TextView, waterMarkViewBean: ObteZaWaterMarkViewBean, needTime: Boolean = true) {
        textView.text = if (needTime) waterMarkViewBean.date()+ " " + waterMarkViewBean.time() else waterMarkViewBean.date()
    }
}
