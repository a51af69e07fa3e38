/*
 * Wraps another member scope and answers each lookup by calling getDelegate() at call time, so the
 * subclass decides which scope is used. The classifier lookup and the three name-set getters are
 * final, while function, variable and descriptor lookups stay open for subclasses to override.
 */
package app.scope

import app.descriptors.ClassifierDescriptor
import app.descriptors.DeclarationDescriptor
import app.lookup.LookupLocation
import app.name.Name

/**
 * Member scope that forwards every lookup to the scope returned by [getDelegate].
 */
abstract class ScopeAdapter : MemberScope {
    abstract fun getDelegate(): MemberScope

    final override fun getContributedClassifier(name: Name, lookupLocation: LookupLocation): ClassifierDescriptor? {
        return getDelegate().getContributedClassifier(name, lookupLocation)
    }

    override fun getContributedDescriptors(
        descriptorKindFilter: DescriptorKindFilter,
        function1: (Name) -> Boolean
    ): Collection<DeclarationDescriptor> {
        return getDelegate().getContributedDescriptors(descriptorKindFilter, function1)
    }

    override fun getContributedFunctions(name: Name, lookupLocation: LookupLocation) =
        getDelegate().getContributedFunctions(name, lookupLocation)

    override fun getContributedVariables(name: Name, lookupLocation: LookupLocation) =
        getDelegate().getContributedVariables(name, lookupLocation)

    final override fun getFunctionNames(): Set<Name> {
        return getDelegate().getFunctionNames()
    }

    final override fun getVariableNames(): Set<Name> {
        return getDelegate().getVariableNames()
    }

    final override fun getClassifierNames(): Set<Name> {
        return getDelegate().getClassifierNames()
    }

    /** Follows nested adapters down to the first scope that is not an adapter. */
    fun getUnwrappedScope(): MemberScope {
        // Recurses through chained adapters until a non-adapter scope is found. getDelegate() is
        // called once for the type test and again for the result, so it must return the same scope
        // each time for the answer to be consistent.
        return if (getDelegate() is ScopeAdapter) {
            (getDelegate() as ScopeAdapter).getUnwrappedScope()
        } else {
            getDelegate()
        }
    }
}
