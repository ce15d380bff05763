// Stands in for the platform framework's collection utility.
package com.we.core.common.util;

import java.util.ArrayList;
import java.util.List;

public class CollectionUtil {
    /** A new, empty, growable list. */
    public static <T> List<T> list() {
        return new ArrayList<>();
    }
}
