/*
 * Single-query contract that returns the micro-lectures matched by a WrongMicroLectureSelectParam;
 * IWrongMicrolectureBaseService declares the same signature.
 */
package net.weltato.wrong.service;

import java.util.List;
import net.weltato.wrong.dto.MicroLectureDto;
import net.weltato.wrong.param.WrongMicroLectureSelectParam;

public interface IMicrolectureShareBaseService {
    List<MicroLectureDto> queryWrongMicroLecture(WrongMicroLectureSelectParam param);
}
