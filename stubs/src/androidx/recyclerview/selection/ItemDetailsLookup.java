// Stand-in for androidx.recyclerview.selection (recyclerview-selection), which is not served here: only the members the app uses.
package androidx.recyclerview.selection;

import android.view.MotionEvent;

/** Finds the item under a touch. */
public abstract class ItemDetailsLookup<K> {
  public abstract ItemDetails<K> getItemDetails(MotionEvent e);

  /** The position and key of one item. */
  public abstract static class ItemDetails<K> {
    public abstract int getPosition();

    public abstract K getSelectionKey();

    public boolean inSelectionHotspot(MotionEvent e) {
      return false;
    }
  }
}
