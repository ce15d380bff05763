/*
 * Change input for a self-entered wrong attachment located by id. Its fields are boxed, so each
 * may be null.
 */
package net.weltato.wrong.param;

import java.io.Serializable;

import lombok.Data;

@Data
public class SelfWrongUpdateForm implements Serializable {
    private Long id;
    private Long wrongId;
    private String filePath;
    private Boolean upload;
    private String keyWord;
    private Long appId;
}
