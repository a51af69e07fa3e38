/*
 * Key function for lazy-row items that returns the item's position as its key, whatever its
 * blueprint. For example, index 2 gets key 2, and an item keeps its key only while its index stays
 * the same.
 */
package app.atom.layout;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;

public final class ItemIndexKeyProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ItemIndexKeyProvider INSTANCE = new ItemIndexKeyProvider();

    public ItemIndexKeyProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int index = ((Number) o).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((ViewBlueprint) o1, "item");
        return Integer.valueOf(index);
    }
}
