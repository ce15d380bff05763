/*
 * Change input for a system-side wrong attachment located by id. It mirrors SystemWrongAddForm
 * with every number boxed, so each field may be null, and it carries no creator.
 */
package net.weltato.wrong.param;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class SystemWrongUpdateForm implements Serializable {
    private Long id;
    private Long wrongId;
    private Long teacherId;
    private String validityFlagArray;
    private String gainScore;
    private String filePath;
    private String comment;
    private String idears;
    private String idearsPath;
    private Integer reviewState;
    private Date reviewTime;
    private String studentState;
    private Integer promptIdx;
    private Integer version;
    private Integer excellentAnswer;
    private String thumbnailPath;
    private Long appId;
}
