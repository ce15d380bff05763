/*
 * Finds the micro-lecture shares for a wrong question that the requesting user may see, then
 * builds display records from asset data. The query uses wrong id, question id and question type.
 * A share is kept when it is shared with the user's school, has scope type 1, or is shared with
 * the user's area code. Asset details come from one batch call, while view counts and creator
 * names are looked up once per share. listPage fills the given page with a base list.
 */
package net.weltato.wrong.service;

import com.google.common.collect.Lists;
import com.we.base.common.enums.ResourceTypeEnum;
import com.we.base.user.dto.UserDetailDto;
import com.we.biz.user.dto.UserInfoDto;
import com.we.core.common.util.BeanUtil;
import com.we.core.common.util.Util;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;
import com.we.service.UserCacheService;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.weltato.wrong.dao.MicrolectureShareBaseDao;
import net.weltato.wrong.dto.MicroLectureDto;
import net.weltato.wrong.dto.MicrolectureShareDto;
import net.weltato.wrong.entity.MicrolectureShareEntity;
import net.weltato.wrong.param.WrongMicroLectureSelectParam;
import net.weltato.zhl.cloud.resource.dto.ZassetDto;
import net.weltato.zhl.cloud.resource.service.IUserLogService;
import net.weltato.zhl.cloud.resource.service.IZAssetService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class MicrolectureShareBaseService extends DtoBaseService<MicrolectureShareBaseDao, MicrolectureShareEntity, MicrolectureShareDto> implements IMicrolectureShareBaseService{

	@Autowired
	private MicrolectureShareBaseDao microlectureShareBaseDao;

	@Autowired
	private UserCacheService userCacheService;

	@Autowired
	private IZAssetService zassetService ;

	@Autowired
	private IUserLogService userLogService;

	/**
	 * Mutates and returns the same Page object that was passed in, with the list fetched using
	 * that page.
	 */
	public Page<MicrolectureShareDto> listPage(Object object, Page page){
		List<MicrolectureShareDto> lstDto = this.list(object, page);
		page.setList(lstDto);
		return page;
	}

	@Override
	public List<MicroLectureDto> queryWrongMicroLecture(WrongMicroLectureSelectParam param) {
		// User info may be null; the school and area branches check it before use, so with no user
		// info only scope type 1 shares are kept.
		UserInfoDto userInfo = userCacheService.getUserInfo(param.getCreaterId());
		MicrolectureShareDto dto = new MicrolectureShareDto()
				.setWrongId(param.getWrongId())
				.setQuestionId(param.getQuestionId())
				.setQuestionType(param.getQuestionType());
		List<MicrolectureShareDto> microlectureShareDtos = microlectureShareBaseDao.queryMicroLecture(dto);
		// && binds tighter than ||, so the three conditions are alternatives. School scope
		// compares scopeId, parsed as a long, with the school id; share scope compares scopeId as
		// text with the area code. distinct relies on the DTO's equals.
		microlectureShareDtos = microlectureShareDtos.stream().filter(p ->
						p.getScopeType() == ResourceTypeEnum.SCHOOL_RESOURCE.intKey() && userInfo != null && userInfo.getSchoolInfo() != null && Long.parseLong(p.getScopeId())  == userInfo.getSchoolInfo().getId()
				|| p.getScopeType() == 1
				|| p.getScopeType() == ResourceTypeEnum.SHARE_RESOURCE.intKey() && userInfo != null && userInfo.getLocalPlaceInfo() != null && String.valueOf(p.getScopeId()).equals(userInfo.getLocalPlaceInfo().getAreaCode())
		).distinct().collect(Collectors.toList());
		List<MicroLectureDto> microLectureDtos = Lists.newArrayList();
		if(Util.isEmpty(microlectureShareDtos))
			return microLectureDtos;
		// Asset ids are deduplicated so each asset is fetched once even when it is shared in
		// several scopes.
		List<Long> assetIds = microlectureShareDtos.stream().map(p -> p.getAssetId()).distinct().collect(Collectors.toList());
		List<ZassetDto> assetList = zassetService.get(assetIds);
		// Collectors.toMap throws IllegalStateException if the asset service returns two entries
		// with the same asset id.
		Map<Long, ZassetDto> assetMap = assetList.stream().collect(Collectors.toMap(p -> p.getAssetId(), p -> p));
		microlectureShareDtos.forEach(p -> {
			// A share whose asset was not returned is dropped. One record is built per kept share,
			// so an asset shared in two matching scopes appears twice.
			ZassetDto zassetDto = assetMap.get(p.getAssetId());
			MicroLectureDto microLectureDto = new MicroLectureDto();
			if(zassetDto != null) {
				BeanUtil.copyProperties(zassetDto, microLectureDto);
				// Counts views of this asset by the user given in the query param.
				microLectureDto.setStudyTimes(userLogService.countUserViewTimes(param.getCreaterId(),
						microLectureDto.getAssetId()));
				// The name comes from the share's creator and is null when that user is not found.
				// Creator id and time are set after the bean copy, so they replace any values the
				// copy set.
				UserDetailDto creater = userCacheService.getUserDetailDto(p.getCreaterId());
				microLectureDto.setCreaterName(creater == null ? null : creater.getFullName());
				microLectureDto.setCreaterId(p.getCreaterId());
				microLectureDto.setCreateTime(p.getCreateTime());
				microLectureDtos.add(microLectureDto);
			}

		});
		return microLectureDtos;
	}
}
