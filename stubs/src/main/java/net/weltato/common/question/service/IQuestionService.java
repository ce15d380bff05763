// Stands in for the question service.
package net.weltato.common.question.service;

import net.weltato.common.question.dto.CqQuestionDto;

public interface IQuestionService {
    CqQuestionDto queryQuestionBaseDto(long questionId);
}
