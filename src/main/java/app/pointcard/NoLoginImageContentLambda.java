package app.pointcard;

import androidx.compose.ui.platform.b2_2;
import androidx.datastore.preferences.protobuf.l1_2;

import g0.f0_2;
import g0.f0_2$b;

import li.yapp.sdk.core.domain.util.Dp;
import li.yapp.sdk.features.atom.presentation.entity.PointCardViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.AtomNoImageKt;

import r7.s_2;

import w.h1_2;

/**
 * Image content slot that picks what to draw from the current image loading state.
 */
public final class NoLoginImageContentLambda extends zi.m_2 implements yi.q_2 {
    public final PointCardViewBlueprint.Item.NoLogin.Image image;

    public NoLoginImageContentLambda(PointCardViewBlueprint.Item.NoLogin.Image noLoginImage) {
        super(3);
        this.image = noLoginImage;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        s_2 scope = (s_2) obj;
        g0.i_2 composer = (g0.i_2) obj2;
        int intValue = ((Number) obj3).intValue();
        zi.k_2.f(scope, "$this$SubcomposeAsyncImage");
        // When the caller gave no info for the scope, it is derived from whether the scope
        // changed, 4 if changed, else 2.
        if ((intValue & 14) == 0) {
            intValue |= composer.D(scope) ? 4 : 2;
        }
        if ((intValue & 91) != 18 || !composer.p()) {
            f0_2$b composeMarker = f0_2.a_5;
            s0.f_2.a_2 baseModifier = s0.f_2.a_2.d;
            // Elevation and corner radius come from the image appearance and apply to every drawn
            // branch.
            s0.f_2 imageModifier = l1_2.i(baseModifier, Dp.getComposeDp_D9Ej5fM(this.image.getAppearance().getElevation_La96OBg()), b0.f_2.a(Dp.getComposeDp_D9Ej5fM(this.image.getAppearance().getCornerRadius_La96OBg())), true);
            // Content depends on the current loading state of the image
            r7.c_2.b_2 state = (r7.c_2.b_2) scope.e().u.getValue();
            // While empty, nothing is drawn.
            if (zi.k_2.a(state, r7.c_2.b_2.a_2.a)) {
                composer.e(1657154365);
                composer.B();
            } else if (state instanceof r7.c_2.b_2.c_3) {
                composer.e(1657154424);
                // In inspection mode a placeholder is shown; at run time an empty spacer keeps the
                // image aspect ratio instead.
                if (((Boolean) composer.q(b2_2.a_5)).booleanValue()) {
                    composer.e(1657154479);
                    PointCardViewBlueprint.Item.NoLogin.Image noLoginImage = this.image;
                    AtomNoImageKt.AtomNoImage_3IgeMak(imageModifier, androidx.activity.n_2.h(noLoginImage.getAppearance().getNoImageBackgroundColor()), noLoginImage.getAspectRatio(), composer, 0, 0);
                    composer.B();
                } else {
                    composer.e(1657154821);
                    fb.a_2.g(androidx.activity.n_2.o(h1_2.f(baseModifier), this.image.getAspectRatio().getWidthRatio()), composer, 0);
                    composer.B();
                }
                composer.B();
            } else if (state instanceof r7.c_2.b_2.d_2) {
                composer.e(1657155170);
                // On success the loaded image is drawn with only the scope bits of the flags
                // passed on.
                r7.r_2.b(scope, imageModifier, null, null, null, null, 0.0f, null, composer, intValue & 14, 126);
                composer.B();
            } else if (state instanceof r7.c_2.b_2.b_3) {
                composer.e(1657155337);
                PointCardViewBlueprint.Item.NoLogin.Image noLoginImage = this.image;
                AtomNoImageKt.AtomNoImage_3IgeMak(imageModifier, androidx.activity.n_2.h(noLoginImage.getAppearance().getNoImageBackgroundColor()), noLoginImage.getAspectRatio(), composer, 0, 0);
                composer.B();
            } else {
                composer.e(1657155584);
                composer.B();
            }
        } else {
            composer.t();
        }
        return li.p_2.a;
    }
}
