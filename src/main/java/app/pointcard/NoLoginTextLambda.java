/*
 * Replays the no-login text composable in PointCardNoLoginKt for the message captured at
 * construction, using the Composer passed in on each call. Only the first argument is used, and
 * the result is always Unit.
 */
package app.pointcard;

import li.yapp.sdk.features.atom.presentation.entity.PointCardViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.pointcard.PointCardNoLoginKt;

public final class NoLoginTextLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final PointCardViewBlueprint.Item.NoLogin.Message message;
    public final int changed;

    public NoLoginTextLambda(PointCardViewBlueprint.Item.NoLogin.Message noLoginMessage, int i) {
        super(2);
        this.message = noLoginMessage;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        PointCardViewBlueprint.Item.NoLogin.Message noLoginMessage = this.message;
        int i = this.changed;
        // The stored flags are ORed with 1 before conversion; a stored 4 is passed on as 5.
        PointCardNoLoginKt._access$Text(noLoginMessage, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return kotlin.Unit.INSTANCE;
    }
}
