package li.yapp.sdk.features.valvilia.presentation.view

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import app.valvilia.handlers.CategoryKeyListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import li.yapp.sdk.databinding.FragmentValviLiaCategoryBinding
import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchSelectionAppearance
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaCategoryViewModel

@AndroidEntryPoint
internal class YLValviLiaCategoryFragment :
    Hilt_YLValviLiaCategoryFragment(),
    YLValviLiaCategoryViewModel.Callback {

    companion object {
        private const val TAG = "YLValviLiaCategoryFragment"

        private const val ARGUMENT_TITLE = "ARGUMENT_TITLE"
        private const val ARGUMENT_SELECT_CATEGORY = "ARGUMENT_SELECT_CATEGORY"
        private const val ARGUMENT_CATEGORY_INFO = "ARGUMENT_CATEGORY_INFO"
        private const val ARGUMENT_APPEARANCE = "ARGUMENT_APPEARANCE"

        const val CATEGORY_PAGE_MAX = 20

        fun newInstance(
            title: String,
            selectCategory: QueryParamInfo.SingleSelectionParam?,
            categoryInfo: QueryParamInfo.SingleSelectionParam,
            appearance: SearchSelectionAppearance,
            listener: SearchParamChangeListener,
        ): YLValviLiaCategoryFragment {
            val fragment = YLValviLiaCategoryFragment()
            fragment.arguments = Bundle().apply {
                putString(ARGUMENT_TITLE, title)
                putParcelable(ARGUMENT_SELECT_CATEGORY, selectCategory)
                putParcelable(ARGUMENT_CATEGORY_INFO, categoryInfo)
                putParcelable(ARGUMENT_APPEARANCE, appearance)
            }
            fragment.listener = listener
            return fragment
        }
    }

    @Inject
    lateinit var viewModelFactory: YLValviLiaCategoryViewModel.Factory

    val viewModel: YLValviLiaCategoryViewModel by viewModels {
        YLValviLiaCategoryViewModel.provideFactory(viewModelFactory, this)
    }

    private val title: String by lazy { arguments?.getString(ARGUMENT_TITLE) ?: "" }
    private val selectCategory: QueryParamInfo.SingleSelectionParam? by lazy {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(ARGUMENT_SELECT_CATEGORY, QueryParamInfo.SingleSelectionParam::class.java)
            } else {
                it.getParcelable<Parcelable>(ARGUMENT_SELECT_CATEGORY) as? QueryParamInfo.SingleSelectionParam
            }
        }
    }
    private val categoryInfo: QueryParamInfo.SingleSelectionParam by lazy {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(ARGUMENT_CATEGORY_INFO, QueryParamInfo.SingleSelectionParam::class.java)
            } else {
                it.getParcelable<Parcelable>(ARGUMENT_CATEGORY_INFO) as? QueryParamInfo.SingleSelectionParam
            }
        }!!
    }
    private val appearance: SearchSelectionAppearance by lazy {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(ARGUMENT_APPEARANCE, SearchSelectionAppearance::class.java)
            } else {
                it.getParcelable<Parcelable>(ARGUMENT_APPEARANCE) as? SearchSelectionAppearance
            }
        }!!
    }

    fun interface SearchParamChangeListener {
        fun changeParam(item: QueryParamInfo.BaseParam)
    }

    lateinit var listener: SearchParamChangeListener

    private var binding: FragmentValviLiaCategoryBinding? = null

    private var pagerAdapter: CategoryPagerAdapter? = null

    @JvmField internal var isNavigating: Boolean = false

    /**
     * ライフサイクル関連
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d(TAG, "onCreate: savedInstanceState = $savedInstanceState")
        // A picker the system recreates gets its listener from the filter screen, and its
        // retained view model calls it from now on.
        if (!::listener.isInitialized) listener = (requireParentFragment() as YLValviLiaSearchFragment).categoryListener
        viewModel.callback = this
        viewModel.setup(selectCategory)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        Log.d(TAG, "onCreateView: inflater = $inflater, container = $container, savedInstanceState = $savedInstanceState")
        return FragmentValviLiaCategoryBinding.inflate(inflater, container, false)
            .also { binding = it }
            .root
    }

    /**
     * onViewCreated called after onCreateView() 's return
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d(TAG, "onViewCreated: view = $view, savedInstanceState = $savedInstanceState")

        pagerAdapter = CategoryPagerAdapter(childFragmentManager)
        binding?.run {
            categoryPager.adapter = pagerAdapter
            categoryPager.setCurrentItem(0, false)
            categoryPager.scrollable = false
            val item = pagerAdapter?.instantiateItem(categoryPager, 0) as? YLValviLiaCategoryChildFragment
            item?.let {
                it.showView()
                it.setChildCategory(selectCategory)
            }
            root.isFocusableInTouchMode = true
            root.requestFocus()
            // Back key steps one category level up, or closes the category screen at the top level
            root.setOnKeyListener(CategoryKeyListener(this@YLValviLiaCategoryFragment, this))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun goChild(parent: QueryParamInfo.SingleSelectionParam) {
        Log.d(TAG, "goChild: parent = $parent")
        pagerAdapter?.run {
            binding?.categoryPager?.let {
                it.setCurrentItem(parent.idBreadCrumb.size - 1, true)
            }
            (currentFragment)?.let {
                it.showView()
                it.setChildCategory(parent)
                it.reloadData()
            }
        }
    }

    override fun changeParam(category: QueryParamInfo.SingleSelectionParam) {
        Log.d(TAG, "changeParam: category = $category")
        listener.changeParam(category)
        view?.postDelayed({
            closeCategory()
        }, 120)
    }

    override fun closeCategory() {
        if (isNavigating) return
        isNavigating = true

        binding?.let {
            if (it.categoryPager.currentItem > 0) {
                val item = pagerAdapter?.instantiateItem(it.categoryPager, it.categoryPager.currentItem - 1) as? YLValviLiaCategoryChildFragment
                item?.hideView()
            }
        }

        fragmentManager?.popBackStack()
    }

    override fun backCategory(position: Int) {
        if (isNavigating) return
        isNavigating = true

        binding?.let {
            val item = pagerAdapter?.instantiateItem(it.categoryPager, position) as? YLValviLiaCategoryChildFragment
            item?.let { fragment ->
                fragment.showView()
                fragment.reloadData()
            }
            it.categoryPager.setCurrentItem(position, true)
        }

        isNavigating = false
    }


    /**
     * One child page per level of the category hierarchy.
     */
    private inner class CategoryPagerAdapter(fragManager: FragmentManager) :
        FragmentStatePagerAdapter(fragManager) {

        var currentFragment: YLValviLiaCategoryChildFragment? = null

        override fun getItem(position: Int): YLValviLiaCategoryChildFragment {
            return YLValviLiaCategoryChildFragment.newInstance(
                title = title,
                categoryInfo = categoryInfo,
                position = position,
                appearance = appearance,
                viewModel = viewModel
            )
        }

        override fun getCount(): Int = CATEGORY_PAGE_MAX

        override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
            Log.d(TAG, "setPrimaryItem: container = $container, position = $position, object = $`object`")
            currentFragment = `object` as? YLValviLiaCategoryChildFragment
            super.setPrimaryItem(container, position, `object`)
        }
        
    }
}
