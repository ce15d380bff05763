package net.weltato.wrong.dao;

import com.we.core.db.base.BaseMapper;
import com.we.core.db.page.Page;

import java.util.List;
import java.util.Map;

import net.weltato.wrong.dto.SelfWrongDto;
import net.weltato.wrong.entity.SelfWrongEntity;

import org.apache.ibatis.annotations.Param;

/**
 * 自主录入错题dao接口
 */
public interface SelfWrongBaseDao extends BaseMapper<SelfWrongEntity> {
	/**
	 * 根据param获取dto
	 * @param param
	 * @param page 
	 * @return
	 */
	List<SelfWrongDto> listByKeys(@Param("paramMap") Map<String,Object> param,Page page);
	
	/**
	 * 根据错误记录id， 获取对应的selfwrongDto
	 * @param wrongBookId
	 * @return
	 */
	SelfWrongDto getByWrongId(@Param("wrongId") long wrongBookId);
	
	/**
	 * 
	 * <p>
	 *	根据错题本id获取自主录入错题和图片，包含wrongType等字段 
	 * </p>
	 * 
	 * @param idList
	 * @return
	 */
	List<SelfWrongDto> listByWrongIds(@Param("idList")List<Long> idList);
}
