/*
 * Parcelable holder for a list of links and a list of tab-bar feed permissions, both empty by
 * default.
 */
package li.yapp.sdk.features.introduction.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON

@Parcelize
internal data class WelcomeWebData(
    val links: List<YLLink> = emptyList(),
    val permissionsList: List<YLTabbarJSON.Feed.Permission> = emptyList()
) : Parcelable
