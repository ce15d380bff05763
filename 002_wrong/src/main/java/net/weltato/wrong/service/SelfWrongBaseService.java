/*
 * Manages self-wrong records. Writes and id lookups go through the inherited base service, while
 * key-map listing and both wrong-id lookups go directly to the DAO. The productType overloads
 * build a filter map and use the base list, not the DAO's listByKeys.
 */
package net.weltato.wrong.service;

import com.we.core.common.util.Util;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.weltato.wrong.dao.SelfWrongBaseDao;
import net.weltato.wrong.dto.SelfWrongDto;
import net.weltato.wrong.entity.SelfWrongEntity;
import net.weltato.wrong.param.SelfWrongAddForm;
import net.weltato.wrong.param.SelfWrongUpdateForm;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class SelfWrongBaseService extends DtoBaseService<SelfWrongBaseDao, SelfWrongEntity, SelfWrongDto> implements ISelfWrongBaseService{

	@Autowired
	private SelfWrongBaseDao selfWrongBaseDao;

	@Override
	public SelfWrongDto addOne(SelfWrongAddForm selfWrongAddForm) {
		return super.add(selfWrongAddForm);
	}
	@Override
	public int updateOne(SelfWrongUpdateForm selfWrongUpdateForm) {
		return super.update(selfWrongUpdateForm);
	}

	public List<SelfWrongDto> addBatch(List<SelfWrongAddForm> list) {
		return super.batchAdd(list);
	}

	public int updateBatch(List<SelfWrongUpdateForm> list) {
		return super.batchUpdate(list);
	}

	/**
	 * Batch delete by id list through the base service.
	 */
	public int delete(List<Long> list) {
		return super.batchDelete(list);
	}

	public List<SelfWrongDto> list(List<Long> list, Page page) {
		return super.list(list,page);
	}
	
	/**
	 * Fetches records for many wrong ids in one DAO call.
	 */
	public List<SelfWrongDto> listByWrongIds(List<Long> list) {
		return selfWrongBaseDao.listByWrongIds(list);
	}
	/**
	 * Unlike the productType overloads, this passes the map to the DAO's listByKeys rather than to
	 * the base list.
	 */
	public List<SelfWrongDto> list(Map<String, Object> paramMap, Page page) {
		return selfWrongBaseDao.listByKeys(paramMap,page);
	}
	public List<SelfWrongDto> list(int productType, Page page) {
		Map<String, Object> paramMap = new HashMap<String,Object>();
		paramMap.put("productType", productType);
		return super.list(paramMap, page);
	}
	public List<SelfWrongDto> list(int productType, String extend1, Page page) {
		Map<String, Object> paramMap = new HashMap<String,Object>();
		paramMap.put("productType", productType);
		// extend1 becomes a filter only when non-empty; null or an empty string lists by
		// productType alone.
		if(!Util.isEmpty(extend1)){
			paramMap.put("extend1", extend1);
		}
		return super.list(paramMap, page);
	}
	/**
	 * Looks up by wrong id rather than by primary key, returning the single DTO the DAO yields.
	 */
	public SelfWrongDto getByWrongId(long wrongId) {
		return selfWrongBaseDao.getByWrongId(wrongId);
	}
}
