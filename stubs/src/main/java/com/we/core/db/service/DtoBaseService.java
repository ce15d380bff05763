// Stands in for the platform framework's service base: keeps an entity's rows through its mapper
// and hands them out as Dtos.
package com.we.core.db.service;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.ResolvableType;
import org.springframework.util.ClassUtils;

import com.we.core.common.util.BeanUtil;
import com.we.core.db.base.BaseMapper;
import com.we.core.db.entity.BaseEntity;
import com.we.core.db.idgen.IIdGen;
import com.we.core.db.page.Page;

public abstract class DtoBaseService<D extends BaseMapper<E>, E extends BaseEntity, T> {

    @Autowired
    protected D dao;

    @Autowired
    private IIdGen idGen;

    @SuppressWarnings("unchecked")
    private <C> Class<C> type(int index) {
        return (Class<C>) ResolvableType.forClass(ClassUtils.getUserClass(getClass()))
                .as(DtoBaseService.class).getGeneric(index).resolve();
    }

    private T toDto(E entity) {
        if (entity == null) {
            return null;
        }
        T dto = BeanUtils.instantiateClass(this.<T>type(2));
        BeanUtil.copyProperties(entity, dto);
        return dto;
    }

    private List<T> toDtos(List<E> entities, Page page) {
        List<T> dtos = entities.stream().map(this::toDto).collect(Collectors.toList());
        if (page != null) {
            page.setList(dtos);
        }
        return dtos;
    }

    /** Inserts the form as a new row: a new id, now as create time, the form's creator or else its current user. */
    public T add(Object form) {
        E entity = BeanUtils.instantiateClass(this.<E>type(1));
        BeanUtil.copyProperties(form, entity);
        entity.setId(idGen.getId());
        entity.setCreateTime(new Date());
        Map<String, Object> set = BeanUtil.toMap(form, true);
        Object creater = set.containsKey("createrId") ? set.get("createrId") : set.get("currentUserId");
        entity.setCreaterId(creater == null ? 0 : ((Number) creater).longValue());
        dao.insert(entity);
        return toDto(entity);
    }

    public List<T> batchAdd(List<?> forms) {
        List<T> added = new ArrayList<>();
        forms.forEach(form -> added.add(add(form)));
        return added;
    }

    /** Writes the fields that the form sets over the stored row; the rows changed. */
    public int update(Object form) {
        E entity = dao.selectByPrimaryKey(new BeanWrapperImpl(form).getPropertyValue("id"));
        if (entity == null) {
            return 0;
        }
        BeanUtil.copyProperties(form, entity);
        return dao.updateByPrimaryKey(entity);
    }

    public int batchUpdate(List<?> forms) {
        return forms.stream().mapToInt(this::update).sum();
    }

    public int delete(long id) {
        return dao.deleteByPrimaryKey(id);
    }

    public int batchDelete(List<Long> ids) {
        return ids == null || ids.isEmpty() ? 0 : dao.deleteByExample(BaseMapper.example(type(1), Map.of("id", ids)));
    }

    public T get(long id) {
        return toDto(dao.selectByPrimaryKey(id));
    }

    public List<T> list(List<Long> ids, Page page) {
        return query(Map.of("id", ids), page);
    }

    /** Rows whose fields equal the map's values, each key a property or column of the entity. */
    public List<T> list(Map<String, Object> map, Page page) {
        return query(map, page);
    }

    /** Rows whose fields equal the object's set fields (neither null nor 0), or a map's entries. */
    @SuppressWarnings("unchecked")
    public List<T> list(Object param, Page page) {
        return query(param instanceof Map ? (Map<String, Object>) param : BeanUtil.toMap(param, true), page);
    }

    private List<T> query(Map<String, Object> map, Page page) {
        return toDtos(dao.selectByExampleAndRowBounds(BaseMapper.example(type(1), map), page), page);
    }
}
