/*
 * Contract for error types: addOne takes an add form and returns an ErrorTypeDto, and updateOne
 * takes an update form and returns an int.
 */
package net.weltato.wrong.service;

import net.weltato.wrong.dto.ErrorTypeDto;
import net.weltato.wrong.param.ErrorTypeAddForm;
import net.weltato.wrong.param.ErrorTypeUpdateForm;

public interface IErrorTypeBaseService {
    ErrorTypeDto addOne(ErrorTypeAddForm errorTypeAddForm);

    int updateOne(ErrorTypeUpdateForm errorTypeUpdateForm);
}
