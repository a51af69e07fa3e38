/*
 * Hosts the form. It reads the form id from its arguments, lets Form2ViewModel load the form and
 * drive the flow, and swaps child fragments into form2_container as the view model's screen
 * changes. Input pages opened from the list go on the child back stack, so the back callback and
 * the back-stack listeners return to the list. Once the values are sent, a completion view is
 * drawn over the form, and exit pops whichever enclosing back stack holds the form.
 */
package li.yapp.sdk.features.form2.presentation.view

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.form2.callbacks.BackStackEnabledListener
import app.form2.callbacks.ExitScreenRunnable
import app.form2.callbacks.FormAppearanceObserver
import app.form2.callbacks.ViewStateObserver
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.databinding.FragmentForm2Binding
import li.yapp.sdk.databinding.FragmentForm2CompleteBinding
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel.Screen
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel.State

/**
 * The form screen (link api/form2/<form id>): shows the input pages, then the list, then the
 * completion once the values are sent.
 */
@AndroidEntryPoint
class Form2Fragment : Hilt_Form2Fragment() {
    val viewModel: Form2ViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The form id is the last path segment of the "url" argument. For example, "api/form2/123"
        // gives "123", and a missing argument gives an empty id.
        viewModel.formId = Uri.parse(arguments?.getString("url").orEmpty()).lastPathSegment.orEmpty()
        // The view model is added as an observer only after formId is set, so any lifecycle
        // callback it handles already sees the id.
        lifecycle.addObserver(viewModel)
        val callback = `Form2Fragment$onCreate$1`(this)
        // Passing this fragment as the owner removes the callback when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
        childFragmentManager.addOnBackStackChangedListener(BackStackEnabledListener(callback, this))
        // Leaving the input pages opened over the list brings the view model back to the list.
        childFragmentManager.addOnBackStackChangedListener {
            if (childFragmentManager.backStackEntryCount == 0) viewModel.dismissInput()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FragmentForm2Binding = DataBindingUtil.inflate(inflater, R.layout.fragment_form2, container, false)
        // Lets data binding expressions follow LiveData only while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel.appearance.observe(viewLifecycleOwner, FormAppearanceObserver(binding, this))
        viewModel.state.observe(viewLifecycleOwner, binding.ViewStateObserver(this, binding.root))
        // A second observer on the same state shows the completion overlay, and only
        // InputValueSent triggers it.
        viewModel.state.observe(viewLifecycleOwner) { if (it == State.InputValueSent) showComplete(binding) }
        viewModel.screen.observe(viewLifecycleOwner) { showScreen(it) }
        return binding.root
    }

    private fun showScreen(screen: Screen) {
        val fragments = childFragmentManager
        val shown = fragments.findFragmentById(R.id.form2_container)
        when (screen) {
            is Screen.Input -> if (shown !is Form2InputPagerFragment) {
                // replace is used rather than add, so only one child fragment occupies the
                // container.
                val transaction = fragments.beginTransaction().replace(R.id.form2_container, Form2InputPagerFragment())
                // Opened from the list, the pages go back to it.
                if (screen.from != null) transaction.addToBackStack(null)
                transaction.commit()
            }
            is Screen.List, is Screen.Confirm -> if (fragments.backStackEntryCount > 0) {
                fragments.popBackStack()
            } else if (shown !is Form2ListFragment) {
                fragments.beginTransaction().replace(R.id.form2_container, Form2ListFragment()).commit()
            }
            is Screen.Exit -> exit(screen)
            else -> Unit
        }
    }

    private fun showComplete(binding: FragmentForm2Binding) {
        // The completion view is attached to the root and drawn over the form. Making it clickable
        // keeps taps from reaching the form underneath.
        val complete = FragmentForm2CompleteBinding.inflate(layoutInflater, binding.root as ViewGroup, true)
        viewModel.data.value?.appearance?.complete?.let { complete.root.setBackgroundColor(it.backgroundColor) }
        complete.root.isClickable = true
        // Closing sends an Exit with an empty nextScreenUrl.
        complete.closeButton.setOnClickListener { exit(Screen.Exit(nextScreenUrl = "")) }
    }

    /**
     * The ExitScreenRunnable is handed to the main activity before any back stack is popped.
     */
    private fun exit(screen: Screen.Exit) {
        (requireActivity().application as BaseApplication).runOnMainActivity(ExitScreenRunnable(screen))
        // Leaves by the back stack the form (or the screen holding it) was pushed on; a tab's own form stays.
        var holder: Fragment = this
        // For example, a form pushed on a tab's stack pops that entry. A form whose ancestors all
        // have empty back stacks reaches the top and returns without popping.
        while (holder.parentFragmentManager.backStackEntryCount == 0) holder = holder.parentFragment ?: return
        holder.parentFragmentManager.popBackStack()
    }

    companion object
}
