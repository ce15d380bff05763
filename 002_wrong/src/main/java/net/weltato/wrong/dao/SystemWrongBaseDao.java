package net.weltato.wrong.dao;

import com.we.core.db.base.BaseMapper;
import com.we.core.db.page.Page;

import java.util.List;
import java.util.Map;

import net.weltato.wrong.dto.SystemWrongDto;
import net.weltato.wrong.entity.SystemWrongEntity;

import org.apache.ibatis.annotations.Param;

/**
 * 系统错题dao接口
 */
public interface SystemWrongBaseDao extends BaseMapper<SystemWrongEntity> {

	/**
	 * 根据param分页获取系统错题
	 * 
	 * @param param
	 * @param page
	 * @return
	 */
	List<SystemWrongDto> listByKeys(@Param("paramMap") Map<String, Object> param, Page page);

	
}
