/*
 * Input for creating a system-side wrong attachment. Its fields match SystemWrongDto without the
 * id and creation time. reviewTime is a Date that may be null, while reviewState, promptIdx,
 * version and excellentAnswer are ints that read as 0 when not set.
 */
package net.weltato.wrong.param;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class SystemWrongAddForm implements Serializable {
    private long createrId;
    private long wrongId;
    private long teacherId;
    private String validityFlagArray;
    private String gainScore;
    private String filePath;
    private String comment;
    private String idears;
    private String idearsPath;
    private int reviewState;
    private Date reviewTime;
    private String studentState;
    private int promptIdx;
    private int version;
    private int excellentAnswer;
    private String thumbnailPath;
    private long appId;
}
