/*
 * Stand-in for the maker's common library (com.ixdeto.common), which no registry serves.
 */
package com.ixdeto.common.utils;

public final class NullUtil {

    private NullUtil() {
    }

    public static boolean isNotNull(Object value) {
        return value != null;
    }
}
