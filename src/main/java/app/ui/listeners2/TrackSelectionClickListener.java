/*
 * Applies a track choice to the j0_2 given at construction and closes the popup of the owning
 * k_2's c_2. When T(29) is true it rebuilds parameters from b0(), adds an r0_2 made from the
 * stored q0_2 and the indices in selection.b, calls g with selection.a.e.f and passes the result
 * to p. It then passes selection.c to owner.l and dismisses n; when T(29) is false the click does
 * nothing and the popup stays open.
 */
package app.ui.listeners2;

import ae.p0_2;

import android.view.View;

import d4.j0_2;
import d4.q0_2;
import d4.r0_2;
import d4.s0_2;

public final class TrackSelectionClickListener implements View.OnClickListener {
    public final androidx.media3.ui.c_2.k_2 owner;
    public final j0_2 player;
    public final q0_2 format;
    public final androidx.media3.ui.c_2.j_2 selection;

    public TrackSelectionClickListener(androidx.media3.ui.c_2.k_2 owner, j0_2 player, q0_2 format, androidx.media3.ui.c_2.j_2 selection) {
        this.owner = owner;
        this.player = player;
        this.format = format;
        this.selection = selection;
    }

    @Override
    public final void onClick(View view) {
        androidx.media3.ui.c_2.k_2 owner = this.owner;
        owner.getClass();
        j0_2 player = this.player;
        if (player.T(29)) {
            s0_2.a_2 builder = player.b0().a();
            Object obj = r0_2.f;
            androidx.media3.ui.c_2.j_2 selection = this.selection;
            p0_2 indices = ae.w_2.D(selection.b);
            player.p(builder.f(new r0_2(this.format, indices)).g(selection.a.e.f).a());
            owner.l(selection.c);
            owner.this$0.n.dismiss();
        }
    }
}
