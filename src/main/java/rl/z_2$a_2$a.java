/*
 * Shared function that returns its argument as a z_2 when it is one, and null otherwise.
 */
package rl;

public final class z_2$a_2$a extends zi.m_2 implements yi.l_2 {
    public static final z_2$a_2$a d = new z_2$a_2$a();

    public z_2$a_2$a() {
        super(1);
    }

    @Override
    public final Object invoke(Object element) {
        return element instanceof z_2 ? (z_2) element : null;
    }
}
