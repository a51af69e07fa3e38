// Stand-in for androidx.recyclerview.selection (recyclerview-selection), which is not served here: only the members the app uses.
package androidx.recyclerview.selection;

import android.os.Bundle;
import android.view.MotionEvent;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Tracks the selected items of a RecyclerView. This stand-in toggles an item on a tap inside its
 * selection hotspot, as far as the predicate allows, and redraws that item.
 */
public abstract class SelectionTracker<K> {
  public abstract boolean isSelected(K key);

  public abstract Selection<K> getSelection();

  public abstract boolean setItemsSelected(Iterable<K> keys, boolean selected);

  public abstract boolean clearSelection();

  /** Marks [keys] to be selected; mergeProvisionalSelection makes them part of the selection. */
  public abstract void setProvisionalSelection(java.util.Set<K> keys);

  public abstract void mergeProvisionalSelection();

  public abstract void onSaveInstanceState(Bundle state);

  public abstract void onRestoreInstanceState(Bundle state);

  /** Decides which items may change state and whether several may be selected. */
  public abstract static class SelectionPredicate<K> {
    public abstract boolean canSetStateForKey(K key, boolean nextState);

    public abstract boolean canSetStateAtPosition(int position, boolean nextState);

    public abstract boolean canSelectMultiple();
  }

  public static final class Builder<K> {
    private final String selectionId;
    private final RecyclerView recyclerView;
    private final ItemKeyProvider<K> keyProvider;
    private final ItemDetailsLookup<K> detailsLookup;
    private final StorageStrategy<K> storage;
    private SelectionPredicate<K> predicate;

    public Builder(String selectionId, RecyclerView recyclerView, ItemKeyProvider<K> keyProvider,
        ItemDetailsLookup<K> detailsLookup, StorageStrategy<K> storage) {
      this.selectionId = selectionId;
      this.recyclerView = recyclerView;
      this.keyProvider = keyProvider;
      this.detailsLookup = detailsLookup;
      this.storage = storage;
    }

    public Builder<K> withSelectionPredicate(SelectionPredicate<K> predicate) {
      this.predicate = predicate;
      return this;
    }

    public SelectionTracker<K> build() {
      return new DefaultTracker<>(selectionId, recyclerView, keyProvider, detailsLookup, storage, predicate);
    }
  }

  static final class DefaultTracker<K> extends SelectionTracker<K> {
    private final String selectionId;
    private final RecyclerView recyclerView;
    private final ItemKeyProvider<K> keyProvider;
    private final StorageStrategy<K> storage;
    private final SelectionPredicate<K> predicate;
    private final Selection<K> selection = new Selection<>();
    private final java.util.Set<K> provisional = new java.util.LinkedHashSet<>();

    DefaultTracker(String selectionId, RecyclerView recyclerView, ItemKeyProvider<K> keyProvider,
        final ItemDetailsLookup<K> detailsLookup, StorageStrategy<K> storage, SelectionPredicate<K> predicate) {
      this.selectionId = selectionId;
      this.recyclerView = recyclerView;
      this.keyProvider = keyProvider;
      this.storage = storage;
      this.predicate = predicate;
      recyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
        @Override
        public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
          if (e.getActionMasked() != MotionEvent.ACTION_UP) return false;
          ItemDetailsLookup.ItemDetails<K> details = detailsLookup.getItemDetails(e);
          if (details == null || details.getSelectionKey() == null || !details.inSelectionHotspot(e)) return false;
          toggle(details.getSelectionKey(), details.getPosition());
          return false;
        }
      });
    }

    private void toggle(K key, int position) {
      boolean next = !selection.contains(key);
      if (predicate != null
          && (!predicate.canSetStateForKey(key, next) || !predicate.canSetStateAtPosition(position, next))) {
        return;
      }
      if (next) {
        if (predicate != null && !predicate.canSelectMultiple()) clearSelection();
        selection.selection.add(key);
      } else {
        selection.selection.remove(key);
      }
      notifyChanged(key);
    }

    private void notifyChanged(K key) {
      RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
      int position = keyProvider.getPosition(key);
      // The item is rebound in full, whereas the library passes SELECTION_CHANGED_MARKER as the
      // payload.
      if (adapter != null && position != RecyclerView.NO_POSITION) adapter.notifyItemChanged(position);
    }

    @Override
    public boolean isSelected(K key) {
      return selection.contains(key);
    }

    @Override
    public Selection<K> getSelection() {
      return selection;
    }

    @Override
    public boolean setItemsSelected(Iterable<K> keys, boolean selected) {
      boolean changed = false;
      for (K key : keys) {
        // The predicate is not consulted, and every key is redrawn even when unchanged; the
        // library skips keys the predicate refuses and notifies only the ones that changed.
        changed |= selected ? selection.selection.add(key) : selection.selection.remove(key);
        notifyChanged(key);
      }
      return changed;
    }

    @Override
    public boolean clearSelection() {
      if (selection.isEmpty()) return false;
      Object[] keys = selection.selection.toArray();
      // Provisional keys survive this, unlike in the library, whose clearSelection also drops the
      // provisional selection.
      selection.selection.clear();
      for (Object key : keys) {
        @SuppressWarnings("unchecked") K k = (K) key;
        notifyChanged(k);
      }
      return true;
    }

    @Override
    public void setProvisionalSelection(java.util.Set<K> keys) {
      // Nothing is redrawn here, whereas the library notifies each item whose provisional state
      // changes.
      provisional.clear();
      provisional.addAll(keys);
    }

    @Override
    public void mergeProvisionalSelection() {
      java.util.List<K> keys = new java.util.ArrayList<>(provisional);
      provisional.clear();
      setItemsSelected(keys, true);
    }

    @Override
    public void onSaveInstanceState(Bundle state) {
      storage.save(state, selectionId, selection);
    }

    @Override
    public void onRestoreInstanceState(Bundle state) {
      if (state != null) storage.restore(state, selectionId, selection);
    }
  }
}
