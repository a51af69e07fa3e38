// Stand-in for androidx.recyclerview.selection (recyclerview-selection), which is not served here: only the members the app uses.
package androidx.recyclerview.selection;

/** Maps adapter positions to selection keys and back. */
public abstract class ItemKeyProvider<K> {
  public static final int SCOPE_MAPPED = 0;

  public static final int SCOPE_CACHED = 1;

  private final int scope;

  /**
   * The scope is stored unchecked, whereas the library rejects any value other than SCOPE_MAPPED
   * or SCOPE_CACHED.
   */
  protected ItemKeyProvider(int scope) {
    this.scope = scope;
  }

  public abstract K getKey(int position);

  public abstract int getPosition(K key);
}
