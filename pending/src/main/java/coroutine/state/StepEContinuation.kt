/*
 * Holds the suspended state of stepE; when resumed, invokeSuspend saves the result and calls stepE
 * again with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutine.state

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation of ComposeContentLambdaD.stepE; the sign bit of labelBits marks a resumed call.
class StepEContinuation(
    val owner: ComposeContentLambdaD,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    var machine: ComposeContentLambdaD? = null
    var result: Result<Any?> = Result.success(null)
    var labelBits = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // OR with Int.MIN_VALUE keeps the lower bits intact, so a labelBits of 2 keeps label 2.
        labelBits = labelBits or Int.MIN_VALUE
        return owner.stepE(this)
    }
}
