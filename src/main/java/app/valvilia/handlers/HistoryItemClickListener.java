/*
 * Click handler for one row of the search history list. It passes the history string at its
 * position to the adapter's listener.
 */
package app.valvilia.handlers;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaFreeWordSearchFragment;

public final class HistoryItemClickListener implements View.OnClickListener {
    public final YLValviLiaFreeWordSearchFragment.HistoryAdapter adapter;
    public final int position;

    public HistoryItemClickListener(YLValviLiaFreeWordSearchFragment.HistoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        YLValviLiaFreeWordSearchFragment.HistoryAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // The position is captured when the listener is made, but histories is read at click time,
        // so the string reflects the list as it is when tapped.
        String str = (String) adapter.histories.get(this.position);
        adapter.listener.onHistoryItemClick(str);
    }
}
