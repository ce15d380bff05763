// Stands in for the question base's knowledge links.
package net.weltato.base.pquestion.service;

import java.util.List;

import net.weltato.base.pquestion.dto.PersonKnowledgeRelateDto;

public interface IPersonKnowledgeRelateBaseService {
    List<PersonKnowledgeRelateDto> listByQuestionId(long questionId);
}
