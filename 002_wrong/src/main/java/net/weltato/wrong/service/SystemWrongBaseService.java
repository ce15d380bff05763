/*
 * Manages system-wrong records. Writes, id lookups and the productType listings go through the
 * inherited base service, while the key-map listing calls the DAO's listByKeys directly. The
 * productType overloads build a filter map from their arguments and add extend1 only when it is
 * given.
 */
package net.weltato.wrong.service;

import com.we.core.common.util.Util;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.weltato.wrong.dao.SystemWrongBaseDao;
import net.weltato.wrong.dto.SystemWrongDto;
import net.weltato.wrong.entity.SystemWrongEntity;
import net.weltato.wrong.param.SystemWrongAddForm;
import net.weltato.wrong.param.SystemWrongUpdateForm;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class SystemWrongBaseService extends DtoBaseService<SystemWrongBaseDao, SystemWrongEntity, SystemWrongDto> implements ISystemWrongBaseService{

	@Autowired
	private SystemWrongBaseDao systemWrongBaseDao;

	@Override
	public SystemWrongDto addOne(SystemWrongAddForm systemWrongAddForm) {
		return super.add(systemWrongAddForm);
	}
	@Override
	public int updateOne(SystemWrongUpdateForm systemWrongUpdateForm) {
		return super.update(systemWrongUpdateForm);
	}

	public List<SystemWrongDto> addBatch(List<SystemWrongAddForm> list) {
		return super.batchAdd(list);
	}

	public int updateBatch(List<SystemWrongUpdateForm> list) {
		return super.batchUpdate(list);
	}

	/**
	 * Batch delete by id list through the base service.
	 */
	public int delete(List<Long> list) {
		return super.batchDelete(list);
	}

	/**
	 * Fetches the given ids through the base list, restricted to the given page.
	 */
	public List<SystemWrongDto> list(List<Long> list, Page page) {
		return super.list(list,page);
	}

	/**
	 * Unlike the productType overloads, this passes the map to the DAO's listByKeys rather than to
	 * the base list.
	 */
	public List<SystemWrongDto> list(Map<String, Object> paramMap, Page page) {
		return systemWrongBaseDao.listByKeys(paramMap,page);
	}
	public List<SystemWrongDto> list(int productType, Page page) {
		Map<String, Object> paramMap = new HashMap<String,Object>();
		// productType is the only filter here and is always added, even when it is 0.
		paramMap.put("productType", productType);
		return super.list(paramMap, page);
	}
	public List<SystemWrongDto> list(int productType, String extend1, Page page) {
		Map<String, Object> paramMap = new HashMap<String,Object>();
		paramMap.put("productType", productType);
		// extend1 becomes a filter only when non-empty; null or an empty string lists by
		// productType alone.
		if(!Util.isEmpty(extend1)){
			paramMap.put("extend1", extend1);
		}
		return super.list(paramMap, page);
	}
}
