/*
 * Wraps a reflected annotation argument in a typed ConstantValue, testing for enum, then
 * annotation, array and class, and falling back to PrimitiveValue.
 */
package unnamed

import java.lang.annotation.Annotation
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt.isEnumClassOrSpecializedEnumEntryClass
import kotlin.reflect.jvm.internal.impl.name.Name

sealed class ConstantValue constructor(override val name: Name?) : Named {

    companion object ConstantFactory {
        fun create(value: Any, name: Name?): ConstantValue {
            @Suppress("UNCHECKED_CAST")
            return when {
                isEnumClassOrSpecializedEnumEntryClass(value::class.java) -> EnumValue(name, value as Enum<*>)
                value is Annotation -> AnnotationValue(name, value)
                // The unchecked cast accepts any object array, for example a String array, as
                // Array<Any?>, because JVM object arrays are covariant.
                value is Array<*> -> ArrayValue(name, value as Array<Any?>)
                value is Class<*> -> KClassValue(name, value)
                else -> PrimitiveValue(name, value)
            }
        }
    }
}
