/*
 * A shared function value that returns null, whatever its argument.
 */
package esim.ui

/** 单参数 lambda：忽略参数，始终返回 null */
internal object NullFunctionLambda : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return null
    }
}
