/*
 * Serializable Lombok record of a screenshot file path attached to a wrong entry, with its creator
 * and creation time.
 */
package net.weltato.wrong.dto;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class ScreenshotWrongDto implements Serializable {
    private long id;
    private long createrId;
    private Date createTime;
    private long wrongId;
    private String filePath;
}
