package net.weltato.wrong.dto;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class WrongBookDto implements Serializable {
    private long id;
    private long createrId;
    private Date createTime;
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
    private String grades;
    private Long schoolId;
    private Long assetId; // a micro-lecture of the wrong question
    private int filing; // 0 not filed, 1 filed
    private long parentId; // the parent question of a sub-question, else 0
    private long subQuestionId;
    private int number; // how often the question went wrong
    private String filePath; // the self-entered or system wrong's file
    private String keyWord;
    private String errorTypeName;
    private String knowledgeCodes; // comma separated
    private String knowledgeCode;
    private int questionNumber; // distinct questions
    private int studentNumber; // distinct students
    private double rate; // percent
    private String abilityCode; // ability level of the question
    private String methodCode; // method level of the question
}
