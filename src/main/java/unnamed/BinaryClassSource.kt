package unnamed

import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader
import kotlin.reflect.jvm.internal.impl.name.ClassId

/**
 * A compiled class read as Kotlin binary: where it lies, its id, its Kotlin header, and its members and class
 * annotations replayed to kotlin-reflect's visitors.
 */
interface BinaryClassSource {
    fun getLocation(): String

    fun getClassId(): ClassId

    fun getClassHeader(): KotlinClassHeader

    fun visitMembers(visitor: MemberVisitor, bytes: ByteArray?)

    fun visitClassAnnotations(visitor: AnnotationVisitor, bytes: ByteArray?)

    interface MemberVisitor : KotlinJvmBinaryClass.MemberVisitor

    interface AnnotationVisitor : KotlinJvmBinaryClass.AnnotationVisitor
}
