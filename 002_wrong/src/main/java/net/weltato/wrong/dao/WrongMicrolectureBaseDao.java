/*
 * MyBatis mapper for wrong-question microlecture records. It adds lookups by user, subject, time
 * range or asset id, and a batch delete.
 */
package net.weltato.wrong.dao;

import com.we.core.db.base.BaseMapper;

import java.util.List;

import net.weltato.wrong.dto.MicroLectureDto;
import net.weltato.wrong.dto.WrongBookDto;
import net.weltato.wrong.dto.WrongMicrolectureDto;
import net.weltato.wrong.dto.WrongQuestionForm;
import net.weltato.wrong.param.WrongMicroLectureSelectParam;
import net.weltato.wrong.param.WrongMicrolectureEntity;

import org.apache.ibatis.annotations.Param;

/**
 * 错题微课dao接口
 */
public interface WrongMicrolectureBaseDao extends BaseMapper<WrongMicrolectureEntity> {
	
	/**
	 * 错题本微课查询
	 * 
	 * @param param
	 * @param classIds
	 * @return
	 */
	List<MicroLectureDto> get(@Param("param") WrongMicroLectureSelectParam param, @Param("classIds") Long[] classIds);

	/**
	 * beginTime and endTime are plain strings, so callers must match the stored time format.
	 */
	List<Long> queryTodayResource(@Param("userId") Long userId, @Param("subjectId") Long subjectId, @Param("beginTime") String beginTime, @Param("endTime") String endTime);

	/**
	 * Asset ids are passed as an array bound as assetIds, and the affected row count is returned.
	 */
	int batchDelete(@Param("assetIds") Long[] assetIds);

	List<WrongBookDto> queryQuestionIdByAssetId(List<Long> assetIdList);

	List<Long> queryAllWrongDistinctAssetId(@Param("subjectId") Long subjectId);

	/**
	 * 个人中心微课弹框列表
	 * @param form
	 * @return
	 */
	List<WrongMicrolectureDto> queryWrongMicroLecture(@Param("form") WrongQuestionForm form);
}
