// Stands in for the platform user service's school of a user.
package com.we.biz.user.dto;

import lombok.Data;

@Data
public class SchoolInfoDto {
    private long id;
}
