// Stands in for the platform's stream utility.
package com.we.base.utils.stream;

import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class LambdaUtil {
    public static <T> List<T> filterList(List<T> list, Predicate<T> filter) {
        return list.stream().filter(filter).collect(Collectors.toList());
    }
}
