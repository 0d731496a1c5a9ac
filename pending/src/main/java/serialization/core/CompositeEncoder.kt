/*
 * Declares how a structure's elements are written one at a time, each addressed by a descriptor
 * and an element index. Primitives have their own typed methods, nested values go through a
 * serializer with encodeSerializableElement or encodeNullableSerializableElement, and endStructure
 * closes the structure with the same descriptor. Some methods take a p_2 descriptor and others an
 * X_2.
 */
package serialization.core

import o4.p_2

import q4.X_2

interface CompositeEncoder {
    fun endStructure(descriptor: p_2)

    /**
     * Returns true unless an implementer overrides it, so by default elements equal to their
     * defaults are still passed to the encode calls.
     */
    fun shouldEncodeElementDefault(descriptor: p_2): Boolean = true

    fun encodeBooleanElement(descriptor: p_2, index: Int, value: Boolean)

    fun encodeByteElement(descriptor: X_2, index: Int, value: Byte)

    fun encodeShortElement(descriptor: X_2, index: Int, value: Short)

    /**
     * Unlike its siblings, the descriptor comes last here, so callers must pass index and value
     * first.
     */
    fun encodeIntElement(index: Int, value: Int, descriptor: p_2)

    fun encodeLongElement(descriptor: p_2, index: Int, value: Long)

    fun encodeFloatElement(descriptor: X_2, index: Int, value: Float)

    fun encodeDoubleElement(descriptor: p_2, index: Int, value: Double)

    fun encodeCharElement(descriptor: X_2, index: Int, value: Char)

    fun encodeStringElement(descriptor: p_2, index: Int, value: String)

    fun encodeInlineElement(descriptor: X_2, index: Int): Encoder

    fun encodeNullableSerializableElement(
        descriptor: p_2,
        index: Int,
        serializer: m4.b_2,
        value: Any?
    )

    fun encodeSerializableElement(
        descriptor: p_2,
        index: Int,
        serializer: m4.b_2,
        value: Any?
    )
}
