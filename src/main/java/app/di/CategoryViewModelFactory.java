/*
 * Creates a YLValviLiaCategoryViewModel from only the callback passed to create, with no other
 * injected dependencies.
 */
package app.di;

import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaCategoryViewModel;

public final class CategoryViewModelFactory implements YLValviLiaCategoryViewModel.Factory {
    @Override
    public final YLValviLiaCategoryViewModel create(YLValviLiaCategoryViewModel.Callback callback) {
        return new YLValviLiaCategoryViewModel(callback);
    }
}
