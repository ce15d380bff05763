/*
 * Contract for system-side wrong attachments: addOne returns a SystemWrongDto, and updateOne
 * applies an update form and returns an int.
 */
package net.weltato.wrong.service;

import net.weltato.wrong.dto.SystemWrongDto;
import net.weltato.wrong.param.SystemWrongAddForm;
import net.weltato.wrong.param.SystemWrongUpdateForm;

public interface ISystemWrongBaseService {
    SystemWrongDto addOne(SystemWrongAddForm systemWrongAddForm);

    int updateOne(SystemWrongUpdateForm systemWrongUpdateForm);
}
