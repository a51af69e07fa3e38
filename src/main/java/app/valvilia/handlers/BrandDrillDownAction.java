/*
 * Zero-argument callback that opens the brand drill-down screen from the search fragment. It first
 * asks the view model to close the software keyboard. It then passes the drill-down info, a
 * one-element list holding the current brand id, and the item's query params to
 * transitToDrillDownFragment.
 */
package app.valvilia.handlers;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo;
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchDrillDownInfo;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaSearchFragment;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaSearchViewModel;

public final class BrandDrillDownAction extends Lambda implements Function0 {
    public final YLValviLiaSearchFragment fragment;
    public final SearchDrillDownInfo drillDownInfo;
    public final YLValviLiaSearchViewModel.SearchItemData itemData;

    public BrandDrillDownAction(YLValviLiaSearchFragment yLValviLiaSearchFragment, SearchDrillDownInfo searchDrillDownInfo, YLValviLiaSearchViewModel.SearchItemData searchItemData) {
        super(0);
        this.fragment = yLValviLiaSearchFragment;
        this.drillDownInfo = searchDrillDownInfo;
        this.itemData = searchItemData;
    }

    @Override
    public final Object invoke() {
        YLValviLiaSearchFragment fragment = this.fragment;
        fragment.getViewModel().onSoftwareKeyboardCloseRequest();
        YLValviLiaSearchViewModel.SearchItemData itemData = this.itemData;
        // The single current brand id makes up the whole list. Unlike the color and size actions,
        // there is no isActive check, so the transition runs on every call.
        List list = kotlin.collections.CollectionsKt.listOf(itemData.getCurrentParam().getBrandId());
        QueryParamInfo queryParams = itemData.getQueryParams();
        fragment.transitToDrillDownFragment(this.drillDownInfo, list, queryParams);
        return Unit.INSTANCE;
    }
}
