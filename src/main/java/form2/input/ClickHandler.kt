/*
 * One click listener whose action depends on type. Type 0 selects the SelectComponentInfo.Item id
 * on an InputSelectComponentItem. Any other type opens the first YLLink's href through the
 * stampcard fragment.
 */
package form2.input

import android.view.View
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo
import li.yapp.sdk.features.form2.presentation.view.item.input.InputSelectComponentItem
import li.yapp.sdk.features.stampcard.presentation.view.YLStampcardFragment
import li.yapp.sdk.model.gson.YLLink

class ClickHandler(private val type: Int, val args: Any, val links: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> ((args as InputSelectComponentItem).select(((links as SelectComponentInfo.Item).id)))
            else -> {
                // args and links are cast unchecked, so callers must pass objects that match the
                // type they chose.
                val jsonLinks = args as Collection<*>
                val fragment = links as YLStampcardFragment
                // Only the first element is used, and an empty collection makes next() throw.
                val link = jsonLinks.iterator().next() as YLLink
                YLRouter.redirectToUrl(fragment, link.href)
            }
        }
    }
}
