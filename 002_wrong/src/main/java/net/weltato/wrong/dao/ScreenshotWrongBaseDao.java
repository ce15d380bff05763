package net.weltato.wrong.dao;

import com.we.core.db.base.BaseMapper;

import net.weltato.wrong.entity.ScreenshotWrongEntity;

/**
 * 多人截屏dao接口
 */
public interface ScreenshotWrongBaseDao extends BaseMapper<ScreenshotWrongEntity> {
	
}
