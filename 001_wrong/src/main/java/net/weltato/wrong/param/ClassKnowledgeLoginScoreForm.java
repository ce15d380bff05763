/*
 * Query form that selects a class, a subject and a knowledge code over a time window given as
 * beginTime and endTime strings.
 */
package net.weltato.wrong.param;

import java.io.Serializable;

import lombok.Data;

@Data
public class ClassKnowledgeLoginScoreForm implements Serializable {
    private long classId;
    private long subjectId;
    private String knowledgeCode;
    private String beginTime;
    private String endTime;
}
