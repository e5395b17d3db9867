/*
 * Qualified name of the Continuation interface in the experimental coroutines package.
 */
package unnamed

val CONTINUATION_FQ_NAME = QualifiedName("kotlin.coroutines.experimental.Continuation")
