// Stands in for the share service's appendix of a share.
package com.we.base.share.param;

import lombok.Data;

@Data
public class ShareAppendAddParam {
    private long shareId;
    private Integer microLectureType;
}
