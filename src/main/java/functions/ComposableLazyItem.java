package functions;

import kotlin.jvm.functions.Function4;

/**
 * The Function4 that the lambda classes implement. It only names their supertype: a field, parameter or
 * cast that can hold any lambda, the library's included, is typed Function4.
 */
public interface ComposableLazyItem extends Function4<Object, Object, Object, Object, Object> {
}
