/*
 * Input for linking a wrong entry to a print job, with a school and a creator.
 */
package net.weltato.wrong.param;

import java.io.Serializable;

import lombok.Data;

@Data
public class PrintWrongAddParam implements Serializable {
    private long createrId;
    private long printId;
    private long wrongId;
    private long schoolId;
}
