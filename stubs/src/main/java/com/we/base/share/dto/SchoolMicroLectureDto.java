// Stands in for the share service's school micro-lecture: a share with its asset and details.
package com.we.base.share.dto;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import net.weltato.zhl.cloud.resource.dto.NodeBaseDto;

@Data
@EqualsAndHashCode(callSuper = true)
public class SchoolMicroLectureDto extends ShareDto {
    private Long assetId;
    private String name;
    private String filePath;
    private long wrongId;
    private String speaker;
    private List<NodeBaseDto> knowledgeCode = new ArrayList<>();
    private String navigationCode;
    private Boolean collect;
}
