/*
 * Runs one end-to-end delivery against the services from TmsServiceConfig and prints the result of
 * each step. main first tries the demo cache. delivery then registers a staff member and a truck,
 * creates two express orders and collects the delivery task behind each, and groups those tasks
 * into one delivery order. It goes on to check loading by plate number, confirm pieces, depart and
 * record one receipt per express code. Each step passes ids or codes from earlier responses into
 * later calls, so the calls must run in this order.
 */
package com.ixdeto.tms;

import com.ixdeto.tms.config.TmsServiceConfig;
import com.ixdeto.tms.dto.*;
import com.ixdeto.tms.enums.ReceiptReasonEnum;
import com.ixdeto.tms.enums.TmsExpressTypeEnum;
import com.ixdeto.tms.service.*;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

import java.util.ArrayList;
import java.util.List;

/**
 * 示例：打开服务配置，取得服务并调用，打印其返回
 */
public class TmsExample {

    public static void main(String[] args) {
        // Try-with-resources closes the context on exit, which destroys its beans; the DataSource
        // bean's shutdown then drops this run's embedded database.
        try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(TmsServiceConfig.class)) {
            DemoService demoService = context.getBean(DemoService.class);
            demoService.testBanner("== TMS service example ==");
            demoService.setCache("greeting", "hello tms");
            // Reads back the value just stored under the same key; the generic return type is
            // inferred as String from the assignment.
            String greeting = demoService.getCache("greeting");
            System.out.println("getCache(greeting) = " + greeting);
            delivery(context);
        }
    }

    /** 一次配送：车辆和配送员、两个物流单、配送单、装车验货、点件、发运和签收 */
    private static void delivery(AnnotationConfigApplicationContext context) {
        TsTmsDeliveryTaskService tasks = context.getBean(TsTmsDeliveryTaskService.class);
        TsTmsDeliveryOrderService orders = context.getBean(TsTmsDeliveryOrderService.class);
        TmsDeliveryUserDto staff = new TmsDeliveryUserDto();
        staff.setUserName("张三");
        staff.setUserMobile("13800000000");
        TmsDeliveryOrderDto order = new TmsDeliveryOrderDto();
        // The generated id from the staff insert becomes the order's staff id.
        order.setDeliveryStaffId(print("staff", context.getBean(TsTmsDeliveryUserInfoService.class).addTmsDeliveryUserInfo(staff)).getData());
        TmsDeliveryTruckDto truck = new TmsDeliveryTruckDto();
        truck.setPlateNumber("沪A12345");
        order.setDeliveryTruckId(print("truck", context.getBean(TsTmsDeliveryTruckInfoService.class).addTmsDeliveryTruckInfo(truck)).getData());
        List<String> codes = new ArrayList<>();
        // The list must exist before the loop, because getDeliveryTaskIds returns the field as set
        // and each iteration appends to it.
        order.setDeliveryTaskIds(new ArrayList<>());
        for (String receiver : List.of("李四", "王五")) {
            TmsExpressOrderDto expressOrder = new TmsExpressOrderDto();
            expressOrder.setExpressType(TmsExpressTypeEnum.SHOP.getCode());
            expressOrder.setReceiverName(receiver);
            codes.add(print("express order", context.getBean(TsTmsExpressOrderService.class).createTmsExpresOrder(expressOrder)).getData());
            // Looks up the delivery task recorded for the express code just created and keeps its
            // id for the delivery order.
            order.getDeliveryTaskIds().add(tasks.findTmsDeliveryTaskVOByExpressCode(codes.get(codes.size() - 1)).getData().getId());
        }
        Long orderId = print("delivery order", orders.addTmsDeliveryOrder(order)).getData();
        TmsCommDto check = new TmsCommDto();
        check.setCheckType(TmsCommDto.TRUCK_PLATE_NUMBER);
        check.setTruckPlateNumber(truck.getPlateNumber());
        for (String code : codes) {
            print("loading check " + code, tasks.truckLoadingExamineGoods(tasks.findTmsDeliveryTaskVOByExpressCode(code).getData(), check));
        }
        // Confirms pieces for both codes; departure ships only tasks whose piece flag is 1 and
        // returns the rest to pending.
        print("piece count, failed codes", tasks.confirmPiece(codes));
        print("departure", orders.departure(orderId));
        TmsDeliveryOrderDto receipt = new TmsDeliveryOrderDto();
        receipt.setId(orderId);
        for (ReceiptReasonEnum reason : List.of(ReceiptReasonEnum.RECEIVED, ReceiptReasonEnum.REJECTION_OTHER)) {
            // remove(0) takes codes in creation order, so the first express order gets RECEIVED
            // and the second REJECTION_OTHER; the same receipt dto is reused with only code and
            // reason changed.
            receipt.setExpressCode(codes.remove(0));
            receipt.setReceiptReason(reason.getCode());
            print("receipt " + reason.getName(), tasks.processReceipt(receipt));
        }
        print("order status", orders.findDeliveryOrderById(orderId).getData().getStatus());
    }

    /**
     * Returns its argument unchanged so a service call can be printed and still chained, as with
     * getData.
     */
    private static <T> T print(String step, T result) {
        System.out.println(step + " -> " + result);
        return result;
    }
}
