/*
 * Lets the bottom sheet's expand transition run only when a drag should expand the sheet. On each
 * touch event it reads the BottomSheetGroupItem for the pager's current page, the sheet's state
 * and the expand transition. A move disables the transition when that page needs expanding or the
 * sheet is already expanded. Release or cancel re-enables it only once progress is back at zero.
 */
package app.form2.callbacks

import android.view.MotionEvent
import android.view.View
import li.yapp.sdk.R
import li.yapp.sdk.databinding.FragmentForm2InputPagerBinding
import li.yapp.sdk.features.form2.presentation.view.Form2InputPagerFragment
import li.yapp.sdk.features.form2.presentation.view.item.input.BottomSheetGroupItem

/**
 * BottomSheetPager配下のViewのスクロールを監視し、TransitionのEnableを調整する
 */
class BottomSheetTouchListener(
    private val binding: FragmentForm2InputPagerBinding,
    private val fragment: Form2InputPagerFragment,
) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // The cast requires the current pager item to be a BottomSheetGroupItem.
        val currentBottomSheetItem =
            fragment.bottomSheetAdapter.getItem(binding.bottomSheetPager.currentItem) as BottomSheetGroupItem
        // A null LiveData value counts as not expandable.
        val needExpandable = currentBottomSheetItem.needExpandable.value ?: false
        val isExpanded = binding.bottomSheet.currentState == R.id.bottom_sheet_expanded

        val bottomSheetTransition = binding.bottomSheet.getTransition(R.id.transition_bottom_sheet_expand)
        when (event.action) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // This is an exact comparison, so a sheet released partway keeps the transition
                // disabled.
                if (binding.bottomSheet.progress == 0.0f) {
                    bottomSheetTransition.isEnabled = true
                }
            }
            MotionEvent.ACTION_MOVE -> {
                if (needExpandable || isExpanded) {
                    bottomSheetTransition.isEnabled = false
                }
            }
        }
        // Returning false leaves the event unconsumed, so the view still handles it.
        return false
    }
}
