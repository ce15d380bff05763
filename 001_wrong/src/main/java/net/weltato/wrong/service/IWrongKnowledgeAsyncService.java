/*
 * One-method contract that takes a list of WrongBookDto and returns nothing.
 */
package net.weltato.wrong.service;

import java.util.List;
import net.weltato.wrong.dto.WrongBookDto;

public interface IWrongKnowledgeAsyncService {
    void batchAddByWrongBookList(List<WrongBookDto> wrongBookDtos);
}
