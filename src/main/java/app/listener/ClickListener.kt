/*
 * Routes a tap to the point-card fragment's view model, passing the tapped cell component to
 * onCellClick.
 */
package app.listener

import android.view.View
import li.yapp.sdk.features.point2.domain.entity.PointCardLayout
import li.yapp.sdk.features.point2.presentation.view.YLPointCardContentFragment

/** Click listener shared by callbacks chosen by [kind]; 0: a point card cell ([second]) tapped in [first]. */
class ClickListener(val kind: Int, val first: Any?, val second: Any?) : View.OnClickListener {
    /**
     * Both casts are unchecked at construction, so a wrong type or a null throws here, on click.
     */
    override fun onClick(v: View) {
        (first as YLPointCardContentFragment).viewModel.onCellClick(second as PointCardLayout.Component)
    }
}
