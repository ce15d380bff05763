/*
 * Manages error-type records. Writes go through the inherited base service after the creator's
 * cached Redis keys are removed. Reads merge the user's own types with system types, which are
 * rows with from_type 0, and both can be narrowed by subject and term. Key-map listing goes
 * straight to the DAO's listByKeys, while the productType overloads use the base list.
 */
package net.weltato.wrong.service;

import com.we.core.common.util.Util;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;
import com.we.core.redis.IRedisDao;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.weltato.wrong.dao.ErrorTypeBaseDao;
import net.weltato.wrong.dto.ErrorTypeDto;
import net.weltato.wrong.entity.ErrorTypeEntity;
import net.weltato.wrong.param.ErrorTypeAddForm;
import net.weltato.wrong.param.ErrorTypeUpdateForm;
import net.weltato.wrong.param.UserErrorTypeListForm;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Transactional service for error types. Adding or updating a type, one or a batch, evicts the
 * creator's cached type lists before the write.
 */
@Service
@Transactional
public class ErrorTypeBaseService extends DtoBaseService<ErrorTypeBaseDao, ErrorTypeEntity, ErrorTypeDto> implements IErrorTypeBaseService{
	
	/**
	 * Redis access, used only by clearTypes to find and delete cached keys.
	 */
	@Autowired
	IRedisDao redisDao;

	@Autowired
	private ErrorTypeBaseDao errorTypeBaseDao;

	@Override
	public ErrorTypeDto addOne(ErrorTypeAddForm errorTypeAddForm) {
		// The current user's id is taken as the creator of the new type, so that user's cache is
		// cleared.
		clearTypes(errorTypeAddForm.getCurrentUserId());
		return super.add(errorTypeAddForm);
	}
	
	@Override
	public int updateOne(ErrorTypeUpdateForm errorTypeUpdateForm) {
		// The creator is read from the stored row, not the form, so the cache cleared is the type
		// owner's; the lookup runs before the update.
		ErrorTypeEntity entity = errorTypeBaseDao.selectByPrimaryKey(errorTypeUpdateForm.getId());
		clearTypes(entity.getCreaterId());
		return super.update(errorTypeUpdateForm);
	}
	/**
	 * 根据创建人清缓存，作用于add/update.
	 * @param createrId
	 * @return void
	 */
	private void clearTypes(long createrId){
		// The pattern is the prefix, the id and a wildcard: createrId 42 gives errortypes_42*, and
		// every key starting with that text is matched.
		String pattern = "errortypes_"+ String.valueOf(createrId)+"*";
		Set<String> keys = redisDao.keys(pattern);
		// Returns early when the lookup found nothing to delete.
		if(Util.isEmpty(keys) || keys.size()<=0){
			return;
		}
		for(String key :keys){
			// Each key is deleted with its own call.
			redisDao.del(key);
		}
	}

	public List<ErrorTypeDto> addBatch(List<ErrorTypeAddForm> list) {
		// Clears once per form, so a batch of many forms from one user clears that user's keys
		// repeatedly; an empty list clears nothing.
		list.forEach(form -> clearTypes(form.getCurrentUserId()));
		return super.batchAdd(list);
	}

	public int updateBatch(List<ErrorTypeUpdateForm> list) {
		for(ErrorTypeUpdateForm form : list){
			ErrorTypeEntity entity = errorTypeBaseDao.selectByPrimaryKey(form.getId());
			// Forms whose id has no stored row skip eviction but are still passed to the batch
			// update.
			if(entity != null){
				clearTypes(entity.getCreaterId());
			}
		}
		return super.batchUpdate(list);
	}

	public int delete(List<Long> list) {
		return super.batchDelete(list);
	}

	/**
	 * Paged id lookup through the base list; the unpaged overload below uses the DAO's listByIds
	 * instead.
	 */
	public List<ErrorTypeDto> list(List<Long> list, Page page) {
		return super.list(list,page);
	}
	
	public List<ErrorTypeDto> list(List<Long> list) {
		return errorTypeBaseDao.listByIds(list);
	}
	
	/**
	 * User types come first and system types are appended after them; a null user list is replaced
	 * by an empty one, so the result is never null.
	 */
	public List<ErrorTypeDto> list(UserErrorTypeListForm form) {
		// 获取用户自定义
		List<ErrorTypeDto> list = this.getUserCustomErrorType(form);
	
		//获取系统
		List<ErrorTypeDto> listSys = this.getSystemErrorType(form);
	
		if(null == list){
			list = new ArrayList<ErrorTypeDto>();
		}
		if(!Util.isEmpty(listSys) && listSys.size()>0){
			list.addAll(listSys);
		}
		return list;
	}
	private List<ErrorTypeDto> getSystemErrorType(UserErrorTypeListForm form) {
		Map<String, Object> mapSys = new HashMap<String, Object>();
		mapSys.put("from_type", 0);
		// Subject and term filters are added only when positive, so 0 means any subject or term.
		if(form.getSubjectId()>0){
			mapSys.put("subject_id", form.getSubjectId());
		}
		if(form.getTermId()>0){
			mapSys.put("term_id", form.getTermId());
		}
		return this.list(mapSys);
	}
	private List<ErrorTypeDto> getUserCustomErrorType(UserErrorTypeListForm form) {
		Map<String, Object> map = new HashMap<String, Object>();
		// With userId 0 no creater_id filter is added, so the query is not limited to one creator.
		if(form.getUserId()>0){
			map.put("creater_id", form.getUserId());
		}
		if(form.getSubjectId()>0){
			map.put("subject_id", form.getSubjectId());
		}
		if(form.getTermId()>0){
			map.put("term_id", form.getTermId());
		}
		return this.list(map);
	}
	
	
	/**
	 * Id 0 gets one fixed label, an id with no found row gets a second fixed label, and otherwise
	 * the stored name is returned.
	 */
	public String getErrorTypeNameById(long errorTypeId) {
		if(0 == errorTypeId){
			return "尚未分类";
		}
		ErrorTypeDto dto = super.get(errorTypeId);
		if( ! Util.isEmpty(dto)){
			return dto.getName();
		}
		return "其他";
	}

	/**
	 * The map's keys reach listByKeys unchanged; the productType overloads below use the base list
	 * instead.
	 */
	public List<ErrorTypeDto> list(Map<String, Object> paramMap, Page page) {
		return errorTypeBaseDao.listByKeys(paramMap, page);
	}

	/**
	 * Same query as above with a null page.
	 */
	public List<ErrorTypeDto> list(Map<String, Object> paramMap) {
		return errorTypeBaseDao.listByKeys(paramMap, null);
	}
	public List<ErrorTypeDto> list(int productType, Page page) {
		Map<String, Object> paramMap = new HashMap<String,Object>();
		paramMap.put("productType", productType);
		return super.list(paramMap, page);
	}
	public List<ErrorTypeDto> list(int productType, String extend1, Page page) {
		Map<String, Object> paramMap = new HashMap<String,Object>();
		paramMap.put("productType", productType);
		// extend1 becomes a filter only when not empty, so null or an empty string lists by
		// productType alone.
		if(!Util.isEmpty(extend1)){
			paramMap.put("extend1", extend1);
		}
		return super.list(paramMap, page);
	}
}
