package li.yapp.sdk.features.atom.presentation.view.builder

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.LifecycleOwner
import java.security.InvalidParameterException
import javax.inject.Provider
import li.yapp.sdk.features.atom.presentation.entity.CarouselViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.extension.padding
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * The items as pages swiped sideways, one page at a time. Items are drawn by the composable builder of their blueprint class.
 */
internal class CarouselViewBuilder(
    context: Context,
    viewLifecycleOwner: LifecycleOwner,
    private val builders: Map<Class<out ViewBlueprint>, @JvmSuppressWildcards Provider<ComposableBuilder>>,
) : ComposableViewBuilder(
    context,
    viewLifecycleOwner.lifecycle,
) {
    @Composable
    override fun Content(blueprint: ViewBlueprint, modifier: Modifier, atomInterface: AtomInterface) {
        val scroll = blueprint as? CarouselViewBlueprint ?: throw InvalidParameterException(
            "CarouselViewBuilder only supports CarouselViewBlueprint."
        )
        val content = scroll.content.collectAsState(initial = null).value ?: return
        val pagerState = rememberPagerState { content.items.size }
        HorizontalPager(state = pagerState, modifier = modifier.fillMaxWidth().padding(content.padding)) { page ->
            val item = content.items[page]
            builders[item.javaClass]?.get()?.Content(item, Modifier.fillMaxWidth(), atomInterface)
        }
    }
}
