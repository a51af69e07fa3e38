/*
 * Declares one method that receives an AtomFragment and fills its injected members.
 */
package li.yapp.sdk.features.atom.presentation.view;

/**
 * Entry point the fragment component implements to inject AtomFragment.
 */
public interface AtomFragment_GeneratedInjector {
  void injectAtomFragment(AtomFragment atomFragment);
}
