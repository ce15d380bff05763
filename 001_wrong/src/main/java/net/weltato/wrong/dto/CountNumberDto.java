/*
 * Carries count results; Lombok @Data generates the accessors, equals, hashCode and toString.
 */
package net.weltato.wrong.dto;

import java.io.Serializable;

import lombok.Data;

@Data
public class CountNumberDto implements Serializable {
    private Integer errorsNumber;//错题数
    private Integer knowledgePointNumber;//知识点个数
    private Integer studentNumber;//人个数
    private Integer offlineErrorsNumber;//线下错题个数
    private Integer counts;
    private Integer repairedErrorsNumber;//订正错题个数
    /**
     * Primitive longs read 0 when unset, unlike the Integer counts above, which read null.
     */
    private long questionId;
    private long errorTypeId;
    private String errorTypeName;
}
