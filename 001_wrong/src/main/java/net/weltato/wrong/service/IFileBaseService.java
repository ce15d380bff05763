/*
 * Contract for file records: addOne returns a FileDto built from an add form, and updateOne
 * returns an int.
 */
package net.weltato.wrong.service;

import net.weltato.wrong.dto.FileDto;
import net.weltato.wrong.param.FileAddForm;
import net.weltato.wrong.param.FileUpdateForm;

public interface IFileBaseService {
    FileDto addOne(FileAddForm fileAddForm);

    int updateOne(FileUpdateForm fileupdateForm);
}
