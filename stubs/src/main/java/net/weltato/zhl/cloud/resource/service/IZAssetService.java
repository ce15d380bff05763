// Stands in for the cloud resource service's assets.
package net.weltato.zhl.cloud.resource.service;

import java.util.List;

import net.weltato.zhl.cloud.resource.dto.ZassetDto;

public interface IZAssetService {
    List<ZassetDto> get(List<Long> assetIds);

    ZassetDto get(Long assetId);

    void delAsset(Long[] assetIds);
}
