/*
 * Input for changing the error type named by id. Every field is boxed so each can be null, unlike
 * in ErrorTypeAddForm.
 */
package net.weltato.wrong.param;

import java.io.Serializable;

import lombok.Data;

@Data
public class ErrorTypeUpdateForm implements Serializable {
    private Long id;
    private String name;
    private Long subjectId;
    private Long termId;
    private Integer fromType;
    private Boolean upload;
    private Long appId;
}
