// Stands in for the cloud resource service's knowledge tree.
package net.weltato.zhl.cloud.resource.service;

import java.util.List;

import net.weltato.zhl.cloud.resource.dto.NodeBaseDto;

public interface IKnowledgeService {
    List<NodeBaseDto> queryKnowledgeForTarget(String chapterCode);
}
