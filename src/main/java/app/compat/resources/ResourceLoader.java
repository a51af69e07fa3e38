/*
 * Loads a color state list for a resource id and keeps inflated results in a shared cache keyed by
 * the context's resources and theme. A hit is returned only when its stored configuration and
 * theme hash still match the current ones; a stale hit is evicted. On a miss, non-literal values
 * are inflated from XML and cached, and anything else falls through to a direct lookup. Drawables
 * are delegated to a separate loader.
 */
package app.compat.resources;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.util.TypedValue;

import androidx.appcompat.widget.c1_2;

import java.util.WeakHashMap;

import t2.b_2;
import t2.f_2;

@SuppressLint({"RestrictedAPI"})
public final class ResourceLoader {
    public static ColorStateList loadColorStateList(Context context, int id) {
        Object lock = s2.a_2.a;
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        f_2.d_2 cacheKey = new f_2.d_2(resources, theme);
        Object cacheLock = f_2.c;
        ColorStateList inflated;
        ColorStateList colorStateList;
        // The labeled block lets a valid cache hit leave the synchronized section at once with the
        // cached list, skipping the null assignment after it.
        cached: {
            synchronized (cacheLock) {
                SparseArray<f_2.c_2> entries = f_2.b.get(cacheKey);
                inflated = null;
                if (entries != null && entries.size() > 0) {
                    f_2.c_2 entry = entries.get(id);
                    if (entry != null) {
                        // A hit must match both the current configuration and the theme: null
                        // themes match an entry stored with 0, and other themes match on hashCode.
                        // For example, an entry stored under theme hash 7 is rejected for a theme
                        // whose hash is now 9.
                        if (entry.b.equals(resources.getConfiguration())
                                && (theme == null && entry.c == 0 || theme != null && entry.c == theme.hashCode())) {
                            colorStateList = entry.a;
                            break cached;
                        }
                        // Drops the stale entry so the freshly inflated one can be stored under
                        // the same id.
                        entries.remove(id);
                    }
                }
                colorStateList = null;
            }
        }
        if (colorStateList == null) {
            // Reuses one TypedValue per thread to avoid allocating on every call; the true
            // argument resolves references to their final value.
            ThreadLocal<TypedValue> typedValues = f_2.a;
            TypedValue typedValue = typedValues.get();
            if (typedValue == null) {
                typedValue = new TypedValue();
                typedValues.set(typedValue);
            }
            resources.getValue(id, typedValue, true);
            int type = typedValue.type;
            // color literals (types 28..31) are not inflated from XML
            if (type < 28 || type > 31) {
                XmlResourceParser xml = resources.getXml(id);
                try {
                    inflated = b_2.a(resources, xml, theme);
                } catch (Exception e) {
                    // falls back to the lookup below
                }
            }
            // Only XML-inflated lists are cached; color literals and failed inflations go to the
            // uncached lookup below.
            if (inflated != null) {
                synchronized (f_2.c) {
                    WeakHashMap<f_2.d_2, SparseArray<f_2.c_2>> caches = f_2.b;
                    SparseArray<f_2.c_2> entries = caches.get(cacheKey);
                    if (entries == null) {
                        entries = new SparseArray<>();
                        caches.put(cacheKey, entries);
                    }
                    // The configuration stored is the one current at insert time, and the check on
                    // the next read compares against it.
                    entries.append(id, new f_2.c_2(inflated, cacheKey.a.getConfiguration(), theme));
                    colorStateList = inflated;
                }
            } else {
                colorStateList = f_2.b_2.b(resources, id, theme);
            }
        }
        return colorStateList;
    }

    public static Drawable loadDrawable(Context context, int id) {
        return c1_2.c().e(context, id);
    }
}
