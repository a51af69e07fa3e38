package app.welcome.tabbar;

import java.util.List;

import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.features.introduction.presentation.viewmodel.WelcomeActivityViewModel;
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON;

import kotlin.jvm.internal.Intrinsics;

/**
 * Responds to a retrieved tab-bar JSON by asking the welcome view model to build its screens. It
 * takes the feed from the JSON's first component, passes on its permissions and the stored flag,
 * and chooses between the feed's link and a preset tab list.
 */
public final class WelcomeTabbarListener implements BaseApplication.OnRetrieveTabbarJSONListener {
    public final List tabs;
    public final WelcomeActivityViewModel viewModel;
    public final boolean flag;

    public WelcomeTabbarListener(List list, WelcomeActivityViewModel welcomeActivityViewModel, boolean flag) {
        this.tabs = list;
        this.viewModel = welcomeActivityViewModel;
        this.flag = flag;
    }

    @Override
    public final void onRetrieve(YLTabbarJSON json) {
        WelcomeActivityViewModel welcomeActivityViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(welcomeActivityViewModel, "this$0");
        Intrinsics.checkNotNullParameter(json, "<name for destructuring parameter 0>");
        YLTabbarJSON.Feed feed = json.component1();
        List list = this.tabs;
        // A null or empty tab list falls back to the feed's link; any non-empty list is used as
        // given, and the feed link is then ignored.
        if (list == null || list.isEmpty()) {
            welcomeActivityViewModel.buildScreens(feed.link, feed.permissions, this.flag);
        } else {
            welcomeActivityViewModel.buildScreens(list, feed.permissions, this.flag);
        }
    }
}
