/*
 * Adapts an already loaded Java class to BinaryClassSource by using reflection instead of
 * class-file bytes. create runs the class's annotations through a header visitor and returns null
 * when no Kotlin header results, so only classes that carry one get wrapped. Members and
 * annotations are replayed from the live class by ReflectClassStructure, and the bytes argument is
 * ignored. Equality and hashing depend on the wrapped Class alone.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.ReadKotlinClassHeaderAnnotationVisitor

class ReflectKotlinClass private constructor(
    private val klass: Class<*>,
    private val header: KotlinClassHeader
) : BinaryClassSource {

    companion object Factory {
        fun create(klass: Class<*>): ReflectKotlinClass? {
            val visitor = ReadKotlinClassHeaderAnnotationVisitor()
            ReflectClassStructure.visitClassAnnotations(klass, visitor)
            val header = visitor.createHeaderWithDefaultMetadataVersion() ?: return null
            return ReflectKotlinClass(klass, header)
        }
    }

    /**
     * Turns a binary class name into a resource path, so a.b.C becomes a/b/C.class. Nested classes
     * keep their $ because only dots are replaced.
     */
    override fun getLocation() = klass.name.replace('.', '/') + ".class"

    override fun getClassId() = ReflectClassUtilKt.getClassId(klass)

    val javaClass: Class<*>
        get() = klass

    override fun getClassHeader() = header

    override fun visitMembers(visitor: BinaryClassSource.MemberVisitor, bytes: ByteArray?) {
        ReflectClassStructure.visitClassMembers(klass, visitor)
    }

    override fun visitClassAnnotations(visitor: BinaryClassSource.AnnotationVisitor, bytes: ByteArray?) {
        ReflectClassStructure.visitClassAnnotations(klass, visitor)
    }

    override fun equals(other: Any?): Boolean = other is ReflectKotlinClass && klass == other.klass

    override fun hashCode(): Int = klass.hashCode()

    override fun toString(): String = "${ReflectKotlinClass::class.java.name}: $klass"
}
