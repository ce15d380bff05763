/*
 * Change input for a wrong-knowledge link located by id; each field may be null.
 */
package net.weltato.wrong.param;

import java.io.Serializable;

import lombok.Data;

@Data
public class WrongKnowledgeUpdateParam implements Serializable {
    private Long id;
    private Long wrongId;
    private Long questionId;
    private String knowledgeCode;
}
