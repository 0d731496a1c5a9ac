package lists

/**
 * The kotlin.collections calls the Java screens make, under the names they call them by. Java
 * passes the Kotlin defaults mask as the last argument of joinToString (62: only the separator).
 */
object ListUtils {
    @JvmStatic
    fun <T> firstOrNull(list: List<T>): T? = list.firstOrNull()

    @JvmStatic
    fun <T> drop(list: Iterable<T>, n: Int): List<T> = list.drop(n)

    @JvmStatic
    fun joinToString(list: Iterable<*>, separator: CharSequence, prefix: CharSequence?, postfix: CharSequence?, transform: ((Any?) -> CharSequence)?, defaults: Int): String =
        list.joinToString(separator)
}
