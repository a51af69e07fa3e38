// Stand-in for androidx.recyclerview.selection (recyclerview-selection), which is not served here: only the members the app uses.
package androidx.recyclerview.selection;

import android.os.Bundle;
import android.os.Parcelable;
import java.util.ArrayList;

/** Saves a selection into a bundle and reads it back. */
public abstract class StorageStrategy<K> {
  abstract void save(Bundle state, String key, Selection<K> selection);

  abstract void restore(Bundle state, String key, Selection<K> selection);

  public static <K extends Parcelable> StorageStrategy<K> createParcelableStorage(final Class<K> type) {
    return new StorageStrategy<K>() {
      @Override
      void save(Bundle state, String key, Selection<K> selection) {
        state.putParcelableArrayList(key, new ArrayList<Parcelable>(selection.selection));
      }

      @Override
      @SuppressWarnings("deprecation")
      void restore(Bundle state, String key, Selection<K> selection) {
        ArrayList<Parcelable> saved = state.getParcelableArrayList(key);
        if (saved == null) return;
        for (Parcelable item : saved) {
          selection.selection.add(type.cast(item));
        }
      }
    };
  }
}
