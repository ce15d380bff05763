/*
 * Search criteria for print jobs; each criterion is boxed, so any of them may be null.
 */
package net.weltato.wrong.param;

import java.io.Serializable;

import lombok.Data;

@Data
public class PrintSearchParam implements Serializable {
    private Long createrId;
    private Integer type;
    private Long identifyId;
    private Long subjectId;
}
