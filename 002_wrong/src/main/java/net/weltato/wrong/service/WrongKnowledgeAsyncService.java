/*
 * Builds wrong-knowledge records from wrong-book entries in the background. For each entry it
 * looks up the question's knowledge points, falling back to the parent question's points for one
 * question type. It builds one add parameter per point, then replaces the stored records of the
 * affected wrong ids with one delete followed by one batch add. The class holds no state between
 * calls beyond its injected service references.
 */
package net.weltato.wrong.service;

import com.we.core.common.util.Util;
import com.we.service.TermSubjectCacheService;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import net.weltato.base.pquestion.dto.PersonKnowledgeRelateDto;
import net.weltato.base.pquestion.service.IPersonKnowledgeRelateBaseService;
import net.weltato.common.question.dto.CqQuestionDto;
import net.weltato.common.question.service.IQuestionService;
import net.weltato.integration.enums.ThirdpartTypeEnum;
import net.weltato.wrong.dto.WrongBookDto;
import net.weltato.wrong.param.WrongKnowledgeAddParam;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Async;
import org.springframework.scheduling.annotation.EnableAsync;
import org.springframework.stereotype.Service;

@Service
@EnableAsync
public class WrongKnowledgeAsyncService implements IWrongKnowledgeAsyncService {

    @Autowired
    IWrongKnowledgeBaseService wrongKnowledgeBaseService;

    @Autowired
    IQuestionService questionBaseService;

    @Autowired
    TermSubjectCacheService termSubjectCacheService;

    @Autowired
    IPersonKnowledgeRelateBaseService personKnowledgeRelateBaseService;

    /**
     * Spring runs this on a task executor when it is called through the bean proxy, so the caller
     * returns before any record is written and does not see its exceptions.
     */
    @Async
    @Override
    public void batchAddByWrongBookList(List<WrongBookDto> wrongBookDtos){
        if (Util.isEmpty(wrongBookDtos) || wrongBookDtos.size() <= 0){
            return;
        }
        List<WrongKnowledgeAddParam> list = new ArrayList<>();
        // These variables are reused across iterations, but each entry reassigns
        // knowledgeRelateDtos, so an entry never inherits the previous entry's points.
        List<PersonKnowledgeRelateDto> knowledgeRelateDtos = null;
        WrongKnowledgeAddParam addParam = null;
        CqQuestionDto cqQuestionDto = null;
        for (WrongBookDto wrongBookDto:wrongBookDtos) {
            termSubjectCacheService.getTermSubjectCode(wrongBookDto.getTermId(),wrongBookDto.getSubjectId());
            knowledgeRelateDtos = personKnowledgeRelateBaseService.listByQuestionId(wrongBookDto.getQuestionId());
            // fall back to the parent question's knowledge points
            if(Util.isEmpty(knowledgeRelateDtos) && wrongBookDto.getQuestionType() == ThirdpartTypeEnum.MOTK_QUESTION.getIntKey()){
                cqQuestionDto = questionBaseService.queryQuestionBaseDto(wrongBookDto.getQuestionId());
                // The parent lookup happens only when the question is found and has a positive
                // parent id; otherwise the entry keeps the empty result and adds nothing.
                if(!Util.isEmpty(cqQuestionDto) && cqQuestionDto.getParentId() > 0)  {
                    knowledgeRelateDtos = personKnowledgeRelateBaseService.listByQuestionId(cqQuestionDto.getParentId());
                }
            }
            if (!Util.isEmpty(knowledgeRelateDtos)){
                // Each parameter built here shares the entry's creator, question, app and wrong
                // id. For example, an entry with three knowledge points adds three parameters
                // carrying the same wrong id.
                for(PersonKnowledgeRelateDto knowledgeRelateDto:knowledgeRelateDtos){
                    addParam = new WrongKnowledgeAddParam();
                    addParam.setCreaterId(wrongBookDto.getCreaterId());
                    addParam.setKnowledgeCode(knowledgeRelateDto.getKnowledgeCode());
                    addParam.setQuestionId(wrongBookDto.getQuestionId());
                    addParam.setAppId(wrongBookDto.getAppId());
                    addParam.setWrongId(wrongBookDto.getId());
                    list.add(addParam);
                }

            }
        }
        if (list.size() > 0){
            // Duplicates are dropped according to WrongKnowledgeAddParam's equals, and the first
            // occurrence keeps its order.
            list = list.stream().distinct().collect(Collectors.toList());
            // Old rows are deleted for each wrong id that produced at least one point before the
            // new rows are inserted, so rerunning the same entries replaces records instead of
            // doubling them. Entries that produced no points keep their existing rows.
            wrongKnowledgeBaseService.deleteByWrongIds(list.stream().map(p->p.getWrongId()).collect(Collectors.toList()));
            wrongKnowledgeBaseService.addBatch(list);
        }
    }
}
