/*
 * Exposes add, update, delete and listing for print records through the inherited base service. It
 * adds two DAO queries: one fetches a record by a unique-key param, and one lists prints for a
 * student week form. Single and batch variants keep the base service's behavior; this class adds
 * no checks or cache handling of its own.
 */
package net.weltato.wrong.service;

import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;
import java.util.Map;

import net.weltato.wrong.dao.PrintBaseDao;
import net.weltato.wrong.dto.PrintDto;
import net.weltato.wrong.entity.PrintEntity;
import net.weltato.wrong.param.PrintAddParam;
import net.weltato.wrong.param.PrintSearchParam;
import net.weltato.wrong.param.PrintUniqueParam;
import net.weltato.wrong.param.PrintUpdateParam;
import net.weltato.wrong.param.StudentWeekPrintForm;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class PrintBaseService extends DtoBaseService<PrintBaseDao, PrintEntity, PrintDto> implements IPrintBaseService{

	@Autowired
	private PrintBaseDao printBaseDao;

	@Override
	public PrintDto addOne(PrintAddParam objectAdd) {
		return super.add(objectAdd);
	}

	public List<PrintDto> addBatch(List<PrintAddParam> objectAddList) {
		return super.batchAdd(objectAddList);
	}

	@Override
	public int updateOne(PrintUpdateParam objectUpdate) {
		return super.update(objectUpdate);
	}

	public int updateBatch(List<PrintUpdateParam> objectUpdateList) {
		return super.batchUpdate(objectUpdateList);
	}

	/**
	 * Batch delete by id list; delete(long) below goes to the base single delete.
	 */
	public int delete(List<Long> idList) {
		return super.batchDelete(idList);
	}

	@Override
	public int delete(long id) {
		return super.delete(id);
	}

	public List<PrintDto> list(List<Long> idList, Page page) {
		return super.list(idList,page);
	}

	public List<PrintDto> list(Map<String, Object> paramMap, Page page) {
		return super.list(paramMap, page);
	}

	/**
	 * Goes straight to the DAO rather than through the base service.
	 */
	public PrintDto getUniqueOne(PrintUniqueParam param) {
		return printBaseDao.getUniqueOne(param);
	}

	/**
	 * The filtering for the week form is defined by the DAO query; this method only forwards the
	 * form.
	 */
	public List<PrintDto> query(StudentWeekPrintForm form) {
		return printBaseDao.query(form);
	}

	/**
	 * The search param object is handed to the base list together with the page.
	 */
	public List<PrintDto> list(PrintSearchParam param, Page page) {
		return super.list(param, page);
	}
}
