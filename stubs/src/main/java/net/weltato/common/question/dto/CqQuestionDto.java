// Stands in for the question service's question.
package net.weltato.common.question.dto;

import lombok.Data;

@Data
public class CqQuestionDto {
    private long id;
    private long parentId;
}
