/*
 * Input linking a knowledge code to a wrong entry and its question, with a creator and an app id;
 * WrongKnowledgeDto has no app id field.
 */
package net.weltato.wrong.param;

import java.io.Serializable;

import lombok.Data;

@Data
public class WrongKnowledgeAddParam implements Serializable {
    private long createrId;
    private long appId;
    private long wrongId;
    private long questionId;
    private String knowledgeCode;
}
