/*
 * Change input for a print job located by id. Its fields mirror PrintAddParam but are boxed, so
 * each may be null, and it has no creator.
 */
package net.weltato.wrong.param;

import java.io.Serializable;

import lombok.Data;

@Data
public class PrintUpdateParam implements Serializable {
    private Long id;
    private Integer type;
    private Long identifyId;
    private Integer wrongCount;
    private Long subjectId;
    private Integer printCount;
    private String pdfPath;
    private String pdfName;
}
