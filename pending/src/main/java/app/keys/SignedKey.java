/*
 * Wraps bytes that ByteCodec decodes from data, and passes its kind and true to KeyBase.
 */
package app.keys;

import codec.ByteCodec;
import keysupport.KeyBase;

public final class SignedKey extends KeyBase {

    public final byte[] bytes;

    public SignedKey(KeyKind kind, byte[] data) {
        super(kind, true);
        this.bytes = ByteCodec.decode(data);
    }
}
