// Stands in for the cloud resource service's view log.
package net.weltato.zhl.cloud.resource.service;

public interface IUserLogService {
    int countUserViewTimes(Long userId, Long assetId);
}
