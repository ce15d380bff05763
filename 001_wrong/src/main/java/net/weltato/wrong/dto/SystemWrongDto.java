/*
 * Serializable Lombok record of a system-side attachment to a wrong entry: the teacher, file and
 * thumbnail paths, comments, review state and time, prompt index, version and app.
 * validityFlagArray and gainScore are kept as raw Strings. reviewTime is a Date that may be null,
 * while reviewState is an int that defaults to 0.
 */
package net.weltato.wrong.dto;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class SystemWrongDto implements Serializable {
    private long id;
    private long createrId;
    private Date createTime;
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
