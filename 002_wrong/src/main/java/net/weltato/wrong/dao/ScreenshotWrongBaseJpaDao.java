/*
 * Repository over IBaseRepository, typed with ScreenshotWrongEntity, ScreenshotWrongDto and Long;
 * it adds no methods.
 */
package net.weltato.wrong.dao;

import com.we.core.db.jpa.IBaseRepository;

import net.weltato.wrong.dto.ScreenshotWrongDto;
import net.weltato.wrong.entity.ScreenshotWrongEntity;

public interface ScreenshotWrongBaseJpaDao extends IBaseRepository<ScreenshotWrongEntity, ScreenshotWrongDto, Long>{

}
