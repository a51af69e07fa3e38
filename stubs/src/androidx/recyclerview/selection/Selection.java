// Stand-in for androidx.recyclerview.selection (recyclerview-selection), which is not served here: only the members the app uses.
package androidx.recyclerview.selection;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/** The selected keys, in the order they were selected. */
public class Selection<K> implements Iterable<K> {
  final Set<K> selection = new LinkedHashSet<>();

  @Override
  public Iterator<K> iterator() {
    return selection.iterator();
  }

  public int size() {
    return selection.size();
  }

  public boolean isEmpty() {
    return selection.isEmpty();
  }

  /**
   * Only merged keys count here; the library's Selection also counts provisional ones.
   */
  public boolean contains(K key) {
    return selection.contains(key);
  }
}
