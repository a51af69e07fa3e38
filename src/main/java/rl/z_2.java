/*
 * Abstract element keyed by pi.e.a_2.d. Lookup (a) and removal (V) match that key directly, or a
 * pi.b_2 key linked to it whose function accepts this object. Subclasses supply g, which u calls
 * by default. U wraps a continuation with this object, and z later reads that wrapper's state.
 */
package rl;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class z_2 extends pi.a_2 implements pi.e {

    /**
     * Shared key built from pi.e.a_2.d and the z_2$a_2$a.d cast function.
     */
    public static final z_2.a_2 e_3 = new z_2.a_2();

    public z_2() {
        super(pi.e.a_2.d);
    }

    @Override
    public final wl.g_2 U(pi.d_2 continuation) {
        return new wl.g_2<>(this, continuation);
    }

    @Override
    public final pi.f_2 V(pi.f_2.c_2<?> key) {
        pi.f_2 empty = pi.g_2.d;
        if (key instanceof pi.b_2) {
            pi.b_2 baseKey = (pi.b_2) key;
            pi.f_2.c_2 ownKey = this.d;
            // the key matches this element directly or through its base key
            if ((ownKey == baseKey || baseKey.e_3 == ownKey) && baseKey.d.invoke(this) != null) {
                // Removing a matching key yields the empty value pi.g_2.d; any other key leaves
                // this element in place.
                return empty;
            }
        } else if (pi.e.a_2.d == key) {
            return empty;
        }
        return this;
    }

    @Override
    public final <E extends pi.f_2.b_2> E a(pi.f_2.c_2<E> key) {
        if (key instanceof pi.b_2) {
            pi.b_2 baseKey = (pi.b_2) key;
            pi.f_2.c_2 ownKey = this.d;
            if (ownKey == baseKey || baseKey.e_3 == ownKey) {
                Object element = baseKey.d.invoke(this);
                if (element instanceof pi.f_2.b_2) {
                    return (E) element;
                }
            }
        } else if (pi.e.a_2.d == key) {
            return (E) this;
        }
        return null;
    }

    public boolean a0(pi.f_2 context) {
        // Returns true for every instance except f2_2 subclasses, whatever context is passed.
        return !(this instanceof f2_2);
    }

    public z_2 c0(int parallelism) {
        // parallelism goes through cc.y_2.j first; then this object and the count are wrapped in
        // wl.h_2.
        cc.y_2.j(parallelism);
        return new wl.h_2(this, parallelism);
    }

    public abstract void g(pi.f_2 context, Runnable block);

    @Override
    public String toString() {
        return getClass().getSimpleName() + "@" + g0_2.n(this);
    }

    public void u(pi.f_2 context, Runnable block) {
        g(context, block);
    }

    @Override
    public final void z(pi.d_2<?> continuation) {
        wl.g_2 dispatched = (wl.g_2) continuation;
        AtomicReferenceFieldUpdater updater;
        // wait while the continuation's state still holds the busy marker
        do {
            updater = wl.g_2.k;
        } while (updater.get(dispatched) == androidx.datastore.preferences.protobuf.l1_2.i);
        // Once the marker is gone, the state is read again. Only a j_2 state has l() called; any
        // other state is ignored.
        Object state = updater.get(dispatched);
        j_2 cancellable;
        if (state instanceof j_2) {
            cancellable = (j_2) state;
        } else {
            cancellable = null;
        }
        if (cancellable != null) {
            cancellable.l();
        }
    }

    /**
     * Key type whose own key is pi.e.a_2.d and whose function picks out z_2 instances.
     */
    public static final class a_2 extends pi.b_2<pi.e, z_2> {
        public a_2() {
            super(pi.e.a_2.d, z_2$a_2$a.d);
        }
    }
}
