/*
 * Holds a slot id, port id, name, eid and an optional free-memory string.
 */
package ui.screens.user

data class ChannelInfo(
    val slotId: Int,
    val portId: Int,
    val name: String,
    val eid: String,
    val freeMemory: String?
)
