/*
 * MyBatis mapper for ErrorTypeEntity. It adds two queries that return ErrorTypeDto lists to the
 * generic operations inherited from BaseMapper.
 */
package net.weltato.wrong.dao;

import com.we.core.db.base.BaseMapper;
import com.we.core.db.page.Page;

import java.util.List;
import java.util.Map;

import net.weltato.wrong.dto.ErrorTypeDto;
import net.weltato.wrong.entity.ErrorTypeEntity;

import org.apache.ibatis.annotations.Param;

/**
 * 错误类型dao接口
 */
public interface ErrorTypeBaseDao extends BaseMapper<ErrorTypeEntity> {
	
	/**
	 * Paged list query; the filter map is exposed to the mapped statement as paramMap.
	 */
	List<ErrorTypeDto> listByKeys(@Param("paramMap")Map<String, Object> param,Page page);
	/**
	 * 根据错误类型id批量获取错误类型dto
	 * @param errorIds
	 * @return
	 */
	List<ErrorTypeDto> listByIds(@Param("errorTypeIds")List<Long> errorIds);
}
