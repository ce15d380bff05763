// Stands in for the share service's school share of a resource.
package com.we.base.share.dto;

import java.util.Date;

import lombok.Data;

@Data
public class ShareDto {
    private long id;
    private long contentId;
    private Long createrId;
    private Date createTime;
    private Long scopeId;
    private int clickCount;
    private Integer microLectureType;
}
