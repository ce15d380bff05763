// Stands in for the share service's share query.
package com.we.base.share.param;

import java.util.List;

import lombok.Data;

@Data
public class ShareSelectParam {
    private List<Long> contentIds;
    private long currentUserId;
    private Long scopeId;
    private Long createrId;
    private String navCode;
}
