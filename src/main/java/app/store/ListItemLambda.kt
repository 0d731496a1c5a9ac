/*
 * Takes an index, fetches that item from the captured list and returns the captured function's
 * result for it.
 */
package app.store

class ListItemLambda(val function: Any?, val items: Any?, val kind: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val idx = (p1 as Number).toInt()
        val item = (items as List<Any?>)[idx]
        return (function as (Any?) -> Any?).invoke(item)
    }

}
