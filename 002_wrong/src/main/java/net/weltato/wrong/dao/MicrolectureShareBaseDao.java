/*
 * MyBatis mapper for MicrolectureShareEntity, with one extra query.
 */
package net.weltato.wrong.dao;

import com.we.core.db.base.BaseMapper;

import java.util.List;

import net.weltato.wrong.dto.MicrolectureShareDto;
import net.weltato.wrong.entity.MicrolectureShareEntity;

import org.apache.ibatis.annotations.Param;

/**
 * 微课分享dao接口
 */
public interface MicrolectureShareBaseDao extends BaseMapper<MicrolectureShareEntity> {
	/**
	 * The DTO supplies the criteria, bound as param, and matching rows come back as DTOs.
	 */
	public List<MicrolectureShareDto> queryMicroLecture(@Param("param") MicrolectureShareDto dto);
}
