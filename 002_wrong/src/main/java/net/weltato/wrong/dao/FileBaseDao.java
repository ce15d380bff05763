package net.weltato.wrong.dao;

import com.we.core.db.base.BaseMapper;

import java.util.HashMap;
import java.util.List;

import net.weltato.wrong.dto.FileDto;
import net.weltato.wrong.entity.FileEntity;

import org.apache.ibatis.annotations.Param;

/**
 * 图片文件dao接口
 */
public interface FileBaseDao extends BaseMapper<FileEntity> {
	/**
	 * 根据错题id，获取错题关联的图片list
	 * @param param
	 * @return
	 */
	List<FileDto> listAndParam(@Param("param") HashMap<String,Object>  param);
}
