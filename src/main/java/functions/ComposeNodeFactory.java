package functions;

import kotlin.jvm.functions.Function0;

/**
 * The Function0 that the lambda classes implement. It only names their supertype: a field, parameter or
 * cast that can hold any lambda, the library's included, is typed Function0.
 */
public interface ComposeNodeFactory extends Function0<Object> {
}
