/*
 * Serializable micro-lecture view with chained Lombok setters, so each setter returns this and
 * calls can be strung together. createrId and assetId are boxed and may be null, while wrongId and
 * questionId default to 0.
 */
package net.weltato.wrong.dto;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
public class MicroLectureDto implements Serializable {
    private Long createrId;
    private Date createTime;
    private String createrName;
    private int studyTimes;
    private Long assetId;
    private String name;
    private String filePath;
    private long wrongId;
    private long questionId;
}
