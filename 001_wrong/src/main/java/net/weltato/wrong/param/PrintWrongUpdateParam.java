/*
 * Change input for a print-wrong link located by id; every field is boxed and may be null.
 */
package net.weltato.wrong.param;

import java.io.Serializable;

import lombok.Data;

@Data
public class PrintWrongUpdateParam implements Serializable {
    private Long id;
    private Long printId;
    private Long wrongId;
    private Long schoolId;
}
