/*
 * Change input for the wrong book entry located by id. Its fields mirror WrongBookAddForm without
 * createrId, and every number is boxed, so each may be null; deleteTag here is a Double.
 */
package net.weltato.wrong.param;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class WrongBookUpdateForm implements Serializable {
    private Long id;
    private Long appId;
    private Long workId;
    private Long releaseId;
    private Long objectId;
    private Integer objectType;
    private Integer moduleType;
    private String name;
    private Long questionId;
    private Integer orderNumber;
    private String answer;
    private String useTime;
    private Long termId;
    private Long subjectId;
    private Long classId;
    private Long errorTypeId;
    private String navigationCode;
    private Date submitTime;
    private String scopeRate;
    private String errorRateStu;
    private Integer questionType;
    private String baseType;
    private String typeCode;
    private Double deleteTag;
    private String diffCode;
    private Long parentId;
    private String abilityCode;
    private String methodCode;
    private String grades;
    private Long schoolId;
}
