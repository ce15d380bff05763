/*
 * Serializable Lombok @Data record of one error type. Its ids and flags are primitives, so an
 * unset value reads as 0 or false and cannot be told apart from a real zero.
 */
package net.weltato.wrong.dto;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class ErrorTypeDto implements Serializable {
    private long id;
    private long createrId;
    private Date createTime;
    private String name;
    private long subjectId;
    private long termId;
    private int fromType;
    private boolean upload;
    private long appId;
}
