package app.pointcard;

import androidx.compose.ui.platform.a2_2;
import androidx.compose.ui.platform.a2_2$a;
import androidx.compose.ui.platform.e3_2;
import androidx.compose.ui.platform.n1_2;

import cc.d0_2;

import g0.f0_2;
import g0.f0_2$b;
import g0.v0_2;

import k1.b0_2;

import li.yapp.sdk.core.domain.util.Dp;
import li.yapp.sdk.core.domain.util.DpKt;
import li.yapp.sdk.core.domain.util.Sp;
import li.yapp.sdk.features.atom.presentation.entity.PointCardViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.extension.FontExtKt;
import li.yapp.sdk.features.atom.presentation.view.composable.extension.HorizontalAlignmentExtKt;
import li.yapp.sdk.features.atom.presentation.view.composable.extension.ModifierExtKt;

import m1.a0_2$a;

import r1.u_2;

import w.d1_2;
import w.h1_2;
import w.o0_2;
import w.z0_2;

/**
 * Draws the point row: a unit label, an 8 dp gap, then the point value, aligned on their first
 * baseline.
 */
public final class PointCardContentLambda extends zi.m_2 implements yi.p_2 {
    public final PointCardViewBlueprint.Item.Barcode barcode;
    public final PointCardViewBlueprint.PointText pointText;

    public PointCardContentLambda(PointCardViewBlueprint.Item.Barcode barcode, PointCardViewBlueprint.PointText pointText) {
        super(2);
        this.barcode = barcode;
        this.pointText = pointText;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        g0.i_2 composer = (g0.i_2) obj;
        // Skips and reuses the last output only when the low flag bits equal 2 and the composer
        // allows skipping.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.p()) {
            f0_2$b composeMarker = f0_2.a_5;
            s0.f_2.a_2 baseModifier = s0.f_2.a_2.d;
            s0.f_2 filled = h1_2.k(baseModifier);
            zi.k_2.f(filled, "<this>");
            // Argument check for the row weight used below
            if ((1.0F > 0.0 ? 1 : 0) == 0) {
                String message = new StringBuilder("invalid weight ").append(1.0F).append("; must be greater than zero")
                        .toString().toString();
                throw new IllegalArgumentException(message);
            }
            a2_2$a inspectorInfo = a2_2.a_5;
            // Fills the row and weights it 1.0 with fill; the margin is horizontally reversed
            // before padding.
            s0.f_2 paddedModifier = ModifierExtKt.padding(filled.o0(new o0_2(1.0F, true)),
                    this.barcode.getPointText().getAppearance().getMargin().reverseHorizontal());
            PointCardViewBlueprint.PointText text = this.pointText;
            // The alignment is reversed before converting it to a horizontal arrangement.
            w.b_2.d_2 composeArrangementHorizontal = HorizontalAlignmentExtKt.getComposeArrangementHorizontal(text.getAppearance()
                    .getAlignment().reverse());
            // Group start and end calls must stay paired with the closing calls at the end;
            // changing one without the others corrupts composition.
            composer.e(693286680);
            b0_2 measurePolicy = z0_2.a(composeArrangementHorizontal, s0.a_2.a_3.j, composer);
            composer.e(-1323940314);
            d2.c_2 density = (d2.c_2) composer.q(n1_2.e_3);
            d2.k_2 layoutDirection = (d2.k_2) composer.q(n1_2.k_3);
            e3_2 viewConfiguration = (e3_2) composer.q(n1_2.p_3);
            m1.g_2.S.getClass();
            a0_2$a factory = m1.g_2.a_2.b_4;
            n0.a_2 set = k1.q_2.b(paddedModifier);
            // The layout node needs the expected applier; any other applier makes this fail.
            if (!(composer.s() instanceof g0.d_2)) {
                fe.a_2.n();
                throw null;
            }
            composer.o();
            // Inserting creates a new node via the factory; otherwise the existing node is reused.
            if (composer.j()) {
                composer.F(factory);
            } else {
                composer.x();
            }
            composer.r();
            // Measure policy, density and layout direction are written into the node in this order
            // before the content runs.
            d0_2.x(composer, measurePolicy, m1.g_2.a_2.e_3);
            d0_2.x(composer, density, m1.g_2.a_2.d_4);
            d0_2.x(composer, layoutDirection, m1.g_2.a_2.f);
            set.invoke(com.salesforce.marketingcloud.analytics.o.c(composer, viewConfiguration, m1.g_2.a_2.g, composer), composer,
                    Integer.valueOf(0));
            composer.e(2058660585);
            s0.f_2 modifier2 = h1_2.l(baseModifier, null, 3);
            k1.j_2 firstBaseline = k1.b_2.b_4;
            zi.k_2.f(modifier2, "<this>");
            zi.k_2.f(firstBaseline, "alignmentLine");
            a2_2$a inspectorInfo2 = a2_2.a_5;
            // Both texts align on their first baseline so labels of different sizes share one
            // baseline.
            s0.f_2 unitModifier = modifier2.o0(new d1_2.a_2(firstBaseline));
            String pointUnitText = text.getPointUnitText();
            long unitColor = androidx.activity.n_2.h(text.getAppearance().getText().getFont().getColor());
            // The unit label takes its size from the unit font, but colour, style and weight from
            // the main text font.
            long unitFontSize = Sp.getComposeSp_XSAIIZE(text.getAppearance().getUnitText().getFont()
                    .getSize_Y_1eIUA());
            int unitFontStyle = FontExtKt.getFontStyle(text.getAppearance().getText().getFont());
            w1.p_2 unitFontWeight = FontExtKt.getFontWeight(text.getAppearance().getText().getFont());
            v0_2 localTextStyle = e0.f0_2.a_5;
            u_2 unitStyle = u_2.a((u_2) composer.q(localTextStyle), null, new c2.i_2(4), 4161535);
            e0.f0_2.b(pointUnitText, unitModifier, unitColor, unitFontSize, new w1.n_2(unitFontStyle), unitFontWeight, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, unitStyle, composer, 0, 0, 65472);
            // Fixed 8 dp spacer between unit and value.
            fb.a_2.g(h1_2.j(Dp.getComposeDp_D9Ej5fM(DpKt.getDp(8))), composer, 0);
            s0.f_2 pointModifier = h1_2.m().o0(new d1_2.a_2(firstBaseline));
            String pointText = text.getPointText();
            long pointColor = androidx.activity.n_2.h(text.getAppearance().getText().getFont().getColor());
            long pointFontSize = Sp.getComposeSp_XSAIIZE(text.getAppearance().getText().getFont().getSize_Y_1eIUA());
            int pointFontStyle = FontExtKt.getFontStyle(text.getAppearance().getText().getFont());
            w1.p_2 pointFontWeight = FontExtKt.getFontWeight(text.getAppearance().getText().getFont());
            u_2 pointStyle = u_2.a((u_2) composer.q(localTextStyle), null, new c2.i_2(4), 4161535);
            e0.f0_2.b(pointText, pointModifier, pointColor, pointFontSize, new w1.n_2(pointFontStyle), pointFontWeight, null,
                    0L, null, new c2.g_2(6), 0L, 0, false, 0, 0, null, pointStyle, composer, 0, 0, 64960);
            // Closes the groups opened above in reverse order.
            composer.B();
            composer.C();
            composer.B();
            composer.B();
        } else {
            composer.t();
        }
        return li.p_2.a;
    }
}
