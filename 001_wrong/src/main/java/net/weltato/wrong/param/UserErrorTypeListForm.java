/*
 * Query form of a user, a subject and a term, all primitive longs.
 */
package net.weltato.wrong.param;

import java.io.Serializable;

import lombok.Data;

@Data
public class UserErrorTypeListForm implements Serializable {
    private long userId;
    private long subjectId;
    private long termId;
}
