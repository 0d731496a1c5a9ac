/*
 * Wraps public key parameters as a standard Java public key with X.509 encoding. Equality and
 * hashCode are both computed over the same bytes, the seed followed by the root, so the two stay
 * consistent. The algorithm name joins a fixed prefix with the parameter set's name. getEncoded
 * returns null when encoding throws.
 */
package crypto.sphincs;

import codec.ByteCodec;
import codec.StringCodec;

import sphincsparams.SphincsPublicParams;

import java.io.IOException;
import java.security.Key;
import java.security.PublicKey;
import java.util.Arrays;

public final class SphincsPublicKey implements PublicKey, Key {
    public transient SphincsPublicParams keyParameters;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SphincsPublicKey) {
            SphincsPublicKey sphincsPublicKey = (SphincsPublicKey) obj;
            sphincsdata.PublicKeyData publicKeyData = this.keyParameters.publicKeyData;
            // Seed then root joined into one array. Keys whose parameter sets differ but whose
            // seed and root bytes match compare equal.
            byte[] encoded = ByteCodec.concat(publicKeyData.seed, publicKeyData.root);
            sphincsdata.PublicKeyData otherKeyData = sphincsPublicKey.keyParameters.publicKeyData;
            return Arrays.equals(encoded, ByteCodec.concat(otherKeyData.seed, otherKeyData.root));
        }
        return false;
    }

    @Override // java.security.Key
    public final String getAlgorithm() {
        // The parameter set's name is converted to text and appended; the cast requires the
        // parameters field to hold a SphincsParameterSet.
        return "SPHINCS+-".concat(StringCodec.toText(((sphincsparams.SphincsParameterSet) this.keyParameters.parameters).name));
    }

    @Override // java.security.Key
    public final byte[] getEncoded() {
        try {
            return common.StringResources.encodePublicKey(this.keyParameters).getEncoded();
        } catch (IOException unused) {
            // An encoding failure becomes null instead of an exception.
            return null;
        }
    }

    @Override // java.security.Key
    public final String getFormat() {
        return "X.509";
    }

    @Override
    public final int hashCode() {
        sphincsdata.PublicKeyData publicKeyData = this.keyParameters.publicKeyData;
        // Same bytes as equals, keeping hashCode consistent with it.
        return ByteCodec.hash(ByteCodec.concat(publicKeyData.seed, publicKeyData.root));
    }
}
