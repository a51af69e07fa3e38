/*
 * Builds the whole shop screen in code. The screen is a row of List and Map buttons, a bar for the
 * chosen shop, a detail card, and a FrameLayout holding the list or map child fragment.
 * YLShopViewModel is scoped to this fragment and shared with the list child. Its selected, detail
 * and loadError LiveData drive the bar, the card and an error snackbar. The first creation shows
 * the list and loads the tab's data. After recreation, the child fragment manager restores the
 * child into the container whose id was saved.
 */
package li.yapp.sdk.features.shop.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ui.callbacks.FragmentClickListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.features.shop.data.api.YLShopJSON
import li.yapp.sdk.features.shop.presentation.view.customview.YLShopDetailCard
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopViewModel

/**
 * The shop tab: its shops as a list or on a map; a chosen shop shows a bar whose tap asks its
 * detail card (favourite, link row, map and route buttons).
 */
@AndroidEntryPoint
class YLShopFragment : Hilt_YLShopFragment() {
    @Inject
    lateinit var designSettingsUseCase: GetApplicationDesignSettingsUseCase

    lateinit var viewModel: YLShopViewModel

    private lateinit var content: FrameLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        // Scoped to this fragment, so YLShopListFragment reaches the same instance through
        // requireParentFragment.
        viewModel = ViewModelProvider(this)[YLShopViewModel::class.java]
        content = FrameLayout(context).apply {
            // Restored child fragments are matched to their container by id, so the id is kept
            // across recreation. A value of 0 means none was saved, as on a fresh start, and a new
            // id is generated.
            id = savedInstanceState?.getInt(KEY_CONTENT_ID, 0)?.takeIf { it != 0 } ?: View.generateViewId()
        }
        val modes = LinearLayout(context).apply {
            addView(Button(context).apply { text = "List"; setOnClickListener { show(YLShopListFragment()) } })
            addView(Button(context).apply { text = "Map"; setOnClickListener { show(YLShopMapFragment()) } })
        }
        val selectedBar = TextView(context).apply {
            setPadding(32, 24, 32, 24)
            visibility = View.GONE
            // The tap is handed to FragmentClickListener together with this fragment.
            setOnClickListener(FragmentClickListener(this@YLShopFragment, 2))
        }
        val card = YLShopDetailCard(context).apply { visibility = View.GONE }
        card.callBack = object : YLShopDetailCard.CallBack {
            // Tapping the card clears the selection in the view model.
            override fun onCardClick() = viewModel.select(null)

            // The card's button swaps in the map child, the same as the Map button.
            override fun onButtonClick(entry: YLShopJSON.Entry) = show(YLShopMapFragment())

            override fun onRowClick(url: String) {
                YLRouter.redirectToUrl(this@YLShopFragment, url)
            }
        }
        viewModel.selected.observe(this) { shop ->
            selectedBar.text = shop?.let { "${it.title} ›" }
            selectedBar.visibility = if (shop != null) View.VISIBLE else View.GONE
        }
        viewModel.detail.observe(this) { data ->
            card.visibility = if (data != null) View.VISIBLE else View.GONE
            // When detail data arrives, the bar is hidden so that only the card shows the chosen
            // shop.
            if (data == null) return@observe
            selectedBar.visibility = View.GONE
            card.bind(data)
            // The favourite listener is rebuilt on every emission so it carries the data currently
            // shown.
            card.favoriteButton.setOnClickListener(app.ui.listeners.ActionClickListener(2, this, data))
        }
        // Any non-null load error shows the base class's reload snackbar. Null emissions do
        // nothing.
        viewModel.loadError.observe(this) { if (it != null) showReloadDataErrorSnackbar() }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(modes)
            addView(selectedBar)
            addView(card)
            // A height of 0 with weight 1 lets the child container take all the space left below
            // the buttons, bar and card.
            addView(content, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs only on first creation. On recreation the restored child and the surviving view
        // model are reused, so no second load starts.
        if (savedInstanceState == null) {
            show(YLShopListFragment())
            reloadData()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Guarded because state can be saved before onCreateView has created content.
        if (::content.isInitialized) outState.putInt(KEY_CONTENT_ID, content.id)
    }

    override fun reloadData() {
        // Loads from the href of the tab link that the base fragment holds.
        viewModel.load(tabbarLink.href)
    }

    private fun show(child: Fragment) {
        // replace removes whichever child is shown, so List and Map taps never stack fragments.
        // The commit is applied asynchronously.
        childFragmentManager.beginTransaction().replace(content.id, child).commit()
    }

    /** Adds or removes the shop as a favourite and sends the event of the change. */
    fun setFavorite(id: String, favorite: Boolean, category: String?, label: String?) {
        // A missing category falls back to "shop" and a missing label to the shop id. For example,
        // setFavorite("12", true, null, null) sends category shop and label 12.
        AnalyticsManager.sendEventForFavoriteDetailStateChanged(context, category ?: "shop", label ?: id, favorite)
        viewModel.setFavorite(id, favorite)
    }

    companion object {
        private const val KEY_CONTENT_ID = "content_id"
    }
}
