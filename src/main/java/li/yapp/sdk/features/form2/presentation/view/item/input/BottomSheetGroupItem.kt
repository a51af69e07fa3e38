/*
 * Binds one option group of a bottom sheet into its list and reports whether that list can scroll.
 */
package li.yapp.sdk.features.form2.presentation.view.item.input

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import li.yapp.sdk.databinding.ItemForm2BottomSheetGroupBinding
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

/**
 * One group of a bottom sheet's options; [needExpandable] tells whether its list is longer than
 * the sheet shows, so a drag should scroll it rather than move the sheet.
 */
class BottomSheetGroupItem(
    private val adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>,
    private val sheet: Form2ViewModel.BottomSheet,
) {
    /**
     * Stays false until the check posted by bind has run.
     */
    val needExpandable = MutableLiveData(false)

    fun bind(binding: ItemForm2BottomSheetGroupBinding) {
        val list = binding.recyclerView
        list.setBackgroundColor(sheet.appearance.backgroundColor)
        list.itemAnimator = sheet.itemAnimator
        list.adapter = adapter
        // Posted so the check runs after the list has laid out rows from the new adapter; posting
        // also keeps setValue on the main thread.
        list.post { needExpandable.value = list.canScrollVertically(1) || list.canScrollVertically(-1) }
    }
}
