/*
 * Decides on each layout change of the observed view whether the PopupController should be
 * compact. It compares the container's size inside its padding with the space needed by the
 * content, leading, trailing and bar views. It reads the controller's views and writes only its
 * compact flag. When that flag flips, or when the view's width changes while the controller is not
 * compact, it posts a runnable that carries the controller, so that work runs after the current
 * layout pass. A null content view or bar view adds zero height.
 */
package app.ui.listeners2;

import android.view.View;
import android.view.ViewGroup;

public final class LayoutPositionListener implements View.OnLayoutChangeListener {
    public final PopupController owner;

    public LayoutPositionListener(PopupController popupController) {
        this.owner = popupController;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        PopupController popupController = this.owner;
        View containerView = popupController.containerView;
        // Space inside the container's padding: a 400 px wide container with 16 px left and right
        // padding leaves 368 px.
        int availableWidth = (containerView.getWidth() - containerView.getPaddingLeft()) - containerView.getPaddingRight();
        int availableHeight = (containerView.getHeight() - containerView.getPaddingBottom()) - containerView.getPaddingTop();
        View contentView = popupController.contentView;
        int contentWidth = PopupController.getWidthWithMargins(contentView);
        int horizontalPadding = 0;
        if (contentView != null) {
            horizontalPadding = contentView.getPaddingLeft() + contentView.getPaddingRight();
        }
        // The getWidthWithMargins result minus the content's own left and right padding, e.g. 300
        // minus 20 gives 280.
        int contentInnerWidth = contentWidth - horizontalPadding;
        int contentHeight;
        if (contentView == null) {
            contentHeight = 0;
        } else {
            int height = contentView.getHeight();
            ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                height += marginLayoutParams.topMargin + marginLayoutParams.bottomMargin;
            }
            contentHeight = height;
        }
        int verticalPadding = 0;
        if (contentView != null) {
            verticalPadding = contentView.getPaddingTop() + contentView.getPaddingBottom();
        }
        int contentInnerHeight = contentHeight - verticalPadding;
        int leadingWidth = PopupController.getWidthWithMargins(popupController.leadingView);
        // Width needed is the larger of the content's inner width and the leading and trailing
        // widths side by side, e.g. max(280, 120 + 100) = 280.
        int requiredWidth = Math.max(contentInnerWidth, PopupController.getWidthWithMargins(popupController.trailingView) + leadingWidth);
        View barView = popupController.barView;
        int barHeight;
        if (barView == null) {
            barHeight = 0;
        } else {
            int height2 = barView.getHeight();
            ViewGroup.LayoutParams layoutParams2 = barView.getLayoutParams();
            if (layoutParams2 instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams marginLayoutParams2 = (ViewGroup.MarginLayoutParams) layoutParams2;
                height2 += marginLayoutParams2.topMargin + marginLayoutParams2.bottomMargin;
            }
            barHeight = height2;
        }
        // compact when the content doesn't fit into the available space
        boolean compact;
        // Both tests are strict and the bar height counts twice: with availableHeight 500, bar 60
        // and content inner height 380, the test 500 > 500 fails, so the controller goes compact.
        if (availableWidth > requiredWidth && availableHeight > barHeight * 2 + contentInnerHeight) {
            compact = false;
        } else {
            compact = true;
        }
        // Posts only when the flag flips, so a layout pass that leaves the mode unchanged queues
        // nothing from this branch.
        if (popupController.compact != compact) {
            popupController.compact = compact;
            view.post(new androidx.activity.b_2(1, popupController));
        }
        // Only the width is compared, so a change in height alone while not compact posts nothing.
        boolean widthChanged = right - left != oldRight - oldLeft;
        if (!popupController.compact && widthChanged) {
            view.post(new o4.c_2(1, popupController));
        }
    }
}
