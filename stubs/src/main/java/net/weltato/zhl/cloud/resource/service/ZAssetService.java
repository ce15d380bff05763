// Stands in for the cloud resource service's assets: the stub_asset table.
package net.weltato.zhl.cloud.resource.service;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.stereotype.Service;

import net.weltato.zhl.cloud.resource.dto.ZassetDto;

@Service
public class ZAssetService implements IZAssetService {
    private static final String SELECT = "SELECT id AS asset_id, name, file_path, school_id, share_mark FROM stub_asset WHERE id IN (:ids)";

    @Autowired
    private NamedParameterJdbcTemplate jdbc;

    @Override
    public List<ZassetDto> get(List<Long> assetIds) {
        return assetIds.isEmpty() ? List.of()
                : jdbc.query(SELECT, Map.of("ids", assetIds), new BeanPropertyRowMapper<>(ZassetDto.class));
    }

    @Override
    public ZassetDto get(Long assetId) {
        return get(List.of(assetId)).stream().findFirst().orElse(null);
    }

    @Override
    public void delAsset(Long[] assetIds) {
        jdbc.update("DELETE FROM stub_asset WHERE id IN (:ids)", Map.of("ids", List.of(assetIds)));
    }
}
