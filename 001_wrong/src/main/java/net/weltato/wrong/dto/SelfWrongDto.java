/*
 * Serializable Lombok record of a self-entered attachment to a wrong entry, holding a file path,
 * an upload flag, a keyword and an app id. Its primitive fields read as 0 or false when they are
 * not filled in.
 */
package net.weltato.wrong.dto;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class SelfWrongDto implements Serializable {
    private long id;
    private long createrId;
    private Date createTime;
    private long wrongId;
    private String filePath;
    private boolean upload;
    private String keyWord;
    private long appId;
    private long subjectId; // the wrong book's
    private int questionType; // the wrong book's
    private long errorTypeId; // the wrong book's
    private String errorTypeName;
}
