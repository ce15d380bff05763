/*
 * Contract for self-entered wrong attachments: addOne returns a SelfWrongDto, and updateOne
 * applies an update form and returns an int.
 */
package net.weltato.wrong.service;

import net.weltato.wrong.dto.SelfWrongDto;
import net.weltato.wrong.param.SelfWrongAddForm;
import net.weltato.wrong.param.SelfWrongUpdateForm;

public interface ISelfWrongBaseService {
    SelfWrongDto addOne(SelfWrongAddForm selfWrongAddForm);

    int updateOne(SelfWrongUpdateForm selfWrongUpdateForm);
}
