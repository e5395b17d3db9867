/*
 * The kinds of ConstantValue that ConstantValue.create makes from a reflected annotation argument,
 * each holding the argument's value.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.name.Name

interface Named {
    val name: Name?
}

class EnumValue(name: Name?, val value: Enum<*>) : ConstantValue(name)

class AnnotationValue(name: Name?, val value: java.lang.annotation.Annotation) : ConstantValue(name)

class ArrayValue(name: Name?, val values: Array<Any?>) : ConstantValue(name)

class KClassValue(name: Name?, val value: Class<*>) : ConstantValue(name)

class PrimitiveValue(name: Name?, val value: Any) : ConstantValue(name)
