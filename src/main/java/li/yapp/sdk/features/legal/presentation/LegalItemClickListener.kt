/*
 * Handles row taps in the legal tab's list, either opening an entry's first link through
 * YLRedirectConfig or starting LicenseActivity.
 */
package li.yapp.sdk.features.legal.presentation

import android.content.Intent
import android.view.View
import android.widget.AdapterView
import li.yapp.sdk.core.presentation.view.LicenseActivity
import li.yapp.sdk.features.legal.data.api.YLLegalJSON
import li.yapp.sdk.model.YLRedirectConfig

/**
 * A tap on a legal entry opens its link; the last row (after the entries) opens the licences.
 */
internal class LegalItemClickListener(
    private val fragment: YLLegalFragment,
    private val view: View,
) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>, itemView: View?, position: Int, id: Long) {
        // Any item that is not an Entry, including a null item, takes the licence branch.
        val entry = parent.adapter.getItem(position) as? YLLegalJSON.Entry
        if (entry == null) {
            fragment.startActivity(Intent(view.context, LicenseActivity::class.java))
            return
        }
        // An entry with no links does nothing.
        val link = entry.link.firstOrNull() ?: return
        YLRedirectConfig.from(fragment).fakeEntry(link).redirect()
    }
}
