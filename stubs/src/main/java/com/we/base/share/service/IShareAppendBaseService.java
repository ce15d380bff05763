// Stands in for the share service's appendixes.
package com.we.base.share.service;

import com.we.base.share.param.ShareAppendAddParam;

public interface IShareAppendBaseService {
    ShareAppendAddParam getShareAppendByShareId(Long shareId);
}
