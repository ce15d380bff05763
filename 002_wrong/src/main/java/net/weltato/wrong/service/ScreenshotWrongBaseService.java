/*
 * Adds, updates, deletes and lists screenshot-wrong records by forwarding each call to the
 * inherited base service. The single and batch forms behave as the base add, update, batchAdd and
 * batchUpdate do, and no method adds checks, caching or extra queries of its own.
 */
package net.weltato.wrong.service;

import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;
import java.util.Map;

import net.weltato.wrong.dao.ScreenshotWrongBaseDao;
import net.weltato.wrong.dao.ScreenshotWrongBaseJpaDao;
import net.weltato.wrong.dto.ScreenshotWrongDto;
import net.weltato.wrong.entity.ScreenshotWrongEntity;
import net.weltato.wrong.param.ScreenshotWrongAddForm;
import net.weltato.wrong.param.ScreenshotWrongUpdateForm;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ScreenshotWrongBaseService extends DtoBaseService<ScreenshotWrongBaseDao, ScreenshotWrongEntity, ScreenshotWrongDto> implements IScreenshotWrongBaseService{

	@Autowired
	private ScreenshotWrongBaseDao screenshotWrongBaseDao; 
	
	@Autowired
	private ScreenshotWrongBaseJpaDao screenshotWrongBaseJpaDao;
	
	@Override
	public ScreenshotWrongDto addOne(ScreenshotWrongAddForm screenshotWrongAddForm) {
		return super.add(screenshotWrongAddForm);
	}

	public List<ScreenshotWrongDto> addBatch(List<ScreenshotWrongAddForm> list) {
		return super.batchAdd(list);
	}

	@Override
	public int updateOne(ScreenshotWrongUpdateForm screenshotWrongUpdateForm) {
		return super.update(screenshotWrongUpdateForm);
	}

	public int updateBatch(List<ScreenshotWrongUpdateForm> list) {
		return super.batchUpdate(list);
	}

	/**
	 * Deletes every id in the list in one batch call; this class has no single-id delete override.
	 */
	public int delete(List<Long> list) {
		return super.batchDelete(list);
	}

	/**
	 * Fetches the given ids through the base list, restricted to the given page.
	 */
	public List<ScreenshotWrongDto> list(List<Long> list, Page page) {
		return super.list(list,page);
	}

	/**
	 * The map's entries become the base list's filter criteria, applied together with the page.
	 */
	public List<ScreenshotWrongDto> list(Map<String, Object> map, Page page) {
		return super.list(map,page);
	}

}
