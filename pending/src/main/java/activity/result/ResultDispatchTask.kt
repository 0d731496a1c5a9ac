/*
 * Runnable that delivers a result for requestCode when run. kind decides how target and payload
 * are cast and which of three paths runs, so it must match the objects the creator passed in.
 */
package activity.result

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import androidx.activity.result.ActivityResultRegistry
import g.f_2
import h.a_2

/**
 * 按 kind 分派结果：0 交给 [ResultDispatcherHolder] 的回调，1 分发已解析的结果，
 * 其他情况把 IntentSender 异常作为取消结果分发。
 */
class ResultDispatchTask(
    private val requestCode: Int,
    private val kind: Int,
    private val target: Any,
    private val payload: Any?
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                // A kind that does not match the real type of target makes this cast, and the
                // casts below, throw ClassCastException.
                val s = target as ResultDispatcherHolder
                s.callback.onResult(requestCode, payload)
            }
            1 -> {
                val holder = target as ActivityResultRegistry
                val f  = payload as a_2

                val key: String? = holder.a_3.get(requestCode)
                if (key != null) {
                    val entry: f_2? = holder.e.get(key)
                    // If there is no entry, or the entry has no a, the result is stored in f under
                    // the key instead of being delivered.
                    if (entry?.a == null) {
                        holder.g_3.remove(key)
                        holder.f.put(key, f.a)
                    } else {
                        val dispatcher  = entry.a!!
                        // The result is delivered only if the key was still in d, so a repeated
                        // run for the same key delivers nothing.
                        if (holder.d.remove(key))
                        {
                            dispatcher.onActivityResult(f.a)
                        }
                    }
                }
            }
            else -> {
                val registry = target as ActivityResultRegistry
                val e = payload as IntentSender.SendIntentException
                val intent: Intent = Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", e)
                registry.dispatchResult(requestCode, Activity.RESULT_CANCELED, intent)
            }
        }
    }
}
