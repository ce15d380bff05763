/*
 * Change input for a file record located by id; its boxed ids may be null.
 */
package net.weltato.wrong.param;

import java.io.Serializable;

import lombok.Data;

@Data
public class FileUpdateForm implements Serializable {
    private Long id;
    private Long wrongId;
    private String fileName;
    private String filePath;
}
