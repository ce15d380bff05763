package net.weltato.wrong;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.autoconfigure.domain.EntityScan;
import org.springframework.data.jpa.repository.config.EnableJpaRepositories;
import org.springframework.scheduling.annotation.EnableAsync;

import com.we.core.db.base.BaseMapper;

import tk.mybatis.spring.annotation.MapperScan;

/**
 * Starts the wrong-question book services with the stand-ins of the platform's framework and
 * services (package com.we and the outside services under net.weltato).
 */
@SpringBootApplication(scanBasePackages = {"net.weltato", "com.we"})
@MapperScan(basePackages = "net.weltato.wrong.dao", markerInterface = BaseMapper.class)
@EnableJpaRepositories(basePackages = "net.weltato.wrong.dao")
@EntityScan(basePackages = "net.weltato.wrong")
@EnableAsync
public class WrongApplication {
    public static void main(String[] args) throws InterruptedException {
        SpringApplication.run(WrongApplication.class, args);
        // The services have no server of their own: keep them up until the process is stopped.
        Thread.currentThread().join();
    }
}
