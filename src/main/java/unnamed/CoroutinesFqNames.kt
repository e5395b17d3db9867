/*
 * Qualified name of the Continuation interface in the experimental coroutines package.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.name.FqName as QualifiedName

val CONTINUATION_FQ_NAME = QualifiedName("kotlin.coroutines.experimental.Continuation")
