/*
 * Serializable Lombok record of one print job: its type and identifying id, subject, wrong and
 * print counts, and the path and name of the PDF it produced.
 */
package net.weltato.wrong.dto;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class PrintDto implements Serializable {
    private long id;
    private long createrId;
    private Date createTime;
    private int type;
    private long identifyId;
    private int wrongCount;
    private long subjectId;
    private int printCount;
    private String pdfPath;
    private String pdfName;
}
