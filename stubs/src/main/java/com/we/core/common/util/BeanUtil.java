// Stands in for the platform framework's bean utility: copies the set properties of one bean
// onto another.
package com.we.core.common.util;

import java.beans.PropertyDescriptor;
import java.util.LinkedHashMap;
import java.util.Map;

import org.springframework.beans.BeanWrapper;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.util.ClassUtils;

public class BeanUtil {

    /** Copies each non-null readable property of source onto target's property of that name. */
    public static void copyProperties(Object source, Object target) {
        if (source == null || target == null) {
            return;
        }
        BeanWrapper to = new BeanWrapperImpl(target);
        toMap(source, false).forEach((name, value) -> {
            if (to.isWritableProperty(name)
                    && ClassUtils.isAssignableValue(to.getPropertyType(name), value)) {
                to.setPropertyValue(name, value);
            }
        });
    }

    /** The bean's non-null properties by name, also leaving out numbers at 0 when skipZero. */
    public static Map<String, Object> toMap(Object bean, boolean skipZero) {
        Map<String, Object> map = new LinkedHashMap<>();
        BeanWrapper from = new BeanWrapperImpl(bean);
        for (PropertyDescriptor pd : from.getPropertyDescriptors()) {
            if (pd.getReadMethod() == null || "class".equals(pd.getName())) {
                continue;
            }
            Object value = from.getPropertyValue(pd.getName());
            if (value != null && !(skipZero && value instanceof Number && ((Number) value).doubleValue() == 0)) {
                map.put(pd.getName(), value);
            }
        }
        return map;
    }
}
