// Stands in for the platform user service's information on a user: school and area.
package com.we.biz.user.dto;

import lombok.Data;

@Data
public class UserInfoDto {
    private long id;
    private SchoolInfoDto schoolInfo;
    private LocalPlaceInfo localPlaceInfo;

    @Data
    public static class LocalPlaceInfo {
        private String areaCode;
    }
}
