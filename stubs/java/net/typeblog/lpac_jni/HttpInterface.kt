// Stand-in (stubs/): the eUICC library's HTTP transport types, written from this app's callers
// only: the response an SM-DP+ gave, with its status code.
package net.typeblog.lpac_jni

interface HttpInterface {
    class HttpResponse(val code: Int)
}
