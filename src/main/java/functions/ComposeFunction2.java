package functions;

import kotlin.jvm.functions.Function2;

/**
 * The Function2 that the lambda classes implement. It only names their supertype: a field, parameter or
 * cast that can hold any lambda, the library's included, is typed Function2.
 */
public interface ComposeFunction2 extends Function2<Object, Object, Object> {
}
