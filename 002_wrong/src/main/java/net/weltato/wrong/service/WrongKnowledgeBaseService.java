/*
 * Persists wrong-knowledge records. The add, update, delete-by-id and list methods pass straight
 * to the generic DtoBaseService operations, while the wrong-id lookups and the delete by wrong ids
 * call WrongKnowledgeBaseDao directly. Class-level @Transactional wraps each public method invoked
 * through the Spring proxy in a transaction.
 */
package net.weltato.wrong.service;

import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;
import java.util.Map;

import net.weltato.wrong.dao.WrongKnowledgeBaseDao;
import net.weltato.wrong.dto.WrongKnowledgeDto;
import net.weltato.wrong.entity.WrongKnowledgeEntity;
import net.weltato.wrong.param.WrongKnowledgeAddParam;
import net.weltato.wrong.param.WrongKnowledgeUpdateParam;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * WrongKnowledgeBase服务类
 * </p>
 *
 */
 @Service
@Transactional
public class WrongKnowledgeBaseService extends DtoBaseService<WrongKnowledgeBaseDao, WrongKnowledgeEntity, WrongKnowledgeDto> implements IWrongKnowledgeBaseService{

	@Autowired
    private WrongKnowledgeBaseDao wrongKnowledgeBaseDao;

	@Override
	public WrongKnowledgeDto addOne(WrongKnowledgeAddParam objectAdd) {
		return super.add(objectAdd);
	}

	@Override
	public List<WrongKnowledgeDto> addBatch(List<WrongKnowledgeAddParam> objectAddList) {
		return super.batchAdd(objectAddList);
	}

	@Override
	public int updateOne(WrongKnowledgeUpdateParam objectUpdate) {
		return super.update(objectUpdate);
	}

	public int updateBatch(List<WrongKnowledgeUpdateParam> objectUpdateList) {
		return super.batchUpdate(objectUpdateList);
	}

	/**
	 * Deletes by record id in one batch, unlike deleteByWrongIds, which matches on the wrong id.
	 */
	public int delete(List<Long> idList) {
		return super.batchDelete(idList);
	}

	@Override
	public int delete(long id) {
		return super.delete(id);
	}

	public List<WrongKnowledgeDto> list(List<Long> idList, Page page) {
		return super.list(idList, page);
	}

	public List<WrongKnowledgeDto> list(Map<String, Object> paramMap, Page page) {
		return super.list(paramMap, page);
	}

    /**
     * Removes every record tied to any of the given wrong ids. The async batch path calls this
     * right before addBatch, so the pair replaces the knowledge records of those wrong entries.
     */
    @Override
    public void deleteByWrongIds(List<Long> wrongIds) {
        wrongKnowledgeBaseDao.deleteByWrongIds(wrongIds);
    }

    public List<WrongKnowledgeDto> findByWrongId(long wrongId){
        return wrongKnowledgeBaseDao.findByWrongId(wrongId);
    }

	/**
	 * Queries by wrong id through the DAO instead of the generic list methods.
	 */
	public List<WrongKnowledgeDto> findByWrongIds(List<Long> wrongIdList){
		return wrongKnowledgeBaseDao.findByWrongIds(wrongIdList);
	}
}
