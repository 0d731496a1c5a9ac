/*
 * Wraps four static per-byte helpers behind one Kotlin Function1, so callers can pass a single
 * lambda-like object whose behaviour is fixed by the mode given at construction.
 */
package com.milerix.android.network;

import kotlin.jvm.functions.Function1;

// Applies one of several per-byte transforms, chosen by mode.
public final class ByteTransformFunction implements Function1 {
    public final int mode;

    public ByteTransformFunction(int mode) {
        this.mode = mode;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // The cast and unboxing require a non-null Byte argument; any other type or null throws
        // here.
        byte byteValue = (Byte) value;
        switch (this.mode) {
            case 0:
                return DynamicKeyManager.formatKeyByte(byteValue);
            case 1:
                return DynamicKeyManager.formatExchangeByte(byteValue);
            case 2:
                return RequestSignatureInterceptor.formatHmacByte(byteValue);
            // Every mode other than 0, 1 or 2, negatives included, falls through to
            // formatNonceByte.
            default:
                return RequestSignatureInterceptor.formatNonceByte(byteValue);
        }
    }
}
