/*
 * Hosts a ViewPager2 of input pages above a bottom sheet, both driven by the Form2ViewModel of the
 * parent Form2Fragment. The page count is read once when the view is created, and swiping is
 * turned off, so pages change only when code sets the current item. The buttons forward taps to
 * the view model, and LiveData keeps their enabled state, the next label and the bottom sheet in
 * step. Each bottomSheet value rebuilds the sheet's pager and starts one coroutine over its action
 * channel, after cancelling the coroutine of the sheet before it.
 */
package li.yapp.sdk.features.form2.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.form2.callbacks.BottomSheetTouchListener
import app.form2.callbacks.MultiTargetObserver
import app.form2.callbacks.ScreenPagerObserver
import app.form2.callbacks.ViewVisibilityAnimator
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.databinding.FragmentForm2InputPagerBinding
import li.yapp.sdk.databinding.ItemForm2BottomSheetGroupBinding
import li.yapp.sdk.features.form2.presentation.view.item.input.BottomSheetGroupItem
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

/** Pages through the input pages of a form; picks are made in its bottom sheet. */
@AndroidEntryPoint
class Form2InputPagerFragment : Hilt_Form2InputPagerFragment() {
    /** The pages; [selectedPosition] is the page last told it is shown. */
    class PageFragmentAdapter(fragment: Fragment, pageCount: Int) : FragmentStateAdapter(fragment) {
        @JvmField
        var selectedPosition = -1

        /**
         * Holding the pages weakly keeps this adapter from keeping alive a page
         * FragmentStateAdapter has dropped. get() can therefore return null, and a slot stays
         * empty until createFragment runs for that position.
         */
        @JvmField
        val pageFragments: Array<WeakReference<Form2InputPageFragment>> = Array(pageCount) { WeakReference(null) }

        /**
         * The count is fixed at construction, so a different page count needs a new adapter.
         */
        override fun getItemCount() = pageFragments.size

        /**
         * Every creation overwrites the slot, so a page recreated after removal is found again.
         */
        override fun createFragment(position: Int) =
            Form2InputPageFragment.newInstance(position).also { pageFragments[position] = WeakReference(it) }
    }

    /** The groups of the open bottom sheet, one pager page each. */
    inner class BottomSheetAdapter(
        private val binding: FragmentForm2InputPagerBinding,
        private val items: List<BottomSheetGroupItem>,
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        fun getItem(position: Int) = items[position]

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val page = ItemForm2BottomSheetGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            page.recyclerView.layoutManager = LinearLayoutManager(parent.context)
            // Each group's list gets a touch listener that holds the whole pager binding and this
            // fragment.
            page.recyclerView.setOnTouchListener(BottomSheetTouchListener(binding, this@Form2InputPagerFragment))
            return PageHolder(page)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Filling the page's list is left to the group item.
            items[position].bind((holder as PageHolder).page)
        }
    }

    class PageHolder(val page: ItemForm2BottomSheetGroupBinding) : RecyclerView.ViewHolder(page.root)

    /**
     * Assigned only by showBottomSheet for a non-null sheet. Reading it earlier throws, as it is
     * lateinit.
     */
    lateinit var bottomSheetAdapter: BottomSheetAdapter

    /**
     * The collector of the current sheet's action channel. It is cancelled whenever a new sheet
     * value arrives.
     */
    private var bottomSheetJob: Job? = null

    /**
     * Read on every access. The cast throws unless the parent is Form2Fragment.
     */
    private val viewModel: Form2ViewModel
        get() = (requireParentFragment() as Form2Fragment).viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentForm2InputPagerBinding.inflate(inflater, container, false)
        // Captured once, so the click lambdas below use this local and never go through
        // requireParentFragment.
        val viewModel = viewModel
        // 0 when data is not loaded yet. The count is not read again later, so the pager keeps it.
        val pageCount = viewModel.data.value?.pages?.size ?: 0
        // Falls back to color 0, which is fully transparent, when no input appearance is set.
        binding.root.setBackgroundColor(viewModel.data.value?.appearance?.input?.backgroundColor ?: 0)
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = PageFragmentAdapter(this, pageCount)
        binding.pageIndicator.pageCount = pageCount
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Posted, so the work runs after onPageSelected returns rather than inside it.
                binding.viewPager.post(app.ui.listeners.SwitchRunnable(position, 1, binding))
            }
        })
        viewModel.screen.observe(viewLifecycleOwner, ScreenPagerObserver(binding, this))
        viewModel.keyboardAccessoryViews.observe(viewLifecycleOwner, MultiTargetObserver(0, binding))
        viewModel.prevButtonEnabled.observe(viewLifecycleOwner) { binding.prevButton.isEnabled = it }
        viewModel.nextButtonEnabled.observe(viewLifecycleOwner) { binding.nextButton.isEnabled = it }
        // A second observer of nextButtonEnabled animates the button bar, using the hidden offset
        // from the resources.
        viewModel.nextButtonEnabled.observe(
            viewLifecycleOwner,
            ViewVisibilityAnimator(binding.nextButtonBar, resources.getDimension(R.dimen.form2_bar_hidden_offset)),
        )
        viewModel.nextButtonLabel.observe(viewLifecycleOwner) { binding.nextButton.text = it }
        // A null value hides the sheet; see showBottomSheet.
        viewModel.bottomSheet.observe(viewLifecycleOwner) { showBottomSheet(binding, it) }
        binding.prevButton.setOnClickListener { viewModel.moveToPrevInput() }
        binding.nextButton.setOnClickListener { viewModel.moveToNextInput() }
        binding.closeButton.setOnClickListener { viewModel.close() }
        binding.skipButton.setOnClickListener { viewModel.skipFormInput() }
        // Taps that reach the sheet's root view rather than its children hide the sheet.
        binding.bottomSheet.setOnClickListener { viewModel.hideBottomSheet() }
        return binding.root
    }

    private fun showBottomSheet(binding: FragmentForm2InputPagerBinding, sheet: Form2ViewModel.BottomSheet?) {
        // Cancelled first, also for a null value, so an old channel no longer drives a sheet that
        // was replaced or hidden.
        bottomSheetJob?.cancel()
        if (sheet == null) {
            binding.bottomSheet.visibility = View.GONE
            return
        }
        // One group item per adapter of the sheet, each given the whole sheet.
        bottomSheetAdapter = BottomSheetAdapter(binding, sheet.adapters.map { BottomSheetGroupItem(it, sheet) })
        binding.bottomSheetPager.adapter = bottomSheetAdapter
        // A new mediator is attached for each sheet. Tab titles come from groupLabels by position,
        // so it needs a label for every adapter.
        TabLayoutMediator(binding.bottomSheetTabs, binding.bottomSheetPager) { tab, position ->
            tab.text = sheet.groupLabels[position]
        }.attach()
        // For example, two labels show the tabs and a single label hides them.
        binding.bottomSheetTabs.visibility = if (sheet.groupLabels.size > 1) View.VISIBLE else View.GONE
        // Resets the motion to its start state before the sheet appears, the same state a Collapse
        // with a message returns to.
        binding.bottomSheet.progress = 0f
        binding.bottomSheet.visibility = View.VISIBLE
        // Without a channel the sheet is shown, but nothing expands or collapses it from the view
        // model.
        val channel = sheet.actionChannel ?: return
        bottomSheetJob = viewLifecycleOwner.lifecycleScope.launch {
            // The loop ends when the channel is closed, when the next sheet cancels the job, or
            // when the view's lifecycle scope ends.
            for (action in channel) {
                when (action) {
                    // A collapse with a message keeps the sheet open, small, and tells why.
                    is Form2ViewModel.BottomSheet.Action.Collapse -> if (action.message.isEmpty()) {
                        // An empty message means a plain collapse, which hides the sheet
                        // completely.
                        viewModel.hideBottomSheet()
                    } else {
                        binding.bottomSheet.transitionToStart()
                        Toast.makeText(requireContext(), action.message, Toast.LENGTH_SHORT).show()
                    }
                    is Form2ViewModel.BottomSheet.Action.Expand -> binding.bottomSheet.transitionToEnd()
                }
            }
        }
    }

    companion object
}
