/*
 * Holds teacher-side wrong-question search filters as Lombok @Data fields, mixing single values
 * with comma-separated string lists.
 */
package net.weltato.wrong.param;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class WrongBookTeacherFindFrom implements Serializable {
    /**
     * Primitive int, so an unset sort is 0, which means most errors first.
     */
    private int sort; // 0:错误次数多-》少  1：错误次数少-》多  2：答题时间新-》旧  3：答题时间旧-》新
    private Integer patternType;//0全部，1班级作业（包括定时、自主） 2单元自测
    private String beginTime;//开始时间
    private String endTime;//结束时间
    private String knowledgeCode;//知识点code
    private String knowledgeCodes;//知识点code集合,逗号隔开
    private Long classId;//班级id
    private String classIds;//班级id集合,逗号隔开
    private String grades;//年级
    /**
     * These two primitive longs read 0 when unset, while the boxed Long filters below read null.
     */
    private long termId;//学期ID
    private long subjectId;//科目ID
    private Long questionId;
    private Long schoolId;
    private Long createrId;
    private Integer questionType;
    private String answers;
    private Long releaseId;
    private Long workId;
    /**
     * List form of the question filter, alongside the single questionId.
     */
    private List<Long> questionIds;
    private Long userId;
}
