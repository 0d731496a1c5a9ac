/*
 * Declares the write side that serializers drive: typed primitive writes, null, enums by index, an
 * inline sub-encoder and beginStructure for composite values. serializersModule is exposed to
 * callers.
 */
package serialization.core

import o4.p_2

/**
 * 序列化格式的编码器接口
 * 定义了所有支持的数据类型的编码方法
 */
interface Encoder {
    val serializersModule : X0.b_2
    /**
     * 编码空值
     */
    fun encodeNull()
    /**
     * 编码字符串值
     */
    fun encodeString(value: String)
    /**
     * 编码布尔值
     */
    fun encodeBoolean(value: Boolean)
    /**
     * 编码字节值
     */
    fun encodeByte(value: Byte)
    /**
     * 编码短整型值
     */
    fun encodeShort(value: Short)
    /**
     * 编码整型值
     */
    fun encodeInt(value: Int)
    /**
     * 编码长整型值
     */
    fun encodeLong(value: Long)
    /**
     * 编码浮点型值
     */
    fun encodeFloat(value: Float)
    /**
     * 编码双精度浮点型值
     */
    fun encodeDouble(value: Double)
    /**
     * 编码字符值
     */
    fun encodeChar(value: Char)

    fun encodeEnum(enumDescriptor: p_2, index: Int)

    fun encodeInline(descriptor: p_2): Encoder

    fun beginStructure(descriptor: p_2): CompositeEncoder

    /**
     * Inverts control: the serializer receives this encoder and calls its methods itself.
     */
    fun encodeSerializableValue(serializer: m4.b_2, value: Any?) {
        serializer.serialize(this, value)
    }

    /**
     * If descriptor.c() is true, the value goes to the serializer even when it is null. Otherwise
     * a null is written with encodeNull and anything else through encodeSerializableValue.
     */
    fun encodeNullableSerializableValue(serializer: m4.b_2, value: Any?) {
        if (serializer.descriptor.c()) {
            encodeSerializableValue(serializer, value)
            return
        }
        if (value == null) {
            encodeNull()
        } else {
            encodeSerializableValue(serializer, value)
        }
    }

}
