// Stand-in (stubs/): the eUICC library's Application base class, written from this app's callers
// only (the library isn't published anywhere reachable). It holds the app container whose channel
// manager opens the in-memory eUICC chips of this stand-in.
package im.angry.openeuicc

import android.app.Application
import im.angry.openeuicc.di.DefaultAppContainer

open class OpenEuiccApplication : Application() {
    val appContainer by lazy { DefaultAppContainer() }
}
