/*
 * Builds one page of a form as a RecyclerView. onCreateView observes the view model's pages, and
 * rows turns the page at the argument index into text rows, image rows and input items bound to
 * the view model. rows also refills componentItems and rowComponents. onSelected uses
 * rowComponents to find the list position of the focused component and scroll there. The barcode
 * collector uses componentItems to check that a scan target lives on this page. The view model is
 * reached through the grandparent Form2Fragment, so a page must sit exactly two fragment levels
 * below it.
 */
package li.yapp.sdk.features.form2.presentation.view

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.form2.callbacks.SmoothScrollRunnable
import app.form2.callbacks.updateCurrentLocation
import color.lab.callbacks.SwitchingCallback
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.databinding.ItemForm2ImageComponentBinding
import li.yapp.sdk.databinding.ItemForm2TextComponentBinding
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderActivity
import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo
import li.yapp.sdk.features.form2.domain.entity.components.ComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.ImageComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputAddressComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputNameComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputShopSelectComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.TextComponentInfo
import li.yapp.sdk.features.form2.presentation.view.item.BindingAdapter
import li.yapp.sdk.features.form2.presentation.view.item.input.BaseInputComponentItem
import li.yapp.sdk.features.form2.presentation.view.item.input.InputAddressComponentItem
import li.yapp.sdk.features.form2.presentation.view.item.input.InputDateComponentItem
import li.yapp.sdk.features.form2.presentation.view.item.input.InputNameComponentItem
import li.yapp.sdk.features.form2.presentation.view.item.input.InputSelectComponentItem
import li.yapp.sdk.features.form2.presentation.view.item.input.InputTextComponentItem
import li.yapp.sdk.features.form2.presentation.view.item.toRow
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

/** One input page of a form; asks for the camera and location permissions its inputs need. */
@AndroidEntryPoint
class Form2InputPageFragment : Hilt_Form2InputPageFragment() {
    /**
     * Set by the Hilt base class during onAttach, so it can be used from onAttach on.
     */
    @Inject
    lateinit var permissionManager: PermissionManager

    /** The list of the page's inputs while its view exists. */
    @JvmField
    var recyclerView: RecyclerView? = null

    /** The items of the page's inputs, and the key of the text input a barcode scan is for. */
    @JvmField
    val componentItems = ArrayList<BaseInputComponentItem<*>>()

    /**
     * Written only by the ScanBarcode collector, right before barcodeLauncher is launched, and
     * left as is afterwards.
     */
    @JvmField
    var pendingBarcodeKey: String = ""

    /** Results of the location-settings resolution screen. */
    val locationSettingResolutionResult = MutableSharedFlow<ActivityResult>(extraBufferCapacity = 1)

    /**
     * Registered while the fragment is being constructed, as registerForActivityResult requires it
     * to be called before the fragment is created.
     */
    val locationSettingResolutionLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
            // tryEmit never blocks the callback. With one extra buffer slot a result can wait for
            // a slow collector, but a result emitted while nobody collects is dropped.
            locationSettingResolutionResult.tryEmit(it)
        }

    // The read code is put into the pending text input.
    @Suppress("UNCHECKED_CAST")
    private val barcodeLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        SwitchingCallback(6, this) as ActivityResultCallback<ActivityResult>,
    )

    /**
     * Read on every access. The parent of a page is the pager fragment and its parent must be
     * Form2Fragment. Any other chain throws from requireParentFragment or from the cast.
     */
    private val viewModel: Form2ViewModel
        get() = (requireParentFragment().requireParentFragment() as Form2Fragment).viewModel

    /**
     * Set only through newInstance. requireArguments throws when there are no arguments, and
     * getInt gives 0 when the key is absent.
     */
    private val index: Int
        get() = requireArguments().getInt(ARGS_INDEX)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = RecyclerView(inflater.context)
        val padding = resources.getDimensionPixelSize(R.dimen.form2_page_padding)
        list.setPadding(padding, 0, padding, 0)
        list.layoutManager = LinearLayoutManager(inflater.context)
        // Kept so smoothScrollTo can post to the list. onDestroyView clears it again.
        recyclerView = list
        // Every new pages value builds a fresh adapter, which reruns rows. A null list, or an
        // index past its end, leaves the current adapter in place.
        viewModel.pages.observe(viewLifecycleOwner) { pages ->
            pages?.getOrNull(index)?.let { list.adapter = BindingAdapter(rows(it, list)) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels the collector when the view drops below STARTED and
            // restarts it on return, so scan requests are handled only while this page is started.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.viewAction.collect { action ->
                    val scan = action as? Form2ViewModel.ViewAction.ScanBarcode ?: return@collect
                    val target = scan.target
                    // The target is matched by identity against this page's text input items. A
                    // page that does not hold it returns before consuming, which leaves the action
                    // for the page that does.
                    if (componentItems.none { (it as? InputTextComponentItem)?.componentInfo === target }) return@collect
                    // Consumed before the scanner starts. The collector is cancelled when the
                    // scanner screen stops this page and restarts when the page is started again.
                    viewModel.consumeViewAction()
                    pendingBarcodeKey = target.key
                    barcodeLauncher.launch(
                        YLBarcodeReaderActivity.createIntent(requireContext(), "")
                            .putExtra(YLBarcodeReaderActivity.EX_BARCODE_FORMATS, scan.availableBarcodeTypes)
                    )
                }
            }
        }
        return list
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The list belongs to the destroyed view. With it null, smoothScrollTo does nothing until
        // the next onCreateView.
        recyclerView = null
    }

    /**
     * The text, image and input components of the page, in the order rows reads them. onSelected
     * turns the focused component into a list position through indexOf on this list.
     */
    private var rowComponents: List<ComponentInfo> = emptyList()

    /**
     * Posting runs the scroll on a later turn of the main thread, not inside the caller. When no
     * view exists, recyclerView is null and nothing is posted, so onStop is never called.
     */
    fun smoothScrollTo(position: Int, onStop: () -> Unit) {
        recyclerView?.post(SmoothScrollRunnable(this, position, onStop))
    }

    /**
     * The page is the one shown now: it scrolls to the input opened from the list, and a page that
     * picks shops looks for the nearest.
     */
    fun onSelected() {
        // Returns early when the data is not loaded or the index is beyond the page count.
        val page = viewModel.data.value?.pages?.getOrNull(index) ?: return
        // -1 when nothing is focused or the focused component is not on this page. For example,
        // focus on the third entry of rowComponents gives 2, which scrolls to row 2.
        val focus = viewModel.focusComponent?.let { rowComponents.indexOf(it) } ?: -1
        // The empty lambda means nothing has to happen when this scroll stops.
        if (focus >= 0) smoothScrollTo(focus) {}
        // One shop-select component anywhere on the page is enough to request a location update,
        // and the request repeats each time the page is selected.
        if (page.rows.any { row -> row.components.any { it is InputShopSelectComponentInfo } }) {
            // The lambda answers true only when updateCurrentLocation hands back an ActivityResult
            // whose resultCode is RESULT_OK.
            viewModel.updateCurrentLocation { (updateCurrentLocation(it) as ActivityResult).resultCode == Activity.RESULT_OK }
        }
    }

    /**
     * Returns one row per text component, image component or supported input, in page order. Any
     * other component gets no row.
     */
    private fun rows(page: FormLayoutInfo.Page, list: RecyclerView): List<BindingAdapter.Row> {
        // Cleared first because rows runs again on every pages update. Without this, items of an
        // earlier build would stay in the list.
        componentItems.clear()
        val components = page.rows.flatMap { it.components }
        // Compared by identity at the item step below. Every input item except this one is told
        // that another input follows it.
        val lastInput = components.lastOrNull { it is InputComponentInfo }
        rowComponents = components.filter { it is InputComponentInfo || it is TextComponentInfo || it is ImageComponentInfo }
        return components.mapNotNull { component ->
            when (component) {
                is TextComponentInfo -> BindingAdapter.Row(R.layout.item_form2_text_component) {
                    val text = (it as ItemForm2TextComponentBinding).text
                    text.text = component.text
                    text.setTextColor(component.fontColor)
                    text.textSize = component.fontSize
                }
                is ImageComponentInfo -> BindingAdapter.Row(R.layout.item_form2_image_component) {
                    val image = (it as ItemForm2ImageComponentBinding).image
                    // Glide.with(image) ties the load to the view, and into(image) replaces an
                    // earlier load when the row is bound again.
                    Glide.with(image).load(component.imageUrl).into(image)
                }
                else -> {
                    // Date and select items are built without the list, unlike text, name and
                    // address items.
                    val item = when (component) {
                        is InputTextComponentInfo -> InputTextComponentItem(component, viewModel, viewLifecycleOwner, list)
                        is InputNameComponentInfo -> InputNameComponentItem(component, viewModel, viewLifecycleOwner, list)
                        is InputAddressComponentInfo -> InputAddressComponentItem(component, viewModel, viewLifecycleOwner, list)
                        is InputDateComponentInfo -> InputDateComponentItem(component, viewModel, viewLifecycleOwner)
                        is SelectComponentInfo -> InputSelectComponentItem(component, viewModel, viewLifecycleOwner)
                        else -> return@mapNotNull null
                    }
                    // For example, with inputs A, B and C on the page, A and B get true and C gets
                    // false.
                    item.hasNextInputComponent = component !== lastInput
                    // Only items that got a row are kept, so the ScanBarcode check sees the text
                    // inputs of the latest build.
                    componentItems.add(item)
                    item.toRow()
                }
            }
        }
    }

    companion object {
        private const val ARGS_INDEX = "index"

        /**
         * The index goes into the arguments rather than a field, so it survives the fragment being
         * recreated.
         */
        fun newInstance(index: Int) = Form2InputPageFragment().apply { arguments = bundleOf(ARGS_INDEX to index) }
    }
}
