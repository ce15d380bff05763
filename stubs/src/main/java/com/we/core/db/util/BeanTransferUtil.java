// Stands in for the platform framework's bean transfer: a new object of a type with the source's
// set properties.
package com.we.core.db.util;

import org.springframework.beans.BeanUtils;

import com.we.core.common.util.BeanUtil;

public class BeanTransferUtil {
    public static <T> T toObject(Object source, Class<T> type) {
        T target = BeanUtils.instantiateClass(type);
        BeanUtil.copyProperties(source, target);
        return target;
    }
}
