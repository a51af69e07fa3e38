package li.yapp.sdk.features.introduction.presentation.view

import com.google.gson.reflect.TypeToken
import li.yapp.sdk.model.gson.YLLink

/**
 * @see li.yapp.sdk.features.introduction.presentation.view.YLWelcomeActivity
 */
internal class LinksTypeToken : TypeToken<List<YLLink>>()
