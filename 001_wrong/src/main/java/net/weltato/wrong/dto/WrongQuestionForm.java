/*
 * Serializable query form of a user, a subject and a wrong id, each boxed and so nullable.
 */
package net.weltato.wrong.dto;

import java.io.Serializable;

import lombok.Data;

@Data
public class WrongQuestionForm implements Serializable {
    private Long userId;
    private Long subjectId;
    private Long wrongId;
}
