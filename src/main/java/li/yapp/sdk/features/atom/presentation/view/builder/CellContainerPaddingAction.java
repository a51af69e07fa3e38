/*
 * Reapplies a cell container's stored backgroundDrawable without losing its padding. It reads the
 * current padding as a RectDp, sets the background, then writes the saved padding back.
 */
package li.yapp.sdk.features.atom.presentation.view.builder;

import kotlin.Unit;
import li.yapp.sdk.core.domain.util.RectDp;
import li.yapp.sdk.core.presentation.extension.ViewExtKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CellContainerPaddingAction extends Lambda implements Function0 {
    /**
     * The container whose background and padding are changed.
     */
    public final SectionRecyclerViewBuilder.Adapter.CellContainer $this_setContentView;

    public CellContainerPaddingAction(SectionRecyclerViewBuilder.Adapter.CellContainer cellContainer) {
        super(0);
        this.$this_setContentView = cellContainer;
    }

    @Override
    public final Object invoke() {
        // Restoring the background resets padding, so it is saved and reapplied
        RectDp padding = ViewExtKt.getPadding(this.$this_setContentView);
        this.$this_setContentView.setBackground(this.$this_setContentView.backgroundDrawable);
        // Must come after setBackground; in the other order the restore would be overwritten by
        // the background change.
        ViewExtKt.setPadding(this.$this_setContentView, padding);
        return Unit.INSTANCE;
    }
}
