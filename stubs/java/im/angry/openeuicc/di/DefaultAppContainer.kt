// Stand-in (stubs/): the eUICC library's app container, written from this app's callers only. It
// gives out one channel manager per application.
package im.angry.openeuicc.di

import im.angry.openeuicc.core.EuiccChannelManager

class DefaultAppContainer {
    val euiccChannelManager by lazy { EuiccChannelManager() }
}
