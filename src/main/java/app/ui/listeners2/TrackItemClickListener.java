/*
 * Handles a click on row index of a d_2 list: when that index differs from the selected index i,
 * it passes entry h[index] to c_2.b, and in both cases it dismisses the owning c_2's popup n.
 */
package app.ui.listeners2;

import android.view.View;

public final class TrackItemClickListener implements View.OnClickListener {
    public final androidx.media3.ui.c_2.d_2 item;
    public final int index;

    public TrackItemClickListener(androidx.media3.ui.c_2.d_2 item, int index) {
        this.item = item;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        androidx.media3.ui.c_2.d_2 item = this.item;
        int selectedIndex = item.i;
        int index = this.index;
        androidx.media3.ui.c_2 controlView = item.this$0;
        // Clicking the row that is already selected only dismisses the popup.
        if (index != selectedIndex) {
            androidx.media3.ui.c_2.b(controlView, item.h[index]);
        }
        controlView.n.dismiss();
    }
}
