package com.ixdeto.tms;

import com.ixdeto.tms.config.TmsServiceConfig;
import com.ixdeto.tms.service.DemoService;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * 示例：打开服务配置，取得服务并调用，打印其返回
 */
public class TmsExample {

    public static void main(String[] args) {
        try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(TmsServiceConfig.class)) {
            DemoService demoService = context.getBean(DemoService.class);
            demoService.testBanner("== TMS service example ==");
            demoService.setCache("greeting", "hello tms");
            String greeting = demoService.getCache("greeting");
            System.out.println("getCache(greeting) = " + greeting);
        }
    }
}
