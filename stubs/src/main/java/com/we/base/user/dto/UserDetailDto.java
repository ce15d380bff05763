// Stands in for the platform user service's detail of a user.
package com.we.base.user.dto;

import lombok.Data;

@Data
public class UserDetailDto {
    private long id;
    private String fullName;
}
