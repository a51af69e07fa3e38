// Stand-in for overscroll-decor's IOverScrollUpdateListener (me.everything:overscroll-decor-android is not served here).
package me.everything.android.ui.overscroll;

public interface IOverScrollUpdateListener {
    void onOverScrollUpdate(IOverScrollDecor decor, int state, float offset);
}
