/*
 * Zero-argument callback that opens the size drill-down screen from the search fragment. It always
 * asks the view model to close the software keyboard first. Only when the drill-down info is
 * active does it pass the current size ids and the item's query params to
 * transitToDrillDownFragment.
 */
package app.valvilia.handlers;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.valvilia.domain.entity.components.SearchDrillDownInfo;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaSearchFragment;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaSearchViewModel;

public final class SizeDrillDownAction extends Lambda implements Function0 {
    public final YLValviLiaSearchFragment fragment;
    public final SearchDrillDownInfo drillDownInfo;
    public final YLValviLiaSearchViewModel.SearchItemData itemData;

    public SizeDrillDownAction(YLValviLiaSearchFragment yLValviLiaSearchFragment, SearchDrillDownInfo searchDrillDownInfo, YLValviLiaSearchViewModel.SearchItemData searchItemData) {
        super(0);
        this.fragment = yLValviLiaSearchFragment;
        this.drillDownInfo = searchDrillDownInfo;
        this.itemData = searchItemData;
    }

    @Override
    public final Object invoke() {
        YLValviLiaSearchFragment fragment = this.fragment;
        fragment.getViewModel().onSoftwareKeyboardCloseRequest();
        SearchDrillDownInfo drillDownInfo = this.drillDownInfo;
        // When the drill-down is inactive, only the keyboard close request takes effect.
        if (drillDownInfo.isActive()) {
            YLValviLiaSearchViewModel.SearchItemData itemData = this.itemData;
            List<String> sizeIds = itemData.getCurrentParam().getSizeIds();
            // A null size id list becomes Kotlin's EmptyList, so the fragment never receives null.
            // All current size ids are passed, not only one.
            fragment.transitToDrillDownFragment(drillDownInfo, sizeIds == null ? EmptyList.INSTANCE : sizeIds, itemData.getQueryParams());
        }
        return Unit.INSTANCE;
    }
}
