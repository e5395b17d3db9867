package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClass;
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass;

/**
 * Replays a loaded class's annotations and members to kotlin-reflect's visitors, through kotlin-reflect's own reader
 * of loaded classes. That reader takes only classes with a Kotlin header; a class without one gives no header to
 * unnamed.ReflectKotlinClass.create either, so nothing else ever asks for its annotations or members.
 */
public final class ReflectClassStructure {
    private ReflectClassStructure() {
    }

    public static void visitClassAnnotations(Class<?> klass, KotlinJvmBinaryClass.AnnotationVisitor visitor) {
        ReflectKotlinClass loaded = ReflectKotlinClass.Factory.create(klass);
        if (loaded != null) {
            loaded.loadClassAnnotations(visitor, null);
        }
    }

    public static void visitClassMembers(Class<?> klass, KotlinJvmBinaryClass.MemberVisitor visitor) {
        ReflectKotlinClass loaded = ReflectKotlinClass.Factory.create(klass);
        if (loaded != null) {
            loaded.visitMembers(visitor, null);
        }
    }
}
