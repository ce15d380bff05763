/*
 * Per-school, per-class tally of wrong entries and students. Its boxed ids let either key be null.
 */
package net.weltato.wrong.dto;

import java.io.Serializable;

import lombok.Data;

@Data
public class WrongCountDto implements Serializable {
    private Long schoolId;
    private Long classId;
    private int wrongNumber;
    private int studentNumber;
}
