/*
 * A TLS hostname check that defers entirely to the static verifyHostname helper, passing hostname
 * and session through unchanged.
 */
package com.milerix.android.network;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

public final class KeyExchangeHostnameVerifier implements HostnameVerifier {
    @Override // javax.net.ssl.HostnameVerifier
    public final boolean verify(String hostname, SSLSession session) {
        return DynamicKeyManager$performKeyExchange$2.verifyHostname(hostname, session);
    }
}
