/*
 * Set of primitive keys that locate wrong book entries by release, work, subject, term, class,
 * question, creator and school. Unset values read as 0.
 */
package net.weltato.wrong.param.base;

import java.io.Serializable;

import lombok.Data;

@Data
public class WrongBookParam implements Serializable {
    private long releaseId;
    private long workId;
    private long subjectId;
    private long termId;
    private long classId;
    private long questionId;
    private long createrId;
    private long schoolId;
}
