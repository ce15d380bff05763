package net.weltato.wrong.dao;

import com.we.core.db.base.BaseMapper;

import java.util.List;

import net.weltato.wrong.dto.WrongKnowledgeDto;
import net.weltato.wrong.entity.WrongKnowledgeEntity;

import org.apache.ibatis.annotations.Param;

/**
 * Mapper for links between wrong-book records and knowledge points. The list-taking methods both
 * read their ids as wrongIds, and findByWrongId reads a single wrongId.
 */
public interface WrongKnowledgeBaseDao extends BaseMapper<WrongKnowledgeEntity> {
	/**
	 * 根据错题本id删除错题本知识点关联
	 * @param wrongBookIds 错题本id
	 */
	void deleteByWrongIds(@Param("wrongIds") List<Long> wrongBookIds);
	
	/**
	 * 根据错题本id获取知识点
	 * 
	 * @param wrongBookId 错题本id
	 * @return
	 */
	List<WrongKnowledgeDto> findByWrongId(@Param("wrongId") long wrongBookId);
	
	/**
	 * 根据每日一扫id获取知识点集合
	 * 
	 * @param wrongIdList 每日一扫idList
	 * @return
	 */
	List<WrongKnowledgeDto> findByWrongIds(@Param("wrongIds") List<Long> wrongIdList);
}
