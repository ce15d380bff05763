/*
 * Provides add, update, delete and listing for print-wrong records by forwarding to the inherited
 * base service. It adds one DAO lookup that loads the records for a list of print ids. No method
 * adds validation, caching or cross-record logic, so behavior on empty or missing input is that of
 * the base service and DAO.
 */
package net.weltato.wrong.service;

import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;
import java.util.Map;

import net.weltato.wrong.dao.PrintWrongBaseDao;
import net.weltato.wrong.dto.PrintWrongDto;
import net.weltato.wrong.entity.PrintWrongEntity;
import net.weltato.wrong.param.PrintWrongAddParam;
import net.weltato.wrong.param.PrintWrongUpdateParam;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class PrintWrongBaseService extends DtoBaseService<PrintWrongBaseDao, PrintWrongEntity, PrintWrongDto> implements IPrintWrongBaseService{

	@Autowired
	private PrintWrongBaseDao printWrongBaseDao;

	@Override
	public PrintWrongDto addOne(PrintWrongAddParam objectAdd) {
		return super.add(objectAdd);
	}

	public List<PrintWrongDto> addBatch(List<PrintWrongAddParam> objectAddList) {
		return super.batchAdd(objectAddList);
	}

	@Override
	public int updateOne(PrintWrongUpdateParam objectUpdate) {
		return super.update(objectUpdate);
	}

	public int updateBatch(List<PrintWrongUpdateParam> objectUpdateList) {
		return super.batchUpdate(objectUpdateList);
	}

	/**
	 * Batch delete by id list; delete(long) below removes a single id.
	 */
	public int delete(List<Long> idList) {
		return super.batchDelete(idList);
	}

	@Override
	public int delete(long id) {
		return super.delete(id);
	}

	public List<PrintWrongDto> list(List<Long> idList, Page page) {
		return super.list(idList,page);
	}

	public List<PrintWrongDto> list(Map<String, Object> paramMap, Page page) {
		return super.list(paramMap, page);
	}

	/**
	 * Loads the records of several print ids in one DAO call instead of one query per print.
	 */
	public List<PrintWrongDto> getByPrintIdList(List<Long> printIdList) {
		return printWrongBaseDao.getByPrintIdList(printIdList);
	}
}
