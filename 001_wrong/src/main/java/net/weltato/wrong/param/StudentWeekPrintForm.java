/*
 * Query form for one student and subject over a window from beginTime to endTime, both given as
 * strings.
 */
package net.weltato.wrong.param;

import java.io.Serializable;

import lombok.Data;

@Data
public class StudentWeekPrintForm implements Serializable {
    private long studentId;
    private long subjectId;
    private String beginTime;
    private String endTime;
}
