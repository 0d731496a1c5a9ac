/*
 * Has the same shape as SignedKey, but passes false to KeyBase alongside the kind and the bytes
 * decoded by ByteCodec.
 */
package app.keys;

import codec.ByteCodec;
import keysupport.KeyBase;

public final class UnsignedKey extends KeyBase {

    public final byte[] bytes;

    public UnsignedKey(KeyKind kind, byte[] data) {
        super(kind, false);
        this.bytes = ByteCodec.decode(data);
    }
}
