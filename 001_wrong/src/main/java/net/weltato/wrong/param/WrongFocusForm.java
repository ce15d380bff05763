/*
 * Focus input that ties a wrong entry to one user through userId, with userIds holding a list of
 * users.
 */
package net.weltato.wrong.param;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class WrongFocusForm implements Serializable {
    private long id;
    private long wrongId;
    private long userId;
    private int focusType; // 1: focus mark, 2: hidden
    private List<Long> userIds;
}
