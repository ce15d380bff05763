/*
 * Create, update and delete contract for print jobs. delete takes a primitive id, and both update
 * and delete return an int.
 */
package net.weltato.wrong.service;

import net.weltato.wrong.dto.PrintDto;
import net.weltato.wrong.param.PrintAddParam;
import net.weltato.wrong.param.PrintUpdateParam;

public interface IPrintBaseService {
    PrintDto addOne(PrintAddParam objectAdd);

    int updateOne(PrintUpdateParam objectUpdate);

    int delete(long id);
}
