/*
 * Shows a list of values for one search section, lets the user select several of them, and passes
 * the chosen item ids back to the view model it shares with the parent fragment. newInstance puts
 * the SearchMultipleSelectionInfo in the arguments, and the lazy info property reads it back.
 * onViewCreated binds and styles the views, attaches the single adapter, then builds a
 * SelectionTracker whose keys are the list items themselves and restores any saved selection. The
 * toolbar arrow, the OK button and system back all go through confirmSelection; the clear button
 * sends an empty selection instead.
 */
package li.yapp.sdk.features.valvilia.presentation.view

import android.graphics.Color
import android.graphics.ColorFilter
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.annotation.MainThread
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.selection.ItemKeyProvider
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.databinding.FragmentValviLiaSearchMultipleSelectionBinding
import li.yapp.sdk.databinding.ItemValviLiaSearchMultipleSelectionBinding
import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchSelectionAppearance
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchDrillDownInfo
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchMultipleSelectionInfo
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaSearchViewModel
import java.util.ArrayList

@AndroidEntryPoint
class YLValviLiaSearchMultipleSelectionFragment
: Hilt_YLValviLiaSearchMultipleSelectionFragment(R.layout.fragment_ec_connect_search_multiple_selection)
{
    companion object {

        private val TAG = YLValviLiaSearchMultipleSelectionFragment::class.simpleName
        /**
         * Arguments key under which newInstance stores the info parcelable and the info property
         * reads it.
         */
        private const val BUNDLE_KEY_INFO = "BUNDLE_KEY_INFO"

        /**
         * Takes the info only through the arguments bundle, so the value is still there when the
         * system recreates the fragment.
         */
        @MainThread
        fun newInstance(info: SearchMultipleSelectionInfo): YLValviLiaSearchMultipleSelectionFragment {
            Log.d(TAG, "newInstance: ${info}")
            return YLValviLiaSearchMultipleSelectionFragment().apply {
                this.arguments = Bundle().apply {
                    putParcelable(BUNDLE_KEY_INFO, info)
                }
            }
        }
    }

    @Inject lateinit var applicationDesignSettingsUseCase: GetApplicationDesignSettingsUseCase

    // Non-null only between onViewCreated and onDestroyView, so every use goes through a safe
    // call.
    internal var binding: FragmentValviLiaSearchMultipleSelectionBinding? = null
    // Built again on each onViewCreated for the new RecyclerView; isSelected reads it, so rows
    // show as unselected while it is null.
    internal var selectionTracker: SelectionTracker<SearchDrillDownInfo.ListItem>? = null

    /**
     * 画面の親Fragmentの[ViewModel][YLValviLiaSearchViewModel].
     */
    internal val viewModel: YLValviLiaSearchViewModel by viewModels(
        ownerProducer = {
            /**
             * ViewModelを共有するため親FragmentのViewModelを取得する.
             */
            parentFragment as ViewModelStoreOwner
        }
    )
    /**
     * Fragmentの引数の[モデル][SearchMultipleSelectionInfo].
     */
    internal val info: SearchMultipleSelectionInfo by lazy {
        // Evaluated on first access, in onViewCreated at the latest; missing arguments or a parcel
        // of another type both end in the IllegalArgumentException.
        arguments?.let {
            // API 33 and later use the typed getter; older versions use the untyped one with a
            // safe cast, so a wrong type yields null and then the throw.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(BUNDLE_KEY_INFO, SearchMultipleSelectionInfo::class.java)
            } else {
                it.getParcelable<Parcelable>(BUNDLE_KEY_INFO) as? SearchMultipleSelectionInfo
            }
        } ?: throw IllegalArgumentException("引数が設定されていません")
    }

    /**
     * アイテムが選択されているか否かを判定する
     * @see [MultipleSelectionAdapter.onBindViewHolder]
     */
    private val isSelected: (SearchDrillDownInfo.ListItem) -> Boolean = { info: SearchDrillDownInfo.ListItem ->
        selectionTracker?.isSelected(info) ?: false
    }
    /**
     * [RecyclerView]にセットする[Adapter][MultipleSelectionAdapter]のインスタンス.
     * Fragment初期化後は同じインスタンスを利用し続ける
     */
    internal val adapter: MultipleSelectionAdapter by lazy { MultipleSelectionAdapter(info.appearance.list, isSelected) }

    /**
     * 戻る操作で選択を確定する.
     */
    private val backPressureCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            Log.d(TAG, "handleOnBackPressed: ")
            confirmSelection()
        }
    }

    /**
     * 選択の確定処理
     */
    private fun confirmSelection() {
        // With no tracker the selection is sent as an empty list; each selected ListItem is
        // reduced to its itemId.
        viewModel.setSelectedParam(
            info.section,
            (selectionTracker?.selection?.toList() ?: emptyList()).map { it.itemId }
        )
        // Pops before removing the callback, so this back press is consumed here and later ones
        // reach other handlers.
        parentFragmentManager.popBackStack()
        backPressureCallback.remove()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views; the adapter and the fragment outlive the view, so holding the
        // binding would keep the old hierarchy alive.
        binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        Log.d(TAG, "onSaveInstanceState: outState=$outState")
        // Writes the current selection into the bundle through the parcelable storage, and
        // onViewCreated reads it back with onRestoreInstanceState.
        selectionTracker?.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Log.d(TAG, "onViewCreated: view=$view")
        Log.d(TAG, "onViewCreated: savedInstanceState=$savedInstanceState")

        // Passing info to the binding gives the layout's binding expressions the same model the
        // code uses.
        binding = FragmentValviLiaSearchMultipleSelectionBinding.bind(view).apply {
            info = this@YLValviLiaSearchMultipleSelectionFragment.info
        }
        view.setBackgroundColor(info.appearance.background.backgroundColor)

        binding?.toolbar?.apply {
            // mutate gives this drawable its own state, so the tint does not change other users of
            // the same resource.
            navigationIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_left)?.mutate()?.apply {
                setTint(info.appearance.back.color)
            }
            setNavigationOnClickListener {
                confirmSelection()
            }
        }

        Log.d(TAG, "onViewCreated: savedInstanceState=$savedInstanceState")
        /**
         * 画面向き変更時に選択状態を復元するためのTracker.
         */
        binding?.list?.let { list ->
            val adapter = adapter
            // The lazy adapter survives view recreation, so rows from the old view are cleared
            // before it is attached to the new list.
            adapter.items.clear()
            list.adapter = adapter

            // Parcelable storage is needed because the keys are ListItem objects rather than Long
            // or String values.
            selectionTracker = SelectionTracker.Builder(
                "androidx.recyclerview.selection",
                list,
                MultipleSelectionKeyProvider(adapter),
                MultipleSelectionDetailsLookup(list),
                StorageStrategy.createParcelableStorage(SearchDrillDownInfo.ListItem::class.java)
            )
            .withSelectionPredicate(object : SelectionTracker.SelectionPredicate<SearchDrillDownInfo.ListItem>() {
                // Compares by equals with the key of EmptyItem, a freshly built default ListItem,
                // so touches that hit no row cannot change the selection.
                override fun canSetStateForKey(key: SearchDrillDownInfo.ListItem, nextState: Boolean): Boolean =
                    (key != MultipleSelectionDetailsLookup.EmptyItem.selectionKey)
                override fun canSelectMultiple(): Boolean = true
                // Int.MAX_VALUE is the position EmptyItem reports, so this rejects the same
                // placeholder by position.
                override fun canSetStateAtPosition(position: Int, nextState: Boolean): Boolean =
                    (position != MultipleSelectionDetailsLookup.EmptyItem.position)
            })
            .build()
            // 保存済みの選択状態を復元する
            selectionTracker?.onRestoreInstanceState(savedInstanceState)

            Log.d(TAG, "onViewCreated: ")
        }

        /**
         * 絞り込み条件の解除と確定ボタンの処理.
         */
        binding?.let {
            // Clears without reading the tracker: an empty list is stored for the section, then
            // the same pop and remove as confirmSelection.
            it.clear.setOnClickListener {
                viewModel.setSelectedParam(info.section, emptyList())
                parentFragmentManager.popBackStack()
                backPressureCallback.remove()
            }
            it.ok.setOnClickListener {
                confirmSelection()
            }
        }

        /**
         * ローディングアニメーションの処理.
         */
        info.appearance.loading?.let {
            // Copied into a local because the inner let below shadows it with the binding.
            val loadingColor = it.color
            binding?.let {
                // The "**" key path matches every layer, so all content of the animation is drawn
                // with the one loading color.
                it.loading?.addValueCallback(KeyPath("**"), LottieProperty.COLOR_FILTER, LottieValueCallback<ColorFilter>(SimpleColorFilter(loadingColor)))
            }
        }

        /**
         * ドリルダウンの子アイテムをobserveする.
         */
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Runs only while the view lifecycle is at least STARTED and is cancelled with the
            // view.
            DrillDownItemsObserver(this@YLValviLiaSearchMultipleSelectionFragment).observe()
        }

        /**
         * 戻る処理
         */
        requireActivity().onBackPressedDispatcher.apply {
            // Uses the activity dispatcher with the view lifecycle owner, so the callback stays
            // registered until the view is destroyed or one of the remove() calls runs.
            addCallback(viewLifecycleOwner, backPressureCallback)
        }
    }

    /**
     * [RecyclerView.Adapter]
     */
    /**
     * Loads the parameter's values again and shows them; the error view's reload calls this.
     */
    internal suspend fun onViewCreatedInternal(reload: Boolean) {
        // Starts a new observer inside the caller's coroutine and suspends for as long as that
        // observer runs.
        DrillDownItemsObserver(this).observe()
    }

    // Holds a single list that the key provider also reads, so positions and keys always refer to
    // the same items.
    internal class MultipleSelectionAdapter(private val appearance: SearchSelectionAppearance.List,
                                            private val isSelected: (SearchDrillDownInfo.ListItem) -> Boolean)
        : RecyclerView.Adapter<MultipleSelectionViewHolder>()
    {
        /**
         * Adapterに設定するアイテムのリスト
         */
        val items: ArrayList<SearchDrillDownInfo.ListItem> = ArrayList()

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: MultipleSelectionViewHolder, position: Int) {
            Log.d(TAG, "onBindViewHolder: holder=$holder")
            val item = items[position]
            holder.binding.apply {
                info = item
                val appearance = this@MultipleSelectionAdapter.appearance
                this.appearance = appearance

                // The look comes from the tracker through the isSelected lambda, so a row changes
                // style only when it is bound again.
                if (isSelected(item)) {
                    itemContainer.setBackgroundColor(appearance.selectedBackgroundColor)
                    title.setTextColor(appearance.selectedTitleColor)
                    title.setTypeface(null, appearance.selectedTitleStyle)
                    title.textSize = appearance.selectedTitleSize

                    check.isVisible = true
                } else {
                    itemContainer.setBackgroundColor(Color.TRANSPARENT)
                    title.setTextColor(appearance.titleColor)
                    title.setTypeface(null, appearance.titleStyle)
                    title.textSize = appearance.titleSize

                    // Invisible rather than gone keeps the check mark's space, so the title does
                    // not move when the row is toggled.
                    check.isInvisible = true
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultipleSelectionViewHolder {
            Log.d(TAG, "onCreateViewHolder: parent=$parent")
            Log.d(TAG, "onCreateViewHolder: viewType=$viewType")
            // attachToParent is false because RecyclerView adds the row view itself.
            return ItemValviLiaSearchMultipleSelectionBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
                MultipleSelectionViewHolder(it)
            }
        }
    }

    internal class MultipleSelectionViewHolder(val binding: ItemValviLiaSearchMultipleSelectionBinding)
        : RecyclerView.ViewHolder(binding.root)

    /**
     * アダプターのアイテムを選択キーとして扱うkey provider
     */
    internal class MultipleSelectionKeyProvider(private val adapter: MultipleSelectionAdapter)
        : ItemKeyProvider<SearchDrillDownInfo.ListItem>(ItemKeyProvider.SCOPE_MAPPED)
    {
        /**
         * SCOPE_MAPPED means a key is available for any position, not only for rows on screen.
         */
        override fun getKey(position: Int): SearchDrillDownInfo.ListItem = adapter.items[position]
        /**
         * indexOf matches keys by equals and gives -1 when the item is no longer in the list.
         */
        override fun getPosition(key: SearchDrillDownInfo.ListItem): Int = adapter.items.indexOf(key)
    }

    internal class MultipleSelectionDetailsLookup(private val recyclerView: RecyclerView)
        : ItemDetailsLookup<SearchDrillDownInfo.ListItem>()
    {
        /**
         * Returns EmptyItem instead of null when the touch is not over a row or the holder is of
         * another type, and the predicate then rejects it.
         */
        override fun getItemDetails(e: MotionEvent): ItemDetailsLookup.ItemDetails<SearchDrillDownInfo.ListItem> {
            return recyclerView.findChildViewUnder(e.x, e.y)?.let { view ->
                when (val viewHolder = recyclerView.getChildViewHolder(view)) {
                    is MultipleSelectionViewHolder -> object : ItemDetailsLookup.ItemDetails<SearchDrillDownInfo.ListItem>() {
                        // The key is the item that onBindViewHolder put into the binding.
                        override fun getSelectionKey(): SearchDrillDownInfo.ListItem? = viewHolder.binding.info
                        override fun getPosition(): Int = viewHolder.absoluteAdapterPosition
                        // The whole row counts as the hotspot, so a tap toggles the item without a
                        // long press first.
                        override fun inSelectionHotspot(e: MotionEvent): Boolean = true
                    }
                    else -> null
                }
            } ?: EmptyItem
        }

        /**
         * Placeholder details for touches outside any row; both its key and its position are
         * refused by the selection predicate.
         */
        object EmptyItem : ItemDetailsLookup.ItemDetails<SearchDrillDownInfo.ListItem>() {
            override fun getSelectionKey(): SearchDrillDownInfo.ListItem = SearchDrillDownInfo.ListItem()
            /**
             * A position no list of real rows can reach, so it is kept apart from every row.
             */
            override fun getPosition(): Int = Int.MAX_VALUE
        }
    }
}
