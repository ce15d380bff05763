// Stands in for the cloud resource service's collections.
package net.weltato.zhl.cloud.resource.service;

public interface IResCollectService {
    Boolean isCollected(Long userId, long resId, int resType);
}
