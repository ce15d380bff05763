/*
 * MyBatis mapper for PrintWrongEntity, adding a batch lookup by print id.
 */
package net.weltato.wrong.dao;

import com.we.core.db.base.BaseMapper;

import java.util.List;

import net.weltato.wrong.dto.PrintWrongDto;
import net.weltato.wrong.entity.PrintWrongEntity;

import org.apache.ibatis.annotations.Param;

/**
 * 周报内容详情dao接口
 */
public interface PrintWrongBaseDao extends BaseMapper<PrintWrongEntity> {
	/**
	 * The id list is bound as idList for the mapped statement.
	 */
	List<PrintWrongDto>  getByPrintIdList(@Param("idList") List<Long> printIds);
}
