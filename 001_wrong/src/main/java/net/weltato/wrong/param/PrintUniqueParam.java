/*
 * Primitive triple of creator, type and identifying id; unset values read as 0.
 */
package net.weltato.wrong.param;

import java.io.Serializable;

import lombok.Data;

@Data
public class PrintUniqueParam implements Serializable {
    private long createrId;
    private int type;
    private long identifyId;
}
