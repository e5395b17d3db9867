package unnamed

/** Whether a text is null or empty. StringUtil and StringHelper are other names of it. */
object StringUtils {
    fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()

    fun isNotEmpty(text: CharSequence?): Boolean = !isEmpty(text)
}

typealias StringUtil = StringUtils

typealias StringHelper = StringUtils

fun CharSequence?.hasText(): Boolean = StringUtils.isNotEmpty(this)

fun CharSequence?.isNotEmptyText(): Boolean = StringUtils.isNotEmpty(this)

fun CharSequence?.isEmptyText(): Boolean = StringUtils.isEmpty(this)

fun CharSequence?.isTextEmpty(): Boolean = StringUtils.isEmpty(this)
