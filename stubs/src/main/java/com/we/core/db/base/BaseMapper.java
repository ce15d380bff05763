// Stands in for the platform framework's generic mapper: tk.mybatis's Mapper, with a selectOne
// that takes only the record's set fields (not null, not 0) as conditions.
package com.we.core.db.base;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.apache.ibatis.exceptions.TooManyResultsException;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.util.ObjectUtils;

import com.google.common.base.CaseFormat;
import com.we.core.common.util.BeanUtil;

import tk.mybatis.mapper.common.Mapper;
import tk.mybatis.mapper.entity.Example;

public interface BaseMapper<T> extends Mapper<T> {

    @Override
    default T selectOne(T record) {
        List<T> rows = selectByExample(example(record.getClass(), BeanUtil.toMap(record, true)));
        if (rows.size() > 1) {
            throw new TooManyResultsException("selectOne found " + rows.size() + " rows");
        }
        return rows.isEmpty() ? null : rows.get(0);
    }

    /**
     * Conditions on an entity: each key a property or column of it, a collection or array value
     * meaning any of its items; a key that names no field is no condition.
     */
    static Example example(Class<?> entityClass, Map<String, Object> conditions) {
        Example example = new Example(entityClass);
        Example.Criteria criteria = example.createCriteria();
        BeanWrapperImpl entity = new BeanWrapperImpl(entityClass);
        conditions.forEach((key, value) -> {
            String property = entity.isWritableProperty(key) ? key
                    : CaseFormat.LOWER_UNDERSCORE.to(CaseFormat.LOWER_CAMEL, key);
            if (!entity.isWritableProperty(property) || value == null) {
                return;
            }
            if (value.getClass().isArray()) {
                value = List.of(ObjectUtils.toObjectArray(value));
            }
            if (value instanceof Collection && ((Collection<?>) value).isEmpty()) {
                criteria.andCondition("1 = 0");
            } else if (value instanceof Collection) {
                criteria.andIn(property, (Collection<?>) value);
            } else {
                criteria.andEqualTo(property, value);
            }
        });
        return example;
    }
}
