/*
 * Input for creating an error type. Its values are primitives or a String, so an omitted number
 * arrives as 0 and an omitted flag as false.
 */
package net.weltato.wrong.param;

import java.io.Serializable;

import lombok.Data;

@Data
public class ErrorTypeAddForm implements Serializable {
    private long currentUserId;
    private String name;
    private long subjectId;
    private long termId;
    private int fromType;
    private boolean upload;
    private long appId;
}
