/*
 * Contract for wrong-knowledge links: single and batch adds from WrongKnowledgeAddParam, updates
 * through WrongKnowledgeUpdateParam, and deletes either by one primitive id or by a list of wrong
 * ids. deleteByWrongIds returns nothing, while delete returns an int.
 */
package net.weltato.wrong.service;

import java.util.List;
import net.weltato.wrong.dto.WrongKnowledgeDto;
import net.weltato.wrong.param.WrongKnowledgeAddParam;
import net.weltato.wrong.param.WrongKnowledgeUpdateParam;

public interface IWrongKnowledgeBaseService {
    WrongKnowledgeDto addOne(WrongKnowledgeAddParam objectAdd);

    List<WrongKnowledgeDto> addBatch(List<WrongKnowledgeAddParam> objectAddList);

    int updateOne(WrongKnowledgeUpdateParam objectUpdate);

    int delete(long id);

    void deleteByWrongIds(List<Long> wrongIds);
}
