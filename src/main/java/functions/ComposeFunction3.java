package functions;

import kotlin.jvm.functions.Function3;

/**
 * The Function3 that the lambda classes implement. It only names their supertype: a field, parameter or
 * cast that can hold any lambda, the library's included, is typed Function3.
 */
public interface ComposeFunction3 extends Function3<Object, Object, Object, Object> {
}
