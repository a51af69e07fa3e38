/*
 * Shows the favourites listed on the tab's layout page as rows with a title and a star icon.
 * onCreateView starts collecting the view model's entries for the lifetime of the view, rebuilding
 * every row on each emission, and then requests a load keyed by the last path segment of the tab
 * link. Each star is handled by ItemClickListener with the favourite link, and a tap on a row
 * opens the entry's link through YLRedirectConfig.
 */
package li.yapp.sdk.features.favorite.presentation.view

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.features.favorite.data.api.YLFavoriteJSON
import li.yapp.sdk.features.favorite.presentation.viewmodel.FavoriteViewModel
import li.yapp.sdk.model.YLRedirectConfig
import ui.click.ItemClickListener

/**
 * The favourites tab: one row per saved favourite; a row opens its document, its star takes it
 * out of (or back into) the favourites through the favourite link "native://favorite/<id>".
 */
@AndroidEntryPoint
class YLFavoriteFragment : Hilt_YLFavoriteFragment() {

    private val viewModel: FavoriteViewModel by viewModels()

    val favoriteScreenType: String? = "favorite"

    class MyItem(val entry: YLFavoriteJSON.Entry, var isFavorite: Boolean)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_favorite, container, false)
        val list = view.findViewById<LinearLayout>(R.id.favoriteList)
        viewLifecycleOwner.lifecycleScope.launch {
            // filterNotNull skips the state before the first load; each later list replaces all
            // rows.
            viewModel.entries.filterNotNull().collect { entries ->
                list.removeAllViews()
                entries.forEach { entry ->
                    val row = inflater.inflate(R.layout.cell_favorite, list, false)
                    val icon = row.findViewById<ImageView>(R.id.favoriteIcon)
                    // Every row starts as a favourite, because the view model emits only saved
                    // entries.
                    val item = MyItem(entry, true)
                    row.findViewById<TextView>(R.id.title).text = entry.title
                    updateFavoriteIcon(icon, item.isFavorite)
                    icon.setOnClickListener(ItemClickListener(item, this@YLFavoriteFragment, icon, "native://favorite/${entry.id}"))
                    // A null link redirects with an empty string.
                    row.setOnClickListener { YLRedirectConfig.from(this@YLFavoriteFragment).fakeEntry(entry.link.orEmpty()).redirect() }
                    list.addView(row)
                }
            }
        }
        reloadData()
        return view
    }

    override fun reloadData() {
        // A tab link ending in "/favorite/12" loads page "12".
        viewModel.reloadData(Uri.parse(tabbarLink.href).lastPathSegment.orEmpty())
    }

    fun updateFavoriteIcon(imageView: ImageView, isFavorite: Boolean) {
        // The favourite state is kept as the view's selected flag.
        imageView.isSelected = isFavorite
    }
}
