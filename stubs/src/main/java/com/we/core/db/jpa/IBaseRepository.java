// Stands in for the platform framework's JPA repository base, over Spring Data JPA.
package com.we.core.db.jpa;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.repository.NoRepositoryBean;

@NoRepositoryBean
public interface IBaseRepository<E, D, ID> extends JpaRepository<E, ID> {
}
