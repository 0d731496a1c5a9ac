// Stand-in (stubs/): a profile installed on an in-memory eUICC chip, written from this app's
// callers only.
package net.typeblog.lpac_jni

data class LocalProfileInfo(
    val iccid: String,
    val state: State,
    val name: String?,
    val nickName: String?,
    val providerName: String?,
) {
    enum class State { Enabled, Disabled }
}
