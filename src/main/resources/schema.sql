-- TMS tables (H2 in MySQL mode)

-- trucks and staff
CREATE TABLE tms_delivery_truck (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    plate_number VARCHAR(32) NOT NULL,
    truck_ascription INT,
    truck_desc VARCHAR(255),
    max_load INT,
    max_payload INT,
    max_cargo_volume INT,
    status INT NOT NULL,
    delivery_status INT NOT NULL,
    delivery_staff_id BIGINT,
    physical_warehouse_id BIGINT,
    create_date TIMESTAMP,
    cerate_user_id BIGINT
);

CREATE TABLE tms_delivery_user (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    user_name VARCHAR(64) NOT NULL,
    status INT NOT NULL,
    user_mobile VARCHAR(32) NOT NULL,
    physical_warehouse_id BIGINT,
    physical_warehouse_name VARCHAR(128),
    user_ascription INT,
    user_desc VARCHAR(255),
    user_work_status INT NOT NULL
);

-- express orders, traces and delivery tasks

-- delivery orders and their lines

-- logistics companies, rules, regions and SF bills

-- logistics rules
