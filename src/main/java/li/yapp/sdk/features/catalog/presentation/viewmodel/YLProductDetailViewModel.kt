/*
 * Holds the state behind a product detail pager screen and relays its events to the Callback
 * supplied by the hosting screen. reloadData turns the fragment arguments into the page list
 * handed to settingViewPager. As each page gains focus, productDetailItemDidFocus records that
 * entry and its share link, which onClickShare reads later. Item link, click and load events go to
 * the same callback unchanged, and Factory builds instances from a toolbar colour string.
 */
package li.yapp.sdk.features.catalog.presentation.viewmodel

import android.content.Context
import android.graphics.Color
import android.os.Bundle

import androidx.annotation.ColorInt
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.google.gson.reflect.TypeToken

import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.catalog.data.api.CatalogDetailJSON
import li.yapp.sdk.features.catalog.domain.entity.YLProductDetailToolbarCell
import li.yapp.sdk.features.catalog.presentation.view.YLProductDetailItemDelegate
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON

/**
 * @suppress
 */
internal class YLProductDetailViewModel(
    private val toolbarColor: String?,
    var callback: Callback
) : ViewModel(), YLProductDetailItemDelegate, YLProductDetailToolbarCell.Callback {

    companion object {
        const val CART_ICON_LABEL = "80-shopping-cart.png"
        const val CART_TEXT_LABEL = "購入する"
    }

    /**
     * Parsed again on every read. A null or empty colour gives #111111, and a colour whose alpha
     * is 0 is made fully opaque, so "#00336699" gives the same colour as "#336699". A string that
     * Color.parseColor cannot read makes this getter throw IllegalArgumentException.
     */
    val toolbarBackground: Int
        @ColorInt
        get() {
            return when {
                toolbarColor.isNullOrEmpty() -> Color.parseColor("#111111")
                else -> {
                    Color.parseColor(toolbarColor).let {
                        when (Color.alpha(it)) {
                            0 -> {
                                Color.argb(255, Color.red(it), Color.green(it), Color.blue(it))
                            }
                            else -> it
                        }
                    }
                }
            }
        }

    /**
     * Null until a page first gains focus, and onClickShare does nothing while it is null.
     */
    var entry: CatalogDetailJSON.Entry? = null
        private set
    /**
     * Empty until a page gains focus. It stays empty when the focused entry has no link titled
     * CART_ICON_LABEL or CART_TEXT_LABEL.
     */
    var shareUrl: String = ""
        private set

    fun onClickInfo() {
        callback.changeInfoView()
    }

    fun onInnerInfoClick() {
        callback.moveItemView()
    }

    fun onClickShare() {
        val entry = this.entry ?: return

        callback.openShareDialog(shareUrl, entry)
    }

    fun onModalViewClick() {
        callback.moveItemView()
    }

    override fun openMail(link: YLLink, label: String) {
        callback.openMail(link, label)
    }

    override fun openTel(context: Context, link: YLLink, label: String) {
        callback.openTel(context, link, label)
    }

    override fun openWeb(link: YLLink, label: String) {
        callback.openWeb(link, label)
    }

    // callback
    override fun productDetailItemDidClick(entry: CatalogDetailJSON.Entry) {
        callback.productDetailItemDidClick(entry)
    }

    override fun productDetailItemDidFocus(entry: CatalogDetailJSON.Entry, detailItemCount: Int) {
        // The entry and shareUrl are set before the callback fires, so a handler that reads them
        // sees the newly focused page.
        this.entry = entry
        // The first link whose title matches either label wins. A null link list or href leaves an
        // empty string.
        shareUrl = entry.link?.find { it.title == CART_ICON_LABEL || it.title == CART_TEXT_LABEL }?.href
            ?: ""
        callback.productDetailItemDidFocus(entry, detailItemCount)
    }

    override fun productDetailItemDidLoad(urString: String, entries: List<CatalogDetailJSON.Entry>) {
        callback.productDetailItemDidLoad(urString, entries)
    }

    fun reloadData(args: Bundle, tabbarEntry: YLTabbarJSON.Entry) {
        val list: MutableList<CatalogDetailJSON.Entry>
        val enablePaging: Boolean

        // A missing key falls back to the empty string, which selects the single-page branch
        // below.
        val listItemsJson = args.getString("list_items", "")!!

        if (listItemsJson.isEmpty()) {
            list = mutableListOf()

            // Serialises the tab bar entry to JSON and parses it back, so fields with matching
            // JSON names carry over into a detail entry. This gives one page with paging turned
            // off.
            list.add(
                YLGsonUtil.gson().fromJson(
                    YLGsonUtil.gson().toJson(tabbarEntry),
                    CatalogDetailJSON.Entry::class.java
                )!!
            )

            enablePaging = false
        } else {
            // A non-empty value is read as a JSON array of detail entries and turns paging on.
            list = YLGsonUtil.gson().fromJson(
                listItemsJson,
                object : TypeToken<List<CatalogDetailJSON.Entry?>?>() {}.type
            )

            enablePaging = true
        }

        callback.settingViewPager(enablePaging, list)
    }

    interface Callback {
        fun settingViewPager(enablePaging: Boolean, listItems: MutableList<CatalogDetailJSON.Entry>)

        fun changeInfoView()

        fun moveItemView()

        fun openShareDialog(
            shareUrl: String,
            entry: CatalogDetailJSON.Entry
        )

        // item
        fun openMail(link: YLLink, label: String)

        fun openTel(context: Context, link: YLLink, label: String)

        fun openWeb(link: YLLink, label: String)

        fun productDetailItemDidLoad(urlString: String, entries: List<CatalogDetailJSON.Entry>)

        fun productDetailItemDidClick(entry: CatalogDetailJSON.Entry)

        fun productDetailItemDidFocus(entry: CatalogDetailJSON.Entry, detailItemCount: Int)
    }

    class Factory(
        private val toolbarColor: String?,
        private val callback: Callback
    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * Ignores modelClass and always builds a YLProductDetailViewModel, so callers must request
         * that class for the unchecked cast to hold.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return YLProductDetailViewModel(
                toolbarColor = toolbarColor,
                callback = callback
            ) as T
        }

        companion object
    }
}
