/*
 * MyBatis mapper for PrintEntity. It adds a single-record lookup by PrintUniqueParam and a list
 * query by StudentWeekPrintForm.
 */
package net.weltato.wrong.dao;

import com.we.core.db.base.BaseMapper;

import java.util.List;

import net.weltato.wrong.dto.PrintDto;
import net.weltato.wrong.entity.PrintEntity;
import net.weltato.wrong.param.PrintUniqueParam;
import net.weltato.wrong.param.StudentWeekPrintForm;

import org.apache.ibatis.annotations.Param;

/**
 * 打印周报内容dao接口
 */
public interface PrintBaseDao extends BaseMapper<PrintEntity> {
	/**
	 * 获取唯一的周报纪录
	 * @param param
	 * @return
	 */
	PrintDto  getUniqueOne(@Param("param")PrintUniqueParam param);
	
	/**
	 * Unlike the listByKeys queries, this takes no Page argument; the form is bound as form.
	 */
	List<PrintDto>  query(@Param("form")StudentWeekPrintForm form);
	
}
