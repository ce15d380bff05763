/*
 * Input for attaching a named file path to a wrong entry on behalf of a creator.
 */
package net.weltato.wrong.param;

import java.io.Serializable;

import lombok.Data;

@Data
public class FileAddForm implements Serializable {
    private long createrId;
    private long wrongId;
    private String fileName;
    private String filePath;
}
