// Stands in for the question base's link of a question to a knowledge point.
package net.weltato.base.pquestion.dto;

import lombok.Data;

@Data
public class PersonKnowledgeRelateDto {
    private long questionId;
    private String knowledgeCode;
}
