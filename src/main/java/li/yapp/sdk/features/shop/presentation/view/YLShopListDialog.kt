package li.yapp.sdk.features.shop.presentation.view

import androidx.fragment.app.DialogFragment

/** The nearby shops to pick one to check in at. */
class YLShopListDialog : DialogFragment()
