// Stands in for the cloud resource service's knowledge node.
package net.weltato.zhl.cloud.resource.dto;

import lombok.Data;

@Data
public class NodeBaseDto {
    private String code;
    private String name;
}
