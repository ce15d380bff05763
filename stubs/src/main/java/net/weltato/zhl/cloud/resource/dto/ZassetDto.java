// Stands in for the cloud resource service's asset.
package net.weltato.zhl.cloud.resource.dto;

import lombok.Data;

@Data
public class ZassetDto {
    private Long assetId;
    private String name;
    private String filePath;
    private Long schoolId;
    private int shareMark;
}
