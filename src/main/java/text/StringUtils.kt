package text

/**
 * The kotlin.text calls of the form checks, under the names the screens call them by. Java passes
 * the Kotlin defaults mask as the last argument of split.
 */
object StringUtils {
    @JvmStatic
    fun isBlank(value: CharSequence): Boolean = value.isBlank()

    @JvmStatic
    fun isNotNullOrBlank(value: CharSequence?): Boolean = !value.isNullOrBlank()

    @JvmStatic
    fun contains(value: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = value.contains(other, ignoreCase)

    @JvmStatic
    fun containsIgnoreCase(value: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = value.contains(other, ignoreCase)

    @JvmStatic
    fun endsWith(value: String, suffix: String, ignoreCase: Boolean): Boolean = value.endsWith(suffix, ignoreCase)

    /** split(delimiters) with ignoreCase and limit left at their defaults (the mask 6 the callers pass). */
    @JvmStatic
    fun split(value: CharSequence, delimiters: Array<String>, defaults: Int): List<String> = value.split(*delimiters)

    /** A field's input is valid when it holds more than blanks. */
    @JvmStatic
    fun validateInput(value: String): Boolean = value.isNotBlank()
}
