/*
 * Input for recording a print job. Its fields match PrintDto except the id and creation time,
 * which this form does not carry.
 */
package net.weltato.wrong.param;

import java.io.Serializable;

import lombok.Data;

@Data
public class PrintAddParam implements Serializable {
    private long createrId;
    private int type;
    private long identifyId;
    private int wrongCount;
    private long subjectId;
    private int printCount;
    private String pdfPath;
    private String pdfName;
}
