/*
 * Create, update and delete contract for print-wrong links, with the same shape as
 * IPrintBaseService. delete takes a primitive id.
 */
package net.weltato.wrong.service;

import net.weltato.wrong.dto.PrintWrongDto;
import net.weltato.wrong.param.PrintWrongAddParam;
import net.weltato.wrong.param.PrintWrongUpdateParam;

public interface IPrintWrongBaseService {
    PrintWrongDto addOne(PrintWrongAddParam objectAdd);

    int updateOne(PrintWrongUpdateParam objectUpdate);

    int delete(long id);
}
