/*
 * Serializable Lombok record of a named file path attached to a wrong entry through wrongId, with
 * its creator and creation time.
 */
package net.weltato.wrong.dto;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class FileDto implements Serializable {
    private long id;
    private long createrId;
    private Date createTime;
    private long wrongId;
    private String fileName;
    private String filePath;
}
