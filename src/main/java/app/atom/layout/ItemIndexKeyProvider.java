package app.atom.layout;

import li.yapp.sdk.features.atom.presentation.entity.HorizontalScrollViewBlueprint;

/**
 * Stateless key function that uses the item's position as its key, so keys follow index rather
 * than identity.
 */
public final class ItemIndexKeyProvider extends zi.m_2 implements yi.p_2 {
    public static final ItemIndexKeyProvider INSTANCE = new ItemIndexKeyProvider();

    public ItemIndexKeyProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int index = ((Number) o).intValue();
        zi.k_2.f((HorizontalScrollViewBlueprint.Item) o1, "item");
        return Integer.valueOf(index);
    }
}
