/*
 * Holds wrong-book list filters on top of those inherited from WrongBookParam, with Lombok @Data
 * generating accessors.
 */
package net.weltato.wrong.param;

import java.util.List;

import lombok.Data;
import net.weltato.wrong.param.base.WrongBookParam;

@Data
public class WrongBookListForm extends WrongBookParam {
    private long id;//用户错题记录表ID
    private long userId;//用户ID
    private String orderBy;//排序关键字 time 或 frequency
    private String beginTime;
    private String endTime;
    /**
     * Primitive int, so an unset value reads as 0 rather than null.
     */
    private int dayNum;//最近ddd天
    private String knowledgeCode;//知识点code
    /**
     * Array, while the ID filters below are Lists.
     */
    private Integer[] exceptObjectType;
    private List<Long> classIds;
    private List<Long> questionIds;
    private List<Long> createrIds;
}
