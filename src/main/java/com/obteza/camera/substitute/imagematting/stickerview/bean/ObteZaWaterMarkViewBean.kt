/*
 * Holds the watermark's values in private fields and exposes each through a getter. Optional
 * values pair with a has-check that is true exactly when the value was given.
 */
package com.obteza.camera.substitute.imagematting.stickerview.bean

/**
 * What a watermark shows. A value left null is not shown (its has-flag is false); date and time are always shown.
 */
data class ObteZaWaterMarkViewBean(
    private val heightCm: Int? = null,
    private val weightKg: Int? = null,
    private val ageText: String? = null,
    private val nameText: CharSequence? = null,
    private val locationText: String? = null,
    private val sexText: String? = null,
    private val descriptionText: String? = null,
    private val dateText: String = "",
    private val timeText: String = ""
) {
    fun hasHeight(): Boolean = heightCm != null
    /**
     * Returns 0 when no height was given, so callers test hasHeight first; weight() works the same
     * way.
     */
    fun height(): Int = heightCm ?: 0
    fun hasWeight(): Boolean = weightKg != null
    fun weight(): Int = weightKg ?: 0
    fun hasAge(): Boolean = ageText != null
    fun age(): String? = ageText
    /**
     * The name has no has-check; callers see null directly.
     */
    fun name(): CharSequence? = nameText
    fun hasLocation(): Boolean = locationText != null
    fun location(): String? = locationText
    fun hasSex(): Boolean = sexText != null
    fun sex(): String? = sexText
    fun hasDescription(): Boolean = descriptionText != null
    fun description(): String? = descriptionText
    fun date(): String = dateText
    fun time(): String = timeText
}
