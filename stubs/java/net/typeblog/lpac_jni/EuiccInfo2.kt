// Stand-in (stubs/): the chip information an in-memory eUICC chip reports, written from this app's
// callers only: the free memory, in bytes.
package net.typeblog.lpac_jni

/**
 * Only freeNvram is kept here; the library's EuiccInfo2 also reports free RAM and the chip's
 * version data.
 */
class EuiccInfo2(val freeNvram: Int)
