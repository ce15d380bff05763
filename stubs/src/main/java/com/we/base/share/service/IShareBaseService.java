// Stands in for the share service.
package com.we.base.share.service;

import java.util.List;

import com.we.base.share.dto.SchoolMicroLectureDto;
import com.we.base.share.dto.ShareDto;
import com.we.base.share.param.ShareSelectParam;
import com.we.base.share.param.ShareUpdateParam;
import com.we.core.db.page.Page;

public interface IShareBaseService {
    void updateClickCount(ShareUpdateParam param);

    ShareDto get(Long shareId);

    List<String> queryChapterCode(Long shareId);

    List<SchoolMicroLectureDto> listBySelectParam(ShareSelectParam param, Page page);
}
