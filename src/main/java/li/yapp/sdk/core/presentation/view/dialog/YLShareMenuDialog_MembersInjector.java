/*
 * Sets the permission manager on a YLShareMenuDialog for Dagger: injectMembers draws one value
 * from the stored provider and passes it to the static setter, which assigns the dialog's field.
 */
package li.yapp.sdk.core.presentation.view.dialog;

import javax.inject.Provider;

import li.yapp.sdk.core.presentation.PermissionManager;

import dagger.MembersInjector;

public final class YLShareMenuDialog_MembersInjector implements MembersInjector<YLShareMenuDialog> {
    public final Provider<PermissionManager> permissionManagerProvider;

    public YLShareMenuDialog_MembersInjector(Provider<PermissionManager> provider) {
        this.permissionManagerProvider = provider;
    }

    public static MembersInjector<YLShareMenuDialog> create(Provider<PermissionManager> provider) {
        return new YLShareMenuDialog_MembersInjector(provider);
    }

    public void injectMembers(YLShareMenuDialog dialog) {
        // Makes a fresh provider call per injection; whether dialogs share a manager depends on
        // the provider's scope.
        injectPermissionManager(dialog, this.permissionManagerProvider.get());
    }

    public static void injectPermissionManager(YLShareMenuDialog dialog, PermissionManager permissionManager) {
        dialog.permissionManager = permissionManager;
    }
}
