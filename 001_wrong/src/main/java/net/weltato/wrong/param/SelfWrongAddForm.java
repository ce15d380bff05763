/*
 * Input for a self-entered wrong attachment. Its primitives default to 0 or false when they are
 * not supplied.
 */
package net.weltato.wrong.param;

import java.io.Serializable;

import lombok.Data;

@Data
public class SelfWrongAddForm implements Serializable {
    private long createrId;
    private long wrongId;
    private String filePath;
    private boolean upload;
    private String keyWord;
    private long appId;
}
