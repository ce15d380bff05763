/*
 * Input for creating one wrong book entry. It carries the release, work, question, class, subject,
 * term and school the entry belongs to, along with the question's descriptive codes. It has its
 * own id field, unlike the other add forms. Almost every value is a primitive, so a missing number
 * reads as 0. schoolId is the only boxed Long and may be null, and deleteTag is a double.
 */
package net.weltato.wrong.param;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class WrongBookAddForm implements Serializable {
    private long id;
    private long createrId;
    private long appId;
    private long workId;
    private long releaseId;
    private long objectId;
    private int objectType;
    private int moduleType;
    private String name;
    private long questionId;
    private int orderNumber;
    private String answer;
    private String useTime;
    private long termId;
    private long subjectId;
    private long classId;
    private long errorTypeId;
    private String navigationCode;
    private Date submitTime;
    private String scopeRate;
    private String errorRateStu;
    private int questionType;
    private String baseType;
    private String typeCode;
    private double deleteTag;
    private String diffCode;
    private long parentId;
    private String abilityCode;
    private String methodCode;
    private String grades;
    private Long schoolId;
}
