/*
 * Names the entries to delete by release, creator and question, all given as primitive longs.
 */
package net.weltato.wrong.param;

import java.io.Serializable;

import lombok.Data;

@Data
public class WrongBookDeleteForm implements Serializable {
    private long releaseId;
    private long createrId;
    private long questionId;
}
