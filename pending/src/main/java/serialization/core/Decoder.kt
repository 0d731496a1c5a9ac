/*
 * Declares the read side: typed primitive reads, an enum read that yields an index, a nested
 * decoder for inline values and beginStructure for composite values.
 */
package serialization.core

import o4.p_2

interface Decoder {
    fun decodeString(): String
    fun decodeBoolean(): Boolean
    fun decodeInt(): Int
    fun decodeLong(): Long
    fun decodeFloat(): Float
    fun decodeDouble(): Double
    fun decodeChar(): Char
    fun decodeByte(): Byte
    fun decodeShort(): Short
    fun decodeNotNullMark(): Boolean
    fun decodeEnum(enumDescriptor: p_2): Int
    fun decodeInline(descriptor: p_2): Decoder
    fun beginStructure(descriptor: p_2): CompositeDecoder

    /**
     * Hands this decoder to the deserializer, which then chooses which decode calls to make.
     */
    fun decodeSerializableValue(deserializer: m4.a_2): Any? {
        return deserializer.deserialize(this)
    }
}
