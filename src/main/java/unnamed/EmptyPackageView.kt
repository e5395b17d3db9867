/*
 * Package fragment for a module and qualified name that always exposes the empty member scope.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor as ModuleNode
import kotlin.reflect.jvm.internal.impl.descriptors.impl.PackageFragmentDescriptorImpl as BasePackageFragment
import kotlin.reflect.jvm.internal.impl.name.FqName as QualifiedName
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

class EmptyPackageView(module: ModuleNode, fqName: QualifiedName) : BasePackageFragment(module, fqName) {
    override fun getMemberScope(): MemberScope.Empty = MemberScope.Empty.INSTANCE
}
