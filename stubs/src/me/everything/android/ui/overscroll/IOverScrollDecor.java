// Stand-in for overscroll-decor's IOverScrollDecor (me.everything:overscroll-decor-android is not served here).
package me.everything.android.ui.overscroll;

public interface IOverScrollDecor {
}
