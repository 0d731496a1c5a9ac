/*
 * Wraps private key parameters and optional attributes as a standard Java private key. Equality
 * and hashing both come from the parameters' own encoding, so two keys with the same parameters
 * but different attributes compare equal. The encoded form is built as PKCS#8 private key info
 * from the parameters and attributes, and getEncoded returns null if that encoding throws.
 */
package crypto.sphincs;

import codec.ByteCodec;

import java.io.IOException;
import java.security.Key;
import java.security.PrivateKey;
import java.util.Arrays;

import asn1.AttributeSet;
import sphincsparams.SphincsPrivateParams;

public final class SphincsPrivateKey implements PrivateKey, Key {
    /**
     * Both fields are transient, so default Java serialization skips them.
     */
    public transient AttributeSet attributes;
    public transient SphincsPrivateParams keyParameters;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SphincsPrivateKey) {
            SphincsPrivateKey sphincsPrivateKey = (SphincsPrivateKey) obj;
            // Only keyParameters take part in the comparison; attributes are ignored.
            return Arrays.equals(this.keyParameters.getEncoded(), sphincsPrivateKey.keyParameters.getEncoded());
        }
        return false;
    }

    @Override // java.security.Key
    public final String getAlgorithm() {
        return "SPHINCS+";
    }

    @Override // java.security.Key
    public final byte[] getEncoded() {
        try {
            return keyinfo.DownloadState.createPrivateKeyInfo(this.keyParameters, this.attributes).getEncoded();
        } catch (IOException unused) {
            // An encoding failure is reported as null rather than as an exception.
            return null;
        }
    }

    @Override // java.security.Key
    public final String getFormat() {
        return "PKCS#8";
    }

    @Override
    public final int hashCode() {
        return ByteCodec.hash(this.keyParameters.getEncoded());
    }
}
