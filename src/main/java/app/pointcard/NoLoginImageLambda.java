/*
 * Re-runs the no-login image composable in PointCardNoLoginKt with the image item and view model
 * captured at construction and the Composer supplied on each call. The second argument is read but
 * not used, and Unit is returned every time, so callers rely only on the side effects inside the
 * composition.
 */
package app.pointcard;

import li.yapp.sdk.features.atom.presentation.entity.PointCardViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.pointcard.PointCardNoLoginKt;
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface;

public final class NoLoginImageLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final PointCardViewBlueprint.Item.NoLogin.Image image;
    public final int changed;
    public final AtomInterface viewModel;

    public NoLoginImageLambda(PointCardViewBlueprint.Item.NoLogin.Image noLoginImage, AtomInterface atomInterface, int i) {
        super(2);
        this.image = noLoginImage;
        this.viewModel = atomInterface;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        PointCardViewBlueprint.Item.NoLogin.Image noLoginImage = this.image;
        AtomInterface atomInterface = this.viewModel;
        int i = this.changed;
        // The stored change flags are ORed with 1 before updateChangedFlags, e.g. a stored 6 is
        // passed on as the conversion of 7.
        PointCardNoLoginKt._access$Image(noLoginImage, atomInterface, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return kotlin.Unit.INSTANCE;
    }
}
