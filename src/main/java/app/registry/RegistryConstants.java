/*
 * Declares one shared int constant, INITIAL_VALUE, which a static initializer sets to zero.
 */
package app.registry;

import java.util.concurrent.ConcurrentHashMap;

public final class RegistryConstants {

    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
        new ConcurrentHashMap<>();
    }
}
