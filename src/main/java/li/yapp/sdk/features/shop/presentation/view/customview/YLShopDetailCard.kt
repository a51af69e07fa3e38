/*
 * Builds a vertical card in code: a text for the shop's title and summary, a text row for its
 * first link, then favourite, map and route buttons. Listeners that need only the card are
 * attached once in init; those built with the shop are replaced on every bind, since each bind may
 * show another shop. clickRouteButton does not read shop and takes its coordinates from the
 * caller.
 */
package li.yapp.sdk.features.shop.presentation.view.customview

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.gms.maps.model.LatLng
import li.yapp.sdk.core.presentation.extension.ViewActionClickListener
import li.yapp.sdk.core.presentation.view.ActionClickListener
import li.yapp.sdk.core.presentation.view.DispatchingClickListener
import li.yapp.sdk.features.shop.data.api.YLShopJSON
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData

/**
 * The card of one shop: name, address, its link as a row, the favourite, map and route buttons;
 * taps on it, its row and its map button go to [callBack].
 */
class YLShopDetailCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    interface CallBack {
        fun onCardClick()

        fun onButtonClick(entry: YLShopJSON.Entry)

        fun onRowClick(url: String)
    }

    @JvmField
    var callBack: CallBack? = null

    @JvmField
    var shop: YLShopJSON.Entry = YLShopJSON.Entry()

    private val title = TextView(context)
    private val row = TextView(context)
    @JvmField
    val favoriteButton = Button(context)
    private val mapButton = Button(context).apply { text = "Map" }
    private val routeButton = Button(context).apply { text = "Route" }

    init {
        orientation = VERTICAL
        // View padding is in pixels, so the card's insets vary with screen density.
        setPadding(32, 24, 32, 24)
        // The literal is above Int.MAX_VALUE, which makes it a Long in Kotlin; toInt keeps the
        // same 32 ARGB bits.
        setBackgroundColor(0xFFF2F2F2.toInt())
        // In a vertical LinearLayout, add order is top-to-bottom order.
        listOf(title, row, favoriteButton, mapButton, routeButton).forEach { addView(it) }
        setOnClickListener(DispatchingClickListener(7, this))
        routeButton.setOnClickListener(ViewActionClickListener(5, this))
    }

    fun bind(data: YLShopDetailData) {
        shop = data.shop
        // Empty parts are dropped before joining: title "Cafe" with summary "" gives "Cafe", and
        // both filled give the two on separate lines.
        title.text = listOf(shop.title, shop.summary).filter { it.isNotEmpty() }.joinToString("\n")
        // No link, or a first link without href, gives "", so the row shows nothing.
        val url = shop.link.firstOrNull()?.href.orEmpty()
        row.text = url
        row.setOnClickListener(app.ui.listeners.ContentClickListener(3, shop, this))
        favoriteButton.text = if (data.isFavorite) "★" else "☆"
        // The listener is built with the shop of this bind; setOnClickListener replaces the
        // previous one.
        mapButton.setOnClickListener(ActionClickListener(2, this, shop))
    }

    /** Opens the route to the shop in a maps app. */
    fun clickRouteButton(latLng: LatLng) {
        // Latitude 35.5 and longitude 139.25 give "google.navigation:q=35.5,139.25".
        val uri = Uri.parse("google.navigation:q=${latLng.latitude},${latLng.longitude}")
        // If starting the activity throws, for instance ActivityNotFoundException when no app
        // handles the URI, the exception is caught and the tap does nothing.
        runCatching { context.startActivity(Intent(Intent.ACTION_VIEW, uri)) }
    }

    companion object
}
