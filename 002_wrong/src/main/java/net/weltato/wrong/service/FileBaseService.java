/*
 * Exposes add, update, delete and listing for file records, forwarding each call to the inherited
 * base service. The one exception is listAndParam, which hands its map directly to the DAO's own
 * query.
 */
package net.weltato.wrong.service;

import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.weltato.wrong.dao.FileBaseDao;
import net.weltato.wrong.dto.FileDto;
import net.weltato.wrong.entity.FileEntity;
import net.weltato.wrong.param.FileAddForm;
import net.weltato.wrong.param.FileUpdateForm;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class FileBaseService extends DtoBaseService<FileBaseDao, FileEntity, FileDto> implements IFileBaseService{

	@Autowired
	private FileBaseDao fileBaseDao;
	
	@Override
	public FileDto addOne(FileAddForm fileAddForm) {
		return super.add(fileAddForm);
	}

	public List<FileDto> addBatch(List<FileAddForm> list) {
		return super.batchAdd(list);
	}

	@Override
	public int updateOne(FileUpdateForm fileupdateForm) {
		return super.update(fileupdateForm);
	}

	public int updateBatch(List<FileUpdateForm> list) {
		return super.batchUpdate(list);
	}

	/**
	 * Deletes a list of ids in one batch call and returns the count reported by the base
	 * batchDelete.
	 */
	public int delete(List<Long> list) {
		return super.batchDelete(list);
	}

	public List<FileDto> list(List<Long> list,Page page) {
		return super.list(list,page);
	}

	public List<FileDto> list(Map<String, Object> map, Page page) {
		return super.list(map,page);
	}

	/**
	 * Takes a HashMap rather than a Map, so callers holding another Map type must copy it first.
	 */
	public List<FileDto> listAndParam(HashMap<String, Object> map) {
		return fileBaseDao.listAndParam(map);
	}
}
