/*
 * Provides a base for package fragment descriptors that belong to a module, carry no annotations
 * and no source, and take their simple name from the last segment of the fully qualified name.
 * Subclasses inherit fixed visitor dispatch, a module-typed container and a precomputed text form.
 */
package descriptors.fragments

import org.jetbrains.kotlin.descriptors.DeclarationDescriptorVisitor
import org.jetbrains.kotlin.descriptors.ModuleDescriptor
import org.jetbrains.kotlin.descriptors.PackageFragmentDescriptor
import org.jetbrains.kotlin.descriptors.SourceElement
import org.jetbrains.kotlin.descriptors.annotations.Annotations
import org.jetbrains.kotlin.name.FqName

abstract class AbstractPackageFragment(
        module: ModuleDescriptor,
        final override val fqName: FqName
) : BasePackageFragment(module, Annotations.EMPTY, fqName.shortName(), SourceElement.NO_SOURCE), PackageFragmentDescriptor {
    /**
     * Computed once when the object is built, and returned by toString.
     */
    val description = "package $fqName of $module"

    final override fun getContainingDeclaration(): ModuleDescriptor =
            super.getContainingDeclaration() as ModuleDescriptor

    /**
     * Always dispatches to the package-fragment visit, passing data through unchanged.
     */
    final override fun <R : Any?, D : Any?> accept(visitor: DeclarationDescriptorVisitor<R, D>, data: D): R {
        return visitor.visitPackageFragmentDescriptor(this, data)
    }

    override fun getSource(): SourceElement = SourceElement.NO_SOURCE

    override fun toString() = description
}
