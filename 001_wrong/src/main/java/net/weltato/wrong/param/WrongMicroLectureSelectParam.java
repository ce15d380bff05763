/*
 * Query for the micro-lectures of a wrong entry and question. Its chained setters return this.
 * Only createrId is boxed, so it is the only field that may be null.
 */
package net.weltato.wrong.param;

import java.io.Serializable;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
public class WrongMicroLectureSelectParam implements Serializable {
    private Long createrId;
    private long wrongId;
    private long questionId;
    private int questionType;
}
